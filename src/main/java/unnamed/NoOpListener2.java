package unnamed;

/**
 * Marker type. It declares no members of its own.
 */
public final class NoOpListener2 implements ProtoUtil.ProtoMarker {
}
