/*
 * Empty marker interface with no members, so implementors share only the type.
 */
package app.upload2;

public interface TransferMarker {
}
