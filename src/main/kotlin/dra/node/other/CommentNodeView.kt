/*
 * Edits a comment node's text through an injected view model: the text area is bound to the
 * model's text, confirming commits the model and then runs the caller's onConfirm callback, and
 * docking scrolls back to the top.
 */
package dra.node.other

import dra.common.template
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextArea
import tornadofx.bind
import tornadofx.enableWhen

class CommentNodeView: BaseView(), NodePropertyView {
    private val popupView: PopupView by inject()

    override val root: Parent by fxml("/fxml/common/task/TaskPropertyCommentView.fxml")

    val node: CommentNode by param()

    val onConfirm: () -> Unit by param()

    private val model: CommentNodeViewModel by inject()

    private val fxViewScroll: ScrollPane by fxid()

    private val confirm: Button by fxid()

    private val text: TextArea by fxid()

    override fun confirmButton(): Button = confirm

    init {
        // Confirm stays disabled until an edit makes the model dirty.
        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.actionFx {
            // A null, empty or blank comment shows a warning and returns before commit, so the model
            // keeps its old value and onConfirm is skipped.
            if(model.text.value.isNullOrBlank()){
                popupView.warningMessage(template.get("MSG_PROG_VAL_042"))
                return@actionFx
            }
            // Commit runs before onConfirm so the callback sees the new text.
            model.commit()
            onConfirm()
        }
        // Typing in the text area changes the model's property, which marks the model dirty.
        text.bind(model.text)
    }

    override fun onDock() {
        super.onDock()
        // Each dock resets the scroll to the top.
        fxViewScroll.vvalue = 0.0
    }
}
