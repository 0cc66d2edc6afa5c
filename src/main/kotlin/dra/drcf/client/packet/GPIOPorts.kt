package dra.drcf.client.packet

/**
 * The controller's 16 general-purpose I/O ports for remote control; the ordinal is the port number
 * (NOT_USED is 0), the packet code the zero-based index the controller takes (-1 for none, 0xFF as a byte).
 */
enum class GPIOPorts(val packetCode: Int) {
    NOT_USED(-1),
    PORT_01(0), PORT_02(1), PORT_03(2), PORT_04(3), PORT_05(4), PORT_06(5), PORT_07(6), PORT_08(7),
    PORT_09(8), PORT_10(9), PORT_11(10), PORT_12(11), PORT_13(12), PORT_14(13), PORT_15(14), PORT_16(15),
    ;

    /** The text the port boxes show: "Not used", or "Port" and the port number. */
    override fun toString() = if (this == NOT_USED) "Not used" else "Port $ordinal"
}
