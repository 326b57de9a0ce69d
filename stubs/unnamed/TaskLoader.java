// Stand-in for ExoPlayer 2.10 (Loader, under the name the code uses). Called members only.
package unnamed;

import java.io.IOException;

public final class TaskLoader {
    public static final class UnexpectedLoadException extends IOException {
        public UnexpectedLoadException(Throwable cause) {
            super(cause);
        }
    }
}
