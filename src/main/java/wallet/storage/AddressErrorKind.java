/*
 * The three reasons an InvalidAddressError can carry for a rejected address.
 */
package wallet.storage;

public enum AddressErrorKind {
    EMPTY,
    LOOKS_LIKE_PRIVATE_KEY,
    INVALID_ADDRESS
}
