package app.wallet.ui;

/** Why the sell form is refused, in the order the dialog's messages are written. */
public enum ListingError {
    /** The price must be above 0. */
    PRICE,
    /** Days valid must be 0 to 3650. */
    DAYS,
    /** The title must not be empty and at most 128 bytes. */
    TITLE,
    /** The cover or intro id is too long. */
    ID_TOO_LONG
}
