/*
 * Fetches JSON from the update server and turns successful answers into response objects.
 * checkUpdates and getDownloadInfo each wrap a lambda around get, which joins the base URL and a
 * relative path, runs the request on the shared client and reads the body with the serializer. Any
 * status that is not successful becomes an IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * The update server's API (Retrofit's role) over the app's HTTP client. The base URL comes from
 * the settings that build the app's component.
 */
public class UpdateApi {
    public final String baseUrl;
    public final HttpClient client = new HttpClient(new HttpClient.Builder());
    public final Serializer serializer = new Serializer();

    public UpdateApi(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    public ApiCall<UpdateCheckResponse> checkUpdates(int versionCode, String appId, String version, String platform) {
        return new ApiCall<>(() -> get("updates?version_code=" + versionCode + "&app_id=" + appId
                + "&version=" + version + "&platform=" + platform, UpdateCheckResponse.class));
    }

    public ApiCall<DownloadInfoResponse> getDownloadInfo(String downloadKey) {
        return new ApiCall<>(() -> get("download?key=" + downloadKey, DownloadInfoResponse.class));
    }

    public final <T> T get(String path, Class<T> type) throws IOException {
        HttpResponse response = client.newCall(new HttpRequest.Builder().url(baseUrl + path).build()).execute();
        if (!response.isSuccessful()) {
            // The code and message go into the exception text; the body is not parsed.
            throw new IOException("HTTP " + response.code + " " + response.message);
        }
        return serializer.fromJson(response.body.text(), type);
    }
}
