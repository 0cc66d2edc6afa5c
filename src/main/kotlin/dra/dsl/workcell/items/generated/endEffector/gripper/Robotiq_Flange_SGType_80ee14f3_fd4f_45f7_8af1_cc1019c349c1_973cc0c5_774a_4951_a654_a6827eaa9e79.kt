/*
 * Defines a gripper workcell type as a singleton keyed by a pair of UUIDs, in the Gripper
 * category, at order 99999 and in the Developing state. The data class beside it is the item that
 * type creates. Its defaults repeat the type's name key, icon and category, and its default
 * component tree comes from the file-level tree.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get
import dra.dsl.skill.Component
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

/**
 * This SubId string matches the one on the instance class below. The name is read from FX.messages
 * when the object is first initialized, so it takes whatever bundle is loaded at that moment.
 */
@SubId("ab0bb033-edf8-47bc-ace3-2825434bc5d5")
object Robotiq_Flange_SGType_80ee14f3_fd4f_45f7_8af1_cc1019c349c1_973cc0c5_774a_4951_a654_a6827eaa9e79 :
        GeneratedWorkcellType<Robotiq_Flange_SG_80ee14f3_fd4f_45f7_8af1_cc1019c349c1_973cc0c5_774a_4951_a654_a6827eaa9e79>(
                primaryKey = UUID.fromString("80ee14f3-fd4f-45f7-8af1-cc1019c349c1") to
                        UUID.fromString("973cc0c5-774a-4951-a654-a6827eaa9e79"),
                category = EndEffectorCategory.Gripper,
                itemClass = Robotiq_Flange_SG_80ee14f3_fd4f_45f7_8af1_cc1019c349c1_973cc0c5_774a_4951_a654_a6827eaa9e79::class,
                order = 99999, nameCode = FX.messages["W_TP_01483_01"], iconCode = "electricGripper",
                portSetMeta = portSetMeta,
                state = WorkcellTypeState.Developing)

/**
 * An empty, default-constructed port set meta, handed to the type as its portSetMeta.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * Built once and used as the default componentTree, so every instance made without its own tree
 * shares this one object. Its root is a single Main node cast to Component.
 */
private val tree = skillTreeOf(
        Main(UUID.fromString("4d39feb6-da0b-44d8-a69a-9cac3f6e2110"), "", null, false)
                as Component)

/**
 * The instance class this type names. Its own file is not in the source, so it is written here,
 * beside the type, with the type's SubId, name and icon as its defaults.
 */
@SubId("ab0bb033-edf8-47bc-ace3-2825434bc5d5")
data class Robotiq_Flange_SG_80ee14f3_fd4f_45f7_8af1_cc1019c349c1_973cc0c5_774a_4951_a654_a6827eaa9e79(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_01483_01"],
    val iconCode: String = "electricGripper",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val componentTree: dra.dsl.skill.SkillTree = tree,
    override val drlList: List<dra.dsl.workcell.DRLModel> = listOf(),
    override val toolCenterPosition: dra.dsl.workcell.WorkcellToolCenterPosition = dra.dsl.workcell.WorkcellToolCenterPosition()
) : dra.dsl.workcell.WorkcellItem(), dra.dsl.workcell.AbstractWorkcellItem, dra.dsl.workcell.HasToolCenterPosition
