package dra.dsl.skill

import java.util.UUID

/**
 * Information about block define drl
 * parameters: [argumentList], [returnList], [drl]
 */
data class DefineDrlButtonComponent(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val argumentList: List<ArgumentModel>,
    val returnList: List<DrlResultModel>,
    val drl: String?
) : Component()
