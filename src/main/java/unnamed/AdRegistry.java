package unnamed;

import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

public class AdRegistry {

    public static final String TAG = "Cq";
    public static final SparseArray<AdRecord> callbacks = new SparseArray<>();
    public static final AtomicInteger idCounter = new AtomicInteger();

    static final class AdRecord {
        public final InterstitialListener ad;
        public boolean shown;
        public boolean dismissed;

        public AdRecord(InterstitialListener ad) {
            this.ad = ad;
        }
    }

    public static int register(InterstitialListener ad) {
        if (ad == null) {
            return -1;
        }
        int id = -1;
        // -1 is the failure id returned for a null listener, so it is skipped if the counter ever
        // wraps around to it.
        while (id == -1) {
            id = idCounter.incrementAndGet();
        }
        // The id is returned right after posting; the posted task does the actual registering.
        Dispatcher.post(new RegisterTask(id, ad));
        return id;
    }

    public static void unregister(int id, AdEvent reason) {
        // -1 is what register returns for a null listener, so there is nothing to remove.
        if (id == -1) {
            return;
        }
        Dispatcher.post(new UnregisterTask(reason, id));
    }


    public enum AdEvent {
        CREATED,
        CREATION_FAILED,
        DISMISSED,
        AD_CLICKED;
    }
}
