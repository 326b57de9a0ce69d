/*
 * Exposes a profile's stored settings through getters and setters, and derives one value, the web
 * root URL, from the uuid. Most flags are boxed Boolean values, so an unset flag comes back as
 * null, and unboxing it throws. ProfileManager.createProfile avoids this by setting every Boolean
 * field to false on a new profile. The isMediaPlayerPerChannel method gives a primitive answer
 * beside the boxed getMediaPlayerPerChannel.
 */
package unnamed;

import java.util.List;

/**
 * A profile as the browser, the player and the screens read it; Profile is the one
 * implementation.
 */
public interface PortalSettings extends Entity {
    Boolean getAllowEmulatorUaDetection();

    Boolean getEnableMinistraCompatibility();

    Boolean getFixAjax();

    Boolean getFixBackgroundColor();

    Boolean getFixLocalFileScheme();

    Boolean getMediaPlayerPerChannel();

    Boolean getUseAlternativeWebViewScaleMethod();

    List<ChannelSettings> getDbChannelList();

    List<PortalDataEntity> getDbPortalDataList();

    String getApplyCssPatches();

    String getDeviceId();

    String getDeviceId2();

    String getFirmware();

    String getInternalPortalUrl();

    String getMacAddressAlt();

    String getMacSeedNetInterface();

    String getMediaPlayer();

    String getMediaPlayerAlt();

    String getMediaPlayerAlt2();

    String getName();

    String getPortalUrl();

    String getPortalUrlAlt();

    String getSerialNumberAlt();

    String getSignature();

    String getStbModel();

    String getStbModelAlt();

    String getUuid();

    /**
     * Unlike getMediaPlayerPerChannel, this getter returns a primitive, so it can never yield
     * null.
     */
    boolean isMediaPlayerPerChannel();

    void setCreatedByUser(boolean createdByUser);

    void setDeviceId(String deviceId);

    void setDeviceId2(String deviceId2);

    void setDeviceSignature(String deviceSignature);

    void setFixLocalFileScheme(Boolean fixLocalFileScheme);

    void setIsInternalPortal(Boolean isInternalPortal);

    void setMacAddressAlt(String macAddress);

    void setMacSeedNetInterface(String macInterface);

    void setMediaPlayer(String mediaPlayer);

    void setMediaPlayerCompat(String mediaPlayerCompat);

    void setMediaPlayerPerChannel(Boolean mediaPlayerPerChannel);

    void setName(String name);

    void setPortalUrl(String portalUrl);

    void setPortalUrlAlt(String portalUrl);

    void setSerialNumberAlt(String serialNumber);

    void setStbModelAlt(String stbModel);

    void setUuid(String uuid);

    void setRiktCompatibility(boolean on);

    void setOrbitaCompatibility(boolean on);

    /** Where the page's file:///home/web/ URLs point: the profile's web root (served by LocalFileContentProvider). */
    default String getHomePath() {
        return "file://" + StorageManager.buildWebrootPath(com.telvovia.stbemu.App.instance, getUuid());
    }
}
