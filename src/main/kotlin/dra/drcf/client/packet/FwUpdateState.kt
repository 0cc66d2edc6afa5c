/*
 * Short codes 0 to 3 for the firmware update states none, running, success and fail.
 */
package dra.drcf.client.packet

enum class FwUpdateState(val code: Short) {
    NONE(0),
    RUNNING(1),
    SUCCESS(2),
    FAIL(3)
}
