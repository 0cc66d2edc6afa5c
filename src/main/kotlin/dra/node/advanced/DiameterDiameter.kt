/*
 * A single float vision result whose variable name is the tool name plus "_diameter".
 */
package dra.node.advanced

data class DiameterDiameter(override val key: VisionVariableKey, override val value: Float) : VisionJobVariable(), VisionJobVariableSingleValue {
    override fun type(): VisionVariableType = VisionVariableType.VALUE_TYPE

    override fun variableName(): String = key.toolName + "_diameter"
}
