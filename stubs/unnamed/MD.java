// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): MediaSourceEventListener (MD.b LoadEventInfo, MD.c MediaLoadData). Called members only.
package unnamed;

import java.io.IOException;

public interface MD {
    default void a(int windowIndex, LD.a periodId) {}
    default void b(int windowIndex, LD.a periodId) {}
    default void c(int windowIndex, LD.a periodId) {}
    default void a(int windowIndex, LD.a periodId, b loadEventInfo, c mediaLoadData) {}
    default void b(int windowIndex, LD.a periodId, b loadEventInfo, c mediaLoadData) {}
    default void c(int windowIndex, LD.a periodId, b loadEventInfo, c mediaLoadData) {}
    default void a(int windowIndex, LD.a periodId, b loadEventInfo, c mediaLoadData, IOException error, boolean wasCanceled) {}
    default void a(int windowIndex, LD.a periodId, c mediaLoadData) {}
    default void b(int windowIndex, LD.a periodId, c mediaLoadData) {}

    class b {
    }

    class c {
    }
}
