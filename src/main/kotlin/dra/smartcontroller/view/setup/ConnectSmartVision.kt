/*
 * Connects the vision client to the address typed into four octet fields, reloads the module model
 * and, outside develop mode, checks the module version against the controller. It then starts
 * streaming if the controller reports a connection, or shows an error. Nothing connects when the
 * work cell has no SmartVisionCamera; only an info popup appears.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.ervs.client.Ervs
import dra.ervs.client.ErvsSocketConnectException
import dra.furcation.SmartController
import dra.furcation.configuration
import javafx.event.ActionEvent
import org.funktionale.either.Either
import tornadofx.get

suspend fun SetupNetworkSmartVisionModuleView.connectSmartController(event: ActionEvent) {
    val visionItem = io.engine.workCellManager.all().firstOrNull { it is SmartVisionCamera }

    if (visionItem != null && visionItem is SmartVisionCamera) {
        model.ip.value = "${model.ip1.value}.${model.ip2.value}.${model.ip3.value}.${model.ip4.value}"

        Ervs.connect(model.ip.value, configuration[SmartController.vision.port])

        // The triple from getAddress fills the model item in order; a null result leaves the
        // previous item in place.
        getAddress()?.let {
            model.item = NetworkSmartVisionModule(
                    it.first,
                    it.second,
                    it.third
            )
        }

        model.setList()

        if (!configuration[SmartController.developMode]) {
            if (Ervs.isConnected()) {
                // A licensed vision module whose version does not match the controller is disconnected
                io.engine.client.robotVersionCheck((Ervs.getCustomVersion() as? Either.Right)?.r ?: "-").let {
                    // The version sent to the check is "-" whenever getCustomVersion is not a
                    // Right; a false second value only leads to a disconnect and warning while the
                    // vision license is enabled.
                    if (!it.second) {
                        if (license.enableVision.value) {
                            Ervs.disconnect()
                            popupView.warningMessage(template["MSG_COM_VAL_059"])
                        }
                    }
                }
            } else {
                Either.left(ErvsSocketConnectException())
            }
        }

        // Address and configured port are copied before startStreaming so the stream uses the
        // values just connected to.
        if (visionController.connected.value) {
            visionController.ipAddress.set(model.ip.value)
            visionController.port.set(configuration[SmartController.vision.port])

            startStreaming()
        } else {
            popupView.errorMessage(template["MSG_WORKCELL_VAL_126"])
        }
    } else {
        popupView.infoMessage("${messages["W_TP_01777_01"]} (${messages["W_TP_00750_01"]})")
    }
}
