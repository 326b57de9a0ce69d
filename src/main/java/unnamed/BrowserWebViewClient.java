package unnamed;

import static unnamed.Logger.tag;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.king.stb.ott.core.ui.impl.dialogs.web.HostNotFoundDialog;

import fyahrebrands.stb.tvclubisrael.R;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

public final class BrowserWebViewClient extends WebViewClient {

    public static final String TAG = "SEa";
    public final Context context;
    public final PortalSettings settings;
    public String injectedScripts = "";
    public String styleSheet = "";
    public SoftReference<StbWebView> webViewRef;

    public boolean rewriteFileUrls = true;
    public boolean fixBackgroundColor = false;
    public String homePath = "";
    public static String patchesScript;
    public static String apiScript;
    public static String stbApiScript;
    public static String errorHandlerScript;
    public String encoding = "utf-8";
    public boolean orbitaPortal = false;

    public BrowserWebViewClient(final StbWebView stbWebView) {
        webViewRef = new SoftReference<>(stbWebView);
        context = stbWebView.getContext();
        settings = stbWebView.preferences;
        if (apiScript == null) {
            apiScript = AndroidUtils.readRaw(context, R.raw.api);
            errorHandlerScript = AndroidUtils.readRaw(context, R.raw.error_handler);
            stbApiScript = AndroidUtils.readRaw(context, R.raw.stb_api);
            patchesScript = AndroidUtils.readRaw(context, R.raw.patches);
        }
        rewriteFileUrls = settings.getFixLocalFileScheme();
        fixBackgroundColor = settings.getFixBackgroundColor();
        homePath = settings.getHomePath();
        if (!homePath.endsWith("/")) {
            homePath += "/";
        }
    }

    public final String getScriptPrefix() {
        return new StringBuilder("<script>\r\n")
                .append(injectedScripts)
                .append("</script>")
                .append(styleSheet)
                .toString();
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        if (!"file:///android_asset/empty.html".equals(url) && !url.isEmpty()) {
            webViewRef.get().resolveUrl(url);
            AndroidUtils.runOnUiThread(context, () -> {
                webViewRef.get().bringToFront();
                webViewRef.get().requestLayout();
            });
        }
    }

    @Override
    public void onPageStarted(final WebView view, String url, final Bitmap favicon) {
        if (!"data:text/html,".equals(url) && !"file:///android_asset/empty.html".equals(url)) {
            url = webViewRef.get().resolveUrl(url);
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        webViewRef.get().handleError();
        if (failingUrl != null && !"data:text/html,".equals(failingUrl)) {
            try {
                webViewRef.get().stopLoading();
            } catch (Exception e) {
                Logger.DEFAULT.error(e);
            }
            Logger.DEFAULT.e("onReceivedError: %d, %s, %s", errorCode, description, failingUrl);
            String message;
            switch (errorCode) {
                case ERROR_BAD_URL:
                    Logger.DEFAULT.e("Bad URL: " + errorCode + ": " + failingUrl + ", " + description);
                    message = "Bad URL";
                    break;
                case ERROR_TIMEOUT:
                    Logger.DEFAULT.e("Connection timeout: code %s, url: %s, description: %s", errorCode, failingUrl, description);
                    message = "Connection timeout";
                    break;
                case ERROR_HOST_LOOKUP:
                    Logger.DEFAULT.e("Host lookup error: " + errorCode + ": " + failingUrl + ", " + description);
                    message = "Host not found";
                    break;
                case ERROR_CONNECT:
                    Logger.DEFAULT.e("Connection error: " + errorCode + ": " + failingUrl + ", " + description);
                    message = "Connection error";
                    break;
                case ERROR_PROXY_AUTHENTICATION:
                    Logger.DEFAULT.e("Proxy authentication error: " + errorCode + ": " + failingUrl + ", " + description);
                    message = "Proxy authentication error";
                    break;
                case ERROR_AUTHENTICATION:
                    Logger.DEFAULT.e("Authentication error: " + errorCode + ": " + failingUrl + ", " + description);
                    message = context.getString(R.string.USER_AUTH_ERROR);
                    break;
                default:
                    Logger.DEFAULT.e("Error: " + errorCode + ": " + failingUrl + ", " + description);
                    message = "Connection error: " + description;
                    break;
            }
            final String dialogMessage = message;
            OptionalValue.of(webViewRef.get()).ifPresent(webView -> {
                Activity activity = webView.getActivity();
                PortalSettings preferences = webView.preferences;
                HostNotFoundDialog.start(activity, new HostNotFoundDialog.Arguments(preferences, dialogMessage, true, true));
            });
            if (!message.isEmpty()) {
                view.loadUrl("file:///android_asset/pages/error/network_error.html?message=" + message);
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        }
        Logger.DEFAULT.w("error: %s", failingUrl);
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
        if ("POST".equalsIgnoreCase(request.getMethod())) {
            final Map<String, String> headers;
            if ((headers = request.getRequestHeaders()) != null) {
                StbWebView stbWebView;
                if (null != (stbWebView = webViewRef.get())) {
                    tag(TAG).d("Add headers for POST request %s, %s", request.getUrl(), headers);
                    headers.putAll(buildRequestHeaders(stbWebView, request.getUrl(), headers));
                }
            }
            return super.shouldInterceptRequest(view, request);
        } else if ("OPTIONS".equalsIgnoreCase(request.getMethod())) {
            tag(TAG).d("Override OPTIONS header for %s", request.getUrl());
            return CorsHeaders.preflightResponse(webViewRef.get().getBaseUri(), request);
        } else if (settings.getFixAjax()) {
            return interceptRequestWithHeaders(view, request.getUrl().toString(), request.getMethod(), request.getRequestHeaders());
        }
        final Uri url = request.getUrl();
        final String method = request.getMethod();
        final Map<String, String> requestHeaders = request.getRequestHeaders();
        String address = url.toString();
        if ("about:blank".equals(address)) {
            return super.shouldInterceptRequest(view, url.toString());
        } else if (address.endsWith("favicon.ico")) {
            return super.shouldInterceptRequest(view, address);
        } else if (address.startsWith("file://")) {
            return this.interceptFileRequest(address);
        }
        try {
            final StbWebView webView = this.webViewRef.get();
            if (webView == null) {
                tag(TAG).w("WebView is NULL");
                return super.shouldInterceptRequest(view, address);
            }
            if (webView.preferences.getEnableMinistraCompatibility() && address.contains("auth_second_step=0")) {
                tag(TAG).w("Applying auth fix for Ministra");
                address = address.replace("auth_second_step=0", "auth_second_step=1");
            }
            final HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
            builder.url(address);
            if ("POST".equalsIgnoreCase(method)) {
                final String contentType = OptionalValue.of(requestHeaders)
                        .map(headers -> headers.get("Content-Type"))
                        .orElseGet(() -> {
                            tag(TAG).d("Content type not found.");
                            return "application/x-www-form-urlencoded";
                        });
                tag(TAG).d("Trying to use content type %s", contentType);
                OptionalValue.of(webView)
                        .map(StbWebView::getPostData)
                        .map(postData -> postData.get(url.toString()))
                        .ifPresentOrElse(
                                body -> addPostBody(builder, method, contentType, webView, url, body),
                                () -> {
                                    ArrayList<String> keys = new ArrayList<>();
                                    ArrayList<String> values = new ArrayList<>();
                                    builder.method(method, new FormDataCollector(keys, values));
                                });
            }
            Sequence.of(buildRequestHeaders(webView, url, requestHeaders).entrySet())
                    .forEach(entry -> builder.headers.add(entry.getKey(), entry.getValue()));
            final HttpCall call = webView.getHttpClient().newCall(builder.build());
            final HttpResponse response = call.execute();
            final OptionalValue<ContentType> contentType = OptionalValue.of(response.body).map(HttpBody::contentType);
            final String mime = contentType.map(type -> type.type + "/" + type.subtype).value;
            final String mimeType = mime == null ? "text/plain" : mime;
            final String charset = contentType.map(ContentType::charset).map(Charset::name).orElse(null);
            final InputStream stream = this.rewriteStream(response.body.byteStream(), charset);
            final Map<String, String> headers = getResponseHeaders(webView, url, response);
            final int code = response.code;
            if ("text/html".equals(mimeType) && response.isSuccessful()) {
                final PushbackInputStream pushbackInputStream = new PushbackInputStream(stream, 20);
                final String signature = HtmlDetector.peekSignature(pushbackInputStream);
                if (HtmlDetector.isHtml(signature)) {
                    final String html = IoUtils.readString(pushbackInputStream, charset);
                    final String htmlCharset = HtmlDetector.detectCharset(html, charset);
                    final InputStream htmlStream = this.openHtmlStream(html, htmlCharset);
                    return this.createResponse(mimeType, htmlCharset, code, response.message, headers, htmlStream);
                }
                Logger.DEFAULT.w("URL has a content type \"text/html\" but is not a HTML page! Signature: %s", signature.trim());
                return this.createResponse(mimeType, charset, code, response.message, headers, pushbackInputStream);
            }
            return this.createResponse(mimeType, charset, code, response.message, headers, stream);
        } catch (IllegalArgumentException | IOException e) {
            tag(TAG).error(e);
            return super.shouldInterceptRequest(view, address);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(final WebView view, final KeyEvent event) {
        if (event.getFlags() == 0) {
            return super.shouldOverrideKeyEvent(view, event);
        }
        final PlayerConsumer inputHandler = webViewRef.get().getInputHandler();
        final int keyCode;
        if (event.getKeyCode() > 0) {
            keyCode = event.getKeyCode();
        } else {
            keyCode = event.getScanCode();
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return ((RemoteKeyHandler) inputHandler).isMappedKey(keyCode, event);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (Build.VERSION.SDK_INT >= 21) {
            return super.shouldInterceptRequest(view, url);
        } else {
            return interceptRequestWithHeaders(view, url, "GET", null);
        }
    }

    public final WebResourceResponse interceptFileRequest(String url) {
        InputStream is = null;
        String contentType = null;
        String charEncoding = null;
        if (url.contains("?")) {
            url = url.replaceAll("\\?.*", "");
        }
        try {
            if (!webViewRef.get().getFirmwareObject().isStoreReady()) {
                is = new FileInputStream(url.replace("file://", ""));
            } else {
                final StorageEngine storageEngine = ((FirmwareProvider) webViewRef.get().getFirmwareObject()).getStorageEngine(context);
                final String path = url.replace("file://", "");
                final StorageManager storage = (StorageManager) storageEngine;
                is = storage.fileSystem.resolveFile(path).getContent().getInputStream();
            }
            if (url.endsWith(".html")) {
                String html = null;
                try {
                    html = IoUtils.readText(is, Charset.defaultCharset());
                    is.close();
                } catch (IOException ex) {
                    Logger.DEFAULT.error(ex);
                } finally {
                    IoUtils.closeQuietly(is);
                }
                IoUtils.closeQuietly(is);
                try {
                    is = new ByteArrayInputStream(this.prependScripts(html).getBytes(StandardCharsets.UTF_8));
                    charEncoding = "utf-8";
                    contentType = "text/html";
                } catch (Exception ex) {
                    Logger.DEFAULT.error(ex);
                }
            }
        } catch (IOException e) {
            Logger.DEFAULT.error(e);
        }
        return new WebResourceResponse(contentType, charEncoding, is);
    }

    public static void addPostBody(final HttpRequest.HttpRequestBuilder builder, final String method, final String contentType,
            final StbWebView webView, final Uri uri, final byte[] body) {
        tag(TAG).d("Found body for POST. Length: %s", body.length);
        builder.method(method, RequestPayload.create(ContentType.parse(contentType), body));
        webView.getPostData().remove(uri.toString());
    }

    public final Map<String, String> buildRequestHeaders(final StbWebView stbWebView, final Uri uri, final Map<String, String> headers) {
        final Map<String, String> result = new HashMap<>();
        result.put("Cookie", getCookieHeader(uri.toString()));
        final Uri baseUri = stbWebView.getBaseUri();
        if (!result.containsKey("User-Agent")) {
            result.put("User-Agent", stbWebView.getUserAgentString());
        }
        if (!result.containsKey("Referrer") && !result.containsKey("Referer")) {
            result.put("Referer", baseUri.toString());
        }
        if (headers == null) {
            if (!result.containsKey("Accept")) {
                result.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
            }
            if (!result.containsKey("Connection")) {
                result.put("Connection", "keep-alive");
            }
        } else {
            result.putAll(headers);
        }
        return result;
    }

    public final WebResourceResponse createResponse(final String mimeType, final String encoding, final int code, final String reasonPhrase,
            final Map<String, String> headers, final InputStream inputStream) {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                // Redirects are left to the WebView itself
                if (code > 299 && code < 400) {
                    return null;
                }
                return new WebResourceResponse(mimeType, encoding, code, reasonPhrase.isEmpty() ? "OK" : reasonPhrase, headers, inputStream);
            }
            return new WebResourceResponse(mimeType, encoding, inputStream);
        } catch (IllegalArgumentException ex) {
            Logger.DEFAULT.error(ex);
            Logger.DEFAULT.e("Response: content type: %s, encoding: %s, code: %d, reason: %s, headers: %s", mimeType, encoding, code, reasonPhrase, headers);
            return null;
        }
    }

    public final InputStream rewriteStream(final InputStream inputStream, final String charset) {
        if (inputStream == null) {
            return null;
        }
        if (this.rewriteFileUrls) {
            try {
                // A body without a charset may be binary: ISO-8859-1 keeps each byte as it is
                final String charsetName = charset == null ? "ISO-8859-1" : charset;
                final String text = IoUtils.readString(inputStream, charsetName).replaceAll("file:///home/web/", this.homePath).replaceAll("file://", "content://com.king.stb.ott.pro.localfile");
                inputStream.close();
                return new ByteArrayInputStream(text.getBytes(charsetName));
            } catch (IOException ex) {
                Logger.DEFAULT.error(ex);
                return inputStream;
            }
        }
        return inputStream;
    }

    public final String prependScripts(final String html) {
        if (html == null) {
            return "";
        }
        final Matcher matcher = HtmlDetector.CHARSET_PATTERN.matcher(html);
        if (matcher.find() && matcher.groupCount() == 2) {
            encoding = matcher.group(2);
        } else {
            encoding = "utf-8";
        }
        return new StringBuilder().append(getScriptPrefix())
                .append(html.startsWith("\uFEFF") ? html.substring(1) : html)
                .toString();
    }

    public final InputStream openHtmlStream(final String html, final String charsetName) throws UnsupportedEncodingException {
        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream((charsetName == null) ? html.getBytes() : html.getBytes(charsetName));
        return new SequenceInputStream(new ByteArrayInputStream(this.getScriptPrefix().getBytes()), byteArrayInputStream);
    }

    public final Map<String, String> getResponseHeaders(final StbWebView stbWebView, final Uri uri, final HttpResponse response) {
        final Map<String, String> map = new HashMap<>();
        OptionalValue.of(response.priorResponse)
                .or(() -> new OptionalValue<>(response))
                .map(headersSource -> headersSource.headers)
                .map(ResponseHeaders::toMultimap)
                .stream()
                .flatMap(Sequence::ofMap)
                .forEach(entry -> map.put(entry.getKey(), entry.getValue().get(0)));
        if (Build.VERSION.SDK_INT >= 21 && !uri.getHost().equals(stbWebView.getBaseUri().getHost())) {
            final Uri baseUri = stbWebView.getBaseUri();
            map.putAll(CorsHeaders.forOrigin(baseUri, map));
        }
        return map;
    }

    public final WebResourceResponse interceptRequestWithHeaders(final WebView view, final String url, final String method, final Map<String, String> headers) {
        if ("about:blank".equals(url)) {
            return super.shouldInterceptRequest(view, url);
        } else if (url.endsWith("favicon.ico")) {
            return super.shouldInterceptRequest(view, url);
        } else if (url.startsWith("file://")) {
            return this.interceptFileRequest(url);
        }
        try {
            final StbWebView webView = this.webViewRef.get();
            final HttpRequest.HttpRequestBuilder builder = new HttpRequest.HttpRequestBuilder();
            builder.url(url);
            if ("POST".equals(method)) {
                final ArrayList<String> keys = new ArrayList<>();
                final ArrayList<String> values = new ArrayList<>();
                builder.method(method, new FormDataCollector(keys, values));
            }
            final String cookieHeader = this.getCookieHeader(url);
            builder.headers.add("Cookie", cookieHeader);
            if (headers == null) {
                builder.headers.add("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
                final String userAgentString = webView.getUserAgentString();
                builder.headers.add("User-Agent", userAgentString);
                final String baseUri = webView.getBaseUri().toString();
                builder.headers.add("Referer", baseUri);
                builder.headers.add("Connection", "keep-alive");
                builder.headers.remove("X-Requested-With");
            } else {
                final String userAgentString = webView.getUserAgentString();
                builder.headers.add("User-Agent", userAgentString);
                final String baseUri = webView.getBaseUri().toString();
                builder.headers.add("Referer", baseUri);
                for (final Map.Entry<String, String> entry : headers.entrySet()) {
                    final String key = entry.getKey();
                    final String value = entry.getValue();
                    builder.headers.add(key, value);
                }
            }
            final HttpCall call = webView.getHttpClient().newCall(builder.build());
            final HttpResponse response = call.execute();
            final String mime = OptionalValue.of(response.body.contentType()).map(type -> type.type + "/" + type.subtype).value;
            final String mimeType = mime == null ? "text/plain" : mime;
            final String charset = OptionalValue.of(response.body).map(HttpBody::contentType).map(ContentType::charset).map(Charset::name).orElse(null);
            final InputStream stream = this.rewriteStream(response.body.source().inputStream(), charset);
            final Map<String, String> responseHeaders = getResponseHeaders(webView, Uri.parse(url), response);
            if ("text/html".equals(mimeType) && response.isSuccessful()) {
                final PushbackInputStream pushbackInputStream = new PushbackInputStream(stream, 20);
                final String signature = HtmlDetector.peekSignature(pushbackInputStream);
                if (HtmlDetector.HTML_SIGNATURE.matcher(signature).matches()) {
                    final String html = IoUtils.readString(pushbackInputStream, charset);
                    final String htmlCharset = HtmlDetector.detectCharset(html, charset);
                    return this.createResponse(mimeType, htmlCharset, response.code, response.message, responseHeaders, this.openHtmlStream(html, htmlCharset));
                }
                Logger.DEFAULT.w("URL has a content type \"text/html\" but is not a HTML page! Signature: %s", signature.trim());
                return this.createResponse(mimeType, charset, response.code, response.message, responseHeaders, pushbackInputStream);
            }
            return this.createResponse(mimeType, charset, response.code, response.message, responseHeaders, stream);
        } catch (IllegalArgumentException | IOException e) {
            Logger.DEFAULT.error(e);
            return super.shouldInterceptRequest(view, url);
        }
    }

    public final String getCookieHeader(final String url) {
        final StbWebView stbWebView = this.webViewRef.get();
        if (stbWebView == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT != 19) {
            final String cookie = OptionalValue.of(stbWebView.getCookieManager().getCookie(url)).value;
            return cookie == null ? ";" : cookie;
        }
        // KitKat: cookies are taken from the HTTP client's cookie jar
        final HttpClient httpClient = stbWebView.getHttpClient();
        final WebUrl address = WebUrl.parse(url);
        if (address == null) {
            return "";
        }
        return TextUtils.join("; ", Sequence.of(httpClient.cookieJar.load(address)).map(StoredCookie::toString).collect(java.util.stream.Collectors.toList()));
    }

    public void loadStyleSheet() {
        final StringBuilder builder = new StringBuilder("<style>");
        Sequence.ofArray(settings.getApplyCssPatches().split(":"))
                .filter((Condition<String>) s -> !s.isEmpty())
                .forEach(s -> builder.append(AndroidUtils.readAsset(context, "patches/css/" + s)));
        styleSheet = builder.append("</style>\r\n").toString();
    }

    public void loadScripts() {
        final StringBuilder builder = new StringBuilder();
        builder.append(errorHandlerScript);
        builder.append(";");
        builder.append(stbApiScript);
        try {
            builder.append("console.log('jsKeyboardApi');");
            builder.append(apiScript);
            builder.append(";");
            if (settings.getFixAjax()) {
                builder.append("console.log('XMLHttpRequestHelper');");
                builder.append(XhrHelper.SCRIPT);
                builder.append(";");
            }
            builder.append("console.log('screen');");
            builder.append(String.format("window['screen'] = {width:%1$s, height:%2$s, availWidth:%1$s, availHeight:%2$s, innerWidth:%1$s, innerHeight:%2$s, colorDepth:\"32\", pixelDepth:\"32\"}",
                    webViewRef.get().getFirmwareObject().getWidth(), webViewRef.get().getFirmwareObject().getHeight()));
            builder.append(";");
            if (fixBackgroundColor) {
                builder.append("console.log('fixBackgroundColor');");
                builder.append(AndroidUtils.readStream(context.getResources().openRawResource(R.raw.bg_color_fix)));
                builder.append(";");
            }
            builder.append(AndroidUtils.readStream(context.getResources().openRawResource(R.raw.body_position_fix)));
            builder.append(";");
            builder.append(patchesScript);
        } catch (Exception e) {
            Logger.DEFAULT.error(e);
        }
        injectedScripts = builder.toString();
    }
}
