/*
 * Warm-up control choices, check and cancel, each with a Short code.
 */
package dra.drcf.client.packet

enum class WarmUpControlState(val code: Short) {
    CHECK(0),
    CANCEL(1)
}
