/*
 * Starts the program, then waits 1500 ms only when playProgram returns true; otherwise it
 * continues at once.
 */
package dra.smartcontroller.view.setup

import dra.smartcontroller.simulator.ProcessButtonTaskRunner
import kotlinx.coroutines.delay

internal suspend fun playThenDelay() {
    val isHomeSet = ProcessButtonTaskRunner.playProgram()

    if (isHomeSet) {
        delay(1500)
    } else {
        delay(0)
    }
}
