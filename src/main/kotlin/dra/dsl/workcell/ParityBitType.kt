/*
 * Lists parity options; toString returns each constant's own name, the same as the enum default.
 */
package dra.dsl.workcell

enum class ParityBitType {
    NONE, ODD, EVEN;

    override fun toString(): String {
        return when (this) {
            NONE -> "NONE"
            ODD -> "ODD"
            EVEN -> "EVEN"
        }
    }
}
