/*
 * Gives each ModBus I/O result a short code: SUCCESS is 1 and FAIL is 0.
 */
package dra.drcf.client.packet

enum class ModBusIoResult(val code: Short) {
    SUCCESS(1),
    FAIL(0)
}
