/*
 * Predicate that returns true only for a WaitNudgePopup instance; null gives false.
 */
package dra.common.view

object WaitNudgePopupFinder : (Any?) -> Boolean {
    override fun invoke(any: Any?): Boolean {
        return any is WaitNudgePopup
    }
}
