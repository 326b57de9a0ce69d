package unnamed;

import com.google.gson.annotations.SerializedName;

/** A Stalker portal answer: {"js": {...}}. */
public class StalkerResponse<T> {
    @SerializedName("js")
    public StalkerData<T> js;

    public StalkerData<T> getData() {
        return js;
    }
}
