package unnamed;

/**
 * A progress event of a recording.
 */
public class RecordProgress {
}
