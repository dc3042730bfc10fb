/*
 * Immutable value holding a gateway's label, url and removable flag, with equality, hashing and
 * text all built from those three fields.
 */
package app.wallet.ui3;

import app.helpers.ComposableHelpers;
import app.util.EntryFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkGateway {
    public final String label;
    public final String url;
    public final boolean removable;

    public NetworkGateway(String label, String url, boolean removable) {
        // A null label or url fails here, so hashCode can call label.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(url, "url");
        this.label = label;
        this.url = url;
        this.removable = removable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkGateway)) {
            return false;
        }
        NetworkGateway networkGateway = (NetworkGateway) other;
        if (!Intrinsics.areEqual(this.label, networkGateway.label) || !Intrinsics.areEqual(this.url, networkGateway.url)) {
            return false;
        }
        // Two gateways are equal only when label, url and removable all match. The same label and
        // url with different removable flags are distinct.
        return this.removable == networkGateway.removable;
    }

    @Override
    public final int hashCode() {
        // All three fields feed the hash, matching the fields equals compares, so equal gateways
        // always hash alike.
        return Boolean.hashCode(this.removable) + ComposableHelpers.mixHash(this.label.hashCode() * 31, 31, this.url);
    }

    @Override
    public final String toString() {
        return EntryFormatter.finish(new StringBuilder("NetworkGateway(label=").append(this.label).append(", url=").append(this.url)
                .append(", removable="), this.removable, ")");
    }
}
