/*
 * Pulls the workcell type out of each binding, keeping list order, and passes the resulting type
 * list to mergeTypes.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.skill.WorkcellItemSet
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem

private val typeCollector = { sets: List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>> ->
    sets
        .map { it.second.first }
        .let(::mergeTypes)
}
