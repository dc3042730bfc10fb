/*
 * Tracks each constraint in tracker.a that applies to initialValue and merges their flows into one
 * state. Each merged state is passed to the listener along with initialValue.
 */
package selbetro

import kotlinx.coroutines.flow.combine

internal suspend fun combineConstraints(tracker: K3.y, initialValue: q2.o_2, listener: ConstraintsListener) {
    val flows = tracker.a
        .filter { it.hasConstraint(initialValue) }
        .map { it.track(initialValue.j) }
    Y3.J_2.g(
        // the first unmet state decides; otherwise all constraints are met
        combine(flows) { states -> states.firstOrNull { it is ConstraintsNotMet } ?: ConstraintsMet },
    ).collect {
        listener.onConstraintsChanged(initialValue, it)
    }
}
