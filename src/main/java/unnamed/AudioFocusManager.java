/*
 * Tracks Android audio focus for a player and turns focus changes into player commands and a
 * volume level. requestFocus asks the system for focus only when none is held. On API 26 and later
 * it uses a cached AudioFocusRequest, and on older versions it uses the listener and stream-type
 * call. updateFocus and maybeRequestFocus choose between requesting, abandoning or answering
 * directly. The inner listener writes focusState, which requestFocus and abandonFocus also read
 * and reset. It then calls the callback and updates volumeMultiplier. audioAttributes must be set
 * before focus is requested with a nonzero audioFocusGain.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusManager {
    public final FocusCallback listener;
    public final AudioFocusListener focusListener;
    public final AudioManager audioManager;

    public AudioAttributesConfig audioAttributes;
    /**
     * Stays 0 until a caller assigns it. While 0, no focus is wanted, and requestFocus returns 1
     * without asking the system. While 1, abandonFocus keeps focus held across pauses.
     */
    public int audioFocusGain;
    public AudioFocusRequest focusRequest;
    /**
     * When true, the next request on API 26 and later rebuilds the cached request so it picks up
     * the current attributes and pause-when-ducked flag.
     */
    public boolean focusRequestDirty;
    /**
     * 0 means no focus is held and 1 means focus is held. 2 means paused by a transient loss, 3
     * means ducked, and -1 means permanently lost.
     */
    public int focusState;
    /**
     * 1.0 normally and 0.2 while ducked. The player is told only when this value changes.
     */
    public float volumeMultiplier;

    public AudioFocusManager(Context context, FocusCallback listener) {
        this.volumeMultiplier = 1.0F;

        // Uses the application context, so the manager does not hold on to the caller's context.
        this.audioManager = (AudioManager) context.getApplicationContext().getSystemService("audio");

        this.listener = listener;
        this.focusListener = new AudioFocusListener();
        this.focusState = 0;
    }

    public final int requestFocus() {
        // With no focus wanted, any held focus is abandoned by force, and the player is told to
        // play.
        if (this.audioFocusGain == 0) {
            if (this.focusState != 0) {
                this.abandonFocus(true);
            }

            return 1;
        } else {
            // While focus is held, the system is not asked again, and the answer comes from the
            // current state.
            if (this.focusState == 0) {
                int focusRequestResult;
                if (Limits.SDK_INT >= 26) {
                    // The request is reused until it is marked dirty.
                    if (this.focusRequest == null || this.focusRequestDirty) {
                        AudioFocusRequest focusRequest = this.focusRequest;
                        AudioFocusRequest.Builder requestBuilder;
                        if (focusRequest == null) {
                            requestBuilder = new AudioFocusRequest.Builder(this.audioFocusGain);
                        } else {
                            // Building from the old request copies its settings, and the
                            // attributes, flag and listener are applied again below.
                            requestBuilder = new AudioFocusRequest.Builder(focusRequest);
                        }

                        boolean shouldPauseWhenDucked = this.shouldPauseWhenDucked();
                        AudioAttributesConfig attributes = this.audioAttributes;
                        // Both request paths need audioAttributes, so it must be set first.
                        Preconditions.checkNotNull(attributes);
                        this.focusRequest = requestBuilder.setAudioAttributes(attributes.toPlatformAttributes()).setWillPauseWhenDucked(shouldPauseWhenDucked).setOnAudioFocusChangeListener(this.focusListener).build();
                        this.focusRequestDirty = false;
                    }

                    focusRequestResult = this.audioManager.requestAudioFocus(this.focusRequest);
                } else {
                    AudioManager manager = this.audioManager;
                    AudioFocusListener changeListener = this.focusListener;
                    AudioAttributesConfig attributes = this.audioAttributes;
                    Preconditions.checkNotNull(attributes);
                    // Pre-26 devices take a stream type, which is derived from the attributes'
                    // usage.
                    focusRequestResult = manager.requestAudioFocus(changeListener, Limits.streamTypeForUsage(attributes.usage), this.audioFocusGain);
                }

                // 1 is AUDIOFOCUS_REQUEST_GRANTED. A failed result leaves the state at 0, so the
                // next call asks again.
                this.focusState = focusRequestResult == 1 ? 1 : 0;
            }

            // Maps state 0 to -1 (don't play), state 2 to 0 (pause), and any other state to 1
            // (play). For example, state 3 (ducked) returns 1, so playback goes on at the lowered
            // volume.
            return this.focusState == 0 ? -1 : (this.focusState == 2 ? 0 : 1);
        }
    }

    public int maybeRequestFocus(boolean playerShouldBePlaying) {
        return playerShouldBePlaying ? this.requestFocus() : -1;
    }

    public final boolean shouldPauseWhenDucked() {
        AudioAttributesConfig attributes = this.audioAttributes;
        return attributes != null && attributes.contentType == 1;
    }

    /**
     * When playback is not wanted, focus is abandoned without force, which can keep a gain-1 hold.
     * A playerState of 1 returns 1 without touching focus. Every other state requests focus.
     */
    public int updateFocus(boolean playerShouldBePlaying, int playerState) {
        int result;
        if (!playerShouldBePlaying) {
            this.abandonFocus(false);
            result = -1;
        } else if (playerState == 1) {
            result = playerShouldBePlaying ? 1 : -1;
        } else {
            result = this.requestFocus();
        }

        return result;
    }

    public final void abandonFocus(boolean forceAbandon) {
        // Does nothing when no focus is wanted and none is held.
        if (this.audioFocusGain != 0 || this.focusState != 0) {
            // With gain 1, focus is kept unless it was lost (-1) or the call forces abandonment.
            // Any other gain always abandons.
            if (this.audioFocusGain != 1 || this.focusState == -1 || forceAbandon) {
                if (Limits.SDK_INT >= 26) {
                    // On API 26 and later, only a request that was actually built can be
                    // abandoned.
                    if (this.focusRequest != null) {
                        this.audioManager.abandonAudioFocusRequest(this.focusRequest);
                    }
                } else {
                    this.audioManager.abandonAudioFocus(this.focusListener);
                }

                // Resetting to 0 makes the next requestFocus ask the system again.
                this.focusState = 0;
            }
        }
    }

    private class AudioFocusListener implements android.media.AudioManager.OnAudioFocusChangeListener {
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                // These are AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, LOSS_TRANSIENT, LOSS and GAIN. Any
                // other change, such as a transient gain, is only logged and leaves the state and
                // volume as they were.
                case -3:
                    if (AudioFocusManager.this.shouldPauseWhenDucked()) {
                        AudioFocusManager.this.focusState = 2;
                    } else {
                        AudioFocusManager.this.focusState = 3;
                    }
                    break;
                case -2:
                    AudioFocusManager.this.focusState = 2;
                    break;
                case -1:
                    AudioFocusManager.this.focusState = -1;
                    break;
                case 1:
                    AudioFocusManager.this.focusState = 1;
                    break;
                default:
                    LogHelper.warnWithValue("Unknown focus change type: ", focusChange, "AudioFocusManager");
                    return;
            }

            // State -1 sends command -1 and then abandons by force, state 1 sends 1, and state 2
            // sends 0. A plain duck (3) sends nothing and only lowers the volume.
            switch (AudioFocusManager.this.focusState) {
                case -1:
                    ((PlayerImpl.ComponentListener) AudioFocusManager.this.listener).executePlayerCommand(-1);
                    // After this call the state is 0, so the volume computed below goes back to
                    // 1.0.
                    AudioFocusManager.this.abandonFocus(true);
                    break;
                case 0:
                    break;
                case 1:
                    ((PlayerImpl.ComponentListener) AudioFocusManager.this.listener).executePlayerCommand(1);
                    break;
                case 2:
                    ((PlayerImpl.ComponentListener) AudioFocusManager.this.listener).executePlayerCommand(0);
                    break;
                case 3:
                    break;
                default:
                    throw new IllegalStateException("Unknown audio focus state: " + AudioFocusManager.this.focusState);
            }

            // Ducking lowers the volume instead of pausing
            float volumeMultiplier;
            // For example, a duck without pausing gives 0.2, and a later gain restores 1.0.
            if (AudioFocusManager.this.focusState == 3) {
                volumeMultiplier = 0.2F;
            } else {
                volumeMultiplier = 1.0F;
            }

            if (AudioFocusManager.this.volumeMultiplier != volumeMultiplier) {
                AudioFocusManager.this.volumeMultiplier = volumeMultiplier;
                ((PlayerImpl.ComponentListener) AudioFocusManager.this.listener).player.updateVolume();
            }
        }

        private AudioFocusListener() {
        }
    }

    /**
     * The listener casts this callback to PlayerImpl.ComponentListener, so any other
     * implementation throws ClassCastException when focus changes.
     */
    public interface FocusCallback {

    }
}
