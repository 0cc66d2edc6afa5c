/*
 * Backs a skill node's workcell-item picker by binding the node's selected item id, deriving a
 * selected flag and showing a localized skill type label. checkSelectedItems filters the
 * definition's enabled workcell items by category against the component name and caches the
 * result, which the name converter then reads, so it must run before labels are rendered.
 */
package dra.node.skill

import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.util.StringConverter
import tornadofx.ItemViewModel
import tornadofx.booleanBinding
import tornadofx.get
import java.util.UUID

class WorkcellItemSelectionViewModel(
    val node: WorkcellItemSelectionNode,
    val component: WorkcellItemSelectionComponent?
) : ItemViewModel<WorkcellItemSelectionNode>(node) {
    val workcellItemId = bind(WorkcellItemSelectionNode::workcellItemId)
    var workcellItmeList = emptyList<WorkcellItem>()
    /**
     * Shows the fallback text when the component or its name code is null.
     */
    val skillType = SimpleStringProperty(
        component?.nameCode?.let { messages[it] } ?: "Unknown Skill Type")

    /**
     * True once the bound id holds any non-null value, and it updates as that property changes.
     */
    val isSelected = workcellItemId.booleanBinding { it != null }
    val hasInputPort = SimpleBooleanProperty(false)
    val hasOutputPort = SimpleBooleanProperty(false)

    fun reset() {
        hasInputPort.value = false
        hasOutputPort.value = false
    }

    fun checkSelectedItems(): List<WorkcellItem> {
        val skillTypeName = component?.name
        // Yields an empty list when the definition, instance or enabled list is null; a null
        // component name or an item that isn't an AbstractWorkcellItem is dropped.
        workcellItmeList = node.definition()?.instance?.selectedEnableWorkcells?.filter { item ->
            if (skillTypeName == null || item !is AbstractWorkcellItem)
                return@filter false
            // Any category other than Gripper, Tools or Feeder reaches the else branch, which
            // keeps it only if its main category is Machine and the skill name is "Machine".
            when {
                item.category == EndEffectorCategory.Gripper -> skillTypeName == "Gripper"
                item.category == EndEffectorCategory.Tools -> skillTypeName == "Tool"
                item.category == PeripheralsCategory.Feeder -> skillTypeName == "Feeder"
                else -> item.category.mainCategory == WorkcellMainCategory.Machine && skillTypeName == "Machine"
            }

        } ?: emptyList()
        return workcellItmeList
    }

    fun workcellItemNameConverter() = object : StringConverter<UUID>() {
        override fun toString(value: UUID): String {
            // Searches only the cached list, so an id missing from the last filtered result shows
            // as "Unknown".
            val item = workcellItmeList.firstOrNull {
                it.id == value
            }
            return item?.name ?: "Unknown"
        }

        override fun fromString(string: String?): UUID {
            throw UnsupportedOperationException()
        }
    }

}
