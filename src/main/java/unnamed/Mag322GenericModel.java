package unnamed;

/** The generic MAG322/324 model: the values of 2.20.07r2. */
public class Mag322GenericModel extends Mag322Model22007r2 {
}
