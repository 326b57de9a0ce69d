/*
 * Fixed firmware identity strings for one build of this model family, added on top of the values
 * shared from Mag250Base.
 */
package unnamed;

/** MAG250 0.2.16-234. */
public class Mag250Model0216 extends Mag250Base {
    @Override
    public String getBuildDate() {
        return "Fri Jan 15 15:20:44 EET 2016";
    }

    @Override
    public String getVersionName() {
        return "0.2.16-234";
    }

    @Override
    public String getVersionCode() {
        // The version code is text, so callers compare strings, not numbers.
        return "216";
    }
}
