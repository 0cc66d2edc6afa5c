/*
 * Runs the vision connect action: it reads the IP field's binding, connects the Ervs client to
 * that address on the configured vision port, and, outside develop mode, checks the robot's custom
 * version, disconnecting with a warning when that check fails while vision is licensed. Only if
 * the vision controller then reports a connection does it load vision info, store the address and
 * port on that controller and start streaming.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.common.template
import dra.dsl.workcell.IpAddress
import dra.ervs.client.Ervs
import dra.ervs.client.ErvsSocketConnectException
import dra.furcation.SmartController
import dra.furcation.configuration
import javafx.event.ActionEvent
import org.funktionale.either.Disjunction
import org.funktionale.either.Either
import tornadofx.get

internal class WorkcellVision1InvokeSuspendInlinedWithLambda1(private val owner: WorkcellVision1) : suspend (ActionEvent) -> Unit {
    override suspend operator fun invoke(event: ActionEvent) {
        var dis = owner.vision.ipAddressField.binding.value
            // A Left binding means the typed address did not parse, so an error popup is shown;
            // any other non-Right value returns silently.
            when (dis) {
                is Disjunction.Left -> {
                    owner.vision.popupView.errorMessage(owner.vision.messages["Invalid IP Address"])
                    return
                }
                is Disjunction.Right -> {}
                else -> return
            }
        // The cast holds because only a Right gets past the check above.
        val ip = (dis as Disjunction.Right<*, IpAddress>).value.ip()
        val port = configuration[SmartController.vision.port].toInt()
        with(Ervs) {
            connect(ip, port)
            if (!configuration[SmartController.developMode]) {
                if (!isConnected()) {
                    Either.left(ErvsSocketConnectException())
                } else {
                    // an unknown version is checked as "-"
                    val customVersion = getCustomVersion().let { v -> if (v.isRight()) v.right().get() else null } ?: "-"
                    owner.vision.io.engine.client.robotVersionCheck(customVersion).also {
                        // A false second element from the version check, with vision enabled by
                        // the license, drops the connection and shows a warning.
                        if (!it.second && owner.vision.license.enableVision.value) {
                            disconnect()
                            owner.vision.popupView.warningMessage(template["MSG_COM_VAL_059"])
                        }
                    }
                }
            }
        }
        // When the controller is not connected, the info load, address update and streaming below
        // are all skipped.
        if(!owner.vision.visionController.connected.value) {
            owner.vision.popupView.errorMessage(template["MSG_WORKCELL_VAL_126"])
            return
        }
        Disjunction.right(owner.vision.parameter.item.copy(
                visionIP = IpAddress(
                        (dis as Disjunction.Right<*, IpAddress>).value.ip1,
                        (dis as Disjunction.Right<*, IpAddress>).value.ip2,
                        (dis as Disjunction.Right<*, IpAddress>).value.ip3,
                        (dis as Disjunction.Right<*, IpAddress>).value.ip4)))
        owner.vision.visionInfoLoad()

        owner.vision.visionController.ipAddress.set(ip)
        owner.vision.visionController.port.set(configuration[SmartController.vision.port].toInt())

        owner.vision.startStreaming()

    }

}
