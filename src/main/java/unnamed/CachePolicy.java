package unnamed;

import okhttp3.CacheControl;

/** The cache control of a request (OkHttp's CacheControl); DEFAULT leaves the request's headers as they are. */
public final class CachePolicy {
    public static final CachePolicy DEFAULT = new CachePolicy(null);

    public final CacheControl control;

    public CachePolicy(CacheControl control) {
        this.control = control;
    }
}
