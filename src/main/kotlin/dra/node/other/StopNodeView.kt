/*
 * Edits a stop node's mode through a combo box loaded from FXML and bound to an injected view
 * model. The confirm button enables only when the model is dirty and a mode is selected. Pressing
 * it commits the model, then runs the caller's callback.
 */
package dra.node.other

import dra.common.combobox.applySidePopup
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import tornadofx.*

class StopNodeView : BaseView(), NodePropertyView {

    override val root: Parent by fxml(
        "/fxml/common/task/TaskPropertyStopView.fxml"
    )

    val node: StopNode by param()
    val onConfirm: () -> Unit by param()

    private val model: StopNodeViewModel by inject()

    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()

    private val stopMode: ComboBox<StopNode.StopMode> by fxid()

    override fun confirmButton(): Button {
        return confirm
    }

    override fun onDock() {
        super.onDock()
        // Scrolls back to the top every time the view is docked.
        fxViewScroll.vvalue = 0.0
    }

    init {
        val valid = booleanBinding(model.stopMode) { model.stopMode.value != null }
        // An unchanged selection, or a cleared one, keeps confirm disabled.
        val binding = model.dirty.and(valid)
        confirm.enableWhen(binding)
        confirm.touchArm()
        confirm.action {
            // Commit runs first, so onConfirm sees the committed mode.
            model.commit()
            onConfirm.invoke()
        }

        // Offers every StopMode constant in declaration order.
        stopMode.items = StopNode.StopMode.values().toList().asObservable()
        stopMode.bind(model.stopMode)

        val s = messages["W_TP_00800_01"]
        stopMode.applySidePopup(s)

    }
}
