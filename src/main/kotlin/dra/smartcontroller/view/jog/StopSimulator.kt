/*
 * Stops the view's three jog and move-to transitions, then asks the engine for virtual or real run
 * mode as isReal says. It stores the mode the engine reports in robotInfo, and clears the
 * communicating flag after a 100 ms pause.
 */
package dra.smartcontroller.view.jog

import dra.drcf.client.packet.RobotExecModeType
import dra.engine.communicator.RobotInfoController

import java.time.Duration

import javafx.beans.value.WritableValue

import kotlinx.coroutines.time.delay

import org.funktionale.either.Either

import tornadofx.get

suspend fun stopSimulator(view: JogSimulatorView, communicating: WritableValue<Boolean>, robotInfo: RobotInfoController, isReal: Boolean) {
    // jog
    view.jogTransition.stop()
    view.jointMoveToTransition.stop()
    view.taskMoveToTransition.stop()

    // run mode
    val runModeR = if (!isReal) {
        view.io.engine.client.sendRunModeWait(RobotExecModeType.VIRTUAL)
    } else {
        view.io.engine.client.sendRunModeWait(RobotExecModeType.REAL)
    }
    // When the mode request fails, a warning is shown and robotInfo.isReal keeps its old value,
    // but communicating is still cleared below.
    if (runModeR is Either.Left) {
        view.popupView.warningMessage(view.messages["W_TP_01167_01"])
    } else if (runModeR is Either.Right) {
        robotInfo.isReal.value = runModeR.r == RobotExecModeType.REAL
    }

    val aux = Duration.ofMillis(100)
    delay(aux)
    communicating.value = false
}
