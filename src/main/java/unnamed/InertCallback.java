/*
 * Empty class whose only role is to carry the ProtoMarker type.
 */
package unnamed;

public final class InertCallback implements ProtoUtil.ProtoMarker {}
