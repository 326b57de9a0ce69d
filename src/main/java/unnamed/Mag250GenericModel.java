package unnamed;

/** The generic MAG250 model: the values of 0.2.18-r14. */
public class Mag250GenericModel extends Mag250Model0218r14 {
}
