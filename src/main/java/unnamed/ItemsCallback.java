package unnamed;

import java.util.List;

/**
 * Receives the cues once loading finishes.
 */
public interface ItemsCallback {
    void onItemsLoaded(List<Cue> cues);
}
