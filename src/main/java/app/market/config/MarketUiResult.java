package app.market.config;

/** What one market UI config fetch ended in: AppliedState, FallbackState or Missing. */
public interface MarketUiResult {
    /** Nothing new to apply: a 304 for the current entry, or the same revision again. */
    MarketUiResult Missing = new MarketUiResult() {
        @Override
        public String toString() {
            return "Missing";
        }
    };
}
