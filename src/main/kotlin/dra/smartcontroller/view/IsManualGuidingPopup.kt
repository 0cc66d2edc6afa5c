/*
 * Function object that tests whether a value is a ManualGuidingPopup; null gives false.
 */
package dra.smartcontroller.view

object IsManualGuidingPopup : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is ManualGuidingPopup
    }
}
