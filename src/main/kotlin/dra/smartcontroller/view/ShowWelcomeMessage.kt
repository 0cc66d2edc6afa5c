/*
 * Extension on AppRecoveryModeView that, inside fx, logs robot status, reports INITIAL/COMPLETE
 * safety mode to the engine, shows the welcome popup and a possible warning, optionally binds the
 * on-screen keyboard, and tracks controller disconnection.
 */
package dra.smartcontroller.view

import dra.drcf.client.Client
import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.furcation.Furcation
import dra.fx.fx
import dra.keyboard.KeyboardInstance
import dra.logger.Tag

import tornadofx.onChange

fun AppRecoveryModeView.showWelcomeMessage(initKeyboard:Boolean) { fx {
    logger.info(Tag.BOOT.Initialize, robotInfo.robotStatus.value?.name.toString())
    setLblSerialNoValue(isConnectedController.value)
    // A robot status of UPDATE sets the failed-update flag to true.
    isFailIntegrationUpdateState.value = robotInfo.robotStatus.value == RobotState.UPDATE
    io.engine.client.sendSetSafetyMode(SafetyModeType.INITIAL, SafetySubState.COMPLETE, true)
    popupView.errorMessageER(msgWelcome)
    if(!isConnectedController.value || !isConnectedControllerWhenNotLnx.value || !Furcation.isLinuxProperty().value) { popupView.warningMessageER(msgDisabledFunction) }
    if(initKeyboard) {
        KeyboardInstance.init(root); KeyboardInstance.bindScene(root.scene) }
    // Registers a listener that copies each new not-connected value into the serial label and
    // isGetShocked.
    Client.isNotConnected().onChange { fx {
        setLblSerialNoValue(it)
        isGetShocked.value = it }
    }
} }
