/*
 * Failure reasons for an ad load, each paired with the AdLoadResult of the same name, which is
 * exposed through osResult and getOsResult.
 */
package unnamed;

public enum AdFailureReason {
  ADAPTER_NOT_FOUND(AdLoadResult.ADAPTER_NOT_FOUND),
  NO_FILL(AdLoadResult.NO_FILL),
  ERROR(AdLoadResult.ERROR),
  TIMEOUT(AdLoadResult.TIMEOUT);

  public final AdLoadResult osResult;

  AdFailureReason(AdLoadResult result) {
    this.osResult = result;
  }

  public final AdLoadResult getOsResult() {
    return osResult;
  }
}
