package unnamed;

import android.media.AudioManager;

/** The system audio manager the volume controller acts on. */
public class AudioController {
    public final AudioManager audioManager;

    public AudioController(AudioManager audioManager) {
        this.audioManager = audioManager;
    }
}
