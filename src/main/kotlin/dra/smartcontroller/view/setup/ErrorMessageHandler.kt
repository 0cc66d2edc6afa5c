/*
 * Resets the update popup when a non-null error message arrives: progress goes to zero, the server
 * is stopped off the UI context and then cleared, and the message is shown.
 */
package dra.smartcontroller.view.setup

import dra.fx.fx
import dra.furcation.stop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ErrorMessageHandler(private val popup: RobotUpdateIntegrationPopup) : (String?) -> Unit {
    override fun invoke(message: String?) {
        when (message) {
            null -> return
            else -> fx {
                popup.progress = 0.0
                withContext(Dispatchers.IO) {
                    try {
                        popup.tftpServer.value?.stop()
                    } catch (e: Exception) {

                    }
                }
                popup.tftpServer.value = null

                popup.isWorking.stop()

                // Only the text after the last period is shown, and a message with no period is
                // shown whole.
                popup.popupView.errorMessage(message.split(".").last())

                popup.error.value = null
            }
        }
    }
}
