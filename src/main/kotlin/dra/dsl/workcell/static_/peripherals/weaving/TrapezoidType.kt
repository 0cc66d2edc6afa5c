/*
 * Describes Trapezoid weaving items as a singleton type in the Weaving category, released and with
 * an empty port set.
 */
package dra.dsl.workcell.static_.peripherals.weaving

import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState

object TrapezoidType : WorkcellType<Trapezoid>() {
    override val category = PeripheralsCategory.Weaving
    override val itemClass = Trapezoid::class
    /**
     * Order 1, against CircularType's order 2 in the same Weaving category.
     */
    override val order = 1
    override val nameCode = "W_TP_02261_01"
    override val iconCode = "trapezoid"
    override val portSetMeta = WorkcellPortSetMeta()
    override val state = WorkcellTypeState.Released
}
