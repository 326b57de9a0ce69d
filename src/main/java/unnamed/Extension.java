/*
 * Marker interface adding no members to BaseExtension.
 */
package unnamed;

public interface Extension extends BaseExtension {
}
