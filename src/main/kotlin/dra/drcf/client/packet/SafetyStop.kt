package dra.drcf.client.packet

/**
 * Codes 0 to 4 are packet values; keep existing codes unchanged.
 */
enum class SafetyStop(val packetCode: Short) {
    STO(0),  // Safe Torque Off
    SBC(1),  // Safe Brake Control
    SS1(2),  // Safe Stop 1
    SS2(3),  // Safe Stop 2
    RS1(4)   // Recovery Stop 1
}
