/*
 * Pairs each monitoring mode with a Short code, and each code equals its ordinal.
 */
package dra.drcf.client.packet

enum class MonitoringMode(val code: Short) {
    PROCESS(0),
    FILE_SYSTEM(1)
}
