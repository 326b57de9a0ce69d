// Stand-in for ExoPlayer 2.10 (com.google.android.exoplayer2.trackselection.DefaultTrackSelector): called members only; fields keep the renamed names the code reads.
package com.google.android.exoplayer2.trackselection;

import android.util.SparseArray;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ExoTrackSelection;
import unnamed.TrackSelectionArray;
import unnamed.SimpleExoPlayer;
import unnamed.AdaptiveTrackSelection;
import unnamed.BaseTrackSelection;
import unnamed.MappingTrackSelector;

public class DefaultTrackSelector extends MappingTrackSelector {
    public final AtomicReference<Parameters> f = new AtomicReference<>(new Parameters(new SparseArray<>()));
    public SimpleExoPlayer player;
    public TrackSelectionArray selections = new TrackSelectionArray();

    /**
     * The track selection factory is ignored here, whereas ExoPlayer's selector uses it to build
     * adaptive selections.
     */
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory trackSelectionFactory) {
    }

    /** Sets the parameters the builder holds; a changed selection is reported to the player's listeners. */
    public void a(c builder) {
        f.set(new Parameters(builder.x));
        if (player != null && this.c != null) {
            TrackSelectionArray before = selections;
            select();
            for (int i = 0; i < selections.a; i++) {
                if (groupOf(before, i) != groupOf(selections, i)) {
                    player.d.post(() -> player.notifyTracksChanged(allGroups(), selections));
                    return;
                }
            }
        }
    }

    static TrackGroup groupOf(TrackSelectionArray selections, int renderer) {
        return renderer < selections.a && selections.b[renderer] != null ? ((BaseTrackSelection) selections.b[renderer]).a : null;
    }

    /** Picks each renderer's track: its override, else the first group's first track. */
    public TrackSelectionArray select() {
        // ExoPlayer weighs formats, renderer capabilities and parameters. This stub takes the
        // override's group and tracks, else track 0 of group 0, and an override group index past
        // the renderer's groups falls back to group 0.
        MappingTrackSelector.MappedTrackInfo info = this.c;
        SparseArray<Map<TrackGroupArray, SelectionOverride>> overrides = f.get().x;
        ExoTrackSelection[] picked = new ExoTrackSelection[info.a];
        for (int i = 0; i < info.a; i++) {
            TrackGroupArray groups = info.c[i];
            Map<TrackGroupArray, SelectionOverride> map = overrides.get(i);
            SelectionOverride override = map == null ? null : map.get(groups);
            int group = override != null && override.groupIndex < groups.b ? override.groupIndex : 0;
            if (groups.b > 0) {
                picked[i] = new BaseTrackSelection(groups.a(group), override != null ? override.tracks : new int[]{0});
            }
        }
        selections = new TrackSelectionArray(picked);
        return selections;
    }

    public TrackGroupArray allGroups() {
        ArrayList<TrackGroup> all = new ArrayList<>();
        for (TrackGroupArray groups : this.c.c) {
            for (int g = 0; g < groups.b; g++) {
                all.add(groups.a(g));
            }
        }
        return new TrackGroupArray(all.toArray(new TrackGroup[0]));
    }

    public static final class Parameters {
        public final SparseArray<Map<TrackGroupArray, SelectionOverride>> x;

        public Parameters(SparseArray<Map<TrackGroupArray, SelectionOverride>> overrides) {
            this.x = overrides;
        }

        /** A builder holding a copy of these parameters. */
        public c a() {
            SparseArray<Map<TrackGroupArray, SelectionOverride>> copy = new SparseArray<>();
            for (int i = 0; i < x.size(); i++) {
                copy.put(x.keyAt(i), new java.util.HashMap<>(x.valueAt(i)));
            }
            return new c(copy);
        }
    }

    /** ParametersBuilder. */
    public static final class c {
        public final SparseArray<Map<TrackGroupArray, SelectionOverride>> x;

        public c(SparseArray<Map<TrackGroupArray, SelectionOverride>> overrides) {
            this.x = overrides;
        }
    }

    public static final class SelectionOverride {
        public final int groupIndex;
        public final int[] tracks;

        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            this.tracks = tracks;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof SelectionOverride && ((SelectionOverride) o).groupIndex == groupIndex
                    && java.util.Arrays.equals(((SelectionOverride) o).tracks, tracks);
        }

        @Override
        public int hashCode() {
            return 31 * groupIndex + java.util.Arrays.hashCode(tracks);
        }
    }
}
