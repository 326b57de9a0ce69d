package unnamed;

/**
 * A recording of a stream into a file from its start time until its stop time.
 */
public interface IRecord extends PvrTask {
    void scheduleStart();

    long getStopTime();

    void pause();

    void resume();
}
