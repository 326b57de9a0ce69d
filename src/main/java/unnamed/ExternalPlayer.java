/*
 * Hands the current URL to another app through an ACTION_VIEW intent and reports progress with
 * setState. start launches the intent for result under REQUEST_CODE and sets playing, which
 * isPlaying returns as is and only stop clears. An empty URL sets state 5 and sends no intent. If
 * no app can take the intent, the error is logged and state 6 is set.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The "external" engine: another app plays the URL (ACTION_VIEW). Its result comes back to
 * MainActivity.onActivityResult as request 1002; it counts as playing until then.
 */
public class ExternalPlayer extends BasePlayer implements PlaybackSession {
    public static final int REQUEST_CODE = 1002;
    public boolean playing;

    public ExternalPlayer(PlayerConfig playerConfig) {
        super(playerConfig);
    }

    @Override
    public void start() {
        String url = getCurrentUrl();
        if (url.isEmpty()) {
            setState(5);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String mimeType = ((PlayableMediaInfo) getDataSource()).mimeType;
        intent.setDataAndType(Uri.parse(url), mimeType != null ? mimeType : "video/*");
        String title = getTitle();
        if (!title.isEmpty()) {
            intent.putExtra("title", title);
        }
        try {
            getActivity().startActivityForResult(intent, REQUEST_CODE);
            // playing and state 2 are set only after startActivityForResult returns, so a launch
            // that throws never sets playing.
            playing = true;
            setState(2);
        } catch (ActivityNotFoundException e) {
            AppLog.root.error(e);
            setState(6);
        }
    }

    @Override
    public void stop() {
        playing = false;
        super.stop();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean isExternal() {
        return true;
    }
}
