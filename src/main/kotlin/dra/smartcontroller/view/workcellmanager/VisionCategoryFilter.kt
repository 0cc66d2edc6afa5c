/*
 * Singleton predicate that accepts a workcell category only when it equals
 * PeripheralsCategory.Vision, rejecting every other category.
 */
package dra.smartcontroller.view.workcellmanager

import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellCategory

import java.util.function.Predicate

private object VisionCategoryFilter : Predicate<WorkcellCategory> {
    override fun test(t: WorkcellCategory): Boolean {
        return t == PeripheralsCategory.Vision
    }
}
