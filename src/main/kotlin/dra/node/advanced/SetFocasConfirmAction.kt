/*
 * Validates the Focas node form on confirm: the first failing check shows a warning through the
 * view's popup and returns, and only when all checks pass is the model committed and onConfirm
 * called.
 */
package dra.node.advanced

import dra.common.Regexp
import dra.common.template
import dra.fx.fx

import javafx.event.ActionEvent

internal class SetFocasConfirmAction(private val nodeView: SetFocasNodeView, private val onConfirm: () -> Unit) {
    suspend operator fun invoke(event: ActionEvent) {
        if (nodeView.model.machineWorkcellId.value == null) {
            nodeView.popupView.warningMessage(template["MSG_TASKBUILDER_VAL_040"])
            return
        }
        // A User source needs non-blank prompt data; any other source needs a non-blank selected
        // variable name instead.
        if (nodeView.model.dataSourceType.value == DataSourceType.User) {
            if (nodeView.model.promptData.value.isNullOrBlank()) {
                nodeView.popupView.warningMessage(template["MSG_TASKBUILDER_VAL_046"])
                return
            }
        } else {
            if (nodeView.model.selectedVariableName.value.isNullOrBlank()) {
                nodeView.popupView.warningMessage(template["MSG_TASKBUILDER_VAL_047"])
                return
            }
        }
        // When error codes are enabled, the variable must be non-blank and match the variable-name
        // pattern, each failure with its own warning.
        if (nodeView.model.enableErrorCode.value) {
            if (nodeView.model.errorCodeVariable.value.isNullOrBlank()) {
                nodeView.popupView.warningMessage(template["MSG_TASKBUILDER_VAL_044"])
                return
            } else if (!Regexp.VARIABLE_NAME.matches(nodeView.model.errorCodeVariable.value!!)) {
                fx { nodeView.popupView.warningMessage(template["MSG_COM_CFM_027"]) }
                return
            }
        }
        nodeView.model.commit()
        onConfirm()
    }
}
