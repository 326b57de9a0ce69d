package unnamed;

/**
 * A row that the store reads and writes: every entity has a Long id, null until inserted.
 */
public interface Entity {
    Long getId();
}
