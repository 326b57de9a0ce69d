package unnamed;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.List;

/**
 * Provides cookies for a web view.
 */
public class JsCookieBridge extends JavascriptBridge {
  public JsCookieBridge(PlaybackFeature controller) {
    super(controller);
  }

  @JavascriptInterface
  public String getCookie(String urlString) {
    HttpClient httpClient = component.getHttpClient();
    WebUrl url = WebUrl.parse(urlString);
    if (url != null) {
      return identity(TextUtils.join("; ",
          ItemStream.of(httpClient.cookieJar.loadCookies(url))
              .map(StoredCookie::toString)
              .collect(java.util.stream.Collectors.toList())), new Object[] {urlString});
    } else {
      return identity("", new Object[] {urlString});
    }
  }

  @JavascriptInterface
  public void setCookie(String urlString, String value) {
    ignore(new Object[] {urlString, value});
    HttpClient httpClient = component.getHttpClient();
    WebUrl url = WebUrl.parse(urlString);
    if (url != null) {
      StoredCookie cookie = StoredCookie.parse(url, value);
      if (cookie == null) {
        // not a cookie: nothing to store
        return;
      }
      List<StoredCookie> list = httpClient.cookieJar.loadCookies(url);
      StoredCookie existingCookie =
          ItemStream.of(list)
              .filter(c -> c.name != null && c.domain != null)
              .filter(c -> c.name.equals(cookie.name) && c.domain.equals(cookie.domain))
              .findFirst()
              .orElse((StoredCookie) null);
      // Remove the old cookie for that name, if any.
      if (existingCookie != null) {
        list.remove(existingCookie);
      }
      list.add(cookie);
      httpClient.cookieJar.saveCookies(url, list);
    } else {
      AppLog.rootTree.logMessage("URL is NULL", new Object[0]);
    }
  }
}
