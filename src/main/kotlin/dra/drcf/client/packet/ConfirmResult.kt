/*
 * Maps a confirm outcome to a short code: 0 for fail, 1 for success.
 */
package dra.drcf.client.packet

enum class ConfirmResult(val code: Short) {
    FAIL(0),
    SUCCESS(1)
}
