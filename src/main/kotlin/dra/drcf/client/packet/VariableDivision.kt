/*
 * Maps variable divisions to packet codes, and fromRaw looks up a division by its code.
 */
package dra.drcf.client.packet

enum class VariableDivision(val packetCode: Short) {
    INSTALL(0),

    // 일반 변수
    NORMAL(1),
    ;

    companion object {
        /**
         * A code that matches no constant, such as 5, falls back to NORMAL and does not throw.
         */
        fun fromRaw(packetCode: Short) = VariableDivision.values().find { it.packetCode == packetCode } ?: NORMAL
    }
}
