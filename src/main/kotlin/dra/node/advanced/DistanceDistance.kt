/*
 * Wraps one measured distance as a VALUE-typed job variable, named by the tool plus "_distance".
 */
package dra.node.advanced

data class DistanceDistance(override val key: VisionVariableKey, override val value: Float)
	: VisionJobVariable(), VisionJobVariableSingleValue {

	override fun type(): VisionVariableType = VisionVariableType.VALUE_TYPE

	override fun variableName(): String = key.toolName + "_distance"
}
