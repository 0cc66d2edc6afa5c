/*
 * Takes a template-and-bindings pair and returns only the binding list, so later steps see just
 * the set-to-item pairs.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem

private val templateSetsSelector = {
    pair: Pair<TemplateMeta, List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>> ->

    pair.second
}
