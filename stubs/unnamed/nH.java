// Stand-in for ExoPlayer 2.10 (ProGuard-renamed as the code names it): HttpDataSource (nH.c InvalidResponseCodeException). Called members only.
package unnamed;

import java.io.IOException;

public interface nH {
    class c extends IOException {
        public final int responseCode;

        public c(int responseCode) {
            super("Response code: " + responseCode);
            this.responseCode = responseCode;
        }
    }
}
