/*
 * Tool info modes FULL_MODE and JOINT_MOTION_456, with packet codes 0 and 1.
 */
package dra.drcf.client.packet

enum class ToolInfoMode(val packetCode: Short) {
    FULL_MODE(0),
    JOINT_MOTION_456(1)
}
