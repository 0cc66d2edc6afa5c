/*
 * Describes AnalogWeldingMachine items as a singleton type in the Welding category, released and
 * with an empty port set; the item keeps its ports in its own lists.
 */
package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState

object AnalogWeldingMachineType : WorkcellType<AnalogWeldingMachine>() {
    override val category = PeripheralsCategory.Welding
    override val itemClass = AnalogWeldingMachine::class
    /**
     * Order 2, against DigitalWeldingMachineType's order 3 in the same Welding category.
     */
    override val order = 2
    override val nameCode = "Analog welding machine"
    override val iconCode = "analogWeldingMachine"
    override val portSetMeta = WorkcellPortSetMeta()
    override val state = WorkcellTypeState.Released
}
