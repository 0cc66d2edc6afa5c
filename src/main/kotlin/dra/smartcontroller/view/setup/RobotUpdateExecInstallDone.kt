/*
 * Reports an install outcome to the Windows side. Inside fx it builds a <sep>-joined status string
 * and sends it as a WCI_INSTALL_RES message that ends with the working directory. It then resumes
 * FileSecurity, ends the working state and hides the loading view.
 */
package dra.smartcontroller.view.setup

import dra.engine.Identify
import dra.engine.Order
import dra.engine.OrderUtils
import dra.fx.fx
import dra.smartcontroller.FileSecurity

internal object RobotUpdateExecInstallDone : (Pair<Boolean, Any>) -> Unit {
    override fun invoke(result: Pair<Boolean, Any>) {
        fx {
            val messages = if (result.first) {
                "success<sep>MSG_UPDATE_VAL_011<sep>${result.second}"
            } else {
                // Failures map known error types to fixed message codes. Any other value, such as
                // a caught exception, is sent in its string form.
                when (result.second) {
                    is DecryptError -> {
                        "failure<sep>MSG_UPDATE_VAL_003"
                    }
                    is DecompressError -> {
                        "failure<sep>MSG_UPDATE_VAL_004"
                    }
                    is SyncError -> {
                        "failure<sep>MSG_UPDATE_VAL_007"
                    }
                    else -> {
                        "failure<sep>${result.second}"
                    }
                }
            }
            RobotUpdate.io.engine.client.sendMessaging(
                Identify.TP.from,
                Identify.WINDRSC.to,
                "${Order.WCI_INSTALL_RES.ordinal}<sep>$messages<sep>${System.getProperty("user.dir")}"
            )
            FileSecurity.resume()
            OrderUtils.workingOff()
            RobotUpdate.loading.hide()
        }
    }
}
