/*
 * Pairs each of the three axes with a fixed string code.
 */
package dra.node.motion

enum class Axis(val code : String) {
	AXIS_X("DR_AXIS_X"),
	AXIS_Y("DR_AXIS_Y"),
	AXIS_Z("DR_AXIS_Z")
}
