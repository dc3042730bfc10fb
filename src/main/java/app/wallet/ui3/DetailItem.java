package app.wallet.ui3;

/**
 * An entry that DetailViews.DetailView shows. Nothing in the app builds one or reads its fields,
 * so it carries only the text it is shown by.
 */
public final class DetailItem {
    public final String title;

    public DetailItem(String title) {
        this.title = title;
    }
}
