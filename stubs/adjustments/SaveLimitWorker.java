// Stand-in for Compose foundation's SelectionAdjustment (adjustments.SaveLimitWorker): how a selection snaps as a handle moves.
package adjustments;

public interface SaveLimitWorker {
}
