/*
 * Tests whether a workcell category appears in a fixed list of old zones.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.WorkcellCategory

import java.util.function.Predicate

internal class OldZonesPredicate<T>(private val oldZones: List<WorkcellCategory>) : Predicate<WorkcellCategory> {
    /**
     * Matching uses list membership, a linear scan by equality.
     */
    override fun test(category: WorkcellCategory): Boolean = category in oldZones
}
