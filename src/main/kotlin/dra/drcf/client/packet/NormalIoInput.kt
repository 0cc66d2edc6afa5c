package dra.drcf.client.packet

/**
 * Normal I/O input codes
 *  - NOT_USED: Not Used
 *  - POWER_ON: Power On
 *  - POWER_OFF: Power Off
 */
enum class NormalIoInput(
    val packetCode: Short
) {
    NOT_USED(0),
    POWER_ON(1),
    POWER_OFF(2);

    override fun toString(): String {
        // NOT_USED is handled by the else branch. A new constant without its own branch will also
        // print "Not Used".
        return when (packetCode) {
            POWER_ON.packetCode -> "Power On (H)"
            POWER_OFF.packetCode -> "Power Off (H)"
            else -> "Not Used"
        }
    }
}
