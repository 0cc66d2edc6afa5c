/*
 * Carries one inspection score for a vision tool, typed as INSP_TYPE, not VALUE_TYPE.
 */
package dra.node.advanced

data class PresenceInspection(
    override val key: VisionVariableKey,
    override val value: Float
) : VisionJobVariable(), VisionJobVariableSingleValue {
    override fun type(): VisionVariableType = VisionVariableType.INSP_TYPE
    /**
     * Tool "t1" yields "t1_insp".
     */
    override fun variableName(): String = "${key.toolName}_insp"
}
