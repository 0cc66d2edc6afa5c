/*
 * Gives each measuring outcome a short code: FAIL is 0 and SUCCESS is 1.
 */
package dra.drcf.client.packet

enum class MeasuringResult(val code: Short) {
    FAIL(0),
    SUCCESS(1)
}
