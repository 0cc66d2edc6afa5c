/*
 * Packet traffic tags; every constant reports tagName PACKET, superseded by Tag.PACKET.
 */
package dra.logger

@Deprecated("Use the new Tag.PACKET method", ReplaceWith("dra.logger.Tag.PACKET"))
enum class PacketTag : DraTag {
    Send,
    Received,
    Connection,
    Error,
    Status;

    override val tagName: String
        get() = "PACKET"
}
