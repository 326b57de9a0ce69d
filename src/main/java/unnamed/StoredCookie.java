package unnamed;

import okhttp3.Cookie;

/** A cookie (OkHttp's Cookie). */
public final class StoredCookie {
    public final Cookie cookie;
    public final String name;
    public final String domain;

    public StoredCookie(Cookie cookie) {
        this.cookie = cookie;
        this.name = cookie.name();
        this.domain = cookie.domain();
    }

    /** The cookie of a Set-Cookie value for the URL, or null when the value is not a valid cookie. */
    public static StoredCookie parse(WebUrl url, String setCookie) {
        Cookie cookie = Cookie.parse(url.url, setCookie);
        return cookie == null ? null : new StoredCookie(cookie);
    }

    @Override
    public String toString() {
        // as a Cookie header and document.cookie give it
        return name + "=" + cookie.value();
    }
}
