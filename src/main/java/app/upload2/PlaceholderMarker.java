/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.upload2;

public final class PlaceholderMarker {
}
