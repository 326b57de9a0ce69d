// Stands in for the crash/analytics SDK's (Fabric) InitializationCallback of a kit.
package unnamed;

public interface KitCallback<T> {
}
