/*
 * Run as a no-argument click action, it marks the site as not connected in ConnectedSites, removes
 * the site's row from the page's list and shows a localized toast.
 */
package biometric;

import app.bridge.ConnectedSites;
import app.melredex.SealToastState;

/** The connected-sites page's disconnect: forgets the site's connection, drops its row and says so. */
public final class SiteDisconnectAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ConnectedSites connectedSites;
    public final String site;
    public final SealToastState toast;
    public final java.util.List sites;

    public SiteDisconnectAction(ConnectedSites connectedSites, String site, SealToastState toast, java.util.List sites, int kind) {
        this.kind = kind;
        this.connectedSites = connectedSites;
        this.site = site;
        this.toast = toast;
        this.sites = sites;
    }

    @Override
    public final Object invoke() {
        connectedSites.setConnected(site, false);
        // List.remove(Object) drops only the first equal entry and leaves the list unchanged if
        // the site is absent.
        sites.remove(site);
        SealToastState.show(toast, app.util2.CommonUtils.localizeText("已断开连接"), false, true, null, null, 0);
        return w3.z_2.a;
    }
}
