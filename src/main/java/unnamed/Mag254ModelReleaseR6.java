/*
 * Inherits everything from Mag254Model0216Build216 except the version code, build date and version
 * name, which it replaces with fixed strings.
 */
package unnamed;

public class Mag254ModelReleaseR6 extends Mag254Model0216Build216 {
  @Override
  public String getVersionCode() {
    return "0.2.18";
  }

  @Override
  public String getBuildDate() {
    return "30 Nov 2012 14:43:29 GMT+0200";
  }

  @Override
  public String getVersionName() {
    return "Release-R6";
  }
}
