/*
 * Builds an FXML-backed editor for a popup node's message type and body, using an ItemViewModel
 * that holds edits until they are committed. The confirm button and the confirm(commit) override
 * both run one shared validation lambda. For a deprecated node it rolls back edits and reports a
 * deprecation message. An empty body yields a template error message. Otherwise edits are written
 * to the node only when commit is true.
 */
package dra.node.skill

import dra.common.combobox.applySidePopup
import dra.common.template
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.touchArm
import dra.node.SkillComponentNodeView
import dra.node.other.PopupNode
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import javafx.util.StringConverter
import tornadofx.ItemViewModel
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.toBinding
import tornadofx.toProperty

class PopupSkillNodeView(
    node: PopupNode,
    isDeprecated: Boolean,
    isDisabled: Boolean
) : SkillComponentNodeView() {
    override val root: Parent by fxml("/fxml/common/task/TaskPropertyPopupView.fxml")
    private val confirm: Button by fxid()
    private val fxLblInfo: Label by fxid()
    private val type: ComboBox<PopupNode.MessageType> by fxid()
    private val body: TextArea by fxid()
    override val fxComponentView: Node by fxid()

    class Model(node: PopupNode) : ItemViewModel<PopupNode>(node) {
        val type: Property<PopupNode.MessageType> = bind(PopupNode::type)
        val body: Property<String> = bind(PopupNode::body)
    }

    private val model = Model(node)

    /**
     * For deprecated nodes this is a constant false binding; otherwise it tracks model.dirty, so
     * confirming is possible only after an edit.
     */
    override val canConfirm: BooleanBinding = when {
        isDeprecated -> false.toProperty().toBinding()
        else -> model.dirty
    }

    // Validates the input and commits the model only when requested
    private val _confirm: (Boolean) -> List<String> = { commit ->
        when {
            // Checked first, so a deprecated node never reaches validation or commit, and rollback
            // discards any pending edits.
            isDeprecated -> {
                model.rollback()
                listOf(deprecatedComponentMessage)
            }
            // Body validation precedes the commit check, so a dry run with commit false still
            // returns this error.
            model.body.value.isNullOrEmpty() -> listOf(template["MSG_COM_VAL_004"])
            !commit -> emptyList()
            else -> {
                model.commit()
                emptyList()
            }
        }
    }

    override fun confirm(commit: Boolean): List<String> = _confirm(commit)

    init {
        if (isDisabled) {
            root.hide()
            fxComponentView.hide()
        }

        // The default goes into the model rather than the node, so it reaches the node only on
        // commit.
        if (node.type == null) {
            model.type.value = PopupNode.MessageType.MESSAGE
        }

        fxComponentView.disable(isDeprecated, true)

        when {
            isDeprecated -> confirm.disable()
            else -> confirm.enableWhen(canConfirm)
        }
        confirm.touchArm()
        confirm.actionFx { _confirm(true) }

        fxLblInfo.hide()
        // Items appear in enum declaration order.
        type.items = PopupNode.MessageType.values().toList().asObservable()
        type.bind(model.type)
        val popupMessage = messages["W_TP_00425_01"]
        type.applySidePopup(popupMessage)
        type.converter = object : StringConverter<PopupNode.MessageType>() {
            override fun toString(value: PopupNode.MessageType?) = messages[
                    when (value!!) {
                        PopupNode.MessageType.MESSAGE -> "W_TP_00426_01"
                        PopupNode.MessageType.WARNING -> "W_TP_00952_01"
                        PopupNode.MessageType.ALARM -> "W_TP_00042_01"
                    }
            ]

            // Text-to-type conversion is unsupported; types come only from the item list.
            override fun fromString(string: String?) = throw UnsupportedOperationException()
        }

        body.bind(model.body)
    }
}
