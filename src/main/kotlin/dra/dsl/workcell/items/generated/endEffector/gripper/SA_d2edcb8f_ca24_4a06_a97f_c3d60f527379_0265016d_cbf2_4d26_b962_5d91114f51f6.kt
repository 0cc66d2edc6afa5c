/*
 * Defines one gripper end-effector item type and registers it. The data class carries every item
 * setting as a constructor default: two flange DIO ports, two named DRL entries, a one-node skill
 * tree and a default tool center position. Private helpers in this file turn the short argument
 * names used in those defaults into the library constructors' parameters. The object at the end
 * links the item class to a primary key, category, display codes and port-set metadata through
 * GeneratedWorkcellType.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.CommunicationData.DioTypeData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList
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
 * The id default calls UUID.randomUUID(), so each default-built instance gets its own id. Because
 * data-class equality includes id, two such instances are not equal. Both ports use index 1, one
 * as FLANGE_OUTPUT and one as FLANGE_INPUT.
 */
@SubId("7c678e29-f302-4418-ac61-47661e1bb5db")
data class SA_d2edcb8f_ca24_4a06_a97f_c3d60f527379_0265016d_cbf2_4d26_b962_5d91114f51f6(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "SA",
    val iconCode: String = "SA",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val data: CommunicationData = DioTypeData(
        listOf(
            DioPortMetaData(
                id = UUID.fromString("4bebf0d5-d7bd-4593-8567-9d92638e79c4"),
                name = "out_grasp",
                type = DioPortTypeList.FLANGE_OUTPUT,
                index = 1,
                contact = true,
                protect = false,
                isNC = false,
            ),
            DioPortMetaData(
                id = UUID.fromString("7414deed-6310-4976-a15d-f593a58b0b72"),
                name = "Grasp_in",
                type = DioPortTypeList.FLANGE_INPUT,
                index = 1,
                contact = false,
                protect = false,
                isNC = false,
            ),
        ),
    ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            id = UUID.fromString("48cce67d-a40b-4112-be49-a49cb9897201"),
            name = "Grasp",
            files = listOf(),
            code = "",
        ),
        DRLModel(
            id = UUID.fromString("bc178883-a0ee-487b-8059-30db806ed2a9"),
            name = "Release",
            files = listOf(),
            code = "",
        ),
    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition(),
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition

/**
 * Passes type as portType, index as portNo, contact as isWriteAble, protect as isLocked and isNC
 * as isOn. For example, out_grasp is built with isWriteAble true, while Grasp_in gets false.
 */
private fun DioPortMetaData(id: java.util.UUID, name: String, type: dra.dsl.workcell.DioPortTypeList, index: Int, contact: Boolean, protect: Boolean, isNC: Boolean) = dra.dsl.workcell.DioPortMetaData(id = id, name = name, portType = type, portNo = index, isWriteAble = contact, isLocked = protect, isOn = isNC)
/**
 * Passes files on as signalInfo and code as drl; both DRL entries above pass an empty files list.
 */
private fun DRLModel(id: java.util.UUID, name: String, files: List<Pair<String, String>>, code: String) = dra.dsl.workcell.DRLModel(id = id, name = name, signalInfo = files, drl = code)

/**
 * A single Main node with no children, shared as the default componentTree of every instance built
 * without its own tree.
 */
private val tree = skillTreeOf(
    node = Main(
        UUID.fromString("1ef9b116-703e-4343-9c66-37a9ae321de7"),
        "",
        null,
        false))

/**
 * Default metadata, handed to the type object below as its portSetMeta.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * Forwards to the library skillTreeOf, spreading children into its vararg; the call above passes
 * none.
 */
private fun skillTreeOf(node: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(node, *children)

/**
 * Carries the same SubId as the item class. Its primaryKey pairs the two UUIDs that also appear in
 * both class names.
 */
@SubId("7c678e29-f302-4418-ac61-47661e1bb5db")
object SAType_d2edcb8f_ca24_4a06_a97f_c3d60f527379_0265016d_cbf2_4d26_b962_5d91114f51f6 : GeneratedWorkcellType<SA_d2edcb8f_ca24_4a06_a97f_c3d60f527379_0265016d_cbf2_4d26_b962_5d91114f51f6>(
    primaryKey = UUID.fromString("d2edcb8f-ca24-4a06-a97f-c3d60f527379") to UUID.fromString("0265016d-cbf2-4d26-b962-5d91114f51f6"),
    category = EndEffectorCategory.Gripper,
    itemClass = SA_d2edcb8f_ca24_4a06_a97f_c3d60f527379_0265016d_cbf2_4d26_b962_5d91114f51f6::class,
    order = 99999,
    nameCode = "SA",
    iconCode = "SA",
    portSetMeta = portSetMeta,
    state = WorkcellTypeState.Developing,
)
