/*
 * Property form for the weight measure node. Its combo box is bound to the view model that the
 * node fills before showing the form. Confirm is enabled only while the model is dirty. It warns
 * when no name is chosen, and otherwise commits to the node and then calls the onConfirm
 * parameter.
 */
package dra.node.advanced

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.common.view.PopupView
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseView
import dra.node.NodePropertyView
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import tornadofx.bind
import tornadofx.enableWhen

class WeightMeasureNodeView : BaseView(), NodePropertyView {
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyWeightMeasureView.fxml")

    private val popupView : PopupView by inject()

    val onConfirm: () -> Unit by param()

    private val model: WeightMeasureNodeViewModel by inject()

    private val fxViewScroll: ScrollPane by fxid()
    val confirm: Button by fxid()
    val variableName: ComboBox<String> by fxid()

    override fun confirmButton(): Button {
        return confirm
    }

    override fun onDock() {
        super.onDock()

        // Resets scrolling on every dock, because find gives back the same view instance for each
        // node that is edited.
        fxViewScroll.vvalue = 0.0
    }

    init {
        with(confirm) {
            enableWhen(model.dirty)
            touchArm()
            actionFx {
                if (model.variableName.value.isNullOrBlank() ) {
                    popupView.warningMessage(template["MSG_PROG_VAL_068"])
                } else {
                    // Commit writes the chosen name into the node set as the model's item, before
                    // the caller's callback runs.
                    model.commit()
                    onConfirm()
                }
            }
        }
        with(variableName) {
            // Shares the model's list, so the setAll call in the node's view() refills these
            // choices.
            items = model.variableNames
            bind(model.variableName)
            applySidePopup("Weight Measure")
        }
    }
}
