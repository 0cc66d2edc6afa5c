/*
 * Describes Circular weaving items as a singleton type in the Weaving category, released and with
 * an empty port set.
 */
package dra.dsl.workcell.static_.peripherals.weaving

import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState

object CircularType : WorkcellType<Circular>() {
    override val category = PeripheralsCategory.Weaving
    override val itemClass = Circular::class
    /**
     * Order 2, against TrapezoidType's order 1 in the same Weaving category.
     */
    override val order = 2
    override val nameCode = "W_TP_02017_01"
    override val iconCode = "circular"
    override val portSetMeta = WorkcellPortSetMeta()
    override val state = WorkcellTypeState.Released
}
