package unnamed;

/**
 * The channel being played. The portal hook reports what the portal lists and the content id it
 * plays; a played channel becomes the current item, posted to itemChanges.
 */
public class PlaylistController extends ContentListener implements VideoOutput {
    public final EventBus<PlaylistItem> itemChanges = new EventBus<>();
    public int playlistType;
    public PlaylistItem currentItem;

    public PlaylistItem getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(PlaylistItem item) {
        currentItem = item;
        itemChanges.post(item);
    }

    @Override
    public synchronized void onContentId(int contentId) {
        super.onContentId(contentId);
        playlistType = contentType;
        if (contentId != 0) {
            setCurrentItem(new ChannelItem(contentId, contentType));
        }
    }
}
