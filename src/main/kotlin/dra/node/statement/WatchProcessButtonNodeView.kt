/*
 * Edits a watch-process-button node's blocking flag and blocking time through an FXML form,
 * buffering edits in an ItemViewModel until they are committed. The confirm button is enabled only
 * while the model is dirty. Its handler checks the time when blocking is on, then commits and runs
 * the optional callback. The time area is disabled while blocking is off.
 */
package dra.node.statement

import dra.common.template
import dra.common.textfield.applyPositiveOneDecimalPlaceField
import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.touchArm
import dra.node.NodePropertyView
import dra.node.SkillComponentNodeView
import dra.node.other.FunctionInputNode

import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextField
import javafx.scene.layout.HBox

import tornadofx.ItemViewModel
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.enableWhen

class WatchProcessButtonNodeView(node: WatchProcessButtonNode, private val onConfirm: (() -> Unit)?) : SkillComponentNodeView(), NodePropertyView {
    override val root: Parent by fxml2("/fxml/common/task/TaskPropertyWatchProcessButtonView.fxml")

    private val fxViewScroll: ScrollPane by fxid()

    private val confirm: Button by fxid()
    private val addFunctionInput: Button by fxid()

    private val blockTimeArea: HBox by fxid()
    private val blockTimeCheckBox: CheckBox by fxid()
    private val blockTimeText: TextField by fxid()

    override val fxComponentView: Node by fxid()

    val model = Model(node)

    /**
     * True only while a bound field differs from the node's stored value.
     */
    override val canConfirm = model.dirty
    override fun confirmButton(): Button {
        return confirm
    }

    override fun onDock() {
        super.onDock()
        // Scrolls back to the top each time the view is docked.
        fxViewScroll.vvalue = 0.0
    }

    /**
     * The commit argument is not used: the model is always committed and an empty list is
     * returned.
     */
    override fun confirm(commit: Boolean): List<String> {
        model.commit()
        onConfirm?.invoke()
        return emptyList()
    }

    class Model(node: WatchProcessButtonNode) : ItemViewModel<WatchProcessButtonNode>(node) {
        val type: Property<Boolean> = bind(WatchProcessButtonNode::type)
        val time: Property<String> = bind(WatchProcessButtonNode::time)
    }

    init {
        confirm.enableWhen(model.dirty)
        confirm.touchArm()
        confirm.actionFx {
            if (model.type.value!!) {
                // A blocking time is required and must be at least 1
                if (model.time.value == null || model.time.value == "") {
                    popupView.warningMessage(template["MSG_PROG_VAL_089"])
                    return@actionFx
                }
                // For example, with blocking on, "0.5" shows the warning and stops, while "2"
                // passes on to the commit.
                if (model.time.value.toDouble() < 1) {
                    popupView.warningMessage(template["MSG_PROG_VAL_089"])
                    return@actionFx
                }
            }
            this@WatchProcessButtonNodeView.confirm(true)
        }

        addFunctionInput.actionFx {
            // The child is appended to the node directly, and the confirm that follows also
            // commits any pending form edits.
            node.appendNode(FunctionInputNode())
            this@WatchProcessButtonNodeView.confirm(true)
        }

        blockTimeText.bind(model.time)
        blockTimeText.applyPositiveOneDecimalPlaceField(SimpleObjectProperty(0.0), SimpleObjectProperty(99999.0))
        // The area is disabled only when type is exactly false, so a null type leaves it enabled.
        blockTimeArea.disableWhen(model.type.booleanBinding { model.type.value == false })
        blockTimeCheckBox.bind(model.type)
    }
}
