/*
 * Short codes for firmware update progress: 0 means the update goes on, 1 means it is complete.
 */
package dra.drcf.client.packet

enum class FwUpdateProgress(val code: Short) {
    GO_ON(0),
    COMPLETE(1)
}
