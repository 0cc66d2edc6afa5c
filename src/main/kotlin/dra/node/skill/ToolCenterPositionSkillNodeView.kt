/*
 * Shows a combo box of enabled workcell items that have a tool center position, and stores the
 * chosen item's id in the node. workcellUpdated fills the list and restores the stored choice.
 * Each later selection change is copied into an ItemViewModel, whose dirty flag drives canConfirm,
 * and confirm checks the selection and commits it to the node.
 */
package dra.node.skill

import dra.common.combobox.applySidePopup
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.workcellItemToNameConverter
import dra.fx.disable
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.control.Label
import tornadofx.ItemViewModel
import tornadofx.bind
import tornadofx.bindSelected
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange
import java.util.UUID

class ToolCenterPositionSkillNodeView(
    private val node: ToolCenterPositionSkillNode,
    isDeprecated: Boolean,
    isDisabled: Boolean
) : SkillComponentNodeView() {

    override val root: Parent by fxml("/fxml/common/skillComponent/comp_Tool Weight.fxml")

    private val toolWeightCombo: ComboBox<WorkcellItem> by fxid()
    private val fxLabel: Label by fxid()

    private val toolCenterPositionItem = SimpleObjectProperty<WorkcellItem>()

    override val fxComponentView: Node = root
    override val canConfirm: BooleanBinding
    private val _confirm: (Boolean) -> List<String>

    init {
        // This runs before the onChange listener below is added, so restoring the stored choice
        // here does not mark the model dirty.
        workcellUpdated()
        if (!node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }

        fxComponentView.disable(isDeprecated, true)

        fxLabel.text = messages["W_TP_00876_01"]
        toolWeightCombo.bind(toolCenterPositionItem)
        toolWeightCombo.converter = workcellItemToNameConverter
        toolWeightCombo.applySidePopup(messages["W_TP_00715_01"])

        val model = object : ItemViewModel<ToolCenterPositionSkillNode>(node) {
            val toolCenterPositionWorkcellId: Property<UUID> = bind(ToolCenterPositionSkillNode::toolCenterPositionWorkcellId)
        }

        toolCenterPositionItem.onChange {
            // Clearing the selection writes a null id, which differs from a stored non-null id and
            // so also makes the model dirty.
            model.toolCenterPositionWorkcellId.value = it?.id
        }

        canConfirm = model.dirty

        // With no selection it returns one error message whether or not commit is set. With a
        // selection and commit false it only checks, returning an empty list.
        _confirm = { commit ->
            val selectedItem = toolWeightCombo.selectionModel.selectedItem

            if (selectedItem != null) {
                if (!commit) emptyList<String>()
                else {
                    model.toolCenterPositionWorkcellId.value = selectedItem.id
                    model.commit()
                    emptyList<String>()
                }
            } else {
                listOf(messages["W_TP_01160_01"])
            }
        }
    }

    override fun confirm(commit: Boolean): List<String> = _confirm(commit)

    override fun workcellUpdated() {
        super.workcellUpdated()

        // A missing definition or instance gives an empty list instead of failing.
        toolWeightCombo.items.setAll(node.definition()?.instance?.selectedEnableWorkcells?.filter { it.enable && it is HasToolCenterPosition } ?: emptyList())
        if (node.toolCenterPositionWorkcellId != null) {
            // If the stored id is no longer among the filtered items, the selection becomes null.
            toolCenterPositionItem.value = toolWeightCombo.items.firstOrNull() { it.id == node.toolCenterPositionWorkcellId }
        }
        toolWeightCombo.bindSelected(toolCenterPositionItem)
    }
}
