/*
 * Holds three error counters mapped to JSON by Gson field names, with value equality over all
 * three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StatisticsConfig {
	/**
	 * Each counter starts at zero, and Gson overwrites it only when the JSON has that key.
	 */
	@SerializedName("continuityErrors")
	public int continuityErrors = 0;
	
	@SerializedName("rtpErrors")
	public int rtpErrors = 0;
	@SerializedName("decodingErrors")
	public int decodingErrors = 0;
	public StatisticsConfig() {
	}
	public boolean canEqual(Object other) {
		return other instanceof StatisticsConfig;
	}

	public int getContinuityErrors() {
		return this.continuityErrors;
	}

	public int getRtpErrors() {
		return this.rtpErrors;
	}

	public int getDecodingErrors() {
		return this.decodingErrors;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (!(o instanceof StatisticsConfig)) {
			return false;
		} else {
			StatisticsConfig other = (StatisticsConfig) o;
			// Asks the other object's canEqual, so a subclass that overrides it can refuse
			// equality with a plain StatisticsConfig.
			if (!other.canEqual(this)) {
				return false;
			} else if (this.getContinuityErrors() != other.getContinuityErrors()) {
				return false;
			} else if (this.getRtpErrors() != other.getRtpErrors()) {
				return false;
			} else {
				return this.getDecodingErrors() == other.getDecodingErrors();
			}
		}
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Counters 1, 2 and 3 give 1*59+1=60, then 60*59+2=3542, then 3542*59+3=208981; for large
		// counts the int arithmetic wraps around.
		result = result * 59 + this.getContinuityErrors();
		result = result * 59 + this.getRtpErrors();
		result = result * 59 + this.getDecodingErrors();
		return result;
	}

	@Override
	public String toString() {
		return "StatisticsConfig(continuityErrors=" + this.getContinuityErrors() + ", rtpErrors=" + this.getRtpErrors() + ", decodingErrors=" + this.getDecodingErrors() + ")";
	}
}
