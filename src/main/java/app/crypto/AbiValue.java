/*
 * Abstract head, tail and dynamic flag for one ABI value, implemented by AbiPart.
 */
package app.crypto;

public abstract class AbiValue {
    public static final AbiEncoder Companion = new AbiEncoder();

    public abstract byte[] tail();

    public abstract boolean isDynamic();

    public abstract byte[] head();
}
