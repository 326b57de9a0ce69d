/*
 * Marker type with no members of its own, tagged with ProtoUtil's ProtoMarker.
 */
package unnamed;

public final class EmptyListener implements ProtoUtil.ProtoMarker {}
