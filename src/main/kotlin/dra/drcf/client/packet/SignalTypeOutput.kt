package dra.drcf.client.packet

/** The level a remote-control status output shows; codes 0 and 1, NOT_USED is -1. */
enum class SignalTypeOutput(val packetCode: Int) {
    LOW(0),
    HIGH(1),
    NOT_USED(-1),
}
