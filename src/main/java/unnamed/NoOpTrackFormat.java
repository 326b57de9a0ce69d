/*
 * An empty TrackFormat implementation that adds no members of its own.
 */
package unnamed;

public final class NoOpTrackFormat
    implements TrackFormat {}
