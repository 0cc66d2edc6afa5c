/*
 * Fills the dock view with the camera address inside loading, preferring the address reported by a
 * live Ervs connection over the saved visionIP of the edited SmartVisionCamera item. It then
 * passes the address string to the controller and binds newItem so edits to the address produce an
 * updated camera item. When connected, it also loads vision info and restores a picture. Because
 * it suspends, it must run from a coroutine.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.dsl.workcell.IpAddress
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.ervs.client.Ervs
import dra.smartcontroller.view.setup.ip
import tornadofx.nonNullObjectBinding

// ── Workspace dock — load camera address and state into the view ────────────
internal suspend fun WorkcellVision.dockLoad() {
    loading {
        workspaceController.isChange.value = true
        val ervsConnected = Ervs.isConnected()
        if (ervsConnected) {
            // A null here, when connected, falls to the saved address below for the text fields
            // but leaves ipAddressField unchanged.
            val connectedIp = Ervs.getIPAddress().component2()?.trim()?.let { it.ip() }
            if (connectedIp != null) {
                ipAddressField.set(
                    IpAddress(
                        connectedIp.ip1,
                        connectedIp.ip2,
                        connectedIp.ip3,
                        connectedIp.ip4
                    )
                )
                fieldIpAddress1.text = connectedIp.ip1
                fieldIpAddress2.text = connectedIp.ip2
                fieldIpAddress3.text = connectedIp.ip3
                // Only the text before any "//" in the last octet is shown. For example, "10//x"
                // displays as "10".
                fieldIpAddress4.text = connectedIp.ip4.split("//")[0]
            } else {
                // parameter.item is cast to SmartVisionCamera, so any other item type throws
                // ClassCastException.
                fieldIpAddress1.text = (parameter.item as SmartVisionCamera).visionIP.ip1
                fieldIpAddress2.text = (parameter.item as SmartVisionCamera).visionIP.ip2
                fieldIpAddress3.text = (parameter.item as SmartVisionCamera).visionIP.ip3
                fieldIpAddress4.text = (parameter.item as SmartVisionCamera).visionIP.ip4
            }
        } else {
            fieldIpAddress1.text = (parameter.item as SmartVisionCamera).visionIP.ip1
            fieldIpAddress2.text = (parameter.item as SmartVisionCamera).visionIP.ip2
            fieldIpAddress3.text = (parameter.item as SmartVisionCamera).visionIP.ip3
            fieldIpAddress4.text = (parameter.item as SmartVisionCamera).visionIP.ip4
            val lastSavedIp = (parameter.item as SmartVisionCamera).visionIP
            ipAddressField.set(IpAddress(lastSavedIp.ip1, lastSavedIp.ip2, lastSavedIp.ip3, lastSavedIp.ip4))
        }
        visionController.ipAddress.value = ipAddressField.toString()
        newItem.apply {
            // Each change to the address binding yields a copy of the item with only visionIP
            // replaced.
            bind(
                nonNullObjectBinding(ipAddressField.binding) {
                    ipAddressField.binding.value.map {
                        (parameter.item as SmartVisionCamera).copy(
                            visionIP = it
                        )
                    }
                }
            )
        }
        // Connection is checked again rather than reusing ervsConnected, so a connection dropped
        // during the steps above skips vision loading.
        if (!Ervs.isConnected()) {
            root.requestFocus()
            return@loading
        }
        visionInfoLoad()
        // A running stream is restarted. A connected view with no image fires Live, which takes
        // effect only if Live is enabled.
        if (visionController.connected.value && visionController.streaming.value) startStreaming()
        else if (visionController.connected.value && cameraArea.image == null) btnLive.fire()
        root.requestFocus()
    }
}
