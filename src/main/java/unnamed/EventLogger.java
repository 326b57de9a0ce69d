/*
 * Lazily created singleton that queues conversion events for upload. logEvent does nothing until
 * the SDK is initialized, or while the server config value "convoff" is non-zero. Otherwise it
 * stamps the event with the current time, attaches the name and value, builds it, and posts an
 * upload task to the EventUploader queue.
 */
package unnamed;

public final class EventLogger implements ConversionTracker {
    public static EventLogger instance;

    public static synchronized EventLogger getInstance() {
        EventLogger eventLogger;
        synchronized (EventLogger.class) {
            if (instance == null) {
                instance = new EventLogger();
            }
            eventLogger = instance;
        }
        return eventLogger;
    }

    public final void logEvent(String eventName, int value) {
        if (SdkInitializer.instance.isInitialized()) {
            ServerConfig config = ServerConfig.Holder.INSTANCE;
            if (ServerConfig.getInt("convoff", 0) == 0) {
                // Names longer than 20 characters are cut to their first 20; a null name is passed
                // to setName unchanged.
                if (eventName != null && eventName.length() > 20) {
                    eventName = eventName.substring(0, 20);
                }
                ConversionEvent.Builder builder = (ConversionEvent.Builder) ConversionEvent.DEFAULT_INSTANCE.toBuilder();
                long systemTime = System.currentTimeMillis();
                builder.copyOnWrite();
                ConversionEvent.setTimestamp((ConversionEvent) builder.instance, systemTime);
                builder.setName(eventName);
                builder.copyOnWrite();
                ConversionEvent.setValue((ConversionEvent) builder.instance, value);
                ConversionEvent event = (ConversionEvent) builder.build();
                EventUploader uploader = EventUploader.getInstance();
                uploader.queue.post(new UploadEventTask(uploader, event, 10000L));
            }
        }
    }
}
