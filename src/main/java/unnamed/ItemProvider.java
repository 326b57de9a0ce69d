package unnamed;

/**
 * May return an empty array when there are no items.
 */
public interface ItemProvider {
    Item[] getItems();
}
