/*
 * Saves the popup's safety I/O settings: it builds one item from eight input and eight output
 * selections, sends it to the work cell manager and reads it back. The item is confirmed only if
 * the read-back copy matches. A mismatch shows a message and ends the save; otherwise the safety
 * settings are marked as draft and onDock runs.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.drcf.client.packet.SafetyIoInput
import dra.drcf.client.packet.SafetyIoOutput
import dra.dsl.workcell.SafetyIoInit
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.wci.model.model.SafetySetting
import javafx.event.ActionEvent

internal suspend fun EmergencyStopSafetyIOPopup.saveSafetyIo(event: ActionEvent) {
    // If onBeforeSave returns false, the method returns before anything is built or sent.
    if (!onBeforeSave()) return

    var isSaveSuccess = true

    loading.invoke {
        // Each cast throws if the selected value is null or is not a SafetyIoInput.
        val input1 =  (safetyIoModel.inputFunction1.value as SafetyIoInput)
        val input2 =  (safetyIoModel.inputFunction2.value as SafetyIoInput)
        val input3 =  (safetyIoModel.inputFunction3.value as SafetyIoInput)
        val input4 =  (safetyIoModel.inputFunction4.value as SafetyIoInput)
        val input5 =  (safetyIoModel.inputFunction5.value as SafetyIoInput)
        val input6 =  (safetyIoModel.inputFunction6.value as SafetyIoInput)
        val input7 =  (safetyIoModel.inputFunction7.value as SafetyIoInput)
        val input8 =  (safetyIoModel.inputFunction8.value as SafetyIoInput)

        val outPut1 =  (safetyIoModel.outputFunction1.value as SafetyIoOutput)
        val outPut2 =  (safetyIoModel.outputFunction2.value as SafetyIoOutput)
        val outPut3 =  (safetyIoModel.outputFunction3.value as SafetyIoOutput)
        val outPut4 =  (safetyIoModel.outputFunction4.value as SafetyIoOutput)
        val outPut5 =  (safetyIoModel.outputFunction5.value as SafetyIoOutput)
        val outPut6 =  (safetyIoModel.outputFunction6.value as SafetyIoOutput)
        val outPut7 =  (safetyIoModel.outputFunction7.value as SafetyIoOutput)
        val outPut8 =  (safetyIoModel.outputFunction8.value as SafetyIoOutput)

        val motionData = SafetyIoInit(input1,input2,input3,input4,input5,input6,input7,input8,
            outPut1,outPut2,outPut3,outPut4,outPut5,outPut6,outPut7,outPut8
        )

        val dataUpdate =  SafetyIo(
            itemId,name,true,motionData,ratio
        )

        io.engine.workCellManager.safetyUpdate(dataUpdate)
        // The status change comes after the update and before the read-back, so the copy that is
        // checked already reflects both calls.
        io.engine.workCellManager.safetyChangeStatus(dataUpdate.id, false)
        // Read the item back and check that it matches what was sent
        val oneData = io.engine.workCellManager.safetyOne(itemId)
        // The match uses toString, so both objects must render to exactly the same text.
        if (oneData.toString() == dataUpdate.toString()) {
            io.engine.workCellManager.safetyConfirmStatus(dataUpdate.id, false)
        }else{
            popupView.infoMessageAutoClose(template.get("MSG_COM_VAL_060"), false)
            isSaveSuccess = false
        }
    }
    // This flag stays true only when the read-back matched, so a mismatch skips the draft flag and
    // onDock.
    if (!isSaveSuccess) {
        return
    }
    SafetySetting.isDraft.set(true)
    onDock()
}
