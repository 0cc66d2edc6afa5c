/*
 * Groups a machine number value, two optional pairs of workcell item and machine type, and a
 * validity value; as a data class it gets value equality and copy.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem
import dra.smartcontroller.view.setup.cobosol.CobosolMachineNum
import dra.smartcontroller.view.setup.cobosol.CobosolMachineType
import dra.smartcontroller.view.setup.cobosol.WCIValidType

data class MachineInfo(val machineNum: CobosolMachineNum,
                       val machine1Item: WorkcellItem?,
                       val machine1Type: CobosolMachineType?,
                       val machine2Item: WorkcellItem?,
                       val machine2Type: CobosolMachineType?,
                       val machineValid: WCIValidType)
