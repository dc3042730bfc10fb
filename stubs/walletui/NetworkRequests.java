// Stand-in for WorkManager's NetworkRequest builder helper under the callers' name: a request from capability and transport ids.
package walletui;

import android.net.NetworkRequest;
import requests.NetworkRequestData;

public final class NetworkRequests {
    private NetworkRequests() {
    }

    public static NetworkRequestData fromArrays(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException ignored) {
                // A capability the platform does not know is skipped.
            }
        }
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        return new NetworkRequestData(builder.build());
    }
}
