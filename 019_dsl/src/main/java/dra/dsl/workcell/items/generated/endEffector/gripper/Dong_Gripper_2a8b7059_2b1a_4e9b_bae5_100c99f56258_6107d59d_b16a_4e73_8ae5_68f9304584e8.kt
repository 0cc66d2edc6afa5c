package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.skill.SkillTree
import dra.dsl.workcell.AbstractWorkcellItem
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DRLModel
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.FocasAddressType
import dra.dsl.workcell.FocasDataType
import dra.dsl.workcell.HasFocas
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.PortMetaInfo.FocasSignalMetaData
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellToolCenterPosition

import java.util.UUID

import tornadofx.FX
import tornadofx.get

/**
 * Default gripper item. Every instance built without an id gets a fresh random UUID, so two
 * otherwise default instances are never equal under data-class equality, while copy() keeps the
 * id. The item starts disabled. The default connection splits the IPv4 address into four octet
 * strings and uses port 8193 with a uid of -1. It defines three Focas output signals keyed 0, 1
 * and 2, each on a single address because the start and end addresses match: Z1 as Char, Y2 as
 * Word and X5 as Float. Only the first carries an edit value ("2", with editValueBo set). The
 * Grasp and Release DRL entries pair a call string with an argument string, and the Release
 * argument is empty.
 */
@SubId("3faf6931-03bf-4e20-9bba-32b918d7f9b8")
data class Dong_Gripper_2a8b7059_2b1a_4e9b_bae5_100c99f56258_6107d59d_b16a_4e73_8ae5_68f9304584e8(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = FX.messages["W_TP_00618_02"],
    val iconCode: String = "Dong_Gripper",
    override val enable: Boolean = false,
    override val category: EndEffectorCategory = EndEffectorCategory.Gripper,
    override val data: CommunicationData = CommunicationData.IpTypeData(
        ip = listOf("192", "168", "137", "100"), port = 8193, slaveId = -1, portData = listOf(
            FocasSignalMetaData(
                id = UUID.fromString("fca8a289-5208-48e1-8136-994535880968"),
                name = "FocasOut",
                key = 0,
                editValue = "2",
                editValueBo = true,
                readOnly = false,
                displayMode = "",
                addressType = FocasAddressType.Z,
                dataType = FocasDataType.Char,
                startAddress = 1,
                endAddress = 1,
                isOutput = true,
                isInsideInfo = false,
                isLinked = false
            ),
            FocasSignalMetaData(
                id = UUID.fromString("59e38842-ca4b-4d1c-b465-52dbb278bed9"),
                name = "sd",
                key = 1,
                editValue = "",
                editValueBo = false,
                readOnly = false,
                displayMode = "",
                addressType = FocasAddressType.Y,
                dataType = FocasDataType.Word,
                startAddress = 2,
                endAddress = 2,
                isOutput = true,
                isInsideInfo = false,
                isLinked = false
            ),
            FocasSignalMetaData(
                id = UUID.fromString("73d2a151-64cd-4ad4-84d0-706b82273422"),
                name = "dd",
                key = 2,
                editValue = "",
                editValueBo = false,
                readOnly = false,
                displayMode = "",
                addressType = FocasAddressType.X,
                dataType = FocasDataType.Float,
                startAddress = 5,
                endAddress = 5,
                isOutput = true,
                isInsideInfo = false,
                isLinked = false
            )
        )
    ),
    override val drlList: List<DRLModel> = listOf(
        DRLModel(
            id = UUID.fromString("e5555868-1a1f-471e-bec7-b773b9f4edb7"),
            name = "Grasp",
            functionName = listOf(Pair("Graps(1)", "1")),
            processedScripts = ""
        ),
        DRLModel(
            id = UUID.fromString("ce4eae9b-c781-4c18-8197-027e5eaebab8"),
            name = "Release",
            functionName = listOf(Pair("Releas(2)", "")),
            processedScripts = ""
        )
    ),
    override val componentTree: SkillTree = tree,
    override val toolCenterPosition: WorkcellToolCenterPosition = WorkcellToolCenterPosition()
) : WorkcellItem(), HasFocas, AbstractWorkcellItem, HasToolCenterPosition

private fun FocasSignalMetaData(id: java.util.UUID, name: String, key: Int, editValue: String, editValueBo: Boolean, readOnly: Boolean, displayMode: String, addressType: dra.dsl.workcell.FocasAddressType, dataType: dra.dsl.workcell.FocasDataType, startAddress: Int, endAddress: Int, isOutput: Boolean, isInsideInfo: Boolean, isLinked: Boolean) = dra.dsl.workcell.PortMetaInfo.FocasSignalMetaData(id = id, name = name, signalAddr = key, signalInitValue = editValue, isWriteAble = editValueBo, isLocked = readOnly, byteData = displayMode, signalAddressType = addressType, signalDataType = dataType, dataOffset = startAddress, dataCount = endAddress, fromAppBuilder = isOutput, canDelete = isInsideInfo, enabled = isLinked)
private fun DRLModel(id: java.util.UUID, name: String, functionName: List<Pair<String, String>>, processedScripts: String) = dra.dsl.workcell.DRLModel(id = id, name = name, signalInfo = functionName, drl = processedScripts)
