/*
 * A subtype of BaseSink that declares no members of its own.
 */
package unnamed;

public interface ExtendedSink extends BaseSink {}
