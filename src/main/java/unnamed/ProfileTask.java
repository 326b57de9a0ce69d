package unnamed;

import java.io.Serializable;

/**
 * A task stored with a profile (Java-serialised into its tasks data) that TaskSchedulerService runs.
 */
public interface ProfileTask extends Serializable {
    void execute();
}
