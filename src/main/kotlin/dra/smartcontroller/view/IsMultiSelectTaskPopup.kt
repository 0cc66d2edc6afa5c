/*
 * True only when the value is a MultiSelectTaskPopup; null returns false.
 */
package dra.smartcontroller.view

object IsMultiSelectTaskPopup : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is MultiSelectTaskPopup
    }
}
