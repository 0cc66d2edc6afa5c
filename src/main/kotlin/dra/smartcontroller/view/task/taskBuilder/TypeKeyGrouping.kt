/*
 * Groups type–item pairs by their type's primary key as a Kotlin Grouping, so counting or folding
 * operations run directly over the source, iterating it again on each call.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellItem
import java.util.UUID
import kotlin.collections.Grouping

class TypeKeyGrouping(
    private val source: Iterable<Pair<GeneratedWorkcellType<*>, WorkcellItem>>
) : Grouping<Pair<GeneratedWorkcellType<*>, WorkcellItem>, Pair<UUID, UUID>> {
    
    override fun sourceIterator() =
        source.iterator()
    
    override fun keyOf(
        element: Pair<GeneratedWorkcellType<*>, WorkcellItem>
    ) = element.first.primaryKey
}
