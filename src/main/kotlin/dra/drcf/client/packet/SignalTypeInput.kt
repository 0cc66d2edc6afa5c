package dra.drcf.client.packet

/** How a remote-control input port triggers: a level or an edge; codes 0..5, NOT_USED is -1. */
enum class SignalTypeInput(val packetCode: Int, val signalName: String) {
    LOW(0, "Low"),
    HIGH(1, "High"),
    LOW_EDGED(2, "Low Edged"),
    HIGH_EDGED(3, "High Edged"),
    LOW_LEVELED(4, "Low Leveled"),
    HIGH_LEVELED(5, "High Leveled"),
    NOT_USED(-1, "Not Used"),
}
