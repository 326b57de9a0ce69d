// Stand-in for ExoPlayer 2.10: AudioCapabilities, its members under the short names the code calls. Called members only.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class AudioCapabilities {
    public final int maxChannelCount;

    public AudioCapabilities(int maxChannelCount) {
        this.maxChannelCount = maxChannelCount;
    }

    public static AudioCapabilities a(Context context, Intent intent) {
        return new AudioCapabilities(intent == null ? 2 : intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 2));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AudioCapabilities && ((AudioCapabilities) o).maxChannelCount == maxChannelCount;
    }

    @Override
    public int hashCode() {
        return maxChannelCount;
    }
}
