// Stand-in for androidx.work.impl.utils.NetworkRequestCompat under the callers' name: a network request, or null for none.
package requests;

import android.net.NetworkRequest;

public final class NetworkRequestData {
    public final NetworkRequest networkRequest;

    public NetworkRequestData(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
