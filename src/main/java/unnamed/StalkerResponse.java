package unnamed;

/** A Stalker portal answer: {"js": {...}}. */
public class StalkerResponse<T> {
    @JsonName("js")
    public StalkerData<T> js;

    public StalkerData<T> getData() {
        return js;
    }
}
