/*
 * Registers WeldingMachine as a released Welding peripheral type with order 1, the lowest among
 * the Welding types: Torch 4, welding condition 5, weaving condition 6.
 */
package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState

object WeldingMachineType : WorkcellType<WeldingMachine>() {
    override val category = PeripheralsCategory.Welding
    override val itemClass = WeldingMachine::class
    override val order = 1
    override val nameCode = "W_TP_00502_01"
    override val iconCode = "weldingMachine"
    override val portSetMeta = WorkcellPortSetMeta()
    override val state = WorkcellTypeState.Released
}
