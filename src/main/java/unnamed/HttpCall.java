package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** One HTTP call (OkHttp's Call). */
public final class HttpCall {
    public final Call call;
    public final CallState state = new CallState();

    public HttpCall(Call call) {
        this.call = call;
        this.state.stream = new StreamHandle(call);
    }

    public LogContext execute() throws IOException {
        return new LogContext(call.execute());
    }

    /** Runs the call in the background; the handler hears the response or the failure. */
    public void enqueue(final ResponseCallback handler) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                handler.onFailure(HttpCall.this, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                handler.onResponse(HttpCall.this, new LogContext(response));
            }
        });
    }

    /** Hears the result of an enqueued call. */
    public interface ResponseCallback {
        void onResponse(HttpCall call, LogContext response);

        void onFailure(HttpCall call, IOException e);
    }
}
