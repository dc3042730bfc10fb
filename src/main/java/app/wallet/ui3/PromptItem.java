package app.wallet.ui3;

/**
 * An entry that PromptViews.PromptView shows. Nothing in the app builds one or reads its fields,
 * so it carries only the text it is shown by.
 */
public final class PromptItem {
    public final String title;

    public PromptItem(String title) {
        this.title = title;
    }
}
