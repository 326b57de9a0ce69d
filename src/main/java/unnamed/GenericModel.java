package unnamed;

/** The generic MAG250 model: the values of 0.2.18-r14. */
public class GenericModel extends VersionInfo2 {
}
