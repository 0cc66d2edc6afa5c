/*
 * Confirms the emergency-stop safety I/O settings shown in the popup. It copies the eight input
 * and eight output function values into a database config and a workcell record. Unless remote
 * signals are ignored, it sends the packet codes to the controller, then waits two seconds. On
 * success it saves the new settings and clears the draft and confirm flags; otherwise it reports
 * the failure. Everything after the snapshot runs inside `popup.loading`.
 */
package dra.smartcontroller.view

import dra.common.template
import dra.dsl.workcell.SafetyIoInit
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.tables.pojos.SafetyIoConfig
import dra.engine.repository.SafetyChecksumRepository
import dra.engine.repository.SafetyRepository
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.wci.model.model.SafetySetting
import java.time.Duration
import javafx.event.ActionEvent
import kotlinx.coroutines.time.delay

internal class EmergencyStopSafetyIOPopupConfirm(private val popup: EmergencyStopSafetyIOPopup) {
    suspend operator fun invoke(event: ActionEvent) {
        // The packet codes sent to the controller come from these two lists, not from the per-slot
        // function values used to build the records below.
        val safetyIoInput = popup.safetyIoModel.inputList()
        val safetyIoOutput = popup.safetyIoModel.outputList()
        // Starts as true, so when `ignoreRemoteSignal` is set and nothing is sent, the outcome
        // depends only on `isSafetyIoError`.
        var ret = true
        // Set before sending and reset only in the success branch, so it stays true after either
        // kind of failure.
        SafetySetting.confirmState.set(true)
        // Argument order is id, inputs 1–8, then outputs 1–8; this object is what gets saved
        // locally, recorded in history and published as `globalSafetyIOVal`.
        val safetyIoConfig = SafetyIoConfig(
            popup.safetyIoModel.id.value,
            popup.safetyIoModel.inputFunction1.value,
            popup.safetyIoModel.inputFunction2.value,
            popup.safetyIoModel.inputFunction3.value,
            popup.safetyIoModel.inputFunction4.value,
            popup.safetyIoModel.inputFunction5.value,
            popup.safetyIoModel.inputFunction6.value,
            popup.safetyIoModel.inputFunction7.value,
            popup.safetyIoModel.inputFunction8.value,
            popup.safetyIoModel.outputFunction1.value,
            popup.safetyIoModel.outputFunction2.value,
            popup.safetyIoModel.outputFunction3.value,
            popup.safetyIoModel.outputFunction4.value,
            popup.safetyIoModel.outputFunction5.value,
            popup.safetyIoModel.outputFunction6.value,
            popup.safetyIoModel.outputFunction7.value,
            popup.safetyIoModel.outputFunction8.value
        )
        // The same sixteen values without the id, wrapped below into the `SafetyIo` handed to the
        // workcell manager.
        val safetyIoNewData = SafetyIoInit(
            popup.safetyIoModel.inputFunction1.value, popup.safetyIoModel.inputFunction2.value,
            popup.safetyIoModel.inputFunction3.value, popup.safetyIoModel.inputFunction4.value,
            popup.safetyIoModel.inputFunction5.value, popup.safetyIoModel.inputFunction6.value,
            popup.safetyIoModel.inputFunction7.value, popup.safetyIoModel.inputFunction8.value,
            popup.safetyIoModel.outputFunction1.value, popup.safetyIoModel.outputFunction2.value,
            popup.safetyIoModel.outputFunction3.value, popup.safetyIoModel.outputFunction4.value,
            popup.safetyIoModel.outputFunction5.value, popup.safetyIoModel.outputFunction6.value,
            popup.safetyIoModel.outputFunction7.value, popup.safetyIoModel.outputFunction8.value)
        val safetyData = SafetyIo(popup.itemId, popup.name, true, safetyIoNewData, popup.ratio)
        popup.loading {
            if (!configuration[SmartController.ignoreRemoteSignal]) {
                ret = popup.io.engine.client.sendSafetyIo(safetyIoInput.map { it.packetCode }, safetyIoOutput.map { it.packetCode })
            }
            // The wait runs whether or not anything was sent, and it comes before
            // `isSafetyIoError` is read, so the check sees an error flag raised during those two
            // seconds.
            delay(Duration.ofSeconds(2L))
            // A failed send takes precedence: if the send returned false and the error flag is
            // also set, only the message is shown and the flag is left set.
            if (popup.robotInfo.isSafetyIoError.value || !ret) {
                if (!ret) {
                    popup.popupView.infoMessageAutoClose(template["MSG_COM_VAL_061"], false)
                } else {
                    popup.logger.error(Tag.UI.Common, "Safety I/O - confirm - failed")
                    // Clears the flag here so the next confirm is not judged failed by this
                    // attempt.
                    popup.robotInfo.isSafetyIoError.value = false
                }
            } else {
                popup.logger.debug(Tag.UI.Common, "Safety I/O - confirm - success")
                //update local db
                SafetyRepository.apply {
                    // Order on success: store the checksum, update the workcell record, mark it
                    // confirmed, then write the config table and a history entry tagged with the
                    // current permission name.
                    popup.io.engine.workCellManager.safetyConfirmUpdate(safetyData.id, ClientManager.safetyDataCRC)
                    popup.io.engine.workCellManager.update(safetyData)
                    popup.io.engine.workCellManager.safetyConfirmStatus(safetyData.id, true)
                    updateSafetyIoConfig(safetyIoConfig)
                    SafetyChecksumRepository.insertSafetyIoHistory(safetyIoConfig,
                        PermissionStatus.curPermissionName)
                }
                // update workcell model
                SafetySetting.confirmState.set(false)
                SafetySetting.isDraft.set(false)
                //update global safety info
                popup.robotInfo.globalSafetyIOVal.value = safetyIoConfig
                // Disabling the view is the last step and happens only after every update above
                // has run.
                popup.robotInfo.emergencyStopSafetyIOViewEnabled.value = false
            }
        }
    }
}
