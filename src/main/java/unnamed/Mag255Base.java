/*
 * Supplies the MAG 255 model strings and the Mag255ProfileRegistry profile class to configs that
 * extend it.
 */
package unnamed;

public abstract class Mag255Base extends BaseMagConfig {
	@Override
	public String getMagModel() {
		return "255";
	}

	@Override
	public String getHwModel() {
		return "MAG255";
	}

	@Override
	public Class<? extends ProfileRegistry> getProfileClass() {
		return Mag255ProfileRegistry.class;
	}
}
