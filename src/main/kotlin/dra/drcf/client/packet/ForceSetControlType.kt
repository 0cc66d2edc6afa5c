/*
 * Names the two control modes, whose codes match ForceSet's documented controlMode values.
 */
package dra.drcf.client.packet

enum class ForceSetControlType(val code: Short) {
    FORCE(0), COMPLIANCE(1)
}
