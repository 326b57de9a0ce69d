package unnamed;

/**
 * The update server's answer to a download request: where the file is.
 */
public class DownloadInfoResponse {
    public Info info;

    public static class Info {
        public String url;
    }
}
