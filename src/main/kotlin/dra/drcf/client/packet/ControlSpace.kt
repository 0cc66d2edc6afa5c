/*
 * Pairs each control space with a Short code, 0 or 1.
 */
package dra.drcf.client.packet

enum class ControlSpace(val code: Short) {
  JOINT_DEGREE(0x0000),
  TASK_CORDINATES(0x0001)
}
