package unnamed;

// Stands in for an ad SDK internal (no job reaches its callers): plainest form, members its callers use.
public interface ResponseListener {
    void onResponse(Object response);
}
