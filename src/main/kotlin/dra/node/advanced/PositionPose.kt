/*
 * Holds a tool's six-value pose (position x, y, z and rotation rx, ry, rz) and renders it as a DRL
 * list assignment.
 */
package dra.node.advanced

import dra.common.twoDecimalPlace

data class PositionPose(
    override val key: VisionVariableKey,
    val x: Float,
    val y: Float,
    val z: Float,
    val rx: Float,
    val ry: Float,
    val rz: Float,
) : VisionJobVariable() {
    override fun type(): VisionVariableType = VisionVariableType.POSX_TYPE
    override fun variableName(): String = "${key.toolName}_pose"
    override fun generateDrl(): String {
        // Fixed order x, y, z, rx, ry, rz, each via twoDecimalPlace; tool "cam" yields "cam_pose =
        // [...]".
        return "${variableName()} = [${
            listOf(x, y, z, rx, ry, rz).joinToString(", ") {
                it.twoDecimalPlace()
            }
        }]"
    }
}
