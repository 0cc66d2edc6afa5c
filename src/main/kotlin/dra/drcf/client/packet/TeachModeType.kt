/*
 * Maps the two teach modes to Short codes: NORMAL 0, TEACH 1.
 */
package dra.drcf.client.packet

enum class TeachModeType(val code: Short) {
    NORMAL(0),
    TEACH(1)
}
