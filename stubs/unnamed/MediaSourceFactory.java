package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

// Stands in for ExoPlayer's DataSource under a renamed name (its callers are orphans): the members called.
public interface MediaSourceFactory {
    void addTransferListener(TransferObserver transferListener);

    long open(DataRequest dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int readLength) throws IOException;

    Map<String, List<String>> getResponseHeaders();

    Uri getUri();

    void close() throws IOException;
}
