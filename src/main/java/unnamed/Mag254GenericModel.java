package unnamed;

/** The generic MAG254 model: the values of 0.2.18-r23. */
public class Mag254GenericModel extends Mag254Model0218r23 {
}
