/*
 * Edits the message type and body of a PopupNode in a form loaded from FXML. The fields bind to a
 * Model that buffers changes until commit. The confirm button is enabled only while the model
 * holds unsaved changes. Clicking it warns on a blank body, or otherwise commits the model and
 * then runs the optional onConfirm callback.
 */
package dra.node.other

import dra.common.combobox.applySidePopup
import tornadofx.get
import dra.common.template
import dra.fx.actionFx
import dra.fx.touchArm
import dra.node.NodePropertyView
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.ScrollPane
import javafx.scene.control.TextArea
import javafx.util.StringConverter
import tornadofx.ItemViewModel
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen

class PopupNodeView(node: PopupNode, private val onConfirm: (() -> Unit)?) : SkillComponentNodeView(), NodePropertyView {
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyPopupView.fxml")
    private val fxViewScroll: ScrollPane by fxid()
    private val confirm: Button by fxid()
    private val type: ComboBox<PopupNode.MessageType> by fxid()
    private val body: TextArea by fxid()
    override val fxComponentView: Node by fxid()
    override fun confirmButton(): Button = confirm
    override val canConfirm: BooleanBinding
    private val model = Model(node)

    init {
        // A node without a type gets MESSAGE in the model only, which counts as an uncommitted
        // change until confirm.
        if (node.type == null) {
            model.type.value = PopupNode.MessageType.MESSAGE

        }
        // Follows the model's dirty state, so the button turns off again after a commit.
        canConfirm = model.dirty
        confirm.enableWhen(canConfirm)
        confirm.touchArm()
        confirm.actionFx {
            // A null, empty or blank body shows a warning and does not commit.
            if (model.body.value.isNullOrBlank()) {
                popupView.warningMessage(template["MSG_COM_VAL_004"]
                )
            } else
                confirm(true)
        }

        // Offers every MessageType, in declaration order.
        type.items = PopupNode.MessageType.values().toList().asObservable()
        type.bind(model.type)
        type.applySidePopup(messages["W_TP_00425_01"])
        type.converter = object : StringConverter<PopupNode.MessageType>() {
            // Conversion runs only from value to label here; parsing text back is unsupported.
            override fun fromString(string: String?): PopupNode.MessageType {
                throw UnsupportedOperationException()
            }

            override fun toString(value: PopupNode.MessageType?): String {

                return messages[when (value!!) {
                    PopupNode.MessageType.MESSAGE -> "W_TP_00426_01"
                    PopupNode.MessageType.WARNING -> "W_TP_00952_01"
                    PopupNode.MessageType.ALARM -> "W_TP_00042_01"
                }
                ]
            }

        }
        body.bind(model.body)
    }


    /**
     * Scrolls back to the top each time the view is shown.
     */
    override fun onDock() {
        super.onDock()
        fxViewScroll.vvalue = 0.0
    }

    override fun confirm(commit: Boolean): List<String> {
        // Nothing is committed and the callback is skipped when commit is false; both paths return
        // an empty list.
        if (!commit) return listOf()
        model.commit()
        onConfirm?.invoke()
        return listOf()
    }


    /**
     * Holds type and body edits apart from the node until commit() writes them back.
     */
    class Model(node: PopupNode) : ItemViewModel<PopupNode>(node) {
        val type: Property<PopupNode.MessageType> = bind(PopupNode::type)
        val body: Property<String> = bind(PopupNode::body)
    }


}
