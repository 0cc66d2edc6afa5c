/*
 * Wraps one float keyed by a vision tool as a value-type job variable named with an "_angle"
 * suffix.
 */
package dra.node.advanced

data class AngleAngle(
    override val key: VisionVariableKey,
    override val value: Float
) :VisionJobVariable(), VisionJobVariableSingleValue {
    override fun type():VisionVariableType{
        return VisionVariableType.VALUE_TYPE
    }

    override fun variableName(): String {
        return "${key.toolName}_angle"
    }
}
