package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState

import java.util.UUID

import tornadofx.FX
import tornadofx.get
import dra.common.view.NameCode
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DefineDrlButtonComponent
import dra.dsl.skill.DrlResultModel
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf
import dra.dsl.workcell.WorkcellPortSetMeta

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

private fun Main(id: java.util.UUID, description: String, nameCode: String?, visible: Boolean) = dra.dsl.skill.Main(id = id, name = description, nameCode = nameCode, visible = visible)
private fun InputInline(id: java.util.UUID, description: String, comment: String?, completable: Boolean, argumentName: dra.common.view.NameCode, defaultValue: String?, helpText: String?, attentionText: dra.dsl.skill.UserInputType?, inputType: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = description, nameCode = comment, visible = completable, labelCode = argumentName, defaultValue = defaultValue, valueAssignName = helpText, type = attentionText, unit = inputType)
private fun ToggleButton(id: java.util.UUID, description: String, comment: String?, completable: Boolean, buttonLabel: dra.common.view.NameCode, defaultValue: Boolean, expression: String?) = dra.dsl.skill.ToggleButton(id = id, name = description, nameCode = comment, visible = completable, labelCode = buttonLabel, defaultValue = defaultValue, valueAssignName = expression)
private fun DefineDrlButtonComponent(id: java.util.UUID, description: String, buttonLabel: String?, completable: Boolean, drlArguments: List<dra.dsl.skill.ArgumentModel>, drlResults: List<dra.dsl.skill.DrlResultModel>, script: String?) = dra.dsl.skill.DefineDrlButtonComponent(id = id, name = description, nameCode = buttonLabel, visible = completable, argumentList = drlArguments, returnList = drlResults, drl = script)
private fun ArgumentModel(name: String, value: Any, inputComponentId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = value, compId = inputComponentId)
private fun DrlResultModel(sourceComponentId: String?, elementId: Boolean, elementName: String?, elementDes: Any) = dra.dsl.skill.DrlResultModel(labelCode = sourceComponentId, isShow = elementId, variableName = elementName, defaultValue = elementDes)
