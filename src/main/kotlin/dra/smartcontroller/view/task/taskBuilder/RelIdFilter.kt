/*
 * Tests type–item pairs, passing one only when its type's primary key is among the given key
 * pairs; the item itself is ignored.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem
import java.util.UUID

private class RelIdFilter(
    private val relIds: Set<Pair<UUID, UUID>>
) : (Pair<GeneratedWorkcellType<*>, WorkcellItem>) -> Boolean {
    
    override fun invoke(
        it: Pair<GeneratedWorkcellType<*>, WorkcellItem>
    ): Boolean =
        it.first.primaryKey in relIds
}
