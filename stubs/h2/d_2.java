// Stands in for androidx.work.Constraints under its short name.
package h2;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import androidx.work.Constraints;
import androidx.work.NetworkType;

public class d_2 extends Constraints {
    public d_2(NetworkType requiredNetworkType, boolean requiresCharging, boolean requiresBatteryNotLow) {
        super(requiredNetworkType, requiresCharging, requiresBatteryNotLow);
    }

    public d_2(Constraints from) {
        this(from.requiredNetworkType, from.requiresCharging, from.requiresBatteryNotLow);
    }

    // The network request the constraints need, or null when no network is required.
    public NetworkRequest a() {
        if (requiredNetworkType == NetworkType.NOT_REQUIRED) {
            return null;
        }
        NetworkRequest.Builder builder = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (requiredNetworkType == NetworkType.UNMETERED) {
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        }
        return builder.build();
    }

    // The same request under the name the Kotlin callers read it by.
    public NetworkRequest get_internalNetworkRequest() {
        return a();
    }
}
