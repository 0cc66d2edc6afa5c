/*
 * True only when the element is a ProgramExcutingPopup; null gives false.
 */
package dra.common.view

object ProgramExcutingPopupFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is ProgramExcutingPopup
}
