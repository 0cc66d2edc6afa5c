package dra.smartcontroller.view

import java.time.Duration

import javafx.application.Platform

// Pushes the current time to the robot info on the FX thread every 50 ms.
internal class TimePoller(
        private val view: MainView
) : () -> Unit {
    override fun invoke() {
        val period = Duration.ofMillis(50L).toMillis()
        // Never returns, so this must run on its own thread.
        while (true) {
            // The property is changed only on the FX thread; one update is queued every 50 ms.
            Platform.runLater {
                view.robotInfo.currentTime.value = System.currentTimeMillis()
            }
            Thread.sleep(period)
        }
    }
}
