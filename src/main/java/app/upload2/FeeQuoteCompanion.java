package app.upload2;

/** FeeQuote's companion object; its combine is chain.FeeQuoteFactory's. */
public final class FeeQuoteCompanion implements chain.FeeQuoteFactory {
}
