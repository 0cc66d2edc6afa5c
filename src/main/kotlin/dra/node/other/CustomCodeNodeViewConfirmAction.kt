/*
 * Validates a custom code node's edited text and commits it only if the text passes the checks.
 * For the SINGLE and SCRIPT types, blank text stops with a warning, and
 * nodeView.getInvalidSyntaxNames reports any invalid function or variable names. If there are
 * none, statementVariableNameSet is rebuilt from the text. If there are some, they are listed in a
 * popup. The SCRIPT type can then open a larger editor, and the action stops without committing.
 * Only after these checks does the model commit, the stored last error for this node clear, and
 * onConfirm run.
 */
package dra.node.other

import dra.common.template
import dra.common.view.LastCustomCodeError
import dra.common.view.ListCellData
import dra.common.view.MessagePopup
import dra.common.view.PopupView
import javafx.event.ActionEvent
import tornadofx.get

class CustomCodeNodeViewConfirmAction(private val nodeView: CustomCodeNodeView) {
    /**
     * Every early return below leaves the model uncommitted and skips onConfirm.
     */
    suspend operator fun invoke(event: ActionEvent) {

        if (nodeView.model.type.value == CustomCodeNode.CustomCodeType.SINGLE) {
            if (nodeView.model.single.value.isNullOrBlank()) {
                nodeView.popupView.warningMessage(template["MSG_PROG_VAL_042"])
                return
            }
            //--------------------------------
            // 構文のチェック
            //--------------------------------
            val (invalidSingleLineFunctions, invalidSingleLineVariables) = nodeView.getInvalidSyntaxNames(nodeView.model.single.value)
            // The function and variable findings are merged and sorted by their first component,
            // so the list follows the order of positions in the text.
            val invalidLinesAll =
                (invalidSingleLineFunctions + invalidSingleLineVariables).sortedBy { it.first }
            // Each position is shown plus one, so a finding at index 0 is listed as "1".
            val invalids = invalidLinesAll.map { ListCellData((it.first.toInt() + 1).toString(), it.second) }.toList()
            if (invalids.isNotEmpty()) {
                // With no cancel button, the popup is only an acknowledgement, and the action
                // returns afterwards either way.
                nodeView.popupView.listPopup(
                    iconType = MessagePopup.IconStyle.WARNING,
                    title = nodeView.messages["W_TP_02308_01"],
                    content = nodeView.messages["W_TP_02309_01"] + " " + nodeView.messages["W_TP_02314_01"],
                    numberOfColumn = 2,
                    cellNames = listOf(
                        nodeView.messages["W_TP_02310_01"],
                        nodeView.messages["W_TP_02311_01"]
                    ),
                    listData = invalids,
                    showCancel = false
                )
                return
            }
            (nodeView.model.item as CustomCodeNode).statementVariableNameSet =
                (nodeView.model.item as CustomCodeNode).parsingSystemVariableSet(nodeView.single.text.toString())
        }

        if (nodeView.model.type.value == CustomCodeNode.CustomCodeType.SCRIPT) {
            if (nodeView.model.script.value.isNullOrBlank()) {
                nodeView.popupView.warningMessage(template["MSG_PROG_VAL_042"])
                return
            }
            //--------------------------------
            // 構文のチェック
            //--------------------------------
            val it = nodeView.getInvalidSyntaxNames(nodeView.model.script.value)
            // These lists are cleared before they are refilled so that findings from an earlier
            // confirm don't pile up, because the large popup below receives these same lists.
            nodeView.invalidFunctions.clear()
            nodeView.invalidVariables.clear()
            nodeView.invalidFunctions.addAll(it.first)
            nodeView.invalidVariables.addAll(it.second)

            if (nodeView.invalidFunctions.isNotEmpty() || nodeView.invalidVariables.isNotEmpty()) {
                val invalidLinesAll =
                    (nodeView.invalidFunctions + nodeView.invalidVariables).sortedBy { it.first }
                val invalids = invalidLinesAll.map { ListCellData((it.first.toInt() + 1).toString(), it.second) }.toList()

                // The popup's result decides whether the large editor opens.
                if (nodeView.popupView.listPopup(
                        iconType = MessagePopup.IconStyle.WARNING,
                        title = nodeView.messages["W_TP_02308_01"],
                        content = nodeView.messages["W_TP_02309_01"] + " " + nodeView.messages["W_TP_02313_01"],
                        numberOfColumn = 2,
                        cellNames = listOf(
                            nodeView.messages["W_TP_02310_01"],
                            nodeView.messages["W_TP_02311_01"]
                        ),
                        listData = invalids,
                        showCancel = true,
                        okButtonText = nodeView.messages["W_TP_00506_01"]
                    )
                )
                    // The text returned by the editor replaces the script. checkLastError is true
                    // only when a stored error uuid exists and equals this node's id.
                    // getInvalidSyntax lets the editor rerun the same check on new text.
                    nodeView.model.script.value = nodeView.popupView.customCodeLargePopup(
                        scriptText = nodeView.model.script.value,
                        invalidFunctions = nodeView.invalidFunctions,
                        invalidVariables = nodeView.invalidVariables,
                        checkLastError = LastCustomCodeError.uuid?.let { it == nodeView.node.id() } ?: false,
                        getInvalidSyntax = { s -> nodeView.getInvalidSyntaxNames(s).let { it.first.toMutableList() to it.second.toMutableList() } }
                    )
                // The action returns whichever button was chosen, so a script with errors is never
                // committed here, and the user must confirm again.
                return
            } else {
                (nodeView.model.item as CustomCodeNode).statementVariableNameSet =
                    (nodeView.model.item as CustomCodeNode).parsingSystemVariableSet(nodeView.model.script.value!!)
            }
        }

        // Types other than SINGLE and SCRIPT reach this commit with no checks.
        nodeView.model.commit()
        // A stored error that belongs to another node is kept.
        LastCustomCodeError.uuid?.let {
            if (it == nodeView.node.id())
                LastCustomCodeError.clear()
        }

        nodeView.onConfirm.invoke()
    }
}
