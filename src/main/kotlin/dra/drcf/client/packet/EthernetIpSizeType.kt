/*
 * Lists EtherNet/IP adapter layouts, each pairing the Short code sent in packets with a display
 * name.
 */
package dra.drcf.client.packet

enum class EthernetIpSizeType(
    val packetCode: Short,
    var objectName: String,
) {
    MOMITORING_AND_GPR(0x00, "EtherNet/IP Adapter - Monitoring & GPR"),
    GPR_32BYTES_FOR_BIT_TYPE(0x01, "EtherNet/IP Adapter - GPR(32bytes for Bit type)"),
    ;

    /**
     * The label is chosen by packetCode, not objectName, so reassigning the mutable objectName
     * leaves it unchanged.
     */
    override fun toString(): String {
        return when (packetCode.toInt()) {
            0x00 -> "EtherNet/IP Adapter - Monitoring & GPR"
            0x01 -> "EtherNet/IP Adapter - GPR(32bytes for Bit type)"
            else -> "Error!!"
        }
    }
}
