package dra.dsl.skill

import java.util.UUID

/**
 * Information about block condition visible
 * parameters: [robotModel], [isDisabled], [isRemoved]
 */
data class ConditionVisible(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val robotModel: SkillMeta.RobotModel,
    val isDisabled: Boolean,
    val isRemoved: Boolean,
) : Component()
