/*
 * Opens the large custom-code editor for a node and writes the edited script back to the node's
 * model. The popup gets the current script, the invalid-name lists, and a callback that checks any
 * text for invalid syntax names.
 */
package dra.node.other

import dra.common.view.LastCustomCodeError
import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

class CustomCodeLargePopupAction(private val nodeView: CustomCodeNodeView, private val isScript: BooleanBinding) {
    suspend operator fun invoke(event: ActionEvent) {
        // This is false when no error id is recorded, and true only when the recorded id equals
        // this node's id.
        val lastModifiedError = LastCustomCodeError.uuid?.let { it == nodeView.node.id() } ?: false
        val modelScriptProperty = nodeView.model.script
        val script = nodeView.popupView.customCodeLargePopup(
            scriptText = ((nodeView.model.script.value) as String?),
            invalidFunctions = nodeView.invalidFunctions,
            invalidVariables = nodeView.invalidVariables,
            checkLastError = lastModifiedError,
            getInvalidSyntax = { s -> nodeView.getInvalidSyntaxNames(s).let { it.first.toMutableList() to it.second.toMutableList() } }
        )
        modelScriptProperty.value = script
    }
}
