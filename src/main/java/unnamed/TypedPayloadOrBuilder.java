package unnamed;

/** What TypedPayload and its builder both offer. */
public interface TypedPayloadOrBuilder extends ResultProvider {

}
