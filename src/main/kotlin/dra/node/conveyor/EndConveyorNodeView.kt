/*
 * Property view for an end-conveyor task. It loads its layout from FXML, binds the confirm button
 * by fx:id and hands it out through confirmButton(); onConfirm is supplied by the caller as a
 * parameter.
 */
package dra.node.conveyor

import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button

class EndConveyorNodeView : BaseView(), NodePropertyView {
    /// region root with injection
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyEndConveyorView.fxml")

    /// endregion

    /// region components
    private val confirm: Button by fxid()

    /// endregion

    /// region parameters
    val onConfirm: () -> Unit by param()

    /// endregion

    override fun confirmButton(): Button {
        return confirm
    }

    init {

        // Disabled at construction; nothing in this class enables it again.
        confirm.isDisable = true
    }
}
