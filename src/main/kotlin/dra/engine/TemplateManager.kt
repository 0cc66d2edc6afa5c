package dra.engine

import dra.common.findKotlinObject
import dra.dsl.skill.SkillContainer
import dra.dsl.skill.TemplateMeta
import dra.dsl.skill.get
import java.util.UUID

/** The generated task templates (objects in dra.dsl.template.items.generated), by primary key. */
class TemplateManager {
    private val metas: List<TemplateMeta> by lazy { findKotlinObject<TemplateMeta>("dra.dsl.template.items.generated") }

    fun all(): List<TemplateMeta> = metas

    /** The skill container [id] in the tree of the template [primaryKey]; none if either is missing. */
    fun get(primaryKey: Pair<UUID, UUID>, id: UUID): SkillContainer? =
        metas.firstOrNull { it.primaryKey == primaryKey }?.skillTree?.get(id)?.label as? SkillContainer
}
