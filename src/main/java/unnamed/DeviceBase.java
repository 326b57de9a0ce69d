/*
 * Marker interface that adds no members to ResultProvider.
 */
package unnamed;

public interface DeviceBase extends ResultProvider {
}
