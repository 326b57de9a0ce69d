/*
 * Backs a script-side XMLHttpRequest in a web view with native HTTP; each instance serves the
 * request registered under stubName. The page calls open, which resolves the URL against the
 * referrer, picks a portal handler and fills the builder with cookies and default headers. It may
 * then call setRequestHeader, and finally send. send drops blacklisted URLs, reads file URLs from
 * the firmware storage engine, or builds the HTTP call and runs it synchronously or enqueues it.
 * Synchronous results go through handleResponse, which stores text and response, pushes ready
 * states into the page by script and passes the response to the portal handler.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.annotations.SerializedName;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class XmlHttpRequestBridge {
    /**
     * Static, so every instance shares it; send scans it in order, and the static initializer
     * seeds one entry.
     */
    public static ArrayList<BlacklistEntry> blacklist = new ArrayList<>();

    /**
     * Formatted twice. This first format nests the assignment inside the try block and leaves %1$s
     * and %2$d for changeReadyState to fill. For stub "x" and state 4 the page runs
     * XMLHttpRequest._requests['x'].readyState = 4, and a thrown error goes to retraceError when
     * defined, else to console.error.
     */
    public static final String readyStateScript = String.format(
            "try{%1$s}catch(e){ (typeof retraceError !== 'undefined') ? retraceError(e) : console.error(e); };",
            "XMLHttpRequest._requests['%1$s'].readyState = %2$d;"
    );

    /**
     * Matches a path that repeats the /home/web/ prefix. In loadLocalFile, /home/web/a/home/web/b
     * has its first match replaced by one /home/web/, giving /home/web/b.
     */
    public static final Pattern homePathPattern = Pattern.compile("(/home/web/.*?)(:?/)+home/web/");
    public static Serializer gson = new ConfigBuilder().create();

    public String url = null;
    public String method = null;
    public boolean async = true;
    /**
     * Mirrors the last state pushed by changeReadyState and stays 0 until open succeeds; it is
     * boxed, so __getAllRequestData compares it with equals.
     */
    public Integer readyState = 0;
    public MediaTypeInfo requestBody;
    public String mimeType = "";
    public String stubName = "stub_name";
    public ExchangeResponse response = null;
    /**
     * Final, so every open, setRequestHeader and send on this instance works on this same builder.
     */
    public final HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
    public HttpCall call = null;
    public boolean isLocalFile = false;
    public boolean withCredentials = false;
    public HttpRequest request;
    public ResponseHolder responseHolder = new ResponseHolder();
    public final String referrer;
    /**
     * Held weakly, so the bridge does not by itself keep the web view's HTTP client reachable.
     */
    public WeakReference<HttpClient> httpClientRef;
    public StbWebView webView;
    public final AtomicBoolean aborted = new AtomicBoolean(false);

    /**
     * The facade must be an StbWebView or the cast throws ClassCastException; the client is
     * captured once here.
     */
    public XmlHttpRequestBridge(final PlaybackFeature stbWebViewFacade, String name, String referrer) {
        this.webView = (StbWebView) stbWebViewFacade;
        this.httpClientRef = new WeakReference<>(webView.getHttpClient());
        this.referrer = referrer;
        stubName = name;
    }

    static {
        // Mode 0 needs an exact, case-sensitive match of the whole request URL.
        blacklist.add(new BlacklistEntry("http://portal.operator.example/update/update.txt", 0));
    }

    @JavascriptInterface
    public int getReadyState() {
        return readyState;
    }

    @JavascriptInterface
    public void setWithCredentials(final boolean withCredentials) {
        this.withCredentials = withCredentials;
    }

    @JavascriptInterface
    public boolean getWithCredentials() {
        return this.withCredentials;
    }

    @JavascriptInterface
    public String _url() {
        return url;
    }

    /**
     * Marks the call's state canceled and cancels any open stream. Before send has created a call
     * this does nothing. Exceptions are logged, not thrown into the page.
     */
    @JavascriptInterface
    public void abort() {
        try {
            log("abort()");
            if (call == null) {
                return;
            }
            CallState state = call.state;
            state.canceled = true;
            StreamHandle stream = state.stream;
            if (stream != null) {
                stream.cancel();
            }
        } catch (Exception ex) {
            AppLog.root.error(ex);
        }
    }

    @JavascriptInterface
    public void open(String method, String url) {
        open(method, url, true);
    }

    @JavascriptInterface
    public void open(String method, String url, boolean async) {
        open(method, url, async, "", "");
    }

    /**
     * The resolved URL is stored before the portal handler is chosen and notified. Headers are
     * prepared only for network URLs. State 1 is pushed last, so the page sees it only after setup
     * completes. A null URL or method throws in buildRequestConfig, which is logged and leaves
     * readyState unchanged.
     */
    @JavascriptInterface
    public void open(String method, String url, boolean async, String user, String password) {
        try {
            aborted.set(false);
            RequestConfig config = buildRequestConfig( method, url, async, user, password );
            this.url = config.url;
            this.method = config.method;
            this.async = config.async;
            isLocalFile = config.fileScheme;
            log("Loading " + this.url);
            selectPortalHandler(this.url);
            webView.getPortalHandler().onUrl(this.url);
            if (!isLocalFile) {
                prepareHeaders(this.url);
            }
            changeReadyState(1);
        } catch (Exception e) {
            AppLog.root.error(e);
        }
    }

    /**
     * Outside KitKat the cookies come from the web view's cookie manager. On KitKat they are read
     * from the HTTP client's cookie jar and joined with "; ". When none are found, the Cookie
     * header is set to an empty string.
     */
    public final void prepareHeaders(String url) {
        requestBuilder.url(url);
        String cookie = "";
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT) {
            final String cookies = Optional.of(webView)
                    .map(StbWebView::getCookieManager)
                    .map(m -> m.getCookie(this.url))
                    .value;

            cookie = (cookies != null) ? cookies : "";
        } else {
            WebUrl cookieUrl = WebUrl.parse(this.url);
            if (cookieUrl != null) {
                cookie = TextUtils.join("; ", Stream.of(webView.getHttpClient().cookieJar.cookiesFor(cookieUrl)).map(StoredCookie::toString).collect(java.util.stream.Collectors.toList()));
            } else {
                AppLog.root.warn("URL is null", new Object[0]);
            }
        }

        requestBuilder.headers.set("Cookie", cookie);

        // These headers are built during open, so only a mimeType set through overrideMimeType
        // before open reaches them.
        if (mimeType != null && !mimeType.isEmpty()) {
            requestBuilder.headers.set("Content-Type", mimeType);
        }

        // open has already rejected a null method, so method is non-null here. requestBody keeps
        // the parsed media type, and send uses it later to choose the body charset.
        if (method.equals("POST")) {
            requestBody = MediaTypeInfo.parse(mimeType);
        }

        requestBuilder.headers.set("User-Agent", webView.getUserAgentString());
        requestBuilder.headers.set("Cache-Control", "max-age=0");
        requestBuilder.headers.set("Referer", referrer);
    }

    /**
     * Installs a fresh handler on every call: a StalkerContentSource when its isHandled accepts
     * the URL, otherwise a NoOpLogger.
     */
    public final void selectPortalHandler(String url) {
        StbWebView view = webView;
        Context context = view.getContext();
        final boolean isKnownAction = StalkerContentSource.isHandled(url);
        view.setPortalHandler(isKnownAction ? new StalkerContentSource(context) : new NoOpLogger());
    }

    @JavascriptInterface
    public void overrideMimeType(String mimeType) {
        log("overrideMimeType(mimeType: " + mimeType + ")");
        this.mimeType = mimeType;
    }

    @JavascriptInterface
    public void send() {
        send("");
    }

    @JavascriptInterface
    public void send(String content) {
        // A missing url counts as blacklisted; otherwise the first entry with a known mode decides
        boolean shouldIgnore = true;
        if (url != null) {
            shouldIgnore = false;
            // With only the seeded entry, a request to exactly that URL returns here silently with
            // no ready-state change, while any other URL goes on.
            for (BlacklistEntry el : blacklist) {
                switch (el.mode) {
                    case 0: // Полное совпадение
                        shouldIgnore = el.url.equals( url );
                        break;
                    case 1: // Заданный url находиться в запросе
                        shouldIgnore = url.contains( el.url );
                        break;
                    case 2: // Url запроса начинается с заданного url в blacklist
                        shouldIgnore = url.startsWith( el.url );
                        break;
                    case 3: // Url запроса отканчивается заданным url в blacklist
                        shouldIgnore = url.endsWith( el.url );
                        break;
                    default:
                        continue;
                }
                break;
            }
        }
        if (shouldIgnore) {
            log( "Ignoring blacklisted url: " + url );
            return;
        }
        log("send(content: " + content + ")");

        if (isLocalFile) {
            loadLocalFile();
        } else {
            if (this.method == null) {
                log("AJAX method is NULL. Assuming GET");
                this.method = "GET";
            }
            // Only POST gets a body. When the parsed type names no charset, the body is encoded as
            // UTF-8 and the type is rebuilt with charset=utf-8 appended, so the payload's type
            // matches its bytes. A null type keeps UTF-8 and passes null.
            if (this.method.equals("POST")) {
                MediaTypeInfo contentType = requestBody;
                String body = (content != null) ? content : "";
                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                if (contentType != null) {
                    charset = contentType.charset();
                    if (charset == null) {
                        charset = java.nio.charset.StandardCharsets.UTF_8;
                        contentType = MediaTypeInfo.parse(contentType + "; charset=utf-8");
                    }
                }
                requestBuilder.method(method, RequestPayload.create(contentType, body.getBytes(charset)));
            }
            requestBuilder.cachePolicy(CachePolicy.DEFAULT);
            request = requestBuilder.build();
            // Each send builds a new request from the builder's current state and replaces call,
            // which abort then cancels.
            call = httpClientRef.get().newCall(request);

            if (async) {
                call.enqueue(new XhrResponseHandler(this));
            } else {
                try {
                    // Synchronous mode blocks the calling thread until the response arrives; an
                    // I/O failure still pushes state 4 so waiting script is released.
                    handleResponse(call.execute());
                } catch (IOException e) {
                    AppLog.root.error(e);
                    changeReadyState(4);
                }
            }
        }
    }


    /**
     * A failed body read is logged and leaves the text null, which getResponseText turns into "".
     * States 2, 3 and 4 are pushed back to back only after text and response are stored, so script
     * reacting to state 4 reads the new values. The portal handler is then chosen again from the
     * response's request URL rather than the opened one.
     */
    public final void handleResponse(final ExchangeResponse resp) {
        String responseText = null;
        try {
            responseText = resp.body.text();
        } catch (IllegalArgumentException ille) {
            AppLog.root.error( ille );
        } catch (IOException ex) {
            AppLog.root.error( ex );
        }
        log( "response text: " + responseText );
        responseHolder.text = responseText;

        this.response = resp;
        changeReadyState(2);
        changeReadyState(3);
        changeReadyState(4);

        try {
            selectPortalHandler( resp.request.url.value );
            webView.getPortalHandler().handleRequest(resp, responseHolder.text);
        } catch (IllegalArgumentException ille) {
            AppLog.root.error( ille );
        }
    }

    /**
     * Returns "" before open. Otherwise each allowed header appears as name:value plus CRLF, with
     * no space after the colon. For headers A=1 and Set-Cookie=x the result is "A:1\r\n".
     */
    @JavascriptInterface
    public String getAllResponseHeaders() {
        log("getAllResponseHeaders()");
        if (readyState == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        Optional.of( response )
                .map( ResponseHeadersGetter.INSTANCE )
                .ifPresent( headers -> Stream.ofArray( new ResponseHeaders[] { headers } )
                        .filter( h -> h != null )
                        .map( ResponseHeaders::names )
                        .flatMap( Stream::of )
                        .filter( XmlHttpRequestBridge::isAllowedHeader )
                        .forEach( name -> builder
                                .append( name )
                                .append( ":" )
                                .append( headers.get( name ))
                                .append( "\r\n" ) ) );

        final String result = builder.toString();
        log(" -> " + result);
        return result;
    }

    /**
     * The name is normalized by capitalizeHeader before lookup, so content-type is looked up as
     * Content-Type; an empty name or a missing header gives "".
     */
    @JavascriptInterface
    public String getResponseHeader(String name) {
        final String value = Optional.of( name )
                .filter( n -> n != null && !n.isEmpty() )
                .map( XmlHttpRequestBridge::capitalizeHeader )
                .map( n -> {
                    final String headerValue = Optional.of( response )
                            .map( lc -> lc.headers.get( n ) )
                            .value;
                    return (headerValue != null) ? headerValue : "";
                } )
                .value;

        return (value != null) ? value : "";
    }

    @JavascriptInterface
    public String getResponseText() {
        final String text = Optional.of(responseHolder)
                .map(rs -> rs.text)
                .value;
        return (text != null) ? text : "";
    }

    /**
     * A content type containing json gives JSON, else one containing text gives TEXT; anything
     * else, or no response, gives EMPTY. json is tested first, so text/json maps to JSON.
     */
    @JavascriptInterface
    public ResponseType getResponseType() {
        return Optional.of(response)
                .map(ResponseBodyGetter.INSTANCE)
                .map(ContentInfo::contentType)
                .map(MediaTypeFormatter.INSTANCE)
                .map(contentType -> {
                    if (contentType.contains("json")) {
                        return ResponseType.JSON;
                    }
                    if (contentType.contains("text")) {
                        return ResponseType.TEXT;
                    }
                    return ResponseType.EMPTY;
                }).orElse(ResponseType.EMPTY);
    }


    /**
     * File loads report 200 because they have no HTTP response; network requests report the
     * response code, or 0 before one is stored.
     */
    @JavascriptInterface
    public int getStatus() {
        if (isLocalFile) {
            return 200;
        }
        log( "getStatus(): " + response + " -> " + ((response != null) ? response.code : 0) );
        return Optional.of( response )
                .map( StatusCodeGetter.INSTANCE )
                .orElse( 0 );
    }

    @JavascriptInterface
    public String getStatusText() {
        String statusText = Optional.of(response)
                .map(StatusTextGetter.INSTANCE)
                .value;

        return (statusText != null) ? statusText : "";
    }

    /**
     * Case-insensitive, so Set-Cookie and SET-COOKIE2 are both withheld from the page.
     */
    public static boolean isAllowedHeader(String header) {
        return !"set-cookie".equalsIgnoreCase(header) && !"set-cookie2".equalsIgnoreCase(header);
    }

    /**
     * Headers are included only at readyState 4. In states 0 to 3 the JSON holds an empty
     * responseHeaders map, while status, status text and response type still come from the
     * getters.
     */
    @JavascriptInterface
    public String __getAllRequestData() {
        String data;
        if (!readyState.equals(0)) {
            if (readyState.equals(4)) {
                data = gson.serialize( new ResponseData(getStatus(), getStatusText(), getResponseType().name(), getResponseHeadersWrapper()) );
            } else {
                data = gson.serialize(new ResponseData(getStatus(), getStatusText(), getResponseType().name(), new HashMap<>()));
            }
        } else {
            data = gson.serialize(new ResponseData(getStatus(), getStatusText(), getResponseType().name(), new HashMap<>()));
        }
        return data;
    }

    private Map<String, String> getResponseHeadersWrapper() {
        // Gives an empty map before open, or when no response is stored, as after a file load.
        if (readyState.equals(0) || response == null) {
            return new HashMap<>();
        }

        final ResponseHeaders headers = response.headers;
        Map<String, String> result = new HashMap<>();
        Stream.of( headers.names() )
                .filter(XmlHttpRequestBridge::isAllowedHeader)
                .forEach( headerName -> result.put( headerName, headers.get( headerName ) ) );

        return result;
    }

    // Title-cases the first character and every character that follows a '-'
    private static String capitalizeHeader(String header) {
        char[] delimiters = {'-'};
        if (header == null || header.length() == 0) {
            return header;
        }
        Set<Integer> delimiterSet = new HashSet<>();
        for (int i = 0; i < delimiters.length; i++) {
            delimiterSet.add(Character.codePointAt(delimiters, i));
        }
        int length = header.length();
        // The input length bounds the output, because each code point the loop emits advances the
        // index by at least one char.
        int[] codePoints = new int[length];
        int outIndex = 0;
        boolean capitalizeNext = true;
        // For "content-type" the loop emits C and then "ontent" unchanged. The '-' sets
        // capitalizeNext again, so T and "ype" follow, giving "Content-Type". Letters already
        // upper case stay as they are.
        for (int index = 0; index < length; ) {
            int codePoint = header.codePointAt(index);
            if (delimiterSet.contains(codePoint)) {
                codePoints[outIndex++] = codePoint;
                index += Character.charCount(codePoint);
                capitalizeNext = true;
            } else if (capitalizeNext) {
                int titleCase = Character.toTitleCase(codePoint);
                codePoints[outIndex++] = titleCase;
                index += Character.charCount(titleCase);
                capitalizeNext = false;
            } else {
                codePoints[outIndex++] = codePoint;
                index += Character.charCount(codePoint);
            }
        }
        return new String(codePoints, 0, outIndex);
    }

    public final void changeReadyState(final int readyState) {
        log( "changeReadyState(" + stubName + ", code: " + readyState + ")" );
        String script = String.format(readyStateScript, stubName, readyState);
        try {
            webView.evaluateScript(script);
        } catch (Exception e) {
            AppLog.root.error(e);
        }

        // Assigned even when the script throws, since that exception is caught and logged above.
        this.readyState = readyState;
    }

    public final void loadLocalFile() {
        ObservableStream.create( (ChannelOnSubscribe<String>) emitter -> {
            try {
                final String localPath = url.replaceFirst("file://", "");
                final String storePath = homePathPattern.matcher(localPath).replaceFirst("/home/web/");
                // The firmware must be a FirmwareProvider and its engine a StorageManager; a
                // failed cast is caught and goes to the failure path.
                StorageEngine storageEngine = ((FirmwareProvider) webView.getFirmware())
                        .getStorageEngine( webView.getContext() );
                StorageManager storage = (StorageManager) storageEngine;
                org.apache.commons.vfs2.FileContent content = storage.fileSystem.resolveFile(storePath).getContent();
                String text = IoUtils.read(content.getInputStream(), "utf-8");
                emitter.emit(text);
            }
            catch (Exception e) {
                emitter.fail(e);
            }
            emitter.complete();
        } )
                .doOnSubscribe( ( sub) -> {})
                .subscribe( ( String text) -> {
                    responseHolder.text = text;
                    response = null;
                    changeReadyState(2);
                    changeReadyState(3);
                    changeReadyState(4);
                }, ErrorLogger.INSTANCE);
    }

    /**
     * A URL with its own host keeps its scheme, host, port, path and query. A host-less URL takes
     * the referrer's host and port, and its path is joined to the referrer's directory, or to the
     * root when it starts with '/'. The scheme falls back from the URL's own, to the referrer's,
     * to file. A file result marks the request as local.
     */
    public final RequestConfig buildRequestConfig(String method, String url, boolean async, String user, String password){
        if (url == null) {
            throw new IllegalArgumentException( "Something wrong with URL: " + url );
        }
        if (method == null) {
            throw new IllegalArgumentException( "Something wrong with method: " + method );
        }
        final RequestConfig config = new RequestConfig();
        Uri parentUrl = Uri.parse(referrer != null ? referrer : "");
        Uri childUrl = Uri.parse(url);

        String childScheme = childUrl.getScheme();
        String childHost = childUrl.getHost();
        String childPath = childUrl.getEncodedPath();
        String childQuery = childUrl.getEncodedQuery();
        int childPort = childUrl.getPort();
        final boolean compatibility = webView.preferences.getEnableMinistraCompatibility();
        // With the compatibility preference on, a query asking for auth_second_step=0 is rewritten
        // to ask for 1.
        if (compatibility && null != childQuery && childQuery.contains( "auth_second_step=0" )) {
            childQuery = childQuery.replace("auth_second_step=0", "auth_second_step=1");
        }
        // A scheme without a host makes the whole URL string the path and drops the scheme, so the
        // referrer's scheme and host apply below.
        if (null != childScheme && null == childHost) {
            childPath = url;
            childScheme = null;
        }

        String parentScheme = Optional.of( childScheme )
                .orElse( Optional.of( parentUrl.getScheme() ).orElse( "file" ) );

        if (childHost == null) {
            childHost = parentUrl.getHost();
            childPort = parentUrl.getPort();
            String parentDirectoryUrl = (parentUrl.getPath() != null) ? parentUrl.getPath() : "";
            // Referrer path /portal/index.html gives directory /portal, and /portal/ gives /portal
            // as well, so child a/b.php becomes /portal/a/b.php.
            if (parentDirectoryUrl.endsWith("/")) {
                parentDirectoryUrl = parentDirectoryUrl.substring(0, parentDirectoryUrl.length() - 1);
            } else {
                parentDirectoryUrl = parentDirectoryUrl.substring(0, Math.max(0, parentDirectoryUrl.lastIndexOf('/')));
            }
            if (childPath == null) {
                childPath = "";
            }
            // Child /x.php loses its leading '/' and gets an empty directory, so the join below
            // yields /x.php again.
            if (childPath.startsWith("/")) {
                // a path from the root of the site, not from the page's directory
                childPath = childPath.substring(1);
                parentDirectoryUrl = "";
            }
            childPath = parentDirectoryUrl + "/" + childPath;
        }
        // When neither URL has a host, the base URI's host is used with one trailing '/' removed,
        // or "" if there is none.
        childHost = Optional.of( childHost )
                .orElse( Optional.of( webView.getBaseUri() )
                        .map( Uri::getHost )
                        .map( host -> host.endsWith("/") ? host.substring(0, host.length() - 1) : host )
                        .orElse( "" ) );

        // A port is written into the authority unless it is absent (-1) or 80, so h:8080 keeps
        // :8080 while h:80 becomes plain h.
        if (childPort != -1 && childPort != 80) {
            childHost = String.format(Locale.getDefault(), "%s:%d", childHost, childPort);
        }

        config.method = method;
        config.url = childUrl.buildUpon()
                .scheme( parentScheme )
                .encodedAuthority( childHost )
                .encodedPath( childPath )
                .encodedQuery( childQuery )
                .build().toString();
        config.async = async;
        config.fileScheme = "file".equals(parentScheme);
        return config;
    }

    /**
     * prepareHeaders sets Cookie, User-Agent, Cache-Control, Referer and, for a non-empty
     * mimeType, Content-Type on this same builder during open, so script should set those names
     * after open.
     */
    @JavascriptInterface
    public void setRequestHeader(String header, String value) {
        try {
            log("setRequestHeader(label: " + header + ", value: " + value + ")");
            requestBuilder.headers.set(header, value);
        } catch (Exception e) {
            AppLog.root.error(e);
        }
    }

    /**
     * Empty, so every log call in this class discards its message.
     */
    public void log(String log) {
    }

    /**
     * Mutable box for the latest response text, written by handleResponse and loadLocalFile.
     */
    private static class ResponseHolder {
        public String text = null;
    }

    /**
     * Pairs a URL with the mode number send switches on; send skips an entry whose mode is outside
     * 0 to 3.
     */
    private static class BlacklistEntry {
        public int mode;
        public String url;

        public BlacklistEntry(String url, int mode) {
            this.url = url;
            this.mode = mode;
        }
    }

    /**
     * Result of buildRequestConfig; fileScheme is true only when the resolved scheme is file.
     */
    private static class RequestConfig {
        public String url;
        public String method;
        public boolean async;
        public boolean fileScheme;
        RequestConfig() {}
    }

    /**
     * Serialized by gson in __getAllRequestData; SerializedName fixes the JSON keys, whatever the
     * fields are named.
     */
    private static final class ResponseData {
        @SerializedName("statusCode")
        public int statusCode;

        @SerializedName("statusText")
        public String statusText;

        @SerializedName("responseType")
        public String responseType;

        @SerializedName("responseHeaders")
        public Map<String, String> responseHeaders;

        public ResponseData(final int statusCode,
                            String statusText,
                            String responseType,
                            Map<String, String> responseHeaders) {

            this.statusCode = statusCode;
            this.statusText = statusText;
            this.responseType = responseType;
            this.responseHeaders = responseHeaders;
        }
    }

}
