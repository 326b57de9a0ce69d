// Stand-in for ExoPlayer's scheduler Requirements: only the constructor its orphan creator calls.
package com.google.android.exoplayer2.scheduler;

public final class Requirements {
    public Requirements(int requirements) {}
}
