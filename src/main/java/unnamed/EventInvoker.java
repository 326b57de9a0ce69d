/*
 * invoke casts the listener to PayloadListener and passes it the payload fixed at construction;
 * any other listener type throws ClassCastException.
 */
package unnamed;

public final class EventInvoker implements ListenerNotifier.Event {
  private final EventSource.Payload event;
  
  public EventInvoker(EventSource.Payload event) {
    this.event = event;
  }
  
  @Override
  public final void invoke(Object param) {
    EventSource.Payload payload = this.event;
    ((PayloadListener) param).onPayload(payload);
  }
}
