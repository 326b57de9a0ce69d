/*
 * Holds a named analytics event. The name is rejected when null and stored sanitized, and the
 * inherited params supply the custom attributes that toString prints.
 */
package unnamed;

public class AnalyticsEvent extends ParamsBuilder<AnalyticsEvent> {
	public final String eventName;

	public AnalyticsEvent(String eventName) {
		if (eventName == null) {
			throw new NullPointerException("eventName must not be null");
		}
		this.eventName = validator.sanitize(eventName);
	}

	public String getEventName() {
		return eventName;
	}

	@Override
	public String toString() {
		return StringUtils.concatObjectSuffix(StringUtils
				.newBuilder("{eventName:\"")
				.append(eventName).append('"')
				.append(", customAttributes:").toString()
				, params, "}");
	}
}
