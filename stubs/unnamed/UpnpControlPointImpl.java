// Stands in for Cling's ControlPointImpl (the UPnP stack, not served here): runs an action callback
// at once on the calling thread.
package unnamed;

public class UpnpControlPointImpl implements UpnpControlPoint {
    @Override
    public void execute(Runnable callback) {
        callback.run();
    }
}
