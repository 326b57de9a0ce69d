/*
 * Constant firmware strings for one build; Mag254GenericModel inherits them, so editing these also
 * changes the generic profile.
 */
package unnamed;

public class Mag254Model0218r23 extends Mag254Base {
	@Override
	public String getBuildDate() {
		return "Wed Aug 29 10:49:26 EEST 2018";
	}

	@Override
	public String getVersionName() {
		return "0.2.18-r23-pub-254";
	}

	@Override
	public String getVersionCode() {
		return "218";
	}
}
