/*
 * Immutable result of one probe made by GatewayProbeJob, with value equality over URL, latency and
 * the download flag.
 */
package app.chain;

import java.util.Objects;

public final class GatewayProbe {
    public final String url;
    /**
     * Milliseconds from sending the request to finishing parsing; GatewayProbeJob sets
     * Long.MAX_VALUE when the gateway was unreachable.
     */
    public final long latencyMs;
    public final boolean downloadTarget;

    public GatewayProbe(String url, long latencyMs, boolean downloadTarget) {
        this.url = url;
        this.latencyMs = latencyMs;
        this.downloadTarget = downloadTarget;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GatewayProbe)) {
            return false;
        }
        GatewayProbe other = (GatewayProbe) o;
        if (!Objects.equals(this.url, other.url)) {
            return false;
        }
        if (latencyMs != other.latencyMs) {
            return false;
        }
        return downloadTarget == other.downloadTarget;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, in the order equals checks them, so equal probes
        // hash equal.
        int result = url.hashCode() * 31;
        result = (result + Long.hashCode(latencyMs)) * 31;
        return Boolean.hashCode(downloadTarget) + result;
    }

    @Override
    public final String toString() {
        return "GatewayProbe(url=" + url + ", latencyMs=" + latencyMs + ", downloadTarget=" + downloadTarget + ")";
    }
}
