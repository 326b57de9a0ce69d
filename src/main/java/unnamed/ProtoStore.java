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
  public final ApiRequest.Builder createRequest(ProtoMessage message, String action) {
    return delegate.createRequest(message, action);
  }

  public final ServerResponse getAdInfo(AppInfoRequest request) {
    return (ServerResponse) fetch(request, "ai", ServerResponse.DEFAULT_INSTANCE.getParser());
  }

  public final BannerResponse getBannerData(BannerRequest request) {
    return (BannerResponse) fetch(request, "ba", BannerResponse.DEFAULT_INSTANCE.getParser());
  }

  public final ServerResponse getEventData(EventRequest request) {
    return (ServerResponse) fetch(request, "ev", ServerResponse.DEFAULT_INSTANCE.getParser());
  }

  /**
   * Returns null without parsing when post yields no bytes. The parser must be a
   * AbstractParser, or the cast throws.
   */
  public final Object fetch(ProtoMessage request, String action, MessageParser parser) {
    byte[] data = post(request, action);
    return data == null ? null : ((AbstractParser) parser).parseFrom(data);
  }

}
