/*
 * Pairs an IP address with a port as one NetworkData value.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.dsl.workcell.IpAddress

data class FocasConnectAddr (
    val ipAddr: IpAddress,
    val port : Int
) : NetworkData
