/*
 * Runnable that sends one event carrying a text and a type through EventReporter, then asks the
 * reporter to schedule the next run after a fixed delay.
 */
package unnamed;

public final class DelayedEventSender implements Runnable {
    public final String message;
    public final EventReporter owner;

    public final int type;
    public final long delay;

    @Override
    public final void run() {
        EventMessage.Builder messageBuilder = (EventMessage.Builder) EventMessage.DEFAULT_INSTANCE.toBuilder();
        String text = this.message;
        // Each copyOnWrite comes before a mutation, so the builder copies its instance before
        // changing it, in the protobuf-lite builder style.
        messageBuilder.copyOnWrite();
        EventMessage.setMessage((EventMessage) messageBuilder.instance, text);
        int eventType = this.type;
        messageBuilder.copyOnWrite();
        EventMessage.setType((EventMessage) messageBuilder.instance, eventType);
        ProtoLiteBase.ProtoLiteBuilder envelopeBuilder = EventReporter.newEnvelopeBuilder();
        envelopeBuilder.copyOnWrite();
        EventEnvelope.setEvent((EventEnvelope) envelopeBuilder.instance, messageBuilder);
        EventReporter.send((EventEnvelope) envelopeBuilder.build());
        this.owner.scheduleNext(this.delay);
    }

    public DelayedEventSender(EventReporter reporter, String text, int eventType) {
        this.owner = reporter;
        this.message = text;
        this.type = eventType;
        // The same fixed 10000 is passed to scheduleNext on every run.
        this.delay = 10000L;
    }
}
