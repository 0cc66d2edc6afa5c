/*
 * Snapshot of coordinate-area inputs whose equals reports whether another snapshot differs, plus a
 * mutable flag kept outside that comparison.
 */
package dra.smartcontroller.view.workcellmanager.conveyor.models

class CoordinatesAreaJob(
    val pose3Use: Boolean,
    val pose4Use: Boolean,
    val pointX1E1: String,
    val pointX2E2: String,
    val count: String
) : CoordinatesAreaObject {

    /**
     * Settable after construction and never consulted by equals.
     */
    var isWorkcellSet = false

    // Inverted check: true when the other job counts as changed, false for the same instance.
    override fun equals(other: Any?): Boolean {
        if (this === other) return false
        // A null or a different class returns false, the same answer as no change.
        if (other == null || javaClass != other.javaClass) return false

        other as CoordinatesAreaJob

        // The first differing flag, count or point string returns true; strings compare by
        // content, so "5" and "05" differ.
        if (pose3Use != other.pose3Use) return true
        if (pose4Use != other.pose4Use) return true
        if (!(count == other.count)) return true
        if (!(pointX1E1 == other.pointX1E1)) return true
        if (!(pointX2E2 == other.pointX2E2)) return true

        return false

    }
}
