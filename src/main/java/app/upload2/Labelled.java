package app.upload2;

/**
 * Implemented by types that expose a text label.
 */
public interface Labelled {
    String getLabel();
}
