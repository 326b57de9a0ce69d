package unnamed;

/** What UsageStatsEnvelope and its builder both offer. */
public interface UsageStatsEnvelopeOrBuilder extends ResultProvider {
}
