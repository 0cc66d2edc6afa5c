/*
 * Maps each cockpit function to a short packet code, numbered 0 through 4.
 */
package dra.drcf.client.packet

/**
 * Cockpit Function
 */
enum class CockpitFunction(val packetCode: Short) {
    MANUAL(0),
    TCP_Z(1),
    TCP_XY(2),
    ORIENT_ONLY(3),
    TCP_POSITION_ONLY(4)
}
