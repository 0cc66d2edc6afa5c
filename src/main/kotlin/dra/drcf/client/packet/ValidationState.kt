/*
 * Maps the validation states to the short codes 0, 1 and 2.
 */
package dra.drcf.client.packet

enum class ValidationState(val code: Short) {
    INVALID(0),
    VALID(1),
    DISABLED(2),
}
