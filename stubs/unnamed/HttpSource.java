// Stand-in for ExoPlayer 2.10 (HttpDataSource, under the name the code uses). Called members only.
package unnamed;

import java.io.IOException;

public interface HttpSource {
    class InvalidResponseCodeException extends IOException {
        public final int responseCode;

        public InvalidResponseCodeException(int responseCode) {
            super("Response code: " + responseCode);
            this.responseCode = responseCode;
        }
    }
}
