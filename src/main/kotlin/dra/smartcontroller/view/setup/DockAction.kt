/*
 * Handles the network-settings dock action by logging every entered address and continuing only if
 * the info popup returns true. It then checks the gateway against the IP and mask, and shows a
 * warning and stops if a check fails. Otherwise it runs networkSettings inside the view's loading
 * wrapper.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.logger.Tag
import dra.logger.logger
import javafx.event.ActionEvent
import tornadofx.get

class DockAction(
    private val dock: DockListener,
    private val viewModel: NetworkControllerViewModel
) {
    suspend operator fun invoke(event: ActionEvent) {
        logger.info(
            Tag.UI.UserEvent,
            "ip addr = [${viewModel.ipModel.address.value}], subnet mask = [${viewModel.subnetModel.address.value}], " +
                "gateway = [${viewModel.gatewayModel.address.value}], preferred dns = [${viewModel.primaryDnsModel.address.value}], " +
                "alternative dns = [${viewModel.secondaryDnsModel.address.value}]"
        )
        if (dock.view.popupView.infoMessageOk(template["MSG_COM_CFM_006", dock.view.messages["W_TP_00152_02"]])) {
            // Each octet fully covered by the subnet mask must match between the IP address and the gateway
            if  (
                    viewModel.subnetModel.model.ip1.value == "255" && viewModel.ipModel.model.ip1.value != viewModel.gatewayModel.model.ip1.value ||
                        viewModel.subnetModel.model.ip2.value == "255" && viewModel.ipModel.model.ip2.value != viewModel.gatewayModel.model.ip2.value ||
                        viewModel.subnetModel.model.ip3.value == "255" && viewModel.ipModel.model.ip3.value != viewModel.gatewayModel.model.ip3.value
            ){
                val message = template["MSG_SETUP_VAL_062"]
                dock.view.popupView.warningMessage(message)
            }

            else if (viewModel.gatewayModel.address.value == viewModel.ipModel.address.value){
                val message = template["MSG_SETUP_VAL_097"]
                dock.view.popupView.warningMessage(message)
            }
            else{
                dock.view.loading {networkSettings()}
            }
        }
    }
}
