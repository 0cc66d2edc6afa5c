/*
 * IP assignment codes: dynamic is 0 and static is 1.
 */
package dra.drcf.client.packet

enum class IpType(val packetCode: Short) {

    DYNAMIC(0),
    STATIC(1)
}
