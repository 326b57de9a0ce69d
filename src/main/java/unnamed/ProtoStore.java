package unnamed;

/**
 * Singleton client that parses the server's responses into protocol buffer messages.
 */
public final class ProtoStore extends ServerApiClient {

  public static ProtoStore instance;

  /**
   * Created on the first call. Synchronization ensures concurrent first callers share one
   * instance.
   */
  public static synchronized ProtoStore getInstance() {
    if (instance == null) {
      instance = new ProtoStore();
    }
    return instance;
  }

  public final RequestFactory delegate = new DefaultRequestFactory();

  public ProtoStore() {
    super(ServerConfigs.AD_API_CONFIG);
  }

  @Override
  public final ApiRequest.Builder createRequest(ProtoMessage serverConfig, String filename) {
    return delegate.createRequest(serverConfig, filename);
  }

  public final ServerResponse getAdInfo(AppInfoRequest fiName) {
    return (ServerResponse) fetch(fiName, "ai", ServerResponse.DEFAULT_INSTANCE.getParser());
  }

  public final BannerResponse getBannerData(BannerRequest fiName) {
    return (BannerResponse) fetch(fiName, "ba", BannerResponse.DEFAULT_INSTANCE.getParser());
  }

  public final ServerResponse getEventData(EventRequest fiName) {
    return (ServerResponse) fetch(fiName, "ev", ServerResponse.DEFAULT_INSTANCE.getParser());
  }

  /**
   * Returns null without parsing when post yields no bytes. The parser must be a
   * AbstractParser, or the cast throws.
   */
  public final Object fetch(ProtoMessage fiName, String ioe, MessageParser parser) {
    byte[] d = post(fiName, ioe);
    return d == null ? null : ((AbstractParser) parser).parseFrom(d);
  }

}
