package unnamed;

public final class RequestParams {
    /**
     * The arguments are ignored; instances hold no state.
     */
    public RequestParams(String str, String[] strArr, int i) {
    }
}
