/*
 * Shows one group of task templates: a title built from the group's workcell types and counts, and
 * a list of templates whose user selection is reported through the parameter's onSelect callback.
 * The parameter supplies all data; onDock fills the title and list, and onUndock empties the list
 * again. A caller holding several groups can call select so that only the group owning the chosen
 * item keeps a selection.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.common.nullify
import dra.common.view.fxml2
import dra.common.view.safeMessageCode
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem
import dra.fx.view.BaseFragment
import dra.fx.view.Parameterized
import javafx.beans.property.StringProperty
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.ListView
import kotlin.Pair
import tornadofx.cache
import tornadofx.cellFormat
import tornadofx.onUserSelect

class TaskBuilderTemplateItemGroupFragment : BaseFragment(), Parameterized<TaskBuilderTemplateItemGroupFragment.Parameter> {
    override val root: Parent by fxml2("/fxml/taskbuilder/TBHomeTemplateItemFragment.fxml")
    override val parameter: Parameter by param()

    class Parameter(
        val typeSet: List<Pair<GeneratedWorkcellType<WorkcellItem>, Int>>,
        val templates: List<Pair<TemplateMeta, List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>>>,
        val onSelect: (Pair<TemplateMeta, List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>>) -> Unit
    )

    private val fxTitle: Label by fxid()
    private val fxList: ListView<Pair<TemplateMeta, List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>>> by fxid()

    /**
     * Holds the label's text property and the list's item list so that onDock and onUndock write
     * straight into the controls.
     */
    private val templateTitleProperty: StringProperty = fxTitle.textProperty()
    private val templates: ObservableList<Pair<TemplateMeta, List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>>> = fxList.items

    override fun onDock() {
        super.onDock()
        templateTitleProperty.value = parameter.run {
            // For a typeSet of (A, 2) and (B, 1) this gives "2 A - 1 B", where each name is the
            // message for nameCode, or the type itself when nameCode?.nullify() yields null.
            typeSet.joinToString(" - ") { it.second.toString() + " " + (it.first.run { nameCode?.nullify()?.safeMessageCode() ?: this }) }
        }
        templates += parameter.templates
    }

    override fun onUndock() {
        // Clearing here keeps the next onDock from adding the same templates twice.
        templates.clear()
        super.onUndock()
    }

    // Drops this group's selection when the selected item belongs to another group
    fun select(item: Pair<TemplateMeta, List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>>) {
        if (!fxList.items.contains(item)) {
            fxList.selectionModel.clearSelection()
        }
    }

    init {
        fxList.cellFormat {
            // cache keeps one TaskBuilderTemplateItem per cell, bound to the cell's itemProperty,
            // so a reused cell shows its new item without building a new graphic.
            graphic = cache { TaskBuilderTemplateItem(itemProperty()).root }
        }
        fxList.onUserSelect(1) {
            parameter.onSelect(it)
        }
        // Sizes the list at 64 pixels per template, read once at construction, so three templates
        // give 192.0.
        fxList.prefHeight = parameter.templates.size * 64.0
    }
}
