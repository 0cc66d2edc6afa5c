/*
 * Registers the fixed-id WeldingCondition list as a released Welding peripheral type with order 5,
 * between Torch at 4 and the weaving condition at 6. Its portSetMeta is a default-constructed
 * WorkcellPortSetMeta.
 */
package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState

object WeldingConditionType : WorkcellType<WeldingCondition>() {
    override val category = PeripheralsCategory.Welding
    override val itemClass = WeldingCondition::class
    override val order = 5
    override val nameCode = "W_TP_01979_01"
    override val iconCode = "weldingCondition"
    override val portSetMeta = WorkcellPortSetMeta()
    override val state = WorkcellTypeState.Released
}
