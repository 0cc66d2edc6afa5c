/*
 * Declares a gripper workcell item reached over an IP connection, with three Focas output signals
 * and two DRL entries whose scripts are empty. The file also holds the type object that registers
 * the item and the skill tree its instances default to. The tree is a Main root with an inline
 * input, a toggle button and a DRL button whose two arguments point back at the input and the
 * toggle by UUID. Both the item name and the type's nameCode are looked up from FX.messages with
 * the same key when each is built. The signal, DRL and skill-component calls all pass through the
 * private helpers at the bottom, which rename the DSL-style parameters to the library's own names.
 */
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
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DrlResultModel
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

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

/**
 * Renames each argument for the library's FocasSignalMetaData. The mapping is: key to signalAddr,
 * editValue to signalInitValue, editValueBo to isWriteAble, readOnly to isLocked and displayMode
 * to byteData. The address and data types map to their signal-prefixed names, startAddress to
 * dataOffset, endAddress to dataCount, isOutput to fromAppBuilder, isInsideInfo to canDelete and
 * isLinked to enabled. Traced for the first signal: key 0 gives signalAddr 0, and startAddress 1
 * with endAddress 1 gives dataOffset 1 and dataCount 1. isOutput true with both other flags false
 * gives fromAppBuilder true, canDelete false and enabled false.
 */
private fun FocasSignalMetaData(id: java.util.UUID, name: String, key: Int, editValue: String, editValueBo: Boolean, readOnly: Boolean, displayMode: String, addressType: dra.dsl.workcell.FocasAddressType, dataType: dra.dsl.workcell.FocasDataType, startAddress: Int, endAddress: Int, isOutput: Boolean, isInsideInfo: Boolean, isLinked: Boolean) = dra.dsl.workcell.PortMetaInfo.FocasSignalMetaData(id = id, name = name, signalAddr = key, signalInitValue = editValue, isWriteAble = editValueBo, isLocked = readOnly, byteData = displayMode, signalAddressType = addressType, signalDataType = dataType, dataOffset = startAddress, dataCount = endAddress, fromAppBuilder = isOutput, canDelete = isInsideInfo, enabled = isLinked)
/**
 * Maps functionName to signalInfo and processedScripts to drl, passing id and name through. For
 * the Grasp entry this gives signalInfo holding one pair, "Graps(1)" to "1", with an empty drl.
 * The Release entry gives one pair, "Releas(2)" to an empty second value, also with an empty drl.
 */
private fun DRLModel(id: java.util.UUID, name: String, functionName: List<Pair<String, String>>, processedScripts: String) = dra.dsl.workcell.DRLModel(id = id, name = name, signalInfo = functionName, drl = processedScripts)

/**
 * Type descriptor for the gripper item class below. The SubId, the message key for the name and
 * the icon code repeat the item's own values, so change them in both files together.
 */
@SubId("3faf6931-03bf-4e20-9bba-32b918d7f9b8")
@WorkcellTypeCompanyLogo(value = "/dra/dsl/workcell/static/workcell-company-logo/3faf6931-03bf-4e20-9bba-32b918d7f9b8", mimeType = "image/jpeg")
object Dong_GripperType_2a8b7059_2b1a_4e9b_bae5_100c99f56258_6107d59d_b16a_4e73_8ae5_68f9304584e8:
    GeneratedWorkcellType<Dong_Gripper_2a8b7059_2b1a_4e9b_bae5_100c99f56258_6107d59d_b16a_4e73_8ae5_68f9304584e8>(
        primaryKey = Pair(
            UUID.fromString("2a8b7059-2b1a-4e9b-bae5-100c99f56258"),
            UUID.fromString("6107d59d-b16a-4e73-8ae5-68f9304584e8")
        ),
        category = EndEffectorCategory.Gripper,
        itemClass = Dong_Gripper_2a8b7059_2b1a_4e9b_bae5_100c99f56258_6107d59d_b16a_4e73_8ae5_68f9304584e8::class,
        order = 99999,
        nameCode = FX.messages["W_TP_00618_02"],
        iconCode = "Dong_Gripper",
        portSetMeta = portSetMeta,
        state = WorkcellTypeState.Developing
    )

/**
 * Built with the no-argument constructor, so it holds only that constructor's defaults.
 */
private val portSetMeta: WorkcellPortSetMeta = WorkcellPortSetMeta()
/**
 * Skill tree with a Main root and three children, in this order: an inline input, a toggle button
 * and a DRL button. Each ArgumentModel's inputComponentId repeats the id of the input or toggle it
 * reads from. If a component UUID changes, change it in both places, or the argument no longer
 * matches any component in this tree.
 */
private val tree: SkillTree = Main(
    id = UUID.fromString("a10032fa-28cb-405a-9f63-fcef83716714"),
    description = "",
    null,
    false,
).let { parent ->
    skillTreeOf(
        parent,
        skillTreeOf(
            InputInline(
                id = UUID.fromString("c3d43870-8dce-4723-94bd-2694018d52dd"),
                description = "",
                comment = "asd",
                completable = true,
                argumentName = NameCode("Don"),
                defaultValue = "1",
                helpText = "sd",
                attentionText = null,
                inputType = UserInputTypeUnit.Custom(NameCode("as")),
            ),
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("9196cf2a-b7d1-49cd-9a27-18aa8bedfc7b"),
                description = "",
                comment = "wq",
                completable = true,
                buttonLabel = NameCode("Label"),
                defaultValue = false,
                expression = "asd",
            ),
        ),
        skillTreeOf(
            DefineDrlButtonComponent(
                id = UUID.fromString("4c41d2d4-d733-4d5e-b4f1-f7451e4cae21"),
                description = "",
                buttonLabel = "Button DRL",
                completable = true,
                drlArguments = listOf(
                    ArgumentModel(
                        name = "as",
                        value = "sd",
                        inputComponentId = UUID.fromString("c3d43870-8dce-4723-94bd-2694018d52dd"),
                    ),
                    ArgumentModel(
                        name = "sddw",
                        value = "asd",
                        inputComponentId = UUID.fromString("9196cf2a-b7d1-49cd-9a27-18aa8bedfc7b"),
                    ),
                ),
                drlResults = listOf(
                    DrlResultModel(
                        sourceComponentId = "",
                        elementId = true,
                        elementName = "",
                        elementDes = "",
                    ),
                    DrlResultModel(
                        sourceComponentId = "",
                        elementId = true,
                        elementName = "",
                        elementDes = "",
                    ),
                    DrlResultModel(
                        sourceComponentId = "",
                        elementId = true,
                        elementName = "",
                        elementDes = "",
                    ),
                ),
                script = "",
            ),
        ),
    )
}

/**
 * Passes description on as name and keeps nameCode and visible as given. The tree's root names id
 * and description and then passes null and false positionally, so it ends up with an empty name, a
 * null nameCode and visible false.
 */
private fun Main(id: java.util.UUID, description: String, nameCode: String?, visible: Boolean) = dra.dsl.skill.Main(id = id, name = description, nameCode = nameCode, visible = visible)
/**
 * Renames the input's parameters: description to name, comment to nameCode, completable to
 * visible, argumentName to labelCode, helpText to valueAssignName, attentionText to type and
 * inputType to unit. defaultValue keeps its name. Traced for the tree's input: nameCode "asd",
 * visible true, labelCode NameCode("Don"), defaultValue "1", valueAssignName "sd", a null type and
 * unit Custom(NameCode("as")). Its id is the one the first DRL argument points at.
 */
private fun InputInline(id: java.util.UUID, description: String, comment: String?, completable: Boolean, argumentName: dra.common.view.NameCode, defaultValue: String?, helpText: String?, attentionText: dra.dsl.skill.UserInputType?, inputType: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = description, nameCode = comment, visible = completable, labelCode = argumentName, defaultValue = defaultValue, valueAssignName = helpText, type = attentionText, unit = inputType)
/**
 * Maps comment to nameCode, completable to visible, buttonLabel to labelCode and expression to
 * valueAssignName, with description becoming name. For the tree's toggle this yields nameCode
 * "wq", visible true, labelCode NameCode("Label"), defaultValue false and valueAssignName "asd".
 * Its id is the one the second DRL argument points at.
 */
private fun ToggleButton(id: java.util.UUID, description: String, comment: String?, completable: Boolean, buttonLabel: dra.common.view.NameCode, defaultValue: Boolean, expression: String?) = dra.dsl.skill.ToggleButton(id = id, name = description, nameCode = comment, visible = completable, labelCode = buttonLabel, defaultValue = defaultValue, valueAssignName = expression)
/**
 * Maps buttonLabel to nameCode, completable to visible, drlArguments to argumentList, drlResults
 * to returnList and script to drl. The tree's DRL button thus gets nameCode "Button DRL", visible
 * true, two entries in argumentList, three in returnList and an empty drl. The list order is kept
 * as written.
 */
private fun DefineDrlButtonComponent(id: java.util.UUID, description: String, buttonLabel: String?, completable: Boolean, drlArguments: List<dra.dsl.skill.ArgumentModel>, drlResults: List<dra.dsl.skill.DrlResultModel>, script: String?) = dra.dsl.skill.DefineDrlButtonComponent(id = id, name = description, nameCode = buttonLabel, visible = completable, argumentList = drlArguments, returnList = drlResults, drl = script)
/**
 * Maps value to variable and inputComponentId to compId, keeping name. value is typed Any and
 * compId may be null. Traced: the first argument becomes name "as", variable "sd", compId equal to
 * the inline input's UUID. The second becomes name "sddw", variable "asd", compId equal to the
 * toggle's UUID.
 */
private fun ArgumentModel(name: String, value: Any, inputComponentId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = value, compId = inputComponentId)
/**
 * Maps sourceComponentId to labelCode, elementId to isShow, elementName to variableName and
 * elementDes to defaultValue. The elementDes parameter is typed Any. Each of the three results in
 * the tree passes isShow true and empty strings for the other three fields.
 */
private fun DrlResultModel(sourceComponentId: String?, elementId: Boolean, elementName: String?, elementDes: Any) = dra.dsl.skill.DrlResultModel(labelCode = sourceComponentId, isShow = elementId, variableName = elementName, defaultValue = elementDes)
