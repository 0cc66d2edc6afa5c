/*
 * Carries one histogram score for a vision tool, typed as a plain value.
 */
package dra.node.advanced

data class PresenceHistogram(
    override val key: VisionVariableKey,
    override val value: Float
) : VisionJobVariable(), VisionJobVariableSingleValue {
    override fun type(): VisionVariableType = VisionVariableType.VALUE_TYPE
    /**
     * Tool "t1" yields "t1_histogram".
     */
    override fun variableName(): String = "${key.toolName}_histogram"
}
