// Stand-in for androidx.work.Constraints: what must hold before a request runs.
package androidx.work;

/**
 * Equality is identity here, unlike the library's Constraints, which compares field values.
 */
public class Constraints {
    public static final Constraints NONE = new Constraints(NetworkType.NOT_REQUIRED, false, false);
    public final NetworkType requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresBatteryNotLow;
    // Content URI triggers: none are ever set by the app.
    public final java.util.Set<jobs.UriTrigger> uriTriggers = java.util.Collections.emptySet();

    public Constraints(NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresBatteryNotLow) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
    }

    public NetworkType getRequiredNetworkType() {
        return requiredNetworkType;
    }

    @Override
    public String toString() {
        return "Constraints{network=" + requiredNetworkType + ", charging=" + requiresCharging + ", batteryNotLow=" + requiresBatteryNotLow + "}";
    }

    public static final class Builder {
        private NetworkType networkType = NetworkType.NOT_REQUIRED;
        private boolean charging;
        private boolean batteryNotLow;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        public Builder setRequiresCharging(boolean value) {
            this.charging = value;
            return this;
        }

        public Builder setRequiresBatteryNotLow(boolean value) {
            this.batteryNotLow = value;
            return this;
        }

        public Constraints build() {
            return new Constraints(networkType, charging, batteryNotLow);
        }
    }
}
