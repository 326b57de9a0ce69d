/*
 * Exposes one shared Defaults instance, created when the interface initializes.
 */
package unnamed;

public interface Defaults {
    Defaults DEFAULTS = new DefaultDefaults();
}
