// Stands in for the crash/analytics SDK's (Fabric) IdManager handed to each kit.
package unnamed;

public interface KitInfo {
}
