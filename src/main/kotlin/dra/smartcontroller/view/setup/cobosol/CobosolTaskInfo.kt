/*
 * Holds one Cobosol task's setup as a data class extending TypedJson: the task's name, id, UUID
 * and definition, the workcell items chosen for machines, pallet and grippers with their types,
 * and the part. Item fields are nullable, so a role can be left unset; getMachineAsFocas picks one
 * machine item and casts it to HasFocas.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.dsl.TypedJson
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.PalletPatternType
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.Part
import dra.node.Definition
import java.util.UUID

/**
 * Data-class equality compares every field. invalid defaults to false unless a caller passes it
 * explicitly.
 */
data class CobosolTaskInfo
(
    val taskName: String,
    val taskId: Long,
    val taskUUID: UUID,
    val taskDefinition: Definition,

    val machineNum: CobosolMachineNum,

    val machine1Item: WorkcellItem?,
    val machine1Type: CobosolMachineType?,

    val machine2Item: WorkcellItem?,
    val machine2Type: CobosolMachineType?,

    val palletItem: WorkcellItem?,
    val palletType: CobosolPalletType,
    val palletPattern: PalletPatternType,

    val gripper1Item: WorkcellItem?,
    val gripper2Item: WorkcellItem?,
    val gripperType: CobosolGripperType,

    val parts: Part?,

    val invalid: Boolean = false) : TypedJson()
{
    // Machine 1 for number == 1, otherwise machine 2; null if it is missing or not a HasFocas
    fun getMachineAsFocas(number: Int) = try { (if(number == 1) machine1Item else machine2Item) as HasFocas }
    catch (ne: NullPointerException) { null }
    catch (e: Exception) { null }
}
