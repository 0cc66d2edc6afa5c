/*
 * Starts the program through RemoteTaskRunner and suspends the caller for 1.5 seconds only when it
 * reports success.
 */
package dra.smartcontroller.view

import dra.smartcontroller.simulator.RemoteTaskRunner

import java.time.Duration

import kotlinx.coroutines.time.delay

suspend fun playAndDelayAction() {
    val runSuccess = RemoteTaskRunner.playProgram()
    if (runSuccess) {
        delay(Duration.ofMillis(1500))
    } else {
        delay(Duration.ofMillis(0))
    }
}
