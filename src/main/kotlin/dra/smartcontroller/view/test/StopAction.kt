/*
 * Suspending click handler that clears the program execution flag and sets robot status to
 * SAFETY_STOP.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.RobotState

import javafx.event.ActionEvent

private fun TestingView.stopAction (): suspend (ActionEvent) -> Unit = {
    taskInfo.isExecuteProgram.value = false
    robotInfo.robotStatus.value = RobotState.SAFETY_STOP
}
