package unnamed;

import java.util.List;

/** The list part of a Stalker answer: {"total_items": n, "data": [...]}. */
public class StalkerData<T> {
    @JsonName("total_items")
    public Integer totalItems;
    @JsonName("data")
    public List<T> data;

    public List<T> getItems() {
        return data;
    }
}
