/*
 * Starts the remote program and suspends the caller for a length of time that depends on the
 * result.
 */
package dra.smartcontroller.view

import dra.smartcontroller.simulator.RemoteTaskRunner

import java.time.Duration

import kotlinx.coroutines.time.delay

internal class PlayProgramAction {
    suspend fun run() {
        // A true result waits 1500 ms; false returns after a zero delay.
        if (RemoteTaskRunner.playProgram()) {
            delay(Duration.ofMillis(1500))
        } else {
            delay(Duration.ofMillis(0))
        }
    }
}
