/*
 * Outcomes of an install-referrer check, each tied to a fixed numeric code from 1 to 4 that
 * getCode returns.
 */
package unnamed;

public enum InstallReferrerResult implements ProtoUtil.ProtoTag {
  REFERRER_DEP_NOT_PRESENT(1),
  REFERRER_DEP_PRESENT(2),
  PRECONDITION(3),
  PACKAGE_MANAGER_FAILURE(4);

  public final int code;
  public static final ProtoUtil.ProtoMarker CONVERTER = new InstallReferrerResultConverter();


  private InstallReferrerResult(int number) {
    this.code = number;
  }

  public final int getCode() {
    return code;
  }
}
