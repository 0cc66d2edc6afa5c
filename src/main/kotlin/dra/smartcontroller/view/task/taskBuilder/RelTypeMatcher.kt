package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.WorkcellItemSet
import java.util.UUID

// Matches templates whose item sets have exactly the given count per primary key.
private class RelTypeMatcher(
    private val relTypePrimaryKeys: Map<Pair<UUID, UUID>, Int>
) : (TemplateMeta) -> Boolean {
    
    /**
     * Map equality ignores order, but counts must match exactly: {k=2} against {k=1} fails, as
     * does any extra key.
     */
    override fun invoke(
        it: TemplateMeta
    ): Boolean =
        it.workcellItemSets
            .groupingBy(WorkcellItemSet::primaryKey)
            .eachCount() == relTypePrimaryKeys
}
