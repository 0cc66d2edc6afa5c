/*
 * Edits an ElseIfNode's condition in an FXML form whose text field is bound to the injected view
 * model. Confirming rejects a blank condition, refreshes the node's variable name set, commits the
 * model and then calls the onConfirm parameter. Two other buttons ask the node to add an else-if
 * or else after it.
 */
package dra.node.statement

import dra.common.template
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import dra.node.applyFunctionalField
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import tornadofx.bind
import tornadofx.enableWhen

class ElseIfNodeView: BaseView(), NodePropertyView {
    val popupView: PopupView by inject()
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyElseIfView.fxml")
    val onConfirm: () -> Unit by param()
    val node: ElseIfNode by param()
    val model: ElseIfNodeViewModel by inject()
    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    val condition: TextField by fxid()
    private val addElseIf: Button by fxid()
    private val addElse: Button by fxid()

    init {
        // Confirm stays disabled until the model holds uncommitted edits.
        confirm.enableWhen( model.dirty )
        confirm.touchArm()
        confirm.actionFx {
            if(model.condition.value.isNullOrBlank()) {
                popupView.warningMessage(template["MSG_PROG_VAL_065"])
            } else {

                val item = model.item as ElseIfNode
                // The names come from the field text, which the binding keeps equal to
                // model.condition, and are set on the item before commit.
                item.statementVariableNameSet = item.parsingSystemVariableSet( condition.text.toString() )

                model.commit()
                onConfirm()
                condition.focusTraversableProperty().value = false
            }
        }

        condition.bind( model.condition )
        condition.applyFunctionalField(node)

        addElseIf.touchArm()
        addElseIf.actionFx {
            // onConfirm runs only when the node reports success; a false result shows a warning
            // instead.
            if( node.afterElseIfNode() )
                onConfirm()
            else
                popupView.warningMessage( template["MSG_PROG_VAL_039"] )
        }

        addElse.touchArm()
        addElse.actionFx {
            if( node.afterElseNode() )
                onConfirm()
            else
                popupView.warningMessage( template["MSG_PROG_VAL_039"] )
        }
    }

    override fun confirmButton() = confirm

    override fun onDock() {
        super.onDock()
        // Each docking scrolls back to the top and reapplies the functional field for the current
        // node.
        fxViewScroll.vvalue = 0.0
        condition.applyFunctionalField(node)
    }
}
