package unnamed;

/**
 * Fixed identity strings and registry class shared by its subclasses.
 */
public abstract class Mag255Base extends BaseDeviceProfile {
	@Override
	public String getId() {
		return "255";
	}

	@Override
	public String getLabel() {
		return "MAG255";
	}

	@Override
	public Class<? extends ProfileRegistry> getDestinationClass() {
		return Mag255ProfileRegistry.class;
	}
}
