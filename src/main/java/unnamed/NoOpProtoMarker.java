/*
 * Empty implementation of the ProtoUtil.ProtoMarker interface, adding no members.
 */
package unnamed;

public final class NoOpProtoMarker implements ProtoUtil.ProtoMarker {
}
