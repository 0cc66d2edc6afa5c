/*
 * A SkillMeta that keeps only its tree and key, with blank text arguments and an empty list.
 */
package dra.dsl.skill

import dra.common.view.NameCode
import java.util.UUID

class EmptySkill(skillTree: SkillTree, primaryKey: Pair<UUID, UUID>) : SkillMeta(
    primaryKey,
    "",
    NameCode(""),
    "",
    skillTree,
    emptyList()
)
