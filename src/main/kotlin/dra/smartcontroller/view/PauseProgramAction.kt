/*
 * Pauses the remote program only when the runner reports it is running; otherwise nothing happens.
 */
package dra.smartcontroller.view

import dra.smartcontroller.simulator.RemoteTaskRunner

internal class PauseProgramAction {
    suspend fun run() {
        if (RemoteTaskRunner.isRunning.value) {
            RemoteTaskRunner.pauseProgram()
        }
    }
}
