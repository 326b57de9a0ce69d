package unnamed;

/**
 * readBytes returns raw content; writeLog pairs a long with a message.
 */
public interface CrashSession {
    public void close();

    public CrashReport getReport();

    byte[] readBytes();

    public void finish();

    public void writeLog(long j, String str);
}
