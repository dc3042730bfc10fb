/*
 * Sealed to two signer types, each of which exposes a label string.
 */
package app.upload2;

public sealed interface Labelled permits OwnerSigner, AgentSigner {
    String getLabel();
}
