/*
 * Returns true only when the value is a DrlUserPopup; null gives false.
 */
package dra.smartcontroller.view

private object ShowDrlUserPopupFilter : (Any?) -> Boolean {
    override fun invoke(result: Any?) = result is DrlUserPopup
}
