package unnamed;

/** The generic MAG254 model: the values of 0.2.18-r23. */
public class GenericFirmware extends BuildInfo4 {
}
