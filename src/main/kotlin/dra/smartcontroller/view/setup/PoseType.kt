/*
 * Each pose kind carries a Short packet code: TASK is 0 and JOINT is 1.
 */
package dra.smartcontroller.view.setup

enum class PoseType(val packetCode: Short) {
    TASK(0),
    JOINT(1)
}
