/*
 * Starts a robot firmware update and drives a progress bar until the robot reports the outcome. It
 * polls the shared update-complete value, creeping the bar forward while none is set, then
 * animates it to full. Success returns normally; failure stops the TFTP server, deletes the temp
 * directory, hides the progress UI and throws.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.FwUpdateRes
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import java.io.File
import java.net.Inet4Address
import javafx.scene.control.ProgressBar
import javafx.scene.layout.StackPane
import kotlinx.coroutines.delay
import org.anarres.tftp.server.netty.TftpServer
import tornadofx.hide
import tornadofx.show
import kotlin.io.deleteRecursively

suspend fun runWinUpdate(file : File, progressBar : ProgressBar, tftpServer : TftpServer, tempDir : String, progress : StackPane, robotUpdatePopup: RobotUpdatePopup) {
    // The robot is given this host's IPv4 address and the file as "/<name>".
    RobotUpdate.io.engine.client.sendFWUpdate(Inet4Address.getLocalHost().hostAddress, "/${file.name}", 0, listOf<Short>(0, 0, 0, 0, 0, 0), 1)
    delay(3000)
    progressBar.show()
    var phase = PHASE.UPDATE_START
    // Poll until the robot reports an update result
    while(true) {
        if(phase == PHASE.UPDATE_START) {
            // Adds 0.001 on each pass while waiting, about 0.01 per second given the 100 ms delay.
            progressBar.progress = progressBar.progress.plus(0.001)
        }
        val response: FwUpdateRes? = RobotUpdate.robotInfo.updateCompleteInfo.value
        if (response == null) {
            delay(100)
            continue
        }
        phase = PHASE.UPDATE_FINALLY
        if(progressBar.progress < 0.8) {
            for(i in 1..3) {
                // Each step closes a third of the remaining gap: 0.5 becomes about 0.667, then
                // 0.778, then 0.852.
                progressBar.progress = (1.0 - progressBar.progress).div(3).run { progressBar.progress.plus(this) }
                delay(700)
            }
        }
        progressBar.progress = 1.0
        delay(1000)
        val res = response.result.toString()
        val stat = response.state[0].toInt().toString()
        // Any other result/state pair keeps polling, and the bar no longer creeps because the
        // phase is now final.
        when (res) {
            "1" -> when (stat) {
                "2" -> {
                    logger.info(Tag.SYSTEM.Update, "Update Success")
                    break
                }
                "3" -> {
                    logger.error(Tag.SYSTEM.Update, "Update Failure")
                    tftpServer.stop()
                    File(tempDir).deleteRecursively()
                    fx {
                        progress.hide()
                        progressBar.hide()
                        robotUpdatePopup.forceClose()
                    }
                    throw RemoteUpdateException()
                }
            }
        }
        delay(100)
    }
}
