/*
 * Predicate matching only JointCheckMotionPopup instances; null yields false.
 */
package dra.common.view

private object TrueFrictionCheckMotionPopupFilter : (Any?) -> Boolean {
    override fun invoke(popup: Any?): Boolean = popup is JointCheckMotionPopup
}
