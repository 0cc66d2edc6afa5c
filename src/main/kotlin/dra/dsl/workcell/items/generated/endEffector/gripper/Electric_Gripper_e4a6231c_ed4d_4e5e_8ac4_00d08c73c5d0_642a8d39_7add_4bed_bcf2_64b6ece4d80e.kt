/*
 * Defines one gripper end effector for a workcell as two parts: a data class for a configured
 * instance and a singleton type descriptor that points at that class. The instance carries four
 * digital I/O port definitions and, by default, the file-level skill tree. The descriptor adds the
 * category, a two-UUID primary key, the display order, the development state and the shared
 * port-set metadata. Both parts carry the same SubId value, and the descriptor's name and icon
 * codes match the item's defaults.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition

import java.util.UUID

import tornadofx.FX
import tornadofx.get
import dra.dsl.skill.Main
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

/**
 * Each default argument is evaluated again on every construction. So each default-built instance
 * gets a fresh random id and a name looked up in the current FX message bundle. Because id takes
 * part in data-class equality, two default-built instances differ unless the id is passed in. The
 * ports pair outputs with inputs by number: Grasp uses 1 and Release uses 2 on both the output
 * side and the input side.
 */
@SubId("ba70a988-ba76-4b77-9ec2-6285ca2bff45")
data class Electric_Gripper_e4a6231c_ed4d_4e5e_8ac4_00d08c73c5d0_642a8d39_7add_4bed_bcf2_64b6ece4d80e(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00305_01"],
    val iconCode: String = "Electric_Gripper",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val data: CommunicationData = CommunicationData.DioTypeData(
        listOf(
            DioPortMetaData(
                UUID.fromString("8ac627a1-f4c5-4063-aafe-d6f7c0ea056e"),
                "Grasp_out",
                DioPortTypeList.CONTROL_OUTPUT,
                1,
                true,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("fc9645ec-2bd1-4d5f-9354-c1cb42869e2c"),
                "Release_out",
                DioPortTypeList.CONTROL_OUTPUT,
                2,
                true,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("3dc6ae3b-0014-4499-b442-9761f96f89ae"),
                "Grasp_in",
                DioPortTypeList.CONTROL_INPUT,
                1,
                false,
                false,
                false
            ),
            DioPortMetaData(
                UUID.fromString("af8ed0c3-4b55-46b5-878a-fab795dc638d"),
                "Release_in",
                DioPortTypeList.CONTROL_INPUT,
                2,
                false,
                false,
                false
            )
        )
    ),
    override val drlList: List<DRLModel> = listOf(),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
): WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition

/**
 * A single Main node with no children. Every instance built with the default componentTree shares
 * this same object.
 */
private val tree = skillTreeOf(
    skill = Main(
        UUID.fromString("13f7da31-fad7-486f-837d-770325a24da0"),
        "",
        null,
        false
    )
)
/**
 * One metadata instance, created once and handed to the type descriptor below.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * The object's constructor arguments are evaluated once, on first access. So nameCode keeps the
 * bundle text from that moment, while each item instance looks up its name again when it is built.
 */
@SubId("ba70a988-ba76-4b77-9ec2-6285ca2bff45")
object Electric_GripperType_e4a6231c_ed4d_4e5e_8ac4_00d08c73c5d0_642a8d39_7add_4bed_bcf2_64b6ece4d80e :
    GeneratedWorkcellType<Electric_Gripper_e4a6231c_ed4d_4e5e_8ac4_00d08c73c5d0_642a8d39_7add_4bed_bcf2_64b6ece4d80e>(
        primaryKey             = UUID.fromString("e4a6231c-ed4d-4e5e-8ac4-00d08c73c5d0") to UUID.fromString("642a8d39-7add-4bed-bcf2-64b6ece4d80e"),
        category       = EndEffectorCategory.Gripper,
        itemClass        = Electric_Gripper_e4a6231c_ed4d_4e5e_8ac4_00d08c73c5d0_642a8d39_7add_4bed_bcf2_64b6ece4d80e::class,
        order         = 99999,
        nameCode          = FX.messages["W_TP_00305_01"],
        iconCode      = "Electric_Gripper",
        portSetMeta = portSetMeta,
        state          = WorkcellTypeState.Developing
    )

/**
 * Forwards to the library skillTreeOf and spreads the vararg children into it. Called with no
 * children, it yields a tree with a single root.
 */
private fun skillTreeOf(skill: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(skill, *children)
