/*
 * Runs the vision step of the update popup: when vision is licensed and the robot has booted, it
 * requests the vision address, reads the custom version over Ervs and stores it in the popup's svm
 * value, and in every case then starts the file check.
 */
package dra.smartcontroller.view.setup

import dra.ervs.client.Ervs
import dra.ervs.client.ErvsSocketConnectException
import dra.ervs.client.ervsScopeWithoutException
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.smartcontroller.SocketUDPClient
import javafx.event.ActionEvent
import org.funktionale.either.Either

internal class VisionUpdateHandler(
    private val popup: RobotUpdateIntegrationPopup
) : suspend (ActionEvent) -> Unit {

    override suspend fun invoke(event: ActionEvent) {
        if (popup.license.enableVision.value) {
            if (popup.robotInfo.isAfterBoot.value) {
                SocketUDPClient.requestIpAddress()
                // The version is queried only when the address search did not time out; otherwise
                // a left value is recorded.
                val check = !SocketUDPClient.svmIpSerachingTimeout.value
                // Reads the vision custom version; shown as "-" when it cannot be obtained
                val version = if (check) ervsScopeWithoutException {
                    // An existing connection is reused; the second check turns a failed connect
                    // into a left result.
                    if (!Ervs.isConnected()) {
                        Ervs.connect(SocketUDPClient.svmIpAddress, configuration[SmartController.vision.port].toInt())
                    }
                    if (Ervs.isConnected()) {
                        Ervs.getCustomVersion()
                    } else Either.left(ErvsSocketConnectException())
                } else Either.left(NullPointerException())
                popup.svm.value = when (version) {
                    is Either.Left -> "-"
                    is Either.Right -> version.r
                    else -> "-"
                }
            }
        }
        popup.runFileCheck()
    }
}
