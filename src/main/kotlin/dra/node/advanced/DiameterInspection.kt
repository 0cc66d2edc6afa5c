/*
 * A single float inspection result whose variable name is the tool name plus "_insp".
 */
package dra.node.advanced

data class DiameterInspection(override val key: VisionVariableKey, override val value: Float) : VisionJobVariable(), VisionJobVariableSingleValue {
    override fun type(): VisionVariableType = VisionVariableType.INSP_TYPE

    override fun variableName(): String = key.toolName + "_insp"
}
