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
 * Each default-built instance gets a fresh random id, so two otherwise identical items differ in
 * id and compare unequal as data classes. componentTree defaults to the package-level tree, so all
 * default instances share one SkillTree object.
 */
@SubId("0aa801ea-81f3-4014-9a0b-f8f184ea4e5e")
data class DIO_Gripper_DA_aafee95c_48d5_42bf_8b13_8852efda9184_c00e4e9b_c776_4ca6_92fe_2b225a6ab43f constructor(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "DIO_Gripper_DA",
    val iconCode: String = "gripper",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val drlList: List<DRLModel> = listOf(),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), AbstractWorkcellItem, HasToolCenterPosition {
    // Reports the type name in its hyphenated UUID form
    override fun toString(): String =
        "DIO_Gripper_DA_aafee95c-48d5-42bf-8b13-8852efda9184_c00e4e9b-c776-4ca6-92fe-2b225a6ab43f(id=$id" +
            ", name=$name, iconCode=$iconCode, enable=$enable, category=$category, drlList=$drlList" +
            ", componentTree=$componentTree, toolCenterPosition=$toolCenterPosition)"
}
