/*
 * Predicate that returns true only for a UserInputPopup instance; null gives false.
 */
package dra.common.view

object UserInputPopupFinder : (Any?) -> Boolean {
    override fun invoke(any: Any?): Boolean {
        return any is UserInputPopup
    }
}
