/*
 * Expands a template into candidate bindings by passing its item sets and the held type–item pairs
 * to spread, then pairing each result with the template in a lazy sequence.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem

private class RelSpreads(
    private val rel: List<Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>
) : (TemplateMeta) -> Sequence<Pair<TemplateMeta, List<Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<WorkcellItem>, WorkcellItem>>>>> {
    
    override fun invoke(
        meta: TemplateMeta
    ) =
        spread(meta.workcellItemSets, rel).asSequence().map(meta::to)
}
