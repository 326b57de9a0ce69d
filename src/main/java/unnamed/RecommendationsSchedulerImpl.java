package unnamed;

import android.content.Context;

/**
 * The settings that switch recommendations on and the context that sets the alarm.
 */
public class RecommendationsSchedulerImpl implements RecommendationsScheduler {
    public final ProfileSettings settings;
    public final Context context;

    public RecommendationsSchedulerImpl(ProfileSettings settings, Context context) {
        this.settings = settings;
        this.context = context;
    }
}
