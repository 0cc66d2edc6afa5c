/*
 * Holds a mutable integer id paired with an EthernetIpSizeType value.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.EthernetIpSizeType

/**
 * Equality, hashing and copy() cover both id and ethernetValue.
 */
data class EthernetIpSize (
    var id : Int,
    var ethernetValue : EthernetIpSizeType
) {
}
