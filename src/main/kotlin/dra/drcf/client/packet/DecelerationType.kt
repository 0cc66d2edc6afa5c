/*
 * Two deceleration modes: DECELERATE holds Short code 0 and CONST holds code 1.
 */
package dra.drcf.client.packet

enum class DecelerationType(val code: Short) {
    DECELERATE(0),
    CONST(1)
}
