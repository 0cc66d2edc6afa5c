package dra.dsl.workcell

import dra.dsl.skill.SkillTree

/**
 * Every workcell item supplies a category, a component SkillTree and its DRLModel list.
 */
interface AbstractWorkcellItem {
    /**
     * category of item
     */
    val category: WorkcellCategory

    /**
     * components of item
     */
    val componentTree: SkillTree
    val drlList: List<DRLModel>

}
