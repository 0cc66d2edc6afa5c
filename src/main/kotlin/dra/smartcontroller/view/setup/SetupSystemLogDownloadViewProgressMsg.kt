/*
 * Shows a progress message on the view's label and sends the same text through the engine client.
 */
package dra.smartcontroller.view.setup

import dra.engine.Identify
import dra.engine.Order

suspend fun SetupSystemLogDownloadView.sendProgressMsg(msg: String) {
    lblProgress?.text = msg
    // The payload is the ER_WORKING_PROGRESS id, a '#', then the message; it is sent even when
    // lblProgress is null.
    ioController.engine.client.sendMessaging(
        Identify.WINDRSC.to,
        "${Order.ER_WORKING_PROGRESS.id}#${msg}"
    )
}
