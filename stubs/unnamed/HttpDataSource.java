// Stand-in for ExoPlayer 2.10: HttpDataSource, its members under the short names the code calls. Called members only.
package unnamed;

import java.io.IOException;

public interface HttpDataSource {
    class InvalidResponseCodeException extends IOException {
        public final int responseCode;

        public InvalidResponseCodeException(int responseCode) {
            super("Response code: " + responseCode);
            this.responseCode = responseCode;
        }
    }
}
