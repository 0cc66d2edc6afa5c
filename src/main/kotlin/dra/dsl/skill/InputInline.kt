/*
 * Component for an inline input with a NameCode label and optional default value, assignment name,
 * input type and unit.
 */
package dra.dsl.skill

import dra.common.view.NameCode
import java.util.UUID

/**
 * No parameter has a default, so nullable fields must be passed explicitly, even when null.
 */
data class InputInline(
        override val id: UUID,
        override val name: String,
        override val nameCode: String?,
        override val visible: Boolean,
        val labelCode: NameCode,
        val defaultValue: String?,
        val valueAssignName: String?,
        val type: UserInputType?,
        val unit: UserInputTypeUnit?
) : Component()
