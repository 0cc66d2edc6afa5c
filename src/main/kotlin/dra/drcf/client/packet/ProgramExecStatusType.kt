/*
 * Names execution status codes 0 to 3 and decodes raw Short values into them.
 */
package dra.drcf.client.packet

enum class ProgramExecStatusType(val packetCode: Short) {
    NONE(0),
    PLAY(1),
    STOP(2),
    HOLD(3)
    ;

    companion object {
        /**
         * Linear search over entries; any unmatched code falls back to NONE, so fromRaw(7) returns
         * NONE instead of throwing.
         */
        fun fromRaw(packetCode: Short): ProgramExecStatusType
            = entries.firstOrNull { it.packetCode == packetCode } ?: NONE
    }
}
