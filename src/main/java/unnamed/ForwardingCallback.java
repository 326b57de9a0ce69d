/*
 * Relays each onEvent call unchanged to the static EventSource.dispatchEvent, with the parent
 * source given at construction as the first argument.
 */
package unnamed;

public final class ForwardingCallback extends EventCallback {
    public final EventSource parent;

    public ForwardingCallback(EventSource parent) {
        this.parent = parent;
    }

    @Override
    public final void onEvent(String str, Event event, String headers, String data, boolean isIncoming) {
        EventSource.dispatchEvent(this.parent, str, event, headers, data, isIncoming);
    }
}
