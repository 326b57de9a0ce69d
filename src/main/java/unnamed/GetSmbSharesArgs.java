/*
 * Gson-mapped argument holding the "server" JSON field, with equality and hashing based only on
 * that value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class GetSmbSharesArgs {

    @SerializedName(value = "server")
    public String server;

    public String getServer() {
        return server;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetSmbSharesArgs)) return false;
        final GetSmbSharesArgs other = (GetSmbSharesArgs) o;
        final Object this$server = this.getServer();
        final Object other$server = other.getServer();
        // Two null servers count as equal.
        if (this$server == null ? other$server != null : !this$server.equals(other$server)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $server = this.getServer();
        // With a null server the result is 59 * 1 + 43 = 102.
        result = result * PRIME + ($server == null ? 43 : $server.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "GetSmbSharesArgs(server=" + this.getServer() + ")";
    }
}
