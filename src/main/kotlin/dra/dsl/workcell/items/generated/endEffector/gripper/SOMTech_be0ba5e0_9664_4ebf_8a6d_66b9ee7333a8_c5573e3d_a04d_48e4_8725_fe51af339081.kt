/*
 * Declares one gripper end-effector as a workcell item, together with the type object that
 * registers it. The data class carries the item's defaults: a fresh random id, a localized name,
 * the "SOMTech" icon code, a disabled state, and a digital I/O port list. The type object ties the
 * item class to a UUID pair, the Gripper category, a shared port-set meta, and a Developing state.
 * The private helper at the end builds each port entry, and the top-level tree supplies every
 * instance's default skill tree.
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
 * Each default is evaluated on each construction, so every new instance gets its own UUID and
 * re-reads the message "W_TP_00306_01". The port list holds eight entries: output and input pairs
 * on both the control and flange port types, each pair numbered 1 (grasp) and 2 (release). Every
 * entry passes false for isDouble and isFlange. Copies made with copy() keep the id unless a new
 * one is passed.
 */
@SubId("332a3d1c-74eb-4c92-8309-3961efd44e19")
data class SOMTech_be0ba5e0_9664_4ebf_8a6d_66b9ee7333a8_c5573e3d_a04d_48e4_8725_fe51af339081(

        override val id: UUID = UUID.randomUUID()
        , override val name: String = FX.messages["${"W_TP_00306"}_01"]
        , val iconCode: String = "SOMTech"
        , override val enable: Boolean = false
        , override val category: EndEffectorCategory = EndEffectorCategory.Gripper
        , override val data: CommunicationData = CommunicationData.DioTypeData(listOf(DioPortMetaData(
                id = UUID.fromString("e7676eaa-3cc1-488c-96eb-32ebf758beb3")
                , portName = "Out_Grasp", portType =  DioPortTypeList.CONTROL_OUTPUT, portNo = 1, isOut =true, isDouble = false, isFlange = false),
                DioPortMetaData(
                id = UUID.fromString("ab13a70a-3405-407a-8e4b-b909dca0a5d7")
                , portName = "Out_Release", portType = DioPortTypeList.CONTROL_OUTPUT, portNo = 2, isOut =true, isDouble = false, isFlange = false),
                DioPortMetaData(
                id = UUID.fromString("63121502-40eb-47c9-b8ed-31c74efbd003")
                , portName = "Out_Grasp1", portType =  DioPortTypeList.FLANGE_OUTPUT, portNo = 1, isOut =true,isDouble = false, isFlange = false),
                DioPortMetaData(
                id = UUID.fromString("6d321aaf-4fb3-4088-b0d2-0c93213b22ff")
                , portName = "Out_Release1", portType =  DioPortTypeList.FLANGE_OUTPUT, portNo = 2, isOut =true,isDouble = false, isFlange = false),
                DioPortMetaData(
                id = UUID.fromString("5ac0ba62-85c8-4f06-8868-46a3fa7abf8e")
                , portName = "In_Grasp", portType =  DioPortTypeList.CONTROL_INPUT, portNo = 1, isOut =false, isDouble = false, isFlange = false),
                DioPortMetaData(
                id = UUID.fromString("cd2230dd-da5f-4ad0-b492-105c342d4a4c")
                , portName = "In_Release", portType =  DioPortTypeList.CONTROL_INPUT, portNo = 2, isOut =false, isDouble = false, isFlange = false),
                DioPortMetaData(
                id = UUID.fromString("b8fb8768-e365-4178-a96d-4b574acdf483")
                , portName = "In_Grasp1", portType =  DioPortTypeList.FLANGE_INPUT, portNo = 1, isOut = false, isDouble = false, isFlange = false),
                DioPortMetaData(
                id = UUID.fromString("0df17fd1-1878-4db8-b669-c785369e2e59")
                , portName = "In_Release1", portType =  DioPortTypeList.FLANGE_INPUT, portNo = 2, isOut =false,isDouble = false, isFlange = false))
        ),
        override val drlList: List<DRLModel>  = emptyList()
        , override val componentTree: SkillTree = tree
        , override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), HasDioPortSet, AbstractWorkcellItem, HasToolCenterPosition

/**
 * One WorkcellPortSetMeta with default settings, built once and handed to the type object below.
 */
private val portSetMeta = WorkcellPortSetMeta()

/**
 * This single tree holds one Main node with a fixed UUID. It is the default componentTree, so
 * every instance built without its own tree refers to this same object.
 */
private val tree = skillTreeOf(
        Main(
                UUID.fromString("81718fa8-bf3c-4a1b-88f6-4cac51d67812"), "", null, false)

)

/**
 * Carries the same SubId value as the item class above. The UUID pair matches the two UUIDs in the
 * class name. Unlike the class default, the name here is read from FX.messages only once, when the
 * object is first initialized.
 */
@SubId("332a3d1c-74eb-4c92-8309-3961efd44e19")
object SOMTechType_be0ba5e0_9664_4ebf_8a6d_66b9ee7333a8_c5573e3d_a04d_48e4_8725_fe51af339081 :
        GeneratedWorkcellType<SOMTech_be0ba5e0_9664_4ebf_8a6d_66b9ee7333a8_c5573e3d_a04d_48e4_8725_fe51af339081>(
                UUID.fromString("be0ba5e0-9664-4ebf-8a6d-66b9ee7333a8") to UUID.fromString("c5573e3d-a04d-48e4-8725-fe51af339081"),
                EndEffectorCategory.Gripper,

                SOMTech_be0ba5e0_9664_4ebf_8a6d_66b9ee7333a8_c5573e3d_a04d_48e4_8725_fe51af339081::class,
                99999,
                FX.messages["${"W_TP_00306"}_01"],
                "SOMTech",
                portSetMeta,
                WorkcellTypeState.Developing
        )

/**
 * The port list above is written with portName, isOut, isDouble and isFlange. This helper forwards
 * them to the imported DioPortMetaData as name, isWriteAble, isLocked and isOn respectively, and
 * passes id, portType and portNo through unchanged.
 */
private fun DioPortMetaData(id: java.util.UUID, portName: String, portType: dra.dsl.workcell.DioPortTypeList, portNo: Int, isOut: Boolean, isDouble: Boolean, isFlange: Boolean) = dra.dsl.workcell.DioPortMetaData(id = id, name = portName, portType = portType, portNo = portNo, isWriteAble = isOut, isLocked = isDouble, isOn = isFlange)
