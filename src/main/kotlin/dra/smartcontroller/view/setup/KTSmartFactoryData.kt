/*
 * Read-only settings record: a used flag, four address parts and port, device ID and password,
 * gateway ID and send period.
 */
package dra.smartcontroller.view.setup

data class KTSmartFactoryData(
    val used: Boolean,
    val ip1 : String,
    val ip2 : String,
    val ip3 : String,
    val ip4 : String,
    val port: Int,
    val deviceId : String,
    val devicePassword : String,
    val gatewayId : String,
    val sendPeriod : Float
)
