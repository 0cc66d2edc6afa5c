/*
 * Holds one task's setup choices in a single immutable value: the task's identity and definition,
 * up to two machines, a pallet with its layout string and pattern, up to two grippers, and a work
 * piece. Each selection is paired with a validity value, and an overall error flag sits alongside
 * them.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.PalletPatternType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.Part
import dra.node.Definition
import dra.smartcontroller.view.setup.cobosol.CobosolGripperType
import dra.smartcontroller.view.setup.cobosol.CobosolMachineNum
import dra.smartcontroller.view.setup.cobosol.CobosolMachineType
import dra.smartcontroller.view.setup.cobosol.CobosolPalletType
import dra.smartcontroller.view.setup.cobosol.WCIValidType
import java.util.UUID

/**
 * Being a data class, a changed setup is made with copy() naming only the altered fields, and
 * equality compares every property. The item and workpiece properties accept null, while every
 * type, validity and pattern property must always be given.
 */
data class CobosolFragmentModel(
    val taskId: Long,
    val taskUuid: UUID,
    val taskName: String = "",
    val taskDefinition: Definition,
    val isContinuousProcess: Boolean,
    val machineNum: CobosolMachineNum,
    val machine1Item: WorkcellItem?,
    val machine1Type: CobosolMachineType?,
    val machine2Item: WorkcellItem?,
    val machine2Type: CobosolMachineType?,
    val palletItem: WorkcellItem?,
    val palletType: CobosolPalletType,
    val palletRowAndCol: String,
    val palletValid: WCIValidType,
    val palletPattern: PalletPatternType,
    val gripper1Item: WorkcellItem?,
    val gripper1Valid: WCIValidType,
    val gripper2Item: WorkcellItem?,
    val gripper2Valid: WCIValidType,
    val gripperType: CobosolGripperType,
    val workPieceItem: Part?,
    val workPieceValid: WCIValidType,
    val hasError: Boolean
)
