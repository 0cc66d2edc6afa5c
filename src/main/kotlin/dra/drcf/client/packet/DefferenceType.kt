/*
 * Two directions: NEGATIVE holds Short code 0 and POSITIVE holds code 1.
 */
package dra.drcf.client.packet

enum class DefferenceType(val code: Short) {
    NEGATIVE(0),
    POSITIVE(1)
}
