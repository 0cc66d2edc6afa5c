/*
 * Refreshes the setup view on docking: it styles the current IP by connection state, shows the
 * controller's external port settings and reloads the module model. It then copies the model's
 * address into visionController and, if the client is connected, resumes streaming or fetches a
 * first live image.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.PortType
import dra.ervs.client.Ervs

suspend fun SetupNetworkSmartVisionModuleView.refreshOnDock() {
    if (visionController.connected.value) {
        currentIP.styleClass.add("enabled")
    } else {
        currentIP.styleClass.remove("enabled")
    }

    // A null reply leaves the previous controller address, netmask and gateway shown.
    io.engine.client.sendRequestIpAddress(PortType.EXTERNAL)?.let {
        controllerIp.text = it.ipAddress
        controllerSubnetMask.text = it.netmask
        controllerGateway.text = it.gateway
    }

    getAddress()?.let {
        model.item = NetworkSmartVisionModule(
                it.first,
                it.second,
                it.third
        )
    }

    model.setList()

    visionController.ipAddress.value = model.ip.value
    visionController.subnetMask.value = model.subnetmask.value
    visionController.defaultGateway.value = model.gateway.value

    // When connected but not streaming, btnLive is fired only if no image is shown yet, so an
    // existing frame is kept.
    if (Ervs.isConnected()) {
        if (visionController.connected.get() && visionController.streaming.get()) {
            startStreaming()
        } else if (visionController.connected.get() && cameraArea.image == null) {
            btnLive.fire()
        }
    }
}
