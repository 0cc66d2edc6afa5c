/*
 * Asks the dialog whether an address is reachable and stores the answer in a shared boolean
 * reference, so the caller can read it once the suspend call returns. When unreachable, it clears
 * the dialog's connecting flag and shows a warning popup built from message and template texts.
 */
package dra.smartcontroller

import dra.common.template
import dra.smartcontroller.view.AlertPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import tornadofx.get

class ConnectionDialogReachableCheck(
    private val dialog:ConnectionDialog,
    private val ip:String,
    private val isReachable:Ref.BooleanRef,
) {

    suspend fun check() {
        // Written before the branch, so the reference holds the outcome whether or not the alert
        // follows.
        isReachable.element = dialog.isReachableIp(ip)

        if(isReachable.element.not()) {
            dialog.isConnecting.set(false)

            // the alert has to be shown on the JavaFX thread
            withContext(Dispatchers.JavaFx) {
                AlertPopup(
                    dialog.messages["W_TP_00952_01"],
                    dialog.messages["W_TP_02610_01"], template["MSG_PROG_VAL_113"]).show()
            }
        }
    }
}
