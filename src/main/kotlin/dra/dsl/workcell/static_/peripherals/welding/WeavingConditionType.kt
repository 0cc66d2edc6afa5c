/*
 * Registers WeavingCondition as a released Welding peripheral type with order 6, the highest of
 * the four Welding types: machine 1, torch 4, welding condition 5. itemClass must name the same
 * class as the type argument.
 */
package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState

object WeavingConditionType : WorkcellType<WeavingCondition>() {
    override val category = PeripheralsCategory.Welding
    override val itemClass = WeavingCondition::class
    override val order = 6
    override val nameCode = "W_TP_02038_01"
    override val iconCode = "weavingCondition"
    override val portSetMeta = WorkcellPortSetMeta()
    override val state = WorkcellTypeState.Released
}
