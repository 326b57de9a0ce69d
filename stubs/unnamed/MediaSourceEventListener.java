// Stand-in for ExoPlayer 2.10: MediaSourceEventListener, its members under the short names the code calls. Called members only.
package unnamed;

import java.io.IOException;

public interface MediaSourceEventListener {
    default void a(int windowIndex, ExoMediaSource.MediaPeriodId periodId) {}
    default void b(int windowIndex, ExoMediaSource.MediaPeriodId periodId) {}
    default void c(int windowIndex, ExoMediaSource.MediaPeriodId periodId) {}
    default void a(int windowIndex, ExoMediaSource.MediaPeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}
    default void b(int windowIndex, ExoMediaSource.MediaPeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}
    default void c(int windowIndex, ExoMediaSource.MediaPeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}
    default void a(int windowIndex, ExoMediaSource.MediaPeriodId periodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {}
    default void a(int windowIndex, ExoMediaSource.MediaPeriodId periodId, MediaLoadData mediaLoadData) {}
    default void b(int windowIndex, ExoMediaSource.MediaPeriodId periodId, MediaLoadData mediaLoadData) {}

    class LoadEventInfo {
    }

    class MediaLoadData {
    }
}
