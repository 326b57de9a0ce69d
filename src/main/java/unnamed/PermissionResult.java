package unnamed;

/**
 * The answer to a runtime permission request.
 */
public class PermissionResult {
    public final int requestCode;
    public final boolean granted;

    public PermissionResult(int requestCode, boolean granted) {
        this.requestCode = requestCode;
        this.granted = granted;
    }
}
