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

/**
 * Each default-constructed item gets a fresh random id, so two otherwise identical instances are
 * never equal under data-class equality. componentTree defaults to the top-level tree, so every
 * instance shares that one SkillTree object unless another is passed. Items start disabled.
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
