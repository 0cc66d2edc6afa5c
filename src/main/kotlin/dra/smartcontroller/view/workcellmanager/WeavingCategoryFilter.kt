/*
 * Singleton predicate that accepts a workcell category only when it equals
 * PeripheralsCategory.Weaving, rejecting every other category.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellCategory

import java.util.function.Predicate

private object WeavingCategoryFilter : Predicate<WorkcellCategory> {
    override fun test(t: WorkcellCategory): Boolean {
        return t == PeripheralsCategory.Weaving
    }
}
