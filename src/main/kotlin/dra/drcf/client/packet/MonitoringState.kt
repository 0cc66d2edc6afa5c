/*
 * Pairs start and stop with Short codes, but START has ordinal 0 and code 1.
 */
package dra.drcf.client.packet

enum class MonitoringState(val code: Short) {
    START(1),
    STOP(0)
}
