package unnamed;

/**
 * The base class of the stored entities; Serializable, as HostNotFoundDialog's intent carries a Profile.
 */
public abstract class BaseEntity implements Entity, java.io.Serializable {
}
