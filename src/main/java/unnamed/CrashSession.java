package unnamed;

/**
 * readBytes returns raw content; writeLog pairs a long with a message.
 */
public interface CrashSession {
    void close();

    pw getReport();

    byte[] readBytes();

    void finish();

    void writeLog(long timestamp, String message);
}
