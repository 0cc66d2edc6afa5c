package dra.engine

import dra.common.findKotlinObject
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserDefined
import dra.dsl.skill.get
import java.util.UUID

/** The generated skills (objects in dra.dsl.skill.items.generated) and user-defined programs, by primary key. */
class SkillManager {
    private val metas: List<SkillMeta> by lazy { findKotlinObject<SkillMeta>("dra.dsl.skill.items.generated") }
    private val userDefineds: List<UserDefined> by lazy { findKotlinObject<UserDefined>("dra.dsl.userDefined.items.generated") }

    fun all(): List<SkillMeta> = metas

    operator fun get(primaryKey: Pair<UUID, UUID>): SkillMeta? = metas.firstOrNull { it.primaryKey == primaryKey }

    /** The node [componentNodeId] of the skill's tree; none for no id. */
    operator fun get(primaryKey: Pair<UUID, UUID>, componentNodeId: UUID?): SkillTree? =
        componentNodeId?.let { get(primaryKey)?.skillTree?.get(it) }

    fun getUserDefined(primaryKey: Pair<UUID, UUID>): UserDefined? = userDefineds.firstOrNull { it.primaryKey == primaryKey }

    /** The component tree of the installed workcell item whose generated type has [primaryKey]. */
    fun getWciUiComponentTree(primaryKey: Pair<UUID, UUID>): SkillTree? =
        tornadofx.find<IoController>().engine.workCellManager.map.entries
            .firstOrNull { (it.value as? dra.dsl.workcell.GeneratedWorkcellType<*>)?.primaryKey == primaryKey }
            ?.let { (it.key as? dra.dsl.workcell.AbstractWorkcellItem)?.componentTree }

    /** The generated global function (dra.dsl.function.items.generated) with [primaryKey]. */
    fun getGlobalFunctionDefined(primaryKey: Pair<UUID, UUID>): dra.dsl.skill.GlobalFunctionDefined? =
        globalFunctions.firstOrNull { it.primaryKey == primaryKey }
    private val globalFunctions: List<dra.dsl.skill.GlobalFunctionDefined> by lazy {
        findKotlinObject<dra.dsl.skill.GlobalFunctionDefined>("dra.dsl.function.items.generated")
    }
}
