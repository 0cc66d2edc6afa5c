/*
 * Suspending entry point that pauses the program through ProcessButtonTaskRunner.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.simulator.ProcessButtonTaskRunner

internal suspend fun pauseSmartPendantProgram() {
    ProcessButtonTaskRunner.pauseProgram()
}
