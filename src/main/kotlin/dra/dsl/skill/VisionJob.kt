/*
 * Component data for a vision job: identity, visibility, optional name code and an optional assign
 * string.
 */
package dra.dsl.skill

import java.util.UUID

data class VisionJob(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val assign: String?
): Component()
