/*
 * Carries a vision tool's pose as a POSX job variable whose name is built from that tool's name.
 */
package dra.node.advanced

import dra.common.twoDecimalPlace

data class DiameterPose(override val key: VisionVariableKey, val x: Float, val y: Float, val z: Float,
						val rx: Float = 0.0f, val ry: Float = 0.0f, val rz: Float = 0.0f) : VisionJobVariable() {

	override fun type(): VisionVariableType = VisionVariableType.POSX_TYPE

	override fun variableName(): String = key.toolName + "_pos"

	/**
	 * Writes name = [x, y, z, rx, ry, rz] with each value passed through twoDecimalPlace;
	 * rotations left unset print as zero.
	 */
	override fun generateDrl(): String = "${variableName()} = [${listOf(x, y, z, rx, ry, rz).joinToString(", ", "", "") { it.twoDecimalPlace() }}]"
}
