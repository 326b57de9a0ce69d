// Stand-in for ExoPlayer 2.10: DefaultBandwidthMeter, its members under the short names the code calls. Called members only.
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public final class DefaultBandwidthMeter implements BandwidthMeter {
    /** Country code -> indices into the initial bitrate tables b, c, d, e. */
    public static final Map<String, int[]> a_3 = new HashMap<>();
    public static final long[] b = {5700000L, 3500000L, 2000000L, 1100000L, 470000L};
    public static final long[] c = {200000L, 148000L, 132000L, 115000L, 95000L};
    public static final long[] d = {2200000L, 1300000L, 970000L, 810000L, 490000L};
    public static final long[] e = {5300000L, 3200000L, 2000000L, 1400000L, 690000L};

    public final Context context;
    public final SparseArray<Long> initialBitrates;
    public final EventDispatcher h = new EventDispatcher();

    public DefaultBandwidthMeter(Context context, SparseArray<Long> initialBitrates, int slidingWindowMaxWeight, Clock clock, boolean resetOnNetworkTypeChange) {
        this.context = context;
        this.initialBitrates = initialBitrates;
    }

    /** The listeners told of bandwidth samples. */
    public static final class EventDispatcher {
        public final java.util.List<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void a(Object listener) {
            listeners.remove(listener);
        }
    }
}
