package unnamed;

import okhttp3.Call;

/** Cancels the exchange of a call. */
public final class StreamHandle {
    public final Call call;

    public StreamHandle(Call call) {
        this.call = call;
    }

    public void cancel() {
        call.cancel();
    }
}
