/*
 * Holds one module's IP address, with subnet mask and gateway optional.
 */
package dra.smartcontroller.view.setup

data class NetworkSmartVisionModule(
        val ip: String,
        val subnetmask: String = "",
        val gateway: String = ""
)
