/*
 * Records the mediation network a request went through and the name of the network that answered,
 * as an immutable value. Equality compares the mediation by identity and the name with
 * Objects.equals, and either field may be null.
 */
package dev.norletor.haki.ads.base;

import java.util.Objects;

public final class NetworkInfo {
    public final Network requestMediation;
    public final String responseNetwork;

    public NetworkInfo(String responseNetwork, Network requestMediation) {
        this.requestMediation = requestMediation;
        this.responseNetwork = responseNetwork;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkInfo)) {
            return false;
        }
        NetworkInfo other = (NetworkInfo) o;
        if (requestMediation != other.requestMediation) {
            return false;
        }
        return Objects.equals(responseNetwork, other.responseNetwork);
    }

    @Override
    public final int hashCode() {
        // Example: if both fields are null the hash is 0, and a null mediation leaves only the
        // name's hash.
        int hash = (requestMediation == null ? 0 : requestMediation.hashCode()) * 31;
        return hash + (responseNetwork != null ? responseNetwork.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkInfo(requestMediation=").append(requestMediation)
                .append(", responseNetwork=").append(responseNetwork).append(')').toString();
    }
}
