/*
 * Declares the order number, packet type and checksum that implementing packets expose.
 */
package dra.drcf.client

interface SafetyData {
    val orderNo: Int
    val packetType: Int
    val checksum: Long
}
