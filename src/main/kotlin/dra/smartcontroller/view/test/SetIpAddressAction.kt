/*
 * When invoked, passes fixed address, netmask and gateway strings to Ervs.setIPAddress.
 */
package dra.smartcontroller.view.test

import dra.ervs.client.Ervs

internal class SetIpAddressAction() {
    suspend operator fun invoke() {
        Ervs.setIPAddress("192.168.137.5", "255.255.255.0", "192.168.137.1")
    }
}
