/*
 * Builds one CobosolTaskInfo for each fragment view model and opens the cobosol popup with the
 * resulting list. A configuration flag chooses between two mappings. In development mode only a
 * few fields come from each fragment and the rest are fixed values; otherwise every field is
 * copied from the fragment's properties. The list keeps the order of fragmentsModels.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.PalletPatternType
import dra.dsl.workcell.static_.robot.robot.Part
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.smartcontroller.view.cobosolPopup
import dra.smartcontroller.view.setup.cobosol.CobosolGripperType
import dra.smartcontroller.view.setup.cobosol.CobosolMachineNum
import dra.smartcontroller.view.setup.cobosol.CobosolMachineType
import dra.smartcontroller.view.setup.cobosol.CobosolPalletType
import dra.smartcontroller.view.setup.cobosol.CobosolTaskInfo

import javafx.beans.binding.BooleanBinding
import javafx.event.ActionEvent

private class CobosolSettingViewStartHandler(private val view: CobosolSettingView, private val canStart: BooleanBinding) {
    @Suppress("UNCHECKED_CAST")
    suspend fun handle(event: ActionEvent) {
        val selectedList = arrayListOf<CobosolTaskInfo>()
        // The configuration value is cast to Boolean, so reading a value of any other type throws
        // here.
        if (configuration[SmartController.cobosol.cobosolDevelopment] as Boolean) {
            view.model.fragmentsModels.forEach {
                // Each entry in fragmentsModels must be a CobosolFragmentViewModel, or this cast
                // throws ClassCastException and no popup is opened.
                val selectedTask = it as CobosolFragmentViewModel
                // Only name, id, uuid, definition, first machine, pallet and first gripper are
                // read. Machine number and gripper type are INVALID, machine type is MC, the
                // second machine and gripper are null, the pallet is FiveByFive with a Snake
                // pattern, the workpiece is a new Part and the error flag is false.
                selectedList.add(
                    CobosolTaskInfo(
                    selectedTask.taskName.value,
                    selectedTask.taskId.value.toLong(),
                    selectedTask.taskUuid.value,
                    selectedTask.taskDefinition.value,
                    CobosolMachineNum.INVALID,
                    selectedTask.machine1Item.value,
                    CobosolMachineType.MC,
                    null,
                    null,
                    selectedTask.palletItem.value,
                    CobosolPalletType.FiveByFive,
                    PalletPatternType.Snake,
                    selectedTask.gripper1Item.value,
                    null,
                    CobosolGripperType.INVALID,
                    Part(),
                    false
                ))
            }
        } else {
            view.model.fragmentsModels.forEach {
                val selectedTask = it as CobosolFragmentViewModel
                // Here every field, including the second machine, gripper and error flag, is taken
                // from the fragment's current property values.
                selectedList.add(
                    CobosolTaskInfo(
                    selectedTask.taskName.value,
                    selectedTask.taskId.value.toLong(),
                    selectedTask.taskUuid.value,
                    selectedTask.taskDefinition.value,
                    selectedTask.machineNum.value,
                    selectedTask.machine1Item.value,
                    selectedTask.machine1Type.value,
                    selectedTask.machine2Item.value,
                    selectedTask.machine2Type.value,
                    selectedTask.palletItem.value,
                    selectedTask.palletType.value,
                    selectedTask.palletPattern.value,
                    selectedTask.gripper1Item.value,
                    selectedTask.gripper2Item.value,
                    selectedTask.gripperType.value,
                    selectedTask.workpieceItem.value,
                    selectedTask.hasError.value
                ))
            }
        }
        // toList passes a read-only List rather than the mutable ArrayList built above.
        view.popupView.cobosolPopup(selectedList.toList())
    }
}
