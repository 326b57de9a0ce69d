/*
 * Lets the page's XMLHttpRequest calls go through native bridges. SCRIPT, once run in the page,
 * replaces window.XMLHttpRequest with a constructor that calls create for each new request and
 * forwards open, headers, send and abort to the returned bridge. When create returns null, that
 * constructor hands back the page's native XMLHttpRequest instead. The enabled flag is static, so
 * setEnabled changes creation for every instance.
 */
package unnamed;

import android.webkit.JavascriptInterface;

/**
 * The page's MyXMLHttpRequestHelper: creates one XmlHttpRequestBridge per XMLHttpRequest of the
 * page (SCRIPT replaces XMLHttpRequest with one that goes through it).
 */
public class XhrHelper implements JsHandler {
    public static boolean initialized = false;
    public static boolean enabled = true;

    /**
     * Names count up as xhr1, xhr2 and so on. The early return skips a second run once
     * XMLHttpRequest has _requests. Assigning readyState does the work: from 2 it reads status and
     * headers from __getAllRequestData, at 4 it reads the body (parsed as JSON when responseType
     * is 'json') and then calls onreadystatechange. At 4 it also drops the request from _requests
     * and calls onload. open treats async as true unless it is exactly false, and send passes ''
     * for a null body.
     */
    public static final String SCRIPT = "(function(){"
            + "var helper=window.MyXMLHttpRequestHelper;if(!helper||window.XMLHttpRequest._requests)return;"
            + "var Native=window.XMLHttpRequest,count=0;"
            + "function X(){var name='xhr'+(++count);var bridge=helper.create(name,document.location.href);"
            + "if(!bridge)return new Native();"
            + "this._name=name;this._bridge=bridge;this._readyState=0;this.status=0;this.statusText='';"
            + "this.responseText='';this.response='';this.responseType='';this._headers={};X._requests[name]=this;}"
            + "X._requests={};X.UNSENT=0;X.OPENED=1;X.HEADERS_RECEIVED=2;X.LOADING=3;X.DONE=4;"
            + "Object.defineProperty(X.prototype,'readyState',{get:function(){return this._readyState;},"
            + "set:function(v){this._readyState=v;"
            + "if(v>=2){var d=JSON.parse(this._bridge.__getAllRequestData());this.status=d.statusCode;"
            + "this.statusText=d.statusText;this._headers=d.responseHeaders||{};}"
            + "if(v==4){this.responseText=this._bridge.getResponseText();"
            + "this.response=this.responseType=='json'?JSON.parse(this.responseText||'null'):this.responseText;}"
            + "if(typeof this.onreadystatechange==='function')this.onreadystatechange();"
            + "if(v==4){delete X._requests[this._name];if(typeof this.onload==='function')this.onload();}}});"
            + "X.prototype.open=function(m,u,a,user,pw){this._bridge.open(String(m),String(u),a!==false,user||'',pw||'');};"
            + "X.prototype.setRequestHeader=function(h,v){this._bridge.setRequestHeader(String(h),String(v));};"
            + "X.prototype.overrideMimeType=function(t){this._bridge.overrideMimeType(String(t));};"
            + "X.prototype.send=function(b){this._bridge.send(b==null?'':String(b));};"
            + "X.prototype.abort=function(){this._bridge.abort();if(typeof this.onabort==='function')this.onabort();};"
            + "X.prototype.getAllResponseHeaders=function(){return this._bridge.getAllResponseHeaders();};"
            + "X.prototype.getResponseHeader=function(n){return this._bridge.getResponseHeader(String(n));};"
            + "window.XMLHttpRequest=X;})()";

    public final PlaybackFeature feature;

    public XhrHelper(PlaybackFeature feature) {
        this.feature = feature;
    }

    public static void setEnabled(boolean enabled) {
        XhrHelper.enabled = enabled;
    }

    /** A bridge for the page's request "name" (the key of XMLHttpRequest._requests); null when disabled. */
    @JavascriptInterface
    public XmlHttpRequestBridge create(String name, String referrer) {
        // A null result makes SCRIPT's constructor fall back to the native XMLHttpRequest, so page
        // requests still work while disabled.
        return enabled ? new XmlHttpRequestBridge(feature, name, referrer) : null;
    }
}
