/*
 * Wraps one inspection value as an INSP-typed job variable, named by the tool plus "_insp".
 */
package dra.node.advanced

data class DistanceInspection(override val key: VisionVariableKey, override val value: Float)
	: VisionJobVariable(), VisionJobVariableSingleValue {

	override fun type(): VisionVariableType = VisionVariableType.INSP_TYPE

	override fun variableName(): String = key.toolName + "_insp"
}
