package unnamed;

/**
 * A recording task as MagPvrService keeps it: its id is also its notification id, its state bus
 * publishes 1 (scheduled), 2 (executing), 3 (done) and -1 (failed).
 */
public interface PvrTask {
    int getId();

    void setId(int id);

    int stop();

    long getStartTime();

    EventBus<Integer> getStateSubject();

    EventBus<RecordProgress> getProgressSubject();

    default EventBus<Integer> getState() {
        return getStateSubject();
    }

    default EventBus<RecordProgress> getEvents() {
        return getProgressSubject();
    }

    default long getScheduledAt() {
        return getStartTime();
    }

    default long getExecuteAt() {
        return getStartTime();
    }

    default void refresh() {
    }
}
