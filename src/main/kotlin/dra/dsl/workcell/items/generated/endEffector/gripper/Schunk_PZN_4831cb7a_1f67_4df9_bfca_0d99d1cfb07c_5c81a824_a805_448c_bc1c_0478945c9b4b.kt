/*
 * Defines the Schunk_PZN gripper item as an immutable data class whose defaults alone build a
 * complete, disabled gripper. It has four digital I/O ports, the gripper category, a skill tree
 * holding a single Main node, no DRL models and a default tool center position. The port list is
 * built through the private helper at the end of the file, which renames its arguments onto the
 * library's port metadata fields. The item joins the workcell both as a DIO port set holder and as
 * a tool center position holder.
 */
package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.CommunicationData.DioTypeData
import dra.dsl.workcell.DioPortMetaData
import dra.dsl.workcell.DioPortTypeList.CONTROL_INPUT
import dra.dsl.workcell.DioPortTypeList.CONTROL_OUTPUT
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition

import java.util.UUID

/**
 * The item id and the Main node's id both default to fresh random UUIDs. So two items built only
 * from defaults differ in id, and data-class equality between them fails. toString leaves out
 * category, componentTree and drlList.
 */
@SubId("c5eb7e6c-6aeb-4f75-b193-23ae8d11dec1")
data class Schunk_PZN_4831cb7a_1f67_4df9_bfca_0d99d1cfb07c_5c81a824_a805_448c_bc1c_0478945c9b4b(
    override val id                     : UUID = UUID.randomUUID(),
    override val name                   : String = "Schunk_PZN",
    val iconCode : String = "pneumaticgripper",
    override val enable                 : Boolean = false,
    override val data                   : CommunicationData = DioTypeData(
        listOf(
            DioPortMetaData(portMetaId = UUID.fromString("661a928e-4d96-4dd1-a588-a6fd934d2277"), name = "Out1", portType = CONTROL_OUTPUT, bitNo = 1, manual = true, normallyClose = false, reserved = false),
            DioPortMetaData(portMetaId = UUID.fromString("0150d460-3e29-49d9-b501-48260cb0f43d"), name = "Out2", portType = CONTROL_OUTPUT, bitNo = 2, manual = true, normallyClose = false, reserved = false),
            DioPortMetaData(portMetaId = UUID.fromString("392eac3f-4c4b-4242-8fe4-c719f7999e22"), name = "in1", portType = CONTROL_INPUT, bitNo = 1, manual = false, normallyClose = false, reserved = false),
            DioPortMetaData(portMetaId = UUID.fromString("2759fb35-a911-4e2f-af29-35ce815d8e0d"), name = "in2", portType = CONTROL_INPUT, bitNo = 2, manual = false, normallyClose = false, reserved = false)
        )
    ),
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val componentTree: SkillTree = skillTreeOf(Main(UUID.randomUUID(), "", null, false)),
    override val drlList: List<DRLModel> = listOf(),
    override val toolCenterPosition     : WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), AbstractWorkcellItem,
    HasDioPortSet,
    HasToolCenterPosition {

    // The printed type name keeps the hyphenated UUID form of the item id
    override fun toString(): String =
        "Schunk_PZN_4831cb7a-1f67-4df9-bfca-0d99d1cfb07c_5c81a824-a805-448c-bc1c-0478945c9b4b(id=$id, name=$name, iconCode=$iconCode, enable=$enable, data=$data, toolCenterPosition=$toolCenterPosition)"
}

/**
 * Maps bitNo to portNo, manual to isWriteAble, normallyClose to isLocked and reserved to isOn.
 * With the defaults above, Out1 and Out2 get isWriteAble true and in1 and in2 get false. All four
 * ports have isLocked and isOn false.
 */
private fun DioPortMetaData(portMetaId: java.util.UUID, name: String, portType: dra.dsl.workcell.DioPortTypeList, bitNo: Int, manual: Boolean, normallyClose: Boolean, reserved: Boolean) = dra.dsl.workcell.DioPortMetaData(id = portMetaId, name = name, portType = portType, portNo = bitNo, isWriteAble = manual, isLocked = normallyClose, isOn = reserved)
