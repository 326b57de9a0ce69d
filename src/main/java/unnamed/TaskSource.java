package unnamed;

import java.util.List;

/**
 * Keeps the recording tasks.
 */
public interface TaskSource {
    boolean addTask(PvrTask task);

    void removeTask(PvrTask task);

    List<PvrTask> getTasks();
}
