package app.wallet.ui3;

/**
 * One entry of the discover list: icon resource id, title, host label, URL and description.
 */
public final class DiscoverSite {
    public final int icon;
    public final String title;
    public final String host;
    public final String url;
    public final String desc;

    public DiscoverSite(int icon, String title, String host, String url, String desc) {
        this.icon = icon;
        this.title = title;
        this.host = host;
        this.url = url;
        this.desc = desc;
    }
}
