/*
 * Wraps one float keyed by a vision tool as an INSP_TYPE job variable named with an "_insp"
 * suffix.
 */
package dra.node.advanced

data class AngleInspection(
    override val key: VisionVariableKey,
    override val value: Float
) :VisionJobVariable(),VisionJobVariableSingleValue {
    override fun type():VisionVariableType{
        return VisionVariableType.INSP_TYPE
    }

    override fun variableName(): String {
        return "${key.toolName}_insp"
    }
}
