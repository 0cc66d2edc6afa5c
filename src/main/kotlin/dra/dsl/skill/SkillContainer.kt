/*
 * Component that links a skill, keyed by a pair of UUIDs, to WorkcellItemSet IDs and UI
 * references.
 */
package dra.dsl.skill

import java.util.UUID

data class SkillContainer(
    override val id: UUID,
    override val name: String,
    override val nameCode: String?,
    override val visible: Boolean,
    val skillPrimaryKey: Pair<UUID, UUID>,
    val workcellItemSetIds: List<UUID>, // WorkcellItemSet의 ID 목록
    val uiReferences: List<UiReference>,
) : Component()
