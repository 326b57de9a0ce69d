package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** The list part of a Stalker answer: {"total_items": n, "data": [...]}. */
public class StalkerData<T> {
    @SerializedName("total_items")
    public Integer totalItems;
    @SerializedName("data")
    public List<T> data;

    public List<T> getItems() {
        return data;
    }
}
