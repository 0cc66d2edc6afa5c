package dra.smartcontroller.view.setup

import dra.drcf.client.packet.ResPackageValidation
import dra.engine.Identify
import dra.engine.Order
import dra.furcation.Furcation

import javafx.event.ActionEvent

class RobotUpdateIntegrationPopupAction6(
    private val popup: RobotUpdateIntegrationPopup
) {
    suspend operator fun invoke(event: ActionEvent) {
        // Ask the task monitor of the platform's peer to show the package, then start the update
        val target = if (!Furcation.isLinux()) Identify.TP else Identify.WINDRSC
        // Payload is the order id, then "#0#", then the package name. The cast throws if the
        // validation value is not a ResPackageValidation.
        popup.io.engine.client.sendMessaging(
            target.to,
            Order.SHOW_TASK_MONITORING_POPUP.id.toString() + "#0#" + (popup.robotInfo.newUpdatePackageValidation.value as ResPackageValidation).packageName
        )
        popup.runUpdate()
    }
}
