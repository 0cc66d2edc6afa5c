/*
 * Declares the MultiPassSet_v1 skill. Its form has nine offset inputs, nine reverse toggles, a
 * wait time, a layer count and a Z offset, and all of them feed the multipass_set script. That
 * script only copies each argument into a matching global: g_offsetPx1–9, g_Reverse1–9,
 * g_wait_time, g_lay_count and g_offset_Z. multipass_run_movel in MultiPassMoveL_v1 reads these
 * globals, so this skill's function has to run before any pass of that one. The private wrappers
 * at the end rename the builder arguments onto the dra.dsl.skill constructors.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * SkillsName and NameCode both read MultiPassSet_v1. SkillsId pairs the two UUIDs from this file's
 * name, with the same four robot models.
 */
@SubId("781bf6db-d074-464d-8579-bf57df704305")
object MultiPassSet_v1Meta_3f71c90c_f18d_493a_aa50_ff587d5c606f_020f18dd_e270_486c_9f60_c5022672fdca : SkillMeta(
    primaryKey = UUID.fromString("3f71c90c-f18d-493a-aa50-ff587d5c606f") to UUID.fromString("020f18dd-e270-486c-9f60-c5022672fdca"),
    name = "MultiPassSet_v1",
    NameCode("MultiPassSet_v1"),
    "airblow",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

/**
 * The tree builds the skill's form in this order: the root node, an "Offset Setting" group, a
 * "Direction" group, three standalone inputs (Wait Time, Layer Count, Z Offset), and the
 * FunctionComponent that receives every input as an argument.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("248d0f90-20a9-42e1-b222-2503c81035f8"),
        name = "",
        value = null,
        isValid = false
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("01147da2-8f8e-4c26-a729-63f8e85ddb30"),
            name = "Offset Setting",
            value = null,
            isValid = true
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("2d660652-f8e0-47cd-b594-a7c2ca4dd55a"),
                name = "Offset - 2nd Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Offset - 2nd Layer"),
                varIn = "[0, 0, 0, 0, 0, 0]",
                varOut = "offset_Pose1",
                userInputType = null,
                userInputTypeUnit = UserInputTypeUnit.Custom(
                    NameCode("mm / deg")
                )
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("9fcf9918-8efe-4df2-a9dd-7c2bf83bcf91"),
                name = "Offset - 3rd Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Offset - 3rd Layer"),
                varIn = "[0, 0, 0, 0, 0, 0]",
                varOut = "offset_Pose2",
                userInputType = null,
                userInputTypeUnit = UserInputTypeUnit.Custom(
                    NameCode("mm / deg")
                )
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("0adb1685-0d66-443a-a678-4f8c1a958366"),
                name = "Offset - 4th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Offset - 4th Layer"),
                varIn = "[0, 0, 0, 0, 0, 0]",
                varOut = "offset_Pose3",
                userInputType = null,
                userInputTypeUnit = UserInputTypeUnit.Custom(
                    NameCode("mm / deg")
                )
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("b9286ec7-6012-4065-967b-58be7705933e"),
                name = "Offset - 5th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Offset - 5th Layer"),
                varIn = "[0, 0, 0, 0, 0, 0]",
                varOut = "offset_Pose4",
                userInputType = null,
                userInputTypeUnit = UserInputTypeUnit.Custom(
                    NameCode("mm / deg")
                )
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("0e9971a4-3275-4e82-a266-2d04db1417d3"),
                name = "Offset - 6th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Offset - 6th Layer"),
                varIn = "[0, 0, 0, 0, 0, 0]",
                varOut = "offset_Pose5",
                userInputType = null,
                userInputTypeUnit = UserInputTypeUnit.Custom(
                    NameCode("mm / deg")
                )
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("9fe364be-fed2-4157-b13f-9e375a35b74c"),
                name = "Offset - 7th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Offset - 7th Layer"),
                varIn = "[0, 0, 0, 0, 0, 0]",
                varOut = "offset_Pose6",
                userInputType = null,
                userInputTypeUnit = UserInputTypeUnit.Custom(
                    NameCode("mm / deg")
                )
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("e98c0283-c289-4895-ab34-4fad4d520f64"),
                name = "Offset - 8th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Offset - 8th Layer"),
                varIn = "[0, 0, 0, 0, 0, 0]",
                varOut = "offset_Pose7",
                userInputType = null,
                userInputTypeUnit = UserInputTypeUnit.Custom(
                    NameCode("mm / deg")
                )
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("45071098-3636-40f9-b6e5-d80b388b8cc8"),
                name = "Offset - 9th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Offset - 9th Layer"),
                varIn = "[0, 0, 0, 0, 0, 0]",
                varOut = "offset_Pose8",
                userInputType = null,
                userInputTypeUnit = UserInputTypeUnit.Custom(
                    NameCode("mm / deg")
                )
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("a1b8b0a4-b26b-4519-81f8-ad32d66fa2c7"),
                name = "Offset - 10th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Offset - 10th Layer"),
                varIn = "[0, 0, 0, 0, 0, 0]",
                varOut = "offset_Pose9",
                userInputType = null,
                userInputTypeUnit = UserInputTypeUnit.Custom(
                    NameCode("mm / deg")
                )
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("8f727c4e-5fea-45ff-afd2-f42ea9934428"),
            name = "Direction",
            value = null,
            isValid = true
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("14f42aef-62d7-4410-94fd-50ae17dcf562"),
                name = "Reverse - 2nd Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Reverse - 2nd Layer"),
                isOn = false,
                varOut = "set_Reverse1"
            )
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("289d85e0-5287-4a29-b779-8d6d39bf7550"),
                name = "Reverse - 3rd Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Reverse - 3rd Layer"),
                isOn = false,
                varOut = "set_Reverse2"
            )
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("c9c259f5-0c61-440b-a151-117e1303bb3c"),
                name = "Reverse - 4th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Reverse - 4th Layer"),
                isOn = false,
                varOut = "set_Reverse3"
            )
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("f7e55e82-1a28-4840-82e5-7ac06635b80d"),
                name = "Reverse - 5th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Reverse - 5th Layer"),
                isOn = false,
                varOut = "set_Reverse4"
            )
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("f7506e03-30ff-4b82-93d5-42bba1a7b11a"),
                name = "Reverse - 6th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Reverse - 6th Layer"),
                isOn = false,
                varOut = "set_Reverse5"
            )
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("5ff9f103-752d-4ce1-80b3-4798d50a0ba5"),
                name = "Reverse - 7th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Reverse - 7th Layer"),
                isOn = false,
                varOut = "set_Reverse6"
            )
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("8e5aeb4f-8c98-4ecc-861b-3ad176e0abc9"),
                name = "Reverse - 8th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Reverse - 8th Layer"),
                isOn = false,
                varOut = "set_Reverse7"
            )
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("9f7eacaf-c196-4f79-89ca-9897ea3ca7ed"),
                name = "Reverse - 9th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Reverse - 9th Layer"),
                isOn = false,
                varOut = "set_Reverse8"
            )
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("b5081d2a-e830-4d3c-ae56-4ab6e7c67836"),
                name = "Reverse - 10th Layer",
                value = null,
                isValid = true,
                nameCode = NameCode("Reverse - 10th Layer"),
                isOn = false,
                varOut = "set_Reverse9"
            )
        )
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("cf9199a0-1acc-4f16-80ce-a52effd88a93"),
            name = "Wait Time",
            value = null,
            isValid = true,
            nameCode = NameCode("Wait Time"),
            varIn = "0.1",
            varOut = "wait_Time",
            userInputType = UserInputType.UserInputDouble(
                listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("5c79f017-5c42-4d52-ab2f-6986aef80651"),
                        min = 0.0,
                        max = 10000.0
                    )
                )
            ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
                Second
            )
        )
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("50643b4c-2d54-434e-af0b-a874e72433a3"),
            name = "Layer Count",
            value = null,
            isValid = true,
            nameCode = NameCode("Layer Count"),
            varIn = "1",
            varOut = "lay_Count",
            userInputType = UserInputType.UserInputInteger(
                listOf(
                    IntValidator.IntRange(
                        id = UUID.fromString("14c09b68-15d5-4ed5-9a4b-60ace77d9944"),
                        min = 0,
                        max = 1000
                    )
                )
            ),
            userInputTypeUnit = null
        )
    ),
    skillTreeOf(
        InputInline(
            id = UUID.fromString("39406682-fd5d-473d-bc42-378441b70887"),
            name = "Z Offset from Start Position for Rest",
            value = null,
            isValid = true,
            nameCode = NameCode("Z Offset from Start Position for Rest"),
            varIn = "100",
            varOut = "offset_Z",
            userInputType = UserInputType.UserInputDouble(
                listOf(
                    DoubleValidator.DoubleRange(
                        id = UUID.fromString("79024d96-3703-4809-ad1c-2880de91e0f6"),
                        min = 0.0,
                        max = 1000.0
                    )
                )
            ),
            userInputTypeUnit = UserInputTypeUnit.Defined(
                MilliMeter
            )
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
            name = "multipass_set",
            value = null,
            isValid = false,
            funcIdPair = Pair(
                UUID.fromString("03661abb-2f4f-4207-be51-b779e3e2d5d7"),
                UUID.fromString("90fce470-dd5e-4081-a367-d2fb1b986b35")
            ),
            argumentModels = listOf(
                ArgumentModel(
                    argVarIn = "offset_Pose1",
                    argVarOut = "offset_Pose1",
                    argId = UUID.fromString("2d660652-f8e0-47cd-b594-a7c2ca4dd55a")
                ),
                ArgumentModel(
                    argVarIn = "offset_Pose2",
                    argVarOut = "offset_Pose2",
                    argId = UUID.fromString("9fcf9918-8efe-4df2-a9dd-7c2bf83bcf91")
                ),
                ArgumentModel(
                    argVarIn = "offset_Pose3",
                    argVarOut = "offset_Pose3",
                    argId = UUID.fromString("0adb1685-0d66-443a-a678-4f8c1a958366")
                ),
                ArgumentModel(
                    argVarIn = "offset_Pose4",
                    argVarOut = "offset_Pose4",
                    argId = UUID.fromString("b9286ec7-6012-4065-967b-58be7705933e")
                ),
                ArgumentModel(
                    argVarIn = "offset_Pose5",
                    argVarOut = "offset_Pose5",
                    argId = UUID.fromString("0e9971a4-3275-4e82-a266-2d04db1417d3")
                ),
                ArgumentModel(
                    argVarIn = "wait_Time",
                    argVarOut = "wait_Time",
                    argId = UUID.fromString("cf9199a0-1acc-4f16-80ce-a52effd88a93")
                ),
                ArgumentModel(
                    argVarIn = "lay_Count",
                    argVarOut = "lay_Count",
                    argId = UUID.fromString("50643b4c-2d54-434e-af0b-a874e72433a3")
                ),
                ArgumentModel(
                    argVarIn = "set_Reverse1",
                    argVarOut = "set_Reverse1",
                    argId = UUID.fromString("14f42aef-62d7-4410-94fd-50ae17dcf562")
                ),
                ArgumentModel(
                    argVarIn = "set_Reverse2",
                    argVarOut = "set_Reverse2",
                    argId = UUID.fromString("289d85e0-5287-4a29-b779-8d6d39bf7550")
                ),
                ArgumentModel(
                    argVarIn = "set_Reverse3",
                    argVarOut = "set_Reverse3",
                    argId = UUID.fromString("c9c259f5-0c61-440b-a151-117e1303bb3c")
                ),
                ArgumentModel(
                    argVarIn = "set_Reverse4",
                    argVarOut = "set_Reverse4",
                    argId = UUID.fromString("f7e55e82-1a28-4840-82e5-7ac06635b80d")
                ),
                ArgumentModel(
                    argVarIn = "set_Reverse5",
                    argVarOut = "set_Reverse5",
                    argId = UUID.fromString("f7506e03-30ff-4b82-93d5-42bba1a7b11a")
                ),
                ArgumentModel(
                    argVarIn = "offset_Pose6",
                    argVarOut = "offset_Pose6",
                    argId = UUID.fromString("9fe364be-fed2-4157-b13f-9e375a35b74c")
                ),
                ArgumentModel(
                    argVarIn = "offset_Pose7",
                    argVarOut = "offset_Pose7",
                    argId = UUID.fromString("e98c0283-c289-4895-ab34-4fad4d520f64")
                ),
                ArgumentModel(
                    argVarIn = "offset_Pose8",
                    argVarOut = "offset_Pose8",
                    argId = UUID.fromString("45071098-3636-40f9-b6e5-d80b388b8cc8")
                ),
                ArgumentModel(
                    argVarIn = "offset_Pose9",
                    argVarOut = "offset_Pose9",
                    argId = UUID.fromString("a1b8b0a4-b26b-4519-81f8-ad32d66fa2c7")
                ),
                ArgumentModel(
                    argVarIn = "set_Reverse6",
                    argVarOut = "set_Reverse6",
                    argId = UUID.fromString("5ff9f103-752d-4ce1-80b3-4798d50a0ba5")
                ),
                ArgumentModel(
                    argVarIn = "set_Reverse7",
                    argVarOut = "set_Reverse7",
                    argId = UUID.fromString("8e5aeb4f-8c98-4ecc-861b-3ad176e0abc9")
                ),
                ArgumentModel(
                    argVarIn = "set_Reverse8",
                    argVarOut = "set_Reverse8",
                    argId = UUID.fromString("9f7eacaf-c196-4f79-89ca-9897ea3ca7ed")
                ),
                ArgumentModel(
                    argVarIn = "set_Reverse9",
                    argVarOut = "set_Reverse9",
                    argId = UUID.fromString("b5081d2a-e830-4d3c-ae56-4ab6e7c67836")
                ),
                ArgumentModel(
                    argVarIn = "offset_Z",
                    argVarOut = "offset_Z",
                    argId = UUID.fromString("39406682-fd5d-473d-bc42-378441b70887")
                )
            ),
            signature = "",
            body = """
        |###################################
        |# CopyRight 2023 by SampleVendor
        |###################################
        |# Scrape Skill 
        |# WCI: None
        |# WCI Action List: None
        |def multipass_set(offset_Pose1,offset_Pose2,offset_Pose3,offset_Pose4,offset_Pose5,offset_Pose6,offset_Pose7,offset_Pose8,offset_Pose9,wait_Time,lay_Count,set_Reverse1,set_Reverse2,set_Reverse3,set_Reverse4,set_Reverse5,set_Reverse6,set_Reverse7,set_Reverse8,set_Reverse9,offset_Z):
        |    global g_offsetPx1, g_offsetPx2, g_offsetPx3, g_offsetPx4, g_offsetPx5, g_offsetPx6, g_offsetPx7, g_offsetPx8, g_offsetPx9
        |    global g_Reverse1, g_Reverse2, g_Reverse3, g_Reverse4, g_Reverse5, g_Reverse6, g_Reverse7, g_Reverse8, g_Reverse9
        |    global g_wait_time, g_lay_count, g_offset_Z
        |
        |    g_offsetPx1 = offset_Pose1
        |    g_offsetPx2 = offset_Pose2
        |    g_offsetPx3 = offset_Pose3
        |    g_offsetPx4 = offset_Pose4
        |    g_offsetPx5 = offset_Pose5
        |    g_offsetPx6 = offset_Pose6
        |    g_offsetPx7 = offset_Pose7
        |    g_offsetPx8 = offset_Pose8
        |    g_offsetPx9 = offset_Pose9
        |    
        |    g_Reverse1 = set_Reverse1
        |    g_Reverse2 = set_Reverse2
        |    g_Reverse3 = set_Reverse3
        |    g_Reverse4 = set_Reverse4
        |    g_Reverse5 = set_Reverse5
        |    g_Reverse6 = set_Reverse6
        |    g_Reverse7 = set_Reverse7
        |    g_Reverse8 = set_Reverse8
        |    g_Reverse9 = set_Reverse9
        |
        |    g_wait_time = wait_Time 
        |    g_lay_count = lay_Count
        |    g_offset_Z = offset_Z
        |    
        |
        |""".trimMargin()
        )
    )
)

/**
 * value is forwarded as nameCode and isValid as visible, so the root, built with value = null and
 * isValid = false, gets a null nameCode and visible = false. The children follow in the listed
 * order: the two groups, Wait Time, Layer Count, the Z offset input and then the function
 * component.
 */
private fun Main(id: java.util.UUID, name: String, value: String?, isValid: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = value, visible = isValid)
/**
 * Uses the same mapping as Main: value goes to nameCode and isValid to visible. It is called
 * twice, for "Offset Setting" with nine InputInline offsets and "Direction" with nine
 * ToggleButtons, and both have isValid = true. Each child keeps its own id and varOut name, and
 * the ArgumentModel list refers to those ids.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, value: String?, isValid: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = value, visible = isValid)
/**
 * The parameter names differ from the fields they fill: value goes to nameCode, isValid to
 * visible, nameCode to labelCode, varIn to defaultValue and varOut to valueAssignName. Traced
 * through one input, "Offset - 2nd Layer" defaults to the text "[0, 0, 0, 0, 0, 0]" and is named
 * offset_Pose1. multipass_set copies it into g_offsetPx1, and multipass_run_movel reads it as
 * offset_pose[1] when repeat_CNT is 1. The offsets carry no userInputType and a custom "mm / deg"
 * unit. Wait Time (0.1, 0–10000 s), Layer Count (1, integer 0–1000) and offset_Z (100, 0–1000 mm)
 * carry validators.
 */
private fun InputInline(id: java.util.UUID, name: String, value: String?, isValid: Boolean, nameCode: dra.common.view.NameCode, varIn: String?, varOut: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = value, visible = isValid, labelCode = nameCode, defaultValue = varIn, valueAssignName = varOut, type = userInputType, unit = userInputTypeUnit)
/**
 * isOn becomes the Boolean defaultValue and varOut the valueAssignName, while value and isValid go
 * to nameCode and visible as above. Every toggle here starts off. Tracing "Reverse - 4th Layer":
 * set_Reverse3 is copied into g_Reverse3. When multipass_run_movel runs with repeat_CNT = 3 and
 * finds that entry True, it swaps the shifted start and end, so the approach move targets the
 * point offset from the former end.
 */
private fun ToggleButton(id: java.util.UUID, name: String, value: String?, isValid: Boolean, nameCode: dra.common.view.NameCode, isOn: Boolean, varOut: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = value, visible = isValid, labelCode = nameCode, defaultValue = isOn, valueAssignName = varOut)
/**
 * funcIdPair is stored as funPrimaryKey, signature (an empty string here) as outputName, and body
 * as drl. trimMargin strips each line's leading whitespace up to and including the '|', so the
 * Python keeps its own indentation. multipass_set returns nothing; its effect is its 21 global
 * assignments, which multipass_run_movel later reads. Renaming any of these globals therefore has
 * to be done in both scripts. The component's id and funPrimaryKey pair use the same UUIDs as the
 * multipass_run_movel component.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, value: String?, isValid: Boolean, funcIdPair: Pair<java.util.UUID, java.util.UUID>, argumentModels: List<dra.dsl.skill.ArgumentModel>, signature: String?, body: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = value, visible = isValid, funPrimaryKey = funcIdPair, argumentList = argumentModels, outputName = signature, drl = body)
/**
 * argVarIn becomes name, argVarOut becomes variable (typed Any), and argId becomes compId. Every
 * entry here repeats the script parameter name for both fields. Each argId is the id of the form
 * node that sets that value, such as the "Offset - 2nd Layer" input for offset_Pose1. There are 21
 * entries, one for each multipass_set parameter, and none uses a literal or a null compId.
 */
private fun ArgumentModel(argVarIn: String, argVarOut: Any, argId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = argVarIn, variable = argVarOut, compId = argId)
