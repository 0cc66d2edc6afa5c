/*
 * Predicate that returns true only for a JointAutoMeasurePopup instance; null gives false.
 */
package dra.common.view

object JointAutoMeasurePopupFinder : (Any?) -> Boolean {
    override fun invoke(any: Any?): Boolean {
        return any is JointAutoMeasurePopup
    }
}
