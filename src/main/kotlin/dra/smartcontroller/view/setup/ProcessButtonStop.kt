/*
 * Turns the process button off. It sends a manual safety mode and a disabled process button
 * setting, stops any running process button program, then clears the view flags.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.SafetyModeType
import dra.drcf.client.packet.SafetySubState
import dra.smartcontroller.simulator.ProcessButtonTaskRunner

import java.time.Duration

import javafx.event.ActionEvent

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.time.delay

private suspend fun ProcessButtonPopup.stopProcessButton(event: ActionEvent) {
    // runBlocking holds the calling thread until both sends return, so they go out in this order
    // before loading starts.
    runBlocking {
        io.engine.client.sendSetSafetyMode(SafetyModeType.MANUAL, SafetySubState.ENTER)
        io.engine.client.sendProcessButtonSetting(false)
    }
    loading {
        if (ProcessButtonTaskRunner.isRunning.value) {
            ProcessButtonTaskRunner.stopProgram()
            // With the one-second wait below, a running program delays clearing the flags to three
            // seconds instead of one.
            delay(Duration.ofSeconds(2))
        }
        delay(Duration.ofSeconds(1))

        popupView.isProcessButton.set(false)
        robotInfo.processButtonViewEnabled.set(false)
    }
}
