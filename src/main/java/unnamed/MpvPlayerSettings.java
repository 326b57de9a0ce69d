/*
 * Holds one row of mpv options as nullable fields set through the constructor, and
 * MpvPlayerFactory reads them through the getters when playback starts. A null Boolean is read as
 * off there. A null or empty String leaves that option at mpv's default.
 */
package unnamed;

/**
 * The stored settings row of the mpv player engine. Field names are the column property names.
 */
public class MpvPlayerSettings extends BaseEntity {
    /**
     * transient excludes the session from Java serialization; only attach sets it.
     */
    public transient DaoSession daoSession;
    public Long id;
    public Boolean hardware_decoding;
    public String video_debanding;
    public String video_sync;
    public Boolean video_interpolation;
    public Boolean gpu_debug;
    public Boolean video_fast_decode;
    public String video_scale;
    public String video_downscale;
    public String video_tscale;

    /**
     * Arguments map one-to-one, in order, onto the fields of the same names.
     */
    public MpvPlayerSettings(Long id, Boolean hardware_decoding, String video_debanding, String video_sync,
            Boolean video_interpolation, Boolean gpu_debug, Boolean video_fast_decode, String video_scale,
            String video_downscale, String video_tscale) {
        this.id = id;
        this.hardware_decoding = hardware_decoding;
        this.video_debanding = video_debanding;
        this.video_sync = video_sync;
        this.video_interpolation = video_interpolation;
        this.gpu_debug = gpu_debug;
        this.video_fast_decode = video_fast_decode;
        this.video_scale = video_scale;
        this.video_downscale = video_downscale;
        this.video_tscale = video_tscale;
    }

    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Overrides BaseEntity's getter so the row key is exposed as a Long, which may be null.
     */
    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Getters return the stored wrappers unchanged, so callers must handle null.
     */
    public Boolean getHardwareDecoding() {
        return hardware_decoding;
    }

    public String getVideoDebanding() {
        return video_debanding;
    }

    public String getVideoSync() {
        return video_sync;
    }

    public Boolean getVideoInterpolation() {
        return video_interpolation;
    }

    public Boolean getGpuDebug() {
        return gpu_debug;
    }

    public Boolean getVideoFastDecode() {
        return video_fast_decode;
    }

    public String getVideoScale() {
        return video_scale;
    }

    public String getVideoDownscale() {
        return video_downscale;
    }

    public String getVideoTscale() {
        return video_tscale;
    }
}
