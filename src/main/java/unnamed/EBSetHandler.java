package unnamed;

import java.io.IOException;

/** Hands the response of an asynchronous XMLHttpRequest to its bridge; a failure is logged. */
public final class EBSetHandler implements HttpCall.ResponseCallback {
    public final XmlHttpRequestBridge bridge;

    public EBSetHandler(XmlHttpRequestBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResponse(HttpCall call, LogContext response) {
        bridge.handleResponse(response);
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        AppLog.root.error(e);
    }
}
