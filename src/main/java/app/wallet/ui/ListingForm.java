package app.wallet.ui;

/** What the sell dialog's fields hold, all as typed: title, price (PIMU), days valid (empty = forever), cover and intro ids. */
public final class ListingForm {
    public final String title;
    public final String price;
    public final String days;
    public final String coverId;
    public final String introId;

    public ListingForm(String title, String price, String days, String coverId, String introId) {
        this.title = title;
        this.price = price;
        this.days = days;
        this.coverId = coverId;
        this.introId = introId;
    }

    public ListingForm() {
        this("", "", "", "", "");
    }
}
