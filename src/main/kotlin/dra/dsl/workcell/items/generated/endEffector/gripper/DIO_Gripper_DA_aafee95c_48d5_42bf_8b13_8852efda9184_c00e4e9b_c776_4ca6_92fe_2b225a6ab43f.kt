/*
 * Defines a gripper workcell item and the singleton type descriptor that registers it. The data
 * class fills every field with a default, and its component tree defaults to one file-level tree
 * shared by all instances. The type object ties the item class to a pair of UUIDs that are also
 * embedded in both names. It also supplies the same category, name code and icon code as the
 * item's defaults, along with the file-level port-set metadata.
 */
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
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Each instance built with the default id gets a fresh random UUID. Because data-class equality
 * compares id, two default-built items are never equal.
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

/**
 * Built once with no arguments and handed only to the type object below.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * Holds a single Main node with a fixed UUID, so every item that keeps the default component tree
 * refers to this same tree and node id.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("e12f44e4-3f6a-4441-8fc1-ed2e80243aa7"),
        "",
        null,
        false
    )
)

/**
 * The primary key repeats the two UUIDs from the class name. The category, name code and icon code
 * match the item's defaults.
 */
@SubId("0aa801ea-81f3-4014-9a0b-f8f184ea4e5e")
object DIO_Gripper_DAType_aafee95c_48d5_42bf_8b13_8852efda9184_c00e4e9b_c776_4ca6_92fe_2b225a6ab43f
    : GeneratedWorkcellType<DIO_Gripper_DA_aafee95c_48d5_42bf_8b13_8852efda9184_c00e4e9b_c776_4ca6_92fe_2b225a6ab43f>(
    primaryKey = Pair(
        UUID.fromString("aafee95c-48d5-42bf-8b13-8852efda9184"),
        UUID.fromString("c00e4e9b-c776-4ca6-92fe-2b225a6ab43f"),
    ),
    category = EndEffectorCategory.Gripper,
    itemClass = DIO_Gripper_DA_aafee95c_48d5_42bf_8b13_8852efda9184_c00e4e9b_c776_4ca6_92fe_2b225a6ab43f::class,
    order = 99999,
    nameCode = "DIO_Gripper_DA",
    iconCode = "gripper",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing
)


