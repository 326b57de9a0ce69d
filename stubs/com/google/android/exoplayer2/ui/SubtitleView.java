// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.ui.SubtitleView): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.List;

import unnamed.ExoCue;

/** Shows the current cues; here it only keeps them. */
public final class SubtitleView extends View {
    public List<ExoCue> cues = Collections.emptyList();
    public boolean userStyle;
    public boolean userTextSize;

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a() {
        userStyle = true;
    }

    public void b() {
        userTextSize = true;
    }

    public void a(List<ExoCue> cues) {
        this.cues = cues == null ? Collections.<ExoCue>emptyList() : cues;
        invalidate();
    }
}
