/*
 * Defines a gripper end-effector workcell item and the type object that registers it. Default
 * construction gives a disabled item with empty DIO data, fixed Grasp and Release DRL models with
 * empty bodies, and the file-level skill tree. The type object links the item class to a primary
 * key pair, its category, the port set meta and a Developing state.
 */
@file:JvmName("W0112_d45e1ecd_b213_4e54_a755_8e397bcdd7b1_8a9c95a8_6faa_4746_9ae2_e826ef12a9dbKt")
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasDioPortSet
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
 * The id default is drawn anew on each construction. Data-class equality includes id, so two
 * default-built items are never equal, while copy() keeps the id unless it is passed in.
 */
@SubId("65df8e83-a4a0-40f0-a4ed-d00b7dd1bf97")
data class W0112_d45e1ecd_b213_4e54_a755_8e397bcdd7b1_8a9c95a8_6faa_4746_9ae2_e826ef12a9db (
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "W0112",
    val iconCode: String = "icon tz cuboid",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val data: CommunicationData = CommunicationData.DioTypeData(listOf()),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"), "Grasp", listOf(), ""),
        DRLModel(UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"), "Release", listOf(), "")
    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
    ) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition

/**
 * Built once and handed to the type object below.
 */
private val portSetMeta: WorkcellPortSetMeta = WorkcellPortSetMeta()

/**
 * Every item built with the default componentTree shares this one tree, which holds a single Main
 * node.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("59dc6353-e265-4914-8c58-590a0a1f16e2"), "", null, false)
)

/**
 * The two UUIDs in primaryKey are the same pair that appears in the class name, and the SubId
 * matches the item class's.
 */
@SubId("65df8e83-a4a0-40f0-a4ed-d00b7dd1bf97")
object W0112Type_d45e1ecd_b213_4e54_a755_8e397bcdd7b1_8a9c95a8_6faa_4746_9ae2_e826ef12a9db : GeneratedWorkcellType<W0112_d45e1ecd_b213_4e54_a755_8e397bcdd7b1_8a9c95a8_6faa_4746_9ae2_e826ef12a9db>(
    primaryKey = Pair( UUID.fromString("d45e1ecd-b213-4e54-a755-8e397bcdd7b1") , UUID.fromString("8a9c95a8-6faa-4746-9ae2-e826ef12a9db") ),
    category = EndEffectorCategory.Gripper,
    itemClass = W0112_d45e1ecd_b213_4e54_a755_8e397bcdd7b1_8a9c95a8_6faa_4746_9ae2_e826ef12a9db::class,
    order = 99999,
    nameCode = "W0112",
    iconCode = "icon tz cuboid",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
)


