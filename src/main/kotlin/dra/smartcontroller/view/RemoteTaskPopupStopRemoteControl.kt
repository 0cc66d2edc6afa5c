/*
 * Ends remote control from the popup. Inside a loading block it sends industrial Ethernet 0, stops
 * the remote program, requests manual safety mode, turns the remote-control setting off and resets
 * the popup and controller flags. Afterwards it rewrites flange settings row 1 from the device
 * operation values and sends a speed rate of 100.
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

internal suspend fun RemoteTaskPopup.stopRemoteControl(event: ActionEvent) {
    loading {

        ioController.engine.client.sendRequestIndustrialEthernet(0)
        // Clears the slave industrial Ethernet info so no stale value remains after the 0 request.
        RobotUpdate.robotInfo.slaveIndustrialEtherNetInfo.value = null
        RemoteTaskRunner.stopProgram()
        // Each 100 ms pause separates one client request from the next, in this order: stop
        // program, manual safety mode, then remote setting off.
        delay(100)
        ioController.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
        delay(100)
        ioController.engine.client.sendRemoteControlSetting(false, controlInput, controlOutput)
        delay(100)
        // The value goes to "3" and the result object is set to code 3 before the value ends at
        // "0", so observers of the value see both changes.
        robotInfo.remoteControlSignalResultValue.value = 3.toString()
        robotInfo.remoteControlSignalResult.set(RemoteControlSignalResult(3))
        robotInfo.remoteControlSignalResultValue.value = "0"
        popupView.isRemoteControl.set(false)
        flowController.isAliveRemoteControl.value = false
        robotInfo.remoteControlViewEnabled.set(false)
        removeListeners()
    }
    // This runs after the loading block. Each device code maps to a stored code, and unknown codes
    // take the first branch. For example, voltage type 2 stores 6, while 7 stores 4.
    ctx.update(FLANGE_SETTING)
        .set(FLANGE_SETTING.DIGITALOUTPUTTYPEY1, when(robotInfo.deviceOperation.value.second.ioArmFlangeDigitalOutputBJTTypeX1) {
            0 -> 0
            1 -> 1
            else -> 0
        }).set(FLANGE_SETTING.SELECTFUNCTIONY2, when(robotInfo.deviceOperation.value.second.ioArmFlangeAnalogInputX1Pin) {
            0 -> 2
            1 -> 3
            else -> 2
        })
        .set(FLANGE_SETTING.SUPPLYVOLTAGEY3, when(robotInfo.deviceOperation.value.second.ioArmFlangeAnalogInputX1VoltageType) {
            0 -> 4
            1 -> 5
            2 -> 6
            else -> 4
        })
        .set(FLANGE_SETTING.DIGITALOUTPUTTYPEX1, when(robotInfo.deviceOperation.value.second.ioArmFlangeDigitalOutputBJTTypeX2) {
            0 -> 0
            1 -> 1
            else -> 0
        }).set(FLANGE_SETTING.SELECTFUNCTIONX2, when(robotInfo.deviceOperation.value.second.ioArmFlangeAnalogInputX2Pin) {
            0 -> 2
            1 -> 3
            else -> 2
        }).set(FLANGE_SETTING.SUPPLYVOLTAGEX3, when(robotInfo.deviceOperation.value.second.ioArmFlangeAnalogInputX1VoltageType) {
            0 -> 4
            1 -> 5
            2 -> 6
            else -> 4
        })
        .where(FLANGE_SETTING.ID.eq(1)).execute()
    // Sent through the io engine client after the row 1 update has executed.
    io.engine.client.sendSpeedRate(100f)
}
