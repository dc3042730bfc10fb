/*
 * Names six deal steps; each constant's ordinal follows declaration order.
 */
package app.upload2;

public enum DealStep {
    UPLOAD,
    FINISH,
    MARK_TERMINATED,
    TERMINATE,
    NEEDS_SOURCE,
    SKIP;

    DealStep() {
    }
}
