package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition

import java.util.UUID

/**
 * The SubId must equal the one on the type object, whose itemClass points here. Each instance gets
 * a fresh random id unless one is passed, while the Grasp and Release DRL ids are fixed, so every
 * copy shares them. The componentTree default is the single top-level tree value, so instances
 * share one object.
 */
@SubId("63025afb-30d3-4f1d-a25d-1c967e799606")
data class GAGAGAGA_94e7bcf5_7e50_4bc0_a098_342f1b18b0ae_d596dbfa_3940_4554_83f7_39a8c5eeffbf(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "GAGAGAGA",
    val iconCode: String = "GAGAGAGA",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
            name = "Grasp",
            inlineLuaBrochures = listOf(),
            script = "",
        ),
        DRLModel(
            id = UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
            name = "Release",
            inlineLuaBrochures = listOf(),
            script = "",
        ),
    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
) : WorkcellItem(), AbstractWorkcellItem, HasToolCenterPosition
