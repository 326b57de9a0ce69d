// Stands in for Cling's ControlPoint (the UPnP stack, not served here).
package unnamed;

public interface UpnpControlPoint {
    void execute(Runnable callback);
}
