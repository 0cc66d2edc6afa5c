/*
 * Returns true for null, empty or whitespace-only text, false otherwise.
 */
package dra.smartcontroller.view.workcellmanager.items

internal object SystemVariablesEditViewOnBeforeConfirm8 : (String?) -> Boolean {
    override fun invoke(text: String?) : Boolean {
        return text.isNullOrBlank()
    }
}
