// Stands in for Cling's BrowseFlag (the UPnP stack, not served here).
package unnamed;

public enum BrowseMode {
    METADATA,
    DIRECT_CHILDREN
}
