/*
 * Lets the user choose which enabled workcell supplying tool weight a skill node uses.
 * refreshWorkcellItems fills the combo box from the node's definition, adding a "none" entry first
 * when the node is not required. The init block loads the items, restores the stored workcell id
 * and links the combo to toolWeightItem. Changes to toolWeightItem are copied into an
 * ItemViewModel, whose dirty flag drives canConfirm. confirm checks that something is selected
 * and, when committing, writes the id back to the node.
 */
package dra.node.skill

import dra.common.combobox.applySidePopup
import dra.dsl.workcell.HasToolWeight
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.workcellItemToNameConverter
import dra.fx.disable
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import tornadofx.ItemViewModel
import tornadofx.bind
import tornadofx.get
import tornadofx.hide
import tornadofx.onChange

class ToolWeightSkillNodeView(
    private val node: ToolWeightSkillNode,
    isDeprecated: Boolean,
    isDisabled: Boolean
) : SkillComponentNodeView() {

    override val root by fxml<Parent>("/fxml/common/skillComponent/comp_Tool Weight.fxml")

    private val toolWeightCombo by fxid<ComboBox<WorkcellItem>>()

    private val toolWeightItem = SimpleObjectProperty<WorkcellItem>()

    override val fxComponentView: Node = root
    override val canConfirm: BooleanBinding
    private val _confirm: (Boolean) -> List<String>

    /**
     * Single "no tool weight" entry, turned into a null id wherever a selection is written to the
     * model.
     */
    private val noneWorkcellItem = NoneWorkcellItem()

    override fun confirm(commit: Boolean): List<String> {
        return _confirm(commit)
    }

    private fun refreshWorkcellItems() {
        val definition = node.definition()
        val workcells = definition?.instance?.selectedEnableWorkcells?.filter {
            it.enable && it is HasToolWeight
        } ?: emptyList()
        val items = if (!node.required()) {
            listOf(noneWorkcellItem) + workcells
        } else {
            workcells
        }
        toolWeightCombo.items.setAll(items)

        // A default is set only when nothing is selected, so a refresh after a workcell change
        // keeps the current value.
        if (toolWeightItem.value == null) {
            if (!node.required()) {
                toolWeightItem.value = noneWorkcellItem
            } else {
                toolWeightItem.value = workcells.firstOrNull()
            }
        }


    }

    override fun workcellUpdated() {
        super.workcellUpdated()
        refreshWorkcellItems()
    }


    init {

        // Items must be loaded first, because the lookup below searches the combo's items for the
        // stored id.
        refreshWorkcellItems()
        // Fall back to the "none" entry (or nothing when required) if the stored workcell is missing
        toolWeightItem.value = node.toolWeightWorkcellId?.let {
            toolWeightCombo.items.firstOrNull { item ->
                item.id == node.toolWeightWorkcellId
            }
        } ?: run { if (!node.required()) noneWorkcellItem else null }


        if (!node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }
        fxComponentView.disable(isDeprecated, true)

        toolWeightCombo.bind(toolWeightItem, false)
        toolWeightCombo.converter = workcellItemToNameConverter
        toolWeightCombo.applySidePopup(messages["W_TP_00715_01"])

        val model = object : ItemViewModel<ToolWeightSkillNode>(node) {
            val toolWeightName = bind(ToolWeightSkillNode::toolWeightWorkcellId)
        }
        // This listener is added after the initial value is set, so restoring the stored id does
        // not mark the model dirty; only later changes enable canConfirm.
        toolWeightItem.onChange {
            model.toolWeightName.value = if (it == noneWorkcellItem) null else it?.id
        }

        canConfirm = model.dirty
        // Returns one message when nothing is selected, otherwise an empty list; with commit true
        // it also writes the id and commits the model.
        this._confirm = {
            val selectedItem = toolWeightCombo.selectionModel.selectedItem
            if (selectedItem == null) {
                listOf(messages["W_TP_01159_01"])
            } else {
                if (it) {
                    model.toolWeightName.value = if (selectedItem == noneWorkcellItem) null else selectedItem.id
                    model.commit()
                }
                emptyList()
            }
        }
    }
}
