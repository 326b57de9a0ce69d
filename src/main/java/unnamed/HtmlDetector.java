package unnamed;

import android.webkit.WebView;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Tells HTML answers from others, finds their charset, and sets the WebView's HTTP proxy. */
public final class HtmlDetector {
    public static final Pattern CHARSET_PATTERN = Pattern.compile("(?i)(<meta[^>]*charset\\s*=\\s*[\"']?)([\\w.:-]+)");
    public static final Pattern HTML_SIGNATURE = Pattern.compile("(?s)^[\\uFEFF\\s]*<.*");

    /** The first bytes of the stream (pushed back), as text. */
    public static String peekSignature(PushbackInputStream stream) throws IOException {
        byte[] buffer = new byte[20];
        int length = 0;
        int read;
        while (length < buffer.length && (read = stream.read(buffer, length, buffer.length - length)) > 0) {
            length += read;
        }
        if (length > 0) {
            stream.unread(buffer, 0, length);
        }
        return new String(buffer, 0, length, StandardCharsets.UTF_8);
    }

    public static boolean isHtml(String signature) {
        return HTML_SIGNATURE.matcher(signature).matches();
    }

    /** The charset that the page's meta tag names, else the given one. */
    public static String detectCharset(String html, String charset) {
        Matcher matcher = CHARSET_PATTERN.matcher(html);
        return matcher.find() ? matcher.group(2) : charset;
    }

    /** Routes the WebView's HTTP through the proxy (null: no proxy), except for the excluded hosts. */
    public static void applyProxy(WebView webView, ProxyServer proxyServer, String exclusions) {
        if (proxyServer == null) {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
            return;
        }
        System.setProperty("http.proxyHost", proxyServer.host);
        System.setProperty("http.proxyPort", String.valueOf(proxyServer.port));
        if (exclusions != null) {
            System.setProperty("http.nonProxyHosts", exclusions.replace(",", "|"));
        }
    }
}
