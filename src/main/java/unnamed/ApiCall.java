package unnamed;

import java.io.IOException;

/** A call to the app's web API (Retrofit's Call): execute() runs it and gives the parsed body. */
public final class ApiCall<T> {
    public final Request<T> request;

    public ApiCall(Request<T> request) {
        this.request = request;
    }

    public Result<T> execute() throws IOException {
        return new Result<>(request.run());
    }

    /** What the call does. */
    public interface Request<T> {
        T run() throws IOException;
    }

    /** The answer of a call. */
    public static final class Result<T> {
        public final T body;

        public Result(T body) {
            this.body = body;
        }
    }
}
