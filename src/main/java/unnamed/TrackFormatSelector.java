/*
 * Strategy that picks track indices from the supported formats, loaded chunks, enabled formats and
 * format support values; DEFAULT delegates to TrackFormatSelectors.selectDefault.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.List;

public interface TrackFormatSelector {

    int[] selectTracks(Format[] supportedFormats,
                       List<? extends LoadedChunk> chunks,
                       TrackFormat[] enabledFormats,
                       int[] formatSupport);

    TrackFormatSelector DEFAULT = TrackFormatSelectors::selectDefault;

}
