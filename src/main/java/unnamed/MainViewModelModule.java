package unnamed;

/**
 * Values of the main screen module: the update server's API. Its base URL is the system property
 * "stbemu.update.url" (a run or test points it at its own server), by default this machine.
 */
public class MainViewModelModule {
    public static final String UPDATE_URL_PROPERTY = "stbemu.update.url";

    public String provideUpdateBaseUrl() {
        return System.getProperty(UPDATE_URL_PROPERTY, "http://127.0.0.1:8080/");
    }

    public UpdateApi provideUpdateApi() {
        return new UpdateApi(provideUpdateBaseUrl());
    }
}
