package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

public class VolumeController implements PlayerHolder, VolumeObserverCallback {
    public final PlayerConfig playerProvider;
    public final boolean volumeControlDisabled;
    public final Context context;
    public final Handler handler;
    public RingerObserver ringerObserver;
    public AudioController audioController;
    public int volumeLevel = 0;
    public int pendingVolume = 0;
    public AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> {};

    private static class DeviceRule {
        public String brand;
        public String model;
        public String device;
        public boolean enabled;
    }
    public static boolean isAmazonFireTv = Build.MODEL.startsWith("AFT");
    public static final List<DeviceRule> deviceBlacklist = Arrays.asList();

    public static boolean matchesDevice(String label, String value) {
        return value == null || label.equals(value);
    }

    public VolumeController(Context context, AppConfigHolder appConfig, PlayerConfig playerProvider) {
        this.context = context;
        this.playerProvider = playerProvider;
        this.handler = new Handler(Looper.myLooper());
        ringerObserver = new RingerObserver(context, handler, this);
        audioController = new AudioController((AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        onVolumeChanged(audioController.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        this.volumeControlDisabled = (Boolean) Stream.of(deviceBlacklist).filter((Predicate<DeviceRule>) (DeviceRule x) -> {
            return matchesDevice(Build.BRAND, x.brand) && matchesDevice(Build.MODEL, x.model) && matchesDevice(Build.DEVICE, x.device);
        }).findFirst().map((x) -> x.enabled).orElse(false);
    }

    public final Player getPlayer() {
        return ((PlayerManager) playerProvider).getCurrentPlayer();
    }

    public int setVolume(int volume) {
        if (volumeControlDisabled) {
            return 0;
        }
        if (volume > 100) {
            return 1;
        }

        // On Amazon Fire TV devices the operation is routed to the player instead
        if (isAmazonFireTv && getPlayer().supportsVolume()) {
            getPlayer().setVolume(volume / 100f);
            volumeLevel = volume;
            return 0;
        }

        try {
            int res = audioController.audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

            if (res == 1) {

            }
            float max = audioController.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            double sysVol;
            if (volumeLevel < volume) {
                sysVol = Math.ceil(max * ((float)volume / 100f));
            } else {
                sysVol = Math.floor(max * ((float)volume / 100f));
            }

            volumeLevel = volume;
            handler.post(() -> {
                try {
                    audioController.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) sysVol, AudioManager.FLAG_VIBRATE);
                    audioController.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                } catch (Exception ex) {
                    AppLog.tree.error(ex);
                }
            });
            
        } catch (Exception ex) {
            AppLog.tree.error(ex);
        }
        return 0;
    }

    public int getVolume() {
        if (volumeControlDisabled) {
            return 0;
        }

        if (isAmazonFireTv && getPlayer().supportsVolume()) {
            float vol = 0;
            vol = 100f * getPlayer().getVolume();
            return (int)vol;
        }

        return volumeLevel;
    }

    /** The system media volume (0..max steps, as RingerObserver reports it) as the page's 0..100. */
    @Override
    public void onVolumeChanged(int volume) {
        volumeLevel = Math.round(100f * volume / audioController.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    public boolean isMuted() {
        if (getPlayer().supportsMute()) {
            return getPlayer().isMute();
        }
        if (Build.VERSION.SDK_INT < 23) {
            // before Android 6 a muted stream reads as volume 0
            return audioController.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
        }
        return audioController.audioManager.isStreamMute(AudioManager.STREAM_MUSIC);
    }

    public void setMuted(boolean muted) {
        if (getPlayer().supportsMute()) {
            getPlayer().setMute(muted);
        } else {
            // An engine without a mute of its own: the media stream is muted.
            if (Build.VERSION.SDK_INT < 23) {
                audioController.audioManager.setStreamMute(AudioManager.STREAM_MUSIC, muted);
            } else {
                audioController.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, muted ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
            }
        }
    }
}
