package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.skill.WorkcellItemSet
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem

import java.util.UUID

// Maps an entry to (workcell type primary key, workcell item id).
private object WorkcellItemIds : (
    Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<*>, WorkcellItem>>
) -> Pair<Pair<UUID, UUID>, UUID> {
    /**
     * The WorkcellItemSet is ignored; only the type's primary key and the item id are kept.
     */
    override fun invoke(pair: Pair<WorkcellItemSet, Pair<GeneratedWorkcellType<*>, WorkcellItem>>) =
        pair.second.first.primaryKey to pair.second.second.id
}
