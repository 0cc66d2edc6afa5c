/*
 * Fills the network setup screen when it is docked. It asks the client for the external port's IP
 * settings and reduces them to a group type and five address strings. Those values go into one
 * NetworkControllerViewModel, whose sub-models are handed to five IpAddressFragment instances
 * placed in row1 to row3. The radio buttons bind to the model's group, and the set button passes
 * the same model to setupNetworkControllerViewActionFx. The shared networkDisabled flag greys out
 * both the root view and the set button.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.PortType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.touchArm
import dra.fx.value
import dra.logger.Tag
import dra.logger.logger
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.plusAssign

internal suspend fun SetupNetworkControllerView.onDock() {

    fx {
        val ipAddressRes = ioController.engine.client.sendRequestIpAddress(PortType.EXTERNAL)

        var netGroupType: NetGroup = NetGroup.DISABLE
        var ipAddress = "0.0.0.0"
        var subnetAddress: String? = null
        var gatewayAddress: String? = null
        var primaryDnsAddress: String? = null
        var secondaryDnsAddress: String? = null

        logger.info(Tag.PACKET.Received, "하위에서 올라온 IP ADDRESS 정보 = $ipAddressRes")

        if (ipAddressRes == null) {
            subnetAddress = ""
            gatewayAddress = ""
            primaryDnsAddress = ""
            secondaryDnsAddress = ""
        } else {
            // enabled is compared as an integer. A value of 0 only sets networkDisabled; the
            // fields below are still decoded and shown.
            if (ipAddressRes.enabled.toInt() == 0) {
                logger.warn(Tag.UI.ScreenUpdate, "Network is disabled. Disable Network Setting Screen.")
                networkDisabled.value = true
            }

            // Maps the numeric type to a group. For example, ipType 0 gives DHCP, 1 gives STATIC,
            // and any other code such as 2 gives DISABLE.
            netGroupType = when (ipAddressRes.ipType.toInt()) {
                0 -> NetGroup.DHCP
                1 -> NetGroup.STATIC
                else -> NetGroup.DISABLE
            }

            // validate below receives these trimmed strings, not the raw reply fields.
            ipAddress = ipAddressRes.ipAddress.trim()
            subnetAddress = ipAddressRes.netmask.trim()
            gatewayAddress = ipAddressRes.gateway.trim()
            primaryDnsAddress = ipAddressRes.firstDns.trim()
            secondaryDnsAddress = ipAddressRes.secondDns.trim()

            val verification: Boolean =
                validate(
                    ipAddress,
                    subnetAddress,
                    gatewayAddress,
                    primaryDnsAddress,
                    secondaryDnsAddress
                )

            // All-or-nothing: when validate returns false, every address becomes empty, while
            // netGroupType keeps the decoded value.
            if (!verification) {
                ipAddress = ""
                subnetAddress = ""
                gatewayAddress = ""
                primaryDnsAddress = ""
                secondaryDnsAddress = ""
            }
        }

        val viewModel = NetworkControllerViewModel(
            netGroupType = netGroupType,
            ipAddress = ipAddress,
            subnetAddress = subnetAddress,
            gatewayAddress = gatewayAddress,
            primaryDnsAddress = primaryDnsAddress,
            secondaryDnsAddress = secondaryDnsAddress
        )

        // Each find call passes a fragment its own sub-model of viewModel and a label looked up by
        // key in messages, within this view's scope.
        val ip = find<IpAddressFragment>(
            scope,
            mapOf(
                IpAddressFragment::viewModel to viewModel.ipModel,
                IpAddressFragment::labelText to messages["W_TP_00349_01"]
            )
        )

        val subnet = find<IpAddressFragment>(
            scope,
            mapOf(
                IpAddressFragment::viewModel to viewModel.subnetModel,
                IpAddressFragment::labelText to messages["W_TP_00806_01"]
            )
        )

        val gateway = find<IpAddressFragment>(
            scope,
            mapOf(
                IpAddressFragment::viewModel to viewModel.gatewayModel,
                IpAddressFragment::labelText to messages["W_TP_00187_01"]
            )
        )

        val primaryDns = find<IpAddressFragment>(
            scope,
            mapOf(
                IpAddressFragment::viewModel to viewModel.primaryDnsModel,
                IpAddressFragment::labelText to messages["W_TP_00603_01"]
            )
        )

        val secondaryDns = find<IpAddressFragment>(
            scope,
            mapOf(
                IpAddressFragment::viewModel to viewModel.secondaryDnsModel,
                IpAddressFragment::labelText to messages["W_TP_00046_01"]
            )
        )


        /**
         * 네트워크가 연결이 안된 경우, 설정창 자체를 비활성화
         */
        fxRootView.enableWhen(networkDisabled.not())

        /**
         * 기본 화면 설정
         */
        row1.apply {
            // enableWhen here applies to the row container itself, so every fragment added to the
            // row is enabled only while viewModel.enableIpField is true.
            enableWhen(viewModel.enableIpField)
            this += ip
            enableWhen(viewModel.enableIpField)
            this += subnet
        }

        row2.apply {
            enableWhen(viewModel.enableIpField)
            this += gateway
            enableWhen(viewModel.enableIpField)
            this += primaryDns
        }

        row3.apply {
            enableWhen(viewModel.enableIpField)
            this += secondaryDns
        }

        netGroup.apply {
            // The value set on each radio button is what the toggle group reports, so binding the
            // group to viewModel.group turns a selection into STATIC or DHCP.
            netStatic.value = NetGroup.STATIC
            netStatic.toggleGroup = this

            netDhcp.value = NetGroup.DHCP
            netDhcp.toggleGroup = this

            this.bind(viewModel.group)
        }

        fxSetBtn.apply {
            enableWhen(networkDisabled.not())
            touchArm()
            // The click handler gets the same viewModel the fragments were built from, so it works
            // on the values shown on screen.
            actionFx { setupNetworkControllerViewActionFx(viewModel) }
        }
    }
}
