package unnamed;

/** An application that holds the settings graph. */
public interface ConfigProvider {
}
