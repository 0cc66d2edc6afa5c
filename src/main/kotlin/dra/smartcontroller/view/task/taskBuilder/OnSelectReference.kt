/*
 * Wraps TaskBuilderTemplateView as a function value that takes a template and its list of item-set
 * and workcell pairs, and forwards each call unchanged to view.onSelect.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem

import kotlin.Pair

class OnSelectReference(private val view: TaskBuilderTemplateView
): ((Pair<TemplateMeta,List<Pair<WorkcellItemSet, Pair< GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>>)->Unit) {
    override operator fun invoke(p: Pair<TemplateMeta,List<Pair<WorkcellItemSet, Pair< GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>>) {
        view.onSelect(p)
    }
}
