package unnamed;

/**
 * The base class of the stored entities.
 */
public abstract class BaseEntity implements Entity {
}
