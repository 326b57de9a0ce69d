package unnamed;

/**
 * Binding mapper of the second library module; it has no layouts either.
 */
public class ConfigMapper extends BindingMapper {
}
