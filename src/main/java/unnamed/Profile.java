/*
 * Holds one device profile's settings as a mutable entity: identity (id, uuid, name), device
 * identifiers, firmware and image strings, proxy and connection limits, player, subtitle and
 * timeshift preferences, and two child lists of channels and portal data. Almost all stored values
 * are public fields with matching getter and setter pairs, and several pairs have Alt or Compat
 * twins that read or write the same field. The two child lists load lazily from the DaoSession
 * attached through setDaoSession, keyed by id, and are cached after the first load. Transient
 * fields hold the session references and the page-load compatibility flags.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.core.db.impl.models.ChannelEntityDao;
import com.telvovia.stbemu.core.db.impl.models.DBPortalDataDao;
import com.telvovia.stbemu.core.db.impl.models.DBProfileDao;

import org.greenrobot.greendao.DaoException;

import java.util.List;

public class Profile extends BaseEntity implements BrowserSettings {

    /**
     * Null until setDaoSession attaches a session. Both lazy list getters throw DaoException while
     * it is null and their list field is still null. Being transient, Gson and Java serialization
     * skip it, so a deserialized Profile starts detached.
     */
    public transient DaoSession daoSession;
    /**
     * Set only as a pair with daoSession inside setDaoSession, which copies the session's
     * dbProfileDao. Assigning the public daoSession field directly leaves this value stale.
     */
    public transient DBProfileDao myDao;

    public Long id;
    @SerializedField
    public String uuid;
    @SerializedField
    public String name;
    @SerializedField
    public String stb_model;
    @SerializedField
    public String portal_url;
    /**
     * Flags here and below are boxed Booleans, so null means "not set". The getters return that
     * null unchanged, and a caller that unboxes one must handle null first.
     */
    @SerializedField
    public Boolean is_internal_portal;
    /**
     * Though deprecated, it is still filled by the full constructor and returned by
     * getInternalPortalUrl and setInternalPortalUrl, so it still round-trips with every other
     * field.
     */
    @SerializedField
    @Deprecated
    public String internal_portal_url;

    @SerializedField
    public String display_resolution;
    @SerializedField
    public String video_resolution;
    @SerializedField
    public String mac_address;
    @SerializedField
    public String serial_number;
    @SerializedField
    public String user_agent;
    @SerializedField
    public String language;
    @SerializedField
    public String device_id;
    @SerializedField
    public Boolean use_mac_based_device_id;

    @SerializedField
    public String device_id_seed;
    @SerializedField
    public Boolean send_device_id;
    @SerializedField
    public String timezone;
    @SerializedField
    public String firmware_player_engine_ver;
    @SerializedField
    public String firmware_js_api_ver;
    @SerializedField
    public String firmware_stb_api_ver;
    @SerializedField
    public String image_version;
    @SerializedField
    public String image_description;
    @SerializedField
    public String image_date;
    @SerializedField
    public String hardware_vendor;
    @SerializedField
    public String hardware_version;
    @SerializedField
    public Boolean udpxy_enabled;
    @SerializedField
    public String udpxy_url;

    @SerializedField
    public String overwrite_stream_protocol;
    @SerializedField
    public Boolean use_http_proxy;
    @SerializedField
    public String proxy_host;
    /**
     * Boxed Integer. setProxyPort stores any value, null or out of port range, without checking
     * it.
     */
    @SerializedField
    public Integer proxy_port;
    @SerializedField
    public Boolean web_proxy_enabled;
    @SerializedField
    public String web_proxy_conn_name;

    @SerializedField
    public Boolean limit_max_connections;
    /**
     * Neither this limit nor ajax_connections_limit is range-checked by this class. Zero, negative
     * and null values pass through their setters unchanged.
     */
    @SerializedField
    public Integer generic_connections_limit;
    @SerializedField
    public Integer ajax_connections_limit;
    @SerializedField
    public Boolean use_alternative_web_view_scale_method;
    @SerializedField
    public Boolean allow_emulator_ua_detection;
    @SerializedField
    public Boolean fix_background_color;
    @SerializedField
    public Boolean fix_local_file_scheme;
    @SerializedField
    public Boolean fix_ajax;

    /**
     * Stored apart from custom_user_agent and user_agent. No method here switches between the two
     * strings based on this flag.
     */
    @SerializedField
    public Boolean use_custom_user_agent;
    /**
     * Written by setCustomUserAgent even though that setter's parameter is named userAgent.
     * setUserAgent writes user_agent instead.
     */
    @SerializedField
    public String custom_user_agent;

    @SerializedField
    public Boolean external_player_send_key_event;
    @SerializedField
    public Boolean external_player_send_back_key_event;
    @SerializedField
    public Boolean external_player_send_exit_key_event;
    @SerializedField
    public Boolean external_player_send_ok_key_event;
    @SerializedField
    public String ntp_server;

    @SerializedField
    public Integer lang_subtitles;
    @SerializedField
    public Boolean subtitles_on;
    @SerializedField
    public Integer lang_audiotracks;
    @SerializedField
    public String playlist_charset;

    @SerializedField
    public Boolean front_panel;
    @SerializedField
    public Boolean timeshift_enabled;
    @SerializedField
    public String timeshift_path;
    @SerializedField
    public String weather_place;

    @SerializedField
    public String stb_internal_config;
    /**
     * Boxed Long, so null is possible. getVideoResumeTime returns it as stored.
     */
    @SerializedField
    public Long video_resume_time;

    @SerializedField
    public String mac_seed_net_interface;

    @SerializedField
    public String tasks_data;

    @SerializedField
    public String screenshot;

    @SerializedField
    public Boolean use_extended_mag_api;

    @SerializedField
    public String firmware;
    @SerializedField
    public String media_player;
    @SerializedField
    public Boolean media_player_per_channel;
    @SerializedField
    public Boolean show_player_name;
    /**
     * Read by both getDeviceId2 and getDeviceId2Alt, and written by setDeviceId2.
     */
    @SerializedField
    public String device_id2;
    @SerializedField
    public String device_signature;
    @SerializedField
    public Boolean device_custom_dev_id2;

    @SerializedField
    public Boolean use_alt_stalker_auth_dialog;
    @SerializedField
    public String apply_css_patches;
    /**
     * The only primitive settings flag, so it is false rather than null when not given, and
     * isCreatedByUser never has to deal with null.
     */
    @SerializedField
    public boolean created_by_user = false;
    @SerializedField
    public Boolean enable_ministra_compatibility;
    @SerializedField
    public Boolean use_browser_redirection;

    public List<ChannelSettings> dbChannelList;

    @SerializedField
    @SerializedName("portal_data")
    public List<PortalDataEntity> dbPortalDataList;

    /**
     * Arguments are positional and follow the field declaration order. Many neighbouring
     * parameters share a type (String or Boolean), so a call that swaps two of them still compiles
     * and silently stores each value in the other's field.
     */
    public Profile(
        Long id,
        String uuid,
        String name,
        String stb_model,
        String portal_url,
        Boolean is_internal_portal,
        String internal_portal_url,
        String display_resolution,
        String video_resolution,
        String mac_address,
        String serial_number,
        String user_agent,
        String language,
        String device_id,
        Boolean use_mac_based_device_id,
        String device_id_seed,
        Boolean send_device_id,
        String timezone,
        String firmware_player_engine_ver,
        String firmware_js_api_ver,
        String firmware_stb_api_ver,
        String image_version,
        String image_description,
        String image_date,
        String hardware_vendor,
        String hardware_version,
        Boolean udpxy_enabled,
        String udpxy_url,
        String overwrite_stream_protocol,
        Boolean use_http_proxy,
        String proxy_host,
        Integer proxy_port,
        Boolean web_proxy_enabled,
        String web_proxy_conn_name,
        Boolean limit_max_connections,
        Integer generic_connections_limit,
        Integer ajax_connections_limit,
        Boolean use_alternative_web_view_scale_method,
        Boolean allow_emulator_ua_detection,
        Boolean fix_background_color,
        Boolean fix_local_file_scheme,
        Boolean fix_ajax,
        Boolean use_custom_user_agent,
        String custom_user_agent,
        Boolean external_player_send_key_event,
        Boolean external_player_send_back_key_event,
        Boolean external_player_send_exit_key_event,
        Boolean external_player_send_ok_key_event,
        String ntp_server,
        Integer lang_subtitles,
        Boolean subtitles_on,
        Integer lang_audiotracks,
        String playlist_charset,
        Boolean front_panel,
        Boolean timeshift_enabled,
        String timeshift_path,
        String weather_place,
        String stb_internal_config,
        Long video_resume_time,
        String mac_seed_net_interface,
        String tasks_data,
        String screenshot,
        Boolean use_extended_mag_api,
        String firmware,
        String media_player,
        Boolean media_player_per_channel,
        Boolean show_player_name,
        String device_id2,
        String device_signature,
        Boolean device_custom_dev_id2,
        Boolean use_alt_stalker_auth_dialog,
        String apply_css_patches,
        boolean created_by_user,
        Boolean enable_ministra_compatibility,
        Boolean use_browser_redirection
    ) {
        // Plain assignments with no validation or defaulting. The session, the DAO and both child
        // lists are left null, so the lists load lazily once a session is attached.
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.stb_model = stb_model;
        this.portal_url = portal_url;
        this.is_internal_portal = is_internal_portal;
        this.internal_portal_url = internal_portal_url;
        this.display_resolution = display_resolution;
        this.video_resolution = video_resolution;
        this.mac_address = mac_address;
        this.serial_number = serial_number;
        this.user_agent = user_agent;
        this.language = language;
        this.device_id = device_id;
        this.use_mac_based_device_id = use_mac_based_device_id;
        this.device_id_seed = device_id_seed;
        this.send_device_id = send_device_id;
        this.timezone = timezone;
        this.firmware_player_engine_ver = firmware_player_engine_ver;
        this.firmware_js_api_ver = firmware_js_api_ver;
        this.firmware_stb_api_ver = firmware_stb_api_ver;
        this.image_version = image_version;
        this.image_description = image_description;
        this.image_date = image_date;
        this.hardware_vendor = hardware_vendor;
        this.hardware_version = hardware_version;
        this.udpxy_enabled = udpxy_enabled;
        this.udpxy_url = udpxy_url;
        this.overwrite_stream_protocol = overwrite_stream_protocol;
        this.use_http_proxy = use_http_proxy;
        this.proxy_host = proxy_host;
        this.proxy_port = proxy_port;
        this.web_proxy_enabled = web_proxy_enabled;
        this.web_proxy_conn_name = web_proxy_conn_name;
        this.limit_max_connections = limit_max_connections;
        this.generic_connections_limit = generic_connections_limit;
        this.ajax_connections_limit = ajax_connections_limit;
        this.use_alternative_web_view_scale_method = use_alternative_web_view_scale_method;
        this.allow_emulator_ua_detection = allow_emulator_ua_detection;
        this.fix_background_color = fix_background_color;
        this.fix_local_file_scheme = fix_local_file_scheme;
        this.fix_ajax = fix_ajax;
        this.use_custom_user_agent = use_custom_user_agent;
        this.custom_user_agent = custom_user_agent;
        this.external_player_send_key_event = external_player_send_key_event;
        this.external_player_send_back_key_event = external_player_send_back_key_event;
        this.external_player_send_exit_key_event = external_player_send_exit_key_event;
        this.external_player_send_ok_key_event = external_player_send_ok_key_event;
        this.ntp_server = ntp_server;
        this.lang_subtitles = lang_subtitles;
        this.subtitles_on = subtitles_on;
        this.lang_audiotracks = lang_audiotracks;
        this.playlist_charset = playlist_charset;
        this.front_panel = front_panel;
        this.timeshift_enabled = timeshift_enabled;
        this.timeshift_path = timeshift_path;
        this.weather_place = weather_place;
        this.stb_internal_config = stb_internal_config;
        this.video_resume_time = video_resume_time;
        this.mac_seed_net_interface = mac_seed_net_interface;
        this.tasks_data = tasks_data;
        this.screenshot = screenshot;
        this.use_extended_mag_api = use_extended_mag_api;
        this.firmware = firmware;
        this.media_player = media_player;
        this.media_player_per_channel = media_player_per_channel;
        this.show_player_name = show_player_name;
        this.device_id2 = device_id2;
        this.device_signature = device_signature;
        this.device_custom_dev_id2 = device_custom_dev_id2;
        this.use_alt_stalker_auth_dialog = use_alt_stalker_auth_dialog;
        this.apply_css_patches = apply_css_patches;
        // Primitive parameter, so unlike the boxed flags around it this value can never be null.
        this.created_by_user = created_by_user;
        this.enable_ministra_compatibility = enable_ministra_compatibility;
        this.use_browser_redirection = use_browser_redirection;
    }

    @Override
    public Boolean getFixAjax() {
        // Returned as stored, so it may be null. Callers going through the BrowserSettings view
        // must handle that.
        return this.fix_ajax;
    }

    public Boolean getExternalPlayerSendOkKeyEvent() {
        return this.external_player_send_ok_key_event;
    }

    @Override
    public Boolean getFixLocalFileScheme() {
        return this.fix_local_file_scheme;
    }

    public String getFirmwareJsApiVer() {
        return this.firmware_js_api_ver;
    }

    public void setWebProxyEnabled(Boolean webProxyEnabled) {
        this.web_proxy_enabled = webProxyEnabled;
    }

    public String getFirmwarePlayerEngineVer() {
        return this.firmware_player_engine_ver;
    }

    @Override
    public String getDeviceId() {
        return this.device_id;
    }

    public String getFirmwareStbApiVer() {
        return this.firmware_stb_api_ver;
    }

    public void setNtpServer(String ntpServer) {
        this.ntp_server = ntpServer;
    }

    public Boolean getFrontPanel() {
        return this.front_panel;
    }

    public void setOverwriteStreamProtocol(String overwriteStreamProtocol) {
        this.overwrite_stream_protocol = overwriteStreamProtocol;
    }

    public Integer getGenericConnectionsLimit() {
        return this.generic_connections_limit;
    }

    public void setPlaylistCharset(String playlistCharset) {
        this.playlist_charset = playlistCharset;
    }

    public String getHardwareVendor() {
        return this.hardware_vendor;
    }

    @Override
    public Boolean getFixBackgroundColor() {
        return this.fix_background_color;
    }

    public String getHardwareVersion() {
        return this.hardware_version;
    }

    public void setSerialNumber(String serialNumber) {
        this.serial_number = serialNumber;
    }

    public String getImageDate() {
        return this.image_date;
    }

    public void setStbInternalConfig(String stbInternalConfig) {
        this.stb_internal_config = stbInternalConfig;
    }

    public String getImageDescription() {
        return this.image_description;
    }

    public void setStbModel(String stbModel) {
        this.stb_model = stbModel;
    }

    public String getImageVersion() {
        return this.image_version;
    }

    @Override
    public String getFirmware() {
        return this.firmware;
    }

    public Boolean getIsInternalPortal() {
        return this.is_internal_portal;
    }

    @Override
    public String getDeviceId2() {
        return this.device_id2;
    }

    public Integer getLangAudiotracks() {
        return this.lang_audiotracks;
    }

    public void setTimezone(String timezone1) {
        this.timezone = timezone1;
    }

    public Integer getLangSubtitles() {
        return this.lang_subtitles;
    }

    public void setUdpxyUrl(String udpxyUrl) {
        this.udpxy_url = udpxyUrl;
    }

    public String getLanguage() {
        return this.language;
    }

    @Override
    public String getMediaPlayer() {
        return this.media_player;
    }

    public Boolean getLimitMaxConnections() {
        return this.limit_max_connections;
    }

    @Override
    public Boolean getAllowEmulatorUaDetection() {
        return this.allow_emulator_ua_detection;
    }

    public String getMacAddress() {
        return this.mac_address;
    }

    @Override
    public String getMacSeedNetInterface() {
        return this.mac_seed_net_interface;
    }

    public String getNtpServer() {
        return this.ntp_server;
    }

    @Override
    public String getPortalUrl() {
        return this.portal_url;
    }

    public String getOverwriteStreamProtocol() {
        return this.overwrite_stream_protocol;
    }

    public String getPlaylistCharset() {
        return this.playlist_charset;
    }

    public String getProxyHost() {
        return this.proxy_host;
    }

    /**
     * Delegates to getMacAddress rather than reading mac_address, so a subclass override of
     * getMacAddress also changes this result.
     */
    @Override
    public String getMacAddressAlt() {
        return getMacAddress();
    }

    public Integer getProxyPort() {
        return this.proxy_port;
    }

    @Override
    public Boolean getUseAlternativeWebViewScaleMethod() {
        return this.use_alternative_web_view_scale_method;
    }

    public String getScreenshot() {
        return this.screenshot;
    }

    @Override
    public String getStbModel() {
        return this.stb_model;
    }

    public Boolean getSendDeviceId() {
        return this.send_device_id;
    }

    @Override
    public Boolean getEnableMinistraCompatibility() {
        return this.enable_ministra_compatibility;
    }

    public String getSerialNumber() {
        return this.serial_number;
    }

    @Override
    public Boolean getMediaPlayerPerChannel() {
        return this.media_player_per_channel;
    }

    public Boolean getShowPlayerName() {
        return this.show_player_name;
    }

    public String getStbInternalConfig() {
        return this.stb_internal_config;
    }

    @Override
    public void setCreatedByUser(boolean createdByUser) {
        // Writes the primitive field, so this flag cannot be reset to an unset state.
        this.created_by_user = createdByUser;
    }

    public Boolean getSubtitlesOn() {
        return this.subtitles_on;
    }

    @Override
    public void setPortalUrl(String portalUrl) {
        // Writes the same field as setPortalUrlAlt, so whichever setter runs last decides
        // getPortalUrl and getPortalUrlAlt.
        this.portal_url = portalUrl;
    }

    public String getTasksData() {
        return this.tasks_data;
    }

    @Override
    public void setMediaPlayerPerChannel(Boolean mediaPlayerPerChannel) {
        this.media_player_per_channel = mediaPlayerPerChannel;
    }

    public Boolean getTimeshiftEnabled() {
        return this.timeshift_enabled;
    }

    /**
     * The same field is read back by getMacSeedNetInterface. No MAC value is derived from it in
     * this class.
     */
    @Override
    public void setMacSeedNetInterface(String macInterface) {
        this.mac_seed_net_interface = macInterface;
    }

    public String getTimeshiftPath() {
        return this.timeshift_path;
    }

    @Override
    public void setFixLocalFileScheme(Boolean fixLocalFileScheme) {
        this.fix_local_file_scheme = fixLocalFileScheme;
    }

    public String getTimezone() {
        return this.timezone;
    }

    @Override
    public void setMediaPlayer(String mediaPlayer) {
        this.media_player = mediaPlayer;
    }

    public Boolean getUdpxyEnabled() {
        return this.udpxy_enabled;
    }

    public void setDeviceCustomDevId2(Boolean deviceCustomDevId2) {
        this.device_custom_dev_id2 = deviceCustomDevId2;
    }

    public String getUdpxyUrl() {
        return this.udpxy_url;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getSignature() {
        // Despite its name, returns device_signature, the same value as getDeviceSignatureAlt.
        return this.device_signature;
    }

    public void setLangSubtitles(Integer langSubtitles) {
        this.lang_subtitles = langSubtitles;
    }

    public Boolean getUseAltStalkerAuthDialog() {
        return this.use_alt_stalker_auth_dialog;
    }

    /**
     * Routes through setMediaPlayer, so an override of that setter also affects this compat entry
     * point.
     */
    @Override
    public void setMediaPlayerCompat(String mediaPlayerCompat) {
        setMediaPlayer(mediaPlayerCompat);
    }

    public Boolean getUseBrowserRedirection() {
        return this.use_browser_redirection;
    }

    public void setExternalPlayerSendExitKeyEvent(Boolean externalPlayerSendExitKeyEvent) {
        this.external_player_send_exit_key_event = externalPlayerSendExitKeyEvent;
    }

    public Boolean getUseCustomUserAgent() {
        return this.use_custom_user_agent;
    }

    @Override
    public void setDeviceSignature(String deviceSignature) {
        this.device_signature = deviceSignature;
    }

    public Boolean getUseExtendedMagApi() {
        return this.use_extended_mag_api;
    }

    public void setExternalPlayerSendOkKeyEvent(Boolean externalPlayerSendOkKeyEvent) {
        this.external_player_send_ok_key_event = externalPlayerSendOkKeyEvent;
    }

    public Boolean getUseHttpProxy() {
        return this.use_http_proxy;
    }

    public void setFixAjax(Boolean fixAjax) {
        this.fix_ajax = fixAjax;
    }

    public Boolean getUseMacBasedDeviceId() {
        return this.use_mac_based_device_id;
    }

    public void setFixBackgroundColor(Boolean fixBackgroundColor) {
        this.fix_background_color = fixBackgroundColor;
    }

    public String getUserAgent() {
        return this.user_agent;
    }

    public void setApplyCssPatches(String applyCssPatches) {
        this.apply_css_patches = applyCssPatches;
    }

    public Integer getAjaxConnectionsLimit() {
        return this.ajax_connections_limit;
    }

    public String getVideoResolution() {
        return this.video_resolution;
    }

    /**
     * Writes custom_user_agent, not user_agent, even though the parameter is named userAgent.
     */
    public void setCustomUserAgent(String userAgent) {
        this.custom_user_agent = userAgent;
    }

    /**
     * Never null, because the field is primitive and starts false.
     */
    public boolean isCreatedByUser() {
        return this.created_by_user;
    }

    public Long getVideoResumeTime() {
        return this.video_resume_time;
    }

    public void setSendDeviceId(Boolean sendDeviceId) {
        this.send_device_id = sendDeviceId;
    }

    public String getCustomUserAgent() {
        return this.custom_user_agent;
    }

    public String getWeatherPlace() {
        return this.weather_place;
    }

    public void setShowPlayerName(Boolean showPlayerName) {
        this.show_player_name = showPlayerName;
    }

    public Boolean getDeviceCustomDevId2() {
        return this.device_custom_dev_id2;
    }

    public String getWebProxyConnName() {
        return this.web_proxy_conn_name;
    }

    public void setFirmware(String firmware1) {
        this.firmware = firmware1;
    }

    /**
     * Reads device_id directly instead of calling getDeviceId, so an override of getDeviceId does
     * not change what this returns.
     */
    public String getDeviceIdAlt() {
        return this.device_id;
    }

    public Boolean getWebProxyEnabled() {
        return this.web_proxy_enabled;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setTimeshiftEnabled(Boolean timeshiftEnabled) {
        this.timeshift_enabled = timeshiftEnabled;
    }

    /**
     * Same field as getDeviceId2, read directly rather than through that getter.
     */
    public String getDeviceId2Alt() {
        return this.device_id2;
    }

    /**
     * Like getMediaPlayerAlt, delegates to getMediaPlayer, so all three return media_player unless
     * getMediaPlayer is overridden.
     */
    @Override
    public String getMediaPlayerAlt2() {
        return getMediaPlayer();
    }

    public String getDeviceIdSeed() {
        return this.device_id_seed;
    }

    public void setUseAltStalkerAuthDialog(Boolean useAltStalkerAuthDialog) {
        this.use_alt_stalker_auth_dialog = useAltStalkerAuthDialog;
    }

    public String getDeviceSignatureAlt() {
        return this.device_signature;
    }

    /**
     * Auto-unboxes the Boolean from getMediaPlayerPerChannel. When media_player_per_channel is
     * null this throws NullPointerException instead of returning false.
     */
    @Override
    public boolean isMediaPlayerPerChannel() {
        return getMediaPlayerPerChannel();
    }

    public String getDisplayResolution() {
        return this.display_resolution;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardware_version = hardwareVersion;
    }

    public Boolean getExternalPlayerSendBackKeyEvent() {
        return this.external_player_send_back_key_event;
    }

    @Override
    public String getApplyCssPatches() {
        return this.apply_css_patches;
    }

    public Boolean getExternalPlayerSendExitKeyEvent() {
        return this.external_player_send_exit_key_event;
    }

    public void setUseExtendedMagApi(Boolean useExtendedMagApi) {
        this.use_extended_mag_api = useExtendedMagApi;
    }

    public Boolean getExternalPlayerSendKeyEvent() {
        return this.external_player_send_key_event;
    }

    public void setUseHttpProxy(Boolean useHttpProxy) {
        this.use_http_proxy = useHttpProxy;
    }

    public void setUseMacBasedDeviceId(Boolean useMacBasedDeviceId) {
        this.use_mac_based_device_id = useMacBasedDeviceId;
    }

    public void setLanguage(String language1) {
        this.language = language1;
    }

    public void setMacAddress(String macAddress) {
        this.mac_address = macAddress;
    }

    @Override
    public String getInternalPortalUrl() {
        // Returns the deprecated field as stored, possibly null, with no fallback to portal_url.
        return this.internal_portal_url;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    public void setProxyHost(String proxyHost) {
        this.proxy_host = proxyHost;
    }

    /**
     * Reads stb_model directly, so it matches getStbModel unless that getter is overridden.
     */
    @Override
    public String getStbModelAlt() {
        return this.stb_model;
    }

    @Override
    public String getPortalUrlAlt() {
        return this.portal_url;
    }

    public void setTasksData(String tasksData) {
        this.tasks_data = tasksData;
    }

    public void setTimeshiftPath(String timeshiftPath) {
        this.timeshift_path = timeshiftPath;
    }

    @Override
    public String getMediaPlayerAlt() {
        return getMediaPlayer();
    }

    /**
     * Returns the cached portal-data list, or loads it once through the attached session's
     * portalDataEntityDao keyed by the current id. With id 7 and a session attached, the first
     * call queries profile 7 and caches the result, and later calls return that same list with no
     * query.
     */
    @Override
    public List<PortalDataEntity> getDbPortalDataList() {
        // A list already present, whether loaded earlier or set through setDbPortalDataList or
        // Gson, is returned without touching the session. A detached profile can therefore still
        // return it.
        if (dbPortalDataList == null) {
            // Loading needs a session. A profile that was never attached, or was detached with
            // setDaoSession(null), fails here only while the list is still unloaded.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            DBPortalDataDao targetDao = daoSession.portalDataEntityDao;
            // Passes id as a boxed Long, so a null id reaches the query unchanged. The query runs
            // outside the lock, so two threads may both run it.
            List<PortalDataEntity> dbPortalDataListNew = targetDao.queryByProfileId(id);
            // When two threads race, only the first result is stored. The second thread's query
            // result is dropped and it returns the first one's list.
            synchronized (this) {
                if (dbPortalDataList == null) {
                    dbPortalDataList = dbPortalDataListNew;
                }
            }
        }
        // The cached list is never refreshed here. Later database changes or a new id are not seen
        // until the field is set back to null.
        return dbPortalDataList;
    }


    public void setUserAgent(String userAgent) {
        this.user_agent = userAgent;
    }

    public void setVideoResolution(String videoResolution) {
        this.video_resolution = videoResolution;
    }

    public void setWeatherPlace(String weatherPlace) {
        this.weather_place = weatherPlace;
    }

    /**
     * Replaces the cached list without checking it. Passing null makes the next
     * getDbPortalDataList call query again, and that call then needs an attached session.
     */
    public void setDbPortalDataList(List<PortalDataEntity> dbPortalDataList) {
        this.dbPortalDataList = dbPortalDataList;
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.device_id = deviceId;
    }

    @Override
    public void setIsInternalPortal(Boolean isInternalPortal) {
        // Boxed, so null clears the flag to "not set" rather than false.
        this.is_internal_portal = isInternalPortal;
    }

    public void setAjaxConnectionsLimit(Integer ajaxConnectionsLimit) {
        this.ajax_connections_limit = ajaxConnectionsLimit;
    }

    public void setVideoResumeTime(Long videoResumeTime) {
        this.video_resume_time = videoResumeTime;
    }

    @Override
    public void setDeviceId2(String deviceId2) {
        this.device_id2 = deviceId2;
    }

    public void setEnableMinistraCompatibility(Boolean enableMinistraCompatibility) {
        this.enable_ministra_compatibility = enableMinistraCompatibility;
    }

    public void setExternalPlayerSendBackKeyEvent(Boolean externalPlayerSendBackKeyEvent) {
        this.external_player_send_back_key_event = externalPlayerSendBackKeyEvent;
    }

    @Override
    public void setPortalUrlAlt(String portalUrl) {
        // Writes the same field as setPortalUrl. The two setters are interchangeable.
        this.portal_url = portalUrl;
    }

    public void setExternalPlayerSendKeyEvent(Boolean externalPlayerSendKeyEvent) {
        this.external_player_send_key_event = externalPlayerSendKeyEvent;
    }

    @Override
    public void setSerialNumberAlt(String serialNumber) {
        // Same effect as setSerialNumber. Both write serial_number directly.
        this.serial_number = serialNumber;
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setMacAddressAlt(String macAddress) {
        // Delegates to setMacAddress, so an override of that setter also applies to writes through
        // this alias.
        setMacAddress(macAddress);
    }

    public void setFrontPanel(Boolean frontPanel) {
        this.front_panel = frontPanel;
    }

    public void setLimitMaxConnections(Boolean limitMaxConnections) {
        this.limit_max_connections = limitMaxConnections;
    }

    public void setDeviceIdSeed(String deviceIdSeed) {
        this.device_id_seed = deviceIdSeed;
    }

    public void setDisplayResolution(String displayResolution) {
        this.display_resolution = displayResolution;
    }

    public void setSubtitlesOn(Boolean subtitlesOn) {
        this.subtitles_on = subtitlesOn;
    }

    public void setFirmwareJsApiVer(String firmwareJsApiVer) {
        this.firmware_js_api_ver = firmwareJsApiVer;
    }

    public void setUdpxyEnabled(Boolean udpxyEnabled) {
        this.udpxy_enabled = udpxyEnabled;
    }

    public void setFirmwareStbApiVer(String firmwareStbApiVer) {
        this.firmware_stb_api_ver = firmwareStbApiVer;
    }

    public void setUseAlternativeWebViewScaleMethod(Boolean useAlternativeWebViewScaleMethod) {
        this.use_alternative_web_view_scale_method = useAlternativeWebViewScaleMethod;
    }

    @Override
    public String getSerialNumberAlt() {
        // Reads serial_number directly, matching getSerialNumber unless that is overridden.
        return this.serial_number;
    }

    public void setUseCustomUserAgent(Boolean useCustomUserAgent) {
        this.use_custom_user_agent = useCustomUserAgent;
    }

    public void setImageDescription(String imageDescription) {
        this.image_description = imageDescription;
    }

    public void setImageVersion(String imageVersion) {
        this.image_version = imageVersion;
    }

    public void setInternalPortalUrl(String internalPortalUrl) {
        this.internal_portal_url = internalPortalUrl;
    }

    /**
     * The one place daoSession and myDao change together. Call it before either lazy list getter
     * on a profile whose lists are not yet loaded.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears both references. Cached lists survive this, but unloaded ones can
        // no longer load.
        this.myDao = daoSession != null ? daoSession.dbProfileDao : null;
    }

    @Override
    public void setStbModelAlt(String stbModel) {
        // Writes the same field as setStbModel. No Alt-specific handling.
        this.stb_model = stbModel;
    }

    public void setAllowEmulatorUaDetection(Boolean allowEmulatorUaDetection) {
        this.allow_emulator_ua_detection = allowEmulatorUaDetection;
    }

    public void setLangAudiotracks(Integer langAudiotracks) {
        this.lang_audiotracks = langAudiotracks;
    }

    public void setProxyPort(Integer proxyPort) {
        this.proxy_port = proxyPort;
    }

    public void setFirmwarePlayerEngineVer(String firmwarePlayerEngineVer) {
        this.firmware_player_engine_ver = firmwarePlayerEngineVer;
    }

    public void setHardwareVendor(String hardwareVendor) {
        this.hardware_vendor = hardwareVendor;
    }

    public void setUseBrowserRedirection(Boolean useBrowserRedirection) {
        this.use_browser_redirection = useBrowserRedirection;
    }

    public void setImageDate(String imageDate) {
        this.image_date = imageDate;
    }

    /**
     * Returns the cached channel list, or loads it once through the session's channelEntityDao. It
     * has the same caching, detach and race rules as getDbPortalDataList.
     */
    @Override
    public List<ChannelSettings> getDbChannelList() {
        if (dbChannelList == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ChannelEntityDao targetDao = daoSession.channelEntityDao;
            // Unlike the portal-data query, this unboxes id with longValue(), so a null id throws
            // NullPointerException here before any query runs.
            List<ChannelSettings> dbChannelListNew = targetDao.queryByProfileId(id.longValue());
            synchronized (this) {
                if (dbChannelList == null) {
                    // The first result stored wins. A concurrent loader's list is dropped.
                    dbChannelList = dbChannelListNew;
                }
            }
        }
        return dbChannelList;
    }


    /**
     * Changing id does not clear cached child lists. After loading with id 7, setId(8) still
     * leaves both getters returning profile 7's lists until the list fields are set to null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setGenericConnectionsLimit(Integer genericConnectionsLimit) {
        this.generic_connections_limit = genericConnectionsLimit;
    }

    /**
     * Leaves every field at its Java default: boxed settings, id and both lists null, and
     * created_by_user false. Gson can use this constructor, so transient fields also start at
     * their defaults.
     */
    public Profile() {
    }

    /** Set by the page loader for portals that need them; not stored. */
    public transient boolean rikt_compatibility;
    /**
     * Like rikt_compatibility, transient, so it is false on every new or deserialized instance
     * until its setter runs.
     */
    public transient boolean orbita_compatibility;

    @Override
    public void setRiktCompatibility(boolean on) {
        // Only stores the flag. Nothing in this class reads it.
        this.rikt_compatibility = on;
    }

    @Override
    public void setOrbitaCompatibility(boolean on) {
        // Same as setRiktCompatibility: the value is kept in memory only, since the field is
        // transient.
        this.orbita_compatibility = on;
    }
}
