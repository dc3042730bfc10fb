package app.upload2;

/** FeeQuote's companion object; it has no members of its own. */
public final class FeeQuoteCompanion {
}
