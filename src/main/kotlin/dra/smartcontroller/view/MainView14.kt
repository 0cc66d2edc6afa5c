/*
 * Polls file integrity every 60 seconds in a blocking loop. It sleeps on the calling thread, so it
 * must not run on the FX thread. On the first failed check it reports a SystemMonitoring entry and
 * ends the loop.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.SystemMonitoring
import dra.smartcontroller.FileSecurity
import java.time.Duration
import javafx.application.Platform

internal class MainView14(
    private val view: MainView
) : () -> Unit {
    override fun invoke() {
        while (true) {
            Thread.sleep(Duration.ofSeconds(60).toMillis())
            val compromised = FileSecurity.allCheck().not()

            if (compromised) {
                // The property is updated through Platform.runLater so the change happens on the
                // JavaFX application thread, and the break stops polling after a single report.
                Platform.runLater {
                    view.robotInfo.systemMonitoring.value =
                        SystemMonitoring(
                            1.toShort(),
                            1,
                            "위변조 파일 발견!"
                        )
                }
                break
            }
        }
    }
}
