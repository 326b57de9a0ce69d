// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): AudioCapabilities. Called members only.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class uz {
    public final int maxChannelCount;

    public uz(int maxChannelCount) {
        this.maxChannelCount = maxChannelCount;
    }

    public static uz a(Context context, Intent intent) {
        return new uz(intent == null ? 2 : intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 2));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof uz && ((uz) o).maxChannelCount == maxChannelCount;
    }

    @Override
    public int hashCode() {
        return maxChannelCount;
    }
}
