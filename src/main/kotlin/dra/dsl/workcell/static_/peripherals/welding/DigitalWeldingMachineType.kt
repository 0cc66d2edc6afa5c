/*
 * Describes DigitalWeldingMachine items as a singleton type in the Welding category, released and
 * with an empty port set; the item describes its signals in its SettingInterface groups.
 */
package dra.dsl.workcell.static_.peripherals.welding

import dra.dsl.workcell.PeripheralsCategory
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.WorkcellTypeState

object DigitalWeldingMachineType : WorkcellType<DigitalWeldingMachine>() {
    override val category = PeripheralsCategory.Welding
    override val itemClass = DigitalWeldingMachine::class
    /**
     * Order 3, against AnalogWeldingMachineType's order 2 in the same Welding category.
     */
    override val order = 3
    override val nameCode = "W_TP_02233_01"
    override val iconCode = "digitalWeldingMachine"
    override val portSetMeta = WorkcellPortSetMeta()
    override val state = WorkcellTypeState.Released
}
