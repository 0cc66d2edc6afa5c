/*
 * Delegates to the runner's pauseProgram, suspending the caller while that call runs.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.simulator.ProcessButtonTaskRunner

suspend fun pauseProgramOnPendantPress() {
    ProcessButtonTaskRunner.pauseProgram()
}
