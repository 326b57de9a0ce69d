package unnamed;

/** Install and usage facts sent to analytics. */
public interface InstallerInfo {
}
