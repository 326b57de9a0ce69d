/*
 * Builds each server configuration once, in the static initializer. A configuration starts from a
 * comma-separated list of base hosts and sets a key, an optional path default with its own key, a
 * retry count and an enabled flag. Some configurations copy an earlier one through toBuilder and
 * change only the path fields, so they keep its hosts, key, enabled flag and retry count.
 */
package unnamed;

/** Holds predefined server configurations */
public final class ServerConfigs {

  public static final ServerUrls SDK_CONFIG;

  public static final ServerUrls AD_CONFIG;

  public static final ServerUrls AD_API_CONFIG;

  public static final ServerUrls OFFERWALL_BASE_CONFIG;

  public static final ServerUrls OFFERWALL_CONFIG;

  public static final ServerUrls NO_PLAY_CONFIG;

  /** The hardcoded default mediation server. */
  public static final ServerUrls MEDIATION_CONFIG;

  static {
    // The string lists two hosts, separated by a comma.
    ServerUrls.Builder sdkBuilder = ServerUrls.builder(
        "https://sdk.appbrain.com,https://sdk-b.apptornado.com");
    sdkBuilder.key = "pserver";
    sdkBuilder.fallbackDefault = "/api/pb?action=";
    sdkBuilder.fallbackKey = "ppath";
    sdkBuilder.retryCount = 8086;
    sdkBuilder.enabled = true;
    SDK_CONFIG = sdkBuilder.build();

    ServerUrls.Builder adBuilder = ServerUrls.builder(
        "https://applift-a.apptornado.com,https://applift-b.apptornado.com");
    adBuilder.key = "adserver";
    adBuilder.enabled = true;
    adBuilder.retryCount = 8092;
    AD_CONFIG = adBuilder.build();

    // Copies AD_CONFIG, so AD_CONFIG must be built first; AD_API_CONFIG only adds a path default
    // and a path key.
    ServerUrls.Builder adApiBuilder = AD_CONFIG.toBuilder();
    adApiBuilder.fallbackDefault = "/api/pb?action=";
    adApiBuilder.fallbackKey = "ppath";
    AD_API_CONFIG = adApiBuilder.build();

    ServerUrls.Builder offerwallBaseBuilder = ServerUrls.builder(
        "https://applift-a.apptornado.com");
    offerwallBaseBuilder.key = "owserver";
    offerwallBaseBuilder.enabled = true;
    offerwallBaseBuilder.retryCount = 8092;
    OFFERWALL_BASE_CONFIG = offerwallBaseBuilder.build();

    // OFFERWALL_CONFIG and NO_PLAY_CONFIG both copy OFFERWALL_BASE_CONFIG and differ only in their
    // path default and key.
    ServerUrls.Builder offerwallBuilder = OFFERWALL_BASE_CONFIG.toBuilder();
    offerwallBuilder.fallbackDefault = "/offerwall/";
    offerwallBuilder.fallbackKey = "offer_url";
    OFFERWALL_CONFIG = offerwallBuilder.build();

    ServerUrls.Builder noPlayBuilder = OFFERWALL_BASE_CONFIG.toBuilder();
    noPlayBuilder.fallbackDefault = "/no-google-play";
    noPlayBuilder.fallbackKey = "noplaypath";
    NO_PLAY_CONFIG = noPlayBuilder.build();

    // Neither enabled nor fallbackKey is set here, so both keep whatever values the builder starts
    // with.
    ServerUrls.Builder mediationBuilder = ServerUrls.builder(
        "http://mediation1.apptornado.com");
    mediationBuilder.key = "medserver";
    mediationBuilder.fallbackDefault = "/api/mediation?action=";
    mediationBuilder.retryCount = 8113;
    MEDIATION_CONFIG = mediationBuilder.build();
  }

}
