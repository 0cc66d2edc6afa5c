/*
 * Shuts down remote control in three stages. Inside popup.loading it sends the stop commands to
 * the robot client, resets the runner and remote-control state, and removes the popup's listeners.
 * Next it maps the flange I/O readings from the current device operation into FLANGE_SETTING row
 * 1. Last, it sets the speed rate to 100. The client commands run in the order written, with 100
 * ms delays between them.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RemoteControlSignalResult
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.FLANGE_SETTING
import dra.smartcontroller.simulator.RemoteTaskRunner
import dra.smartcontroller.view.setup.RobotUpdate

import javafx.event.ActionEvent

import kotlinx.coroutines.delay

internal class StopRemoteControlAction(
    private val popup: NewRemoteTaskPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        popup.loading {
            // 원격제어 기능 종료
            popup.ioController.engine.client.sendRequestIndustrialEthernet(0.toShort())

            // TCP/IP Slave setting이 Disable 될 때 마다 업데이트
            RobotUpdate.robotInfo.slaveIndustrialEtherNetInfo.value = null

            // Remote Task Runner 초기화
            RemoteTaskRunner.stopProgram()
            // SafeMode -> ENTER
            delay(100L)

            // Safety mode is switched to MANUAL/ENTER only after the program runner has been
            // stopped.
            popup.ioController.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)

            delay(100L)
            popup.ioController.engine.client.sendRemoteControlSetting(false, popup.controlInput, popup.controlOutput)
            delay(100L)

            // 장치 관리의 원격 제어 설정 값이 변경되었으므로 변경
            popup.robotInfo.remoteControlSignalResultValue.value = 3.toString()

            // The value field is set to "3" before the result object is set, and back to "0" after
            // it, so it ends at "0".
            popup.robotInfo.remoteControlSignalResult.set(RemoteControlSignalResult(3.toShort()))

            popup.robotInfo.remoteControlSignalResultValue.value = "0"

            // 원격제어 기능 종료
            popup.popupView.isRemoteControl.set(false)

            popup.flowController.isAliveRemoteControl.value = false

            popup.robotInfo.remoteControlViewEnabled.set(false)
            popup.removeListeners()
        }

        // The second element of the device-operation pair supplies the flange readings. Each when
        // maps a raw code to a stored value, and any unknown code gets the same value as the first
        // case.
        with(popup.robotInfo.deviceOperation.value.second) {
            // Flange 변경된 I/O 상태로 업데이트
            val y1Type = when (this.ioArmFlangeDigitalOutputBJTTypeX1) {
                0 -> 0
                1 -> 1
                else -> 0
            }

            // Example: pin 1 stores 3, while pin 0 or any other code stores 2.
            val y2Function = when (this.ioArmFlangeAnalogInputX1Pin) {
                0 -> 2
                1 -> 3
                else -> 2
            }

            // Voltage types 0, 1 and 2 become 4, 5 and 6; any other type becomes 4.
            val y3Voltage = when (this.ioArmFlangeAnalogInputX1VoltageType) {
                0 -> 4
                1 -> 5
                2 -> 6
                else -> 4
            }

            val x1Type = when (this.ioArmFlangeDigitalOutputBJTTypeX2) {
                0 -> 0
                1 -> 1
                else -> 0
            }

            val x2Function = when (this.ioArmFlangeAnalogInputX2Pin) {
                0 -> 2
                1 -> 3
                else -> 2
            }

            val x3Voltage = when (this.ioArmFlangeAnalogInputX1VoltageType) {
                0 -> 4
                1 -> 5
                2 -> 6
                else -> 4
            }

            // Only the row with ID 1 is updated; if that row is missing, the update affects no
            // rows and nothing is written.
            ctx.update(FLANGE_SETTING)
                .set(FLANGE_SETTING.DIGITALOUTPUTTYPEY1, y1Type)
                .set(FLANGE_SETTING.SELECTFUNCTIONY2, y2Function)
                .set(FLANGE_SETTING.SUPPLYVOLTAGEY3, y3Voltage)
                .set(FLANGE_SETTING.DIGITALOUTPUTTYPEX1, x1Type)
                .set(FLANGE_SETTING.SELECTFUNCTIONX2, x2Function)
                .set(FLANGE_SETTING.SUPPLYVOLTAGEX3, x3Voltage)
                .where(FLANGE_SETTING.ID.eq(1))
                .execute()
        }
        // 로봇 동작 속도를 100 퍼센트로 변경
        popup.io.engine.client.sendSpeedRate(100f)
    }
}
