/*
 * Checked exception whose message reads "intent already <id> on chain"; the id stays readable
 * through intentId.
 */
package app.upload2;

import helpers.ComposableHelpers;

public final class IntentChainException extends Exception {
    public final String intentId;

    public IntentChainException(String intentId) {
        super(ComposableHelpers.concat("intent already ", intentId, " on chain"));
        this.intentId = intentId;
    }
}
