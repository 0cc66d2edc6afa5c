/*
 * Reads a WeldingConditionItem's nullable weldingMachineId; any other item type makes the cast
 * throw ClassCastException.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.static_.peripherals.welding.WeldingConditionItem

import java.util.UUID

internal object WeldingMachineIdOf : (ChildWorkCellItem) -> UUID? {
    override fun invoke(item: ChildWorkCellItem) = (item as WeldingConditionItem).weldingMachineId
}
