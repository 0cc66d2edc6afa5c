/*
 * Defines the Door_OpenClose_v2 skill's SkillMeta object, its component tree, and private builders
 * that rename this file's arguments to the dra.dsl.skill constructors. Two Movel nodes supply a
 * start reference and an end reference. The M_Door_OpenClose script node receives them through
 * ArgumentModel links, together with the speed inputs, the Open/Close choice and the approach,
 * retract and compliance settings. At run time the script swaps the two positions for Close and
 * rejects blending radii and relative mode. It then optionally approaches the start, makes two
 * MoveFn calls with or without task compliance, releases compliance, and optionally retracts from
 * the end position.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.Second
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * Every skill here passes State.Developing and an empty list after tree. Only the names, the UUID
 * pair and the model list tell them apart.
 */
@SubId("6de2a5fe-a62c-406a-baf7-067e6482d7ce")
object Door_OpenClose_v2Meta_febbd4a6_fe82_403f_897f_f1d6a357966d_20600c05_f0ba_43d0_8c75_bfff6a2d66e7 : SkillMeta(
  UUID.fromString("febbd4a6-fe82-403f-897f-f1d6a357966d") to UUID.fromString("20600c05-f0ba-43d0-8c75-bfff6a2d66e7"),
  "Door_OpenClose_v2",
  NameCode("Door_OpenClose_v2"),
  "tcManualDoorOpen",
  tree,
  emptyList(),
  State.Developing,
  listOf(
    RobotModel.M_MODEL,
    RobotModel.A_FTS_MODEL,
    RobotModel.A_NON_FTS_MODEL,
    RobotModel.H_MODEL
  )
)

/**
 * Accelerations are entered in metres per second squared (0.001 to 20), but velocities and
 * distances are in millimetres. The script therefore multiplies first_Acc, second_Acc, app_Acc and
 * ret_Acc by 1000 before use, so the default first_Acc of 0.1 becomes 100 and app_Acc of 0.25
 * becomes 250. If the unit of these inputs changes, the four multiplications must change with it.
 */
private val tree = skillTreeOf(
    Main(
        id = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
        name = "",
        label = null,
        functionExit = false
    ),
    skillTreeOf(
        Position(
            id = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
            name = "",
            label = null,
            functionExit = true,
            initialValues = mapOf()
        ),
        skillTreeOf(
            Movel(
                id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                name = "",
                label = "W_TP_02733_01",
                functionExit = true,
                staticArguments = false,
                refPos = "ref_Pos_start_Temp",
                refVel = "ref_Vel_start",
                refAcc = "ref_Acc_start",
                refTime = "ref_Time_start",
                refRadius = "ref_Radius_start",
                refFrame = "ref_Frame_start",
                refMod = "ref_Mod_start",
                refReactiveText = "ref_Reactive_start",
                acc = null,
                time = null,
                radius = null,
                ovrd = null,
                selectMode = null
            )
        ),
        skillTreeOf(
            Position(
                id = UUID.fromString("c9b5ae75-5848-425f-a762-d352d4475f62"),
                name = "",
                label = null,
                functionExit = true,
                initialValues = mapOf()
            ),
            skillTreeOf(
                Movel(
                    id = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf"),
                    name = "",
                    label = "W_TP_02734_01",
                    functionExit = true,
                    staticArguments = false,
                    refPos = "ref_Pos_end_Temp",
                    refVel = "ref_Vel_end",
                    refAcc = "ref_Acc_end",
                    refTime = "ref_Time_end",
                    refRadius = "ref_Radius_end",
                    refFrame = "ref_Frame_end",
                    refMod = "ref_Mod_end",
                    refReactiveText = "ref_Reactive_end",
                    acc = null,
                    time = null,
                    radius = null,
                    ovrd = null,
                    selectMode = null
                )
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
            name = "",
            label = "W_TP_02720_01",
            functionExit = true
        ),
        skillTreeOf(
            RadioGroup(
                id = UUID.fromString("d6dddc72-65f6-4eef-b7c5-2523385a2068"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_02463_01"),
                defaultOption = UUID.fromString("c91cbbdf-23ee-4b0a-b889-b562a105ea9e"),
                options = listOf(
                    RadioGroupOption(
                        id = UUID.fromString("c91cbbdf-23ee-4b0a-b889-b562a105ea9e"),
                        displayName = NameCode("W_TP_00507_01"),
                        value = "\"Open\""
                    ),
                    RadioGroupOption(
                        id = UUID.fromString("9df51d55-0613-4033-b8a2-b7e780792803"),
                        displayName = NameCode("W_TP_00121_01"),
                        value = "\"Close\""
                    )
                ),
                hasColonAfterName = false,
                variableName = "door_OpenClose"
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("c1372d87-3f1c-4222-98a2-1f87f61378c0"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_00945_01"),
                initialText = "0.5",
                variable = "wait_Time",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("56ac3b83-c775-4d62-a84b-de87943333d8"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("548f885c-753d-44c5-b4ad-f8d2d63dfdb7"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_02735_01"),
                initialText = "100",
                variable = "first_Vel",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("00284c03-386c-4fb7-b4e5-ff540c082437"),
                            min = 0.001,
                            max = 8000.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("3df6003f-1306-4c35-aec1-90f6359ff98e"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_02736_01"),
                initialText = "0.1",
                variable = "first_Acc",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("5e6a8070-676b-4320-91c0-02efab0e701c"),
                            min = 0.001,
                            max = 20.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("de90b6be-d93b-4782-93e1-7029f0364226"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_02737_01"),
                initialText = "100",
                variable = "second_Vel",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("c325a6a5-5e3d-470a-989e-9f9b0f8e30d0"),
                            min = 0.001,
                            max = 8000.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("f36b3164-1d62-4a21-aec5-08cd758fdae8"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_02738_01"),
                initialText = "0.1",
                variable = "second_Acc",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("238a53a4-06dc-4325-bed7-c370d8a30263"),
                            min = 0.001,
                            max = 20.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond)
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            id = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
            name = "",
            label = "W_TP_02724_01",
            functionExit = true,
            variable = "Approach_Setting_Flag",
            defaultValue = true
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_02725_01"),
                initialText = "[0, 0, -100]",
                variable = "app_Dist",
                userInputType = null,
                userInputTypeUnit = null
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_00931_01"),
                initialText = "250",
                variable = "app_Vel",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                            min = 0.001,
                            max = 8000.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_00019_01"),
                initialText = "0.25",
                variable = "app_Acc",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                            min = 0.001,
                            max = 20.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_02797_01"),
                initialText = "0",
                variable = "app_Time",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_02727_01"),
                initialText = "0",
                variable = "app_Radius",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                            min = 0.0,
                            max = 1000.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter)
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(
            id = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
            name = "",
            label = "W_TP_02728_01",
            functionExit = true,
            variable = "Retract_Setting_Flag",
            defaultValue = true
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_02726_01"),
                initialText = "[0, 0, -100]",
                variable = "ret_Dist",
                userInputType = null,
                userInputTypeUnit = null
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_00931_01"),
                initialText = "100",
                variable = "ret_Vel",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                            min = 0.001,
                            max = 8000.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_00019_01"),
                initialText = "0.1",
                variable = "ret_Acc",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                            min = 0.001,
                            max = 20.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = MeterAccelerationPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_02797_01"),
                initialText = "0",
                variable = "ret_Time",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = Second)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                name = "",
                label = null,
                functionExit = true,
                displayName = NameCode("W_TP_02727_01"),
                initialText = "0",
                variable = "ret_Radius",
                userInputType = UserInputType.UserInputDouble(
                    validators = listOf(
                        DoubleValidator.DoubleRange(
                            id = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                            min = 0.0,
                            max = 1000.0
                        )
                    )
                ),
                userInputTypeUnit = UserInputTypeUnit.Defined(unit = MilliMeter)
            )
        )
    ),
    skillTreeOf(
        ConditionVisible(
            id = UUID.fromString("f98a465a-ccec-4c8d-a0db-abf3c6141338"),
            name = "",
            label = null,
            functionExit = true,
            value = SkillMeta.RobotModel.A_NON_FTS_MODEL,
            op = true,
            default = false
        ),
        skillTreeOf(
            AdvancedOptions(
                id = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
                name = "",
                label = "W_TP_02729_01",
                functionExit = true
            ),
            skillTreeOf(
                Compliance(
                    id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                    name = "",
                    label = "W_TP_00135_01",
                    functionExit = true,
                    selectVar = "ComplianceControl",
                    onText = "user_Stx",
                    offText = null,
                    defaultOff = false,
                    defaultX = "3000",
                    defaultY = "3000",
                    defaultZ = "3000",
                    defaultRx = "200",
                    defaultRy = "200",
                    defaultRz = "200"
                )
            )
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("002006b3-058f-4ee4-941d-8fc3575e3c8f"),
            name = "CaloffsetPos",
            label = null,
            functionExit = false,
            nameCode = Pair(
                first = UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                second = UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")
            ),
            arguments = listOf(
                ArgumentModel(
                    argument = "ref_Pos",
                    text = "ref_Pos_start_Temp",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "offset_Dist",
                    text = "app_Dist",
                    argId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),
                ArgumentModel(
                    argument = "offset_Frame",
                    text = "DR_BASE",
                    argId = null
                ),
                ArgumentModel(
                    argument = "ref_Frame",
                    text = "ref_Frame_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                )
            ),
            returnVar = "pos_Trans",
            content = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("d3c668a9-29b8-4701-bd61-62973c450746"),
            name = "MoveFn",
            label = null,
            functionExit = false,
            nameCode = Pair(
                first = UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                second = UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
            ),
            arguments = listOf(
                ArgumentModel(
                    argument = "mType",
                    text = "\"movel\"",
                    argId = null
                ),
                ArgumentModel(
                    argument = "ref_Pos",
                    text = "ref_Pos_start_Temp",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Vel",
                    text = "ref_Vel_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Acc",
                    text = "ref_Acc_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Time",
                    text = "ref_Time_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Radius",
                    text = "ref_Radius_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Frame",
                    text = "ref_Frame_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Mod",
                    text = "ref_Mod_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Reactive",
                    text = "ref_Reactive_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Apptype",
                    text = "None",
                    argId = null
                ),
                ArgumentModel(
                    argument = "ref_Sol",
                    text = "None",
                    argId = null
                ),
                ArgumentModel(
                    argument = "sync_Mode",
                    text = "\"sync\"",
                    argId = null
                )
            ),
            returnVar = "res_Move",
            content = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("50fbff93-d63e-46d2-8316-c0bab8d69460"),
            name = "AppRet_Motion",
            label = null,
            functionExit = false,
            nameCode = Pair(
                first = UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                second = UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
            ),
            arguments = listOf(
                ArgumentModel(
                    argument = "app_ret_Dist",
                    text = "app_Dist",
                    argId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),
                ArgumentModel(
                    argument = "ref_Pos",
                    text = "ref_Pos_start_Temp",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "AppRet_Vel",
                    text = "app_Vel",
                    argId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")
                ),
                ArgumentModel(
                    argument = "AppRet_Acc",
                    text = "app_Acc",
                    argId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")
                ),
                ArgumentModel(
                    argument = "AppRet_Time",
                    text = "app_Time",
                    argId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
                ),
                ArgumentModel(
                    argument = "AppRet_Radius",
                    text = "app_Radius",
                    argId = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")
                ),
                ArgumentModel(
                    argument = "ref_Frame",
                    text = "ref_Frame_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Mod",
                    text = "ref_Mod_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Reactive",
                    text = "ref_Reactive_end",
                    argId = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf")
                ),
                ArgumentModel(
                    argument = "CaloffsetPos",
                    text = "CaloffsetPos",
                    argId = UUID.fromString("002006b3-058f-4ee4-941d-8fc3575e3c8f")
                ),
                ArgumentModel(
                    argument = "MoveFn",
                    text = "MoveFn",
                    argId = UUID.fromString("d3c668a9-29b8-4701-bd61-62973c450746")
                )
            ),
            returnVar = "res_AppRet",
            content = null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("033c7c34-44bf-487f-816d-8f10b6ed6dd3"),
            name = "M_Door_OpenClose",
            label = null,
            functionExit = false,
            nameCode = Pair(
                first = UUID.fromString("47084ae5-6b4e-41ae-b6e0-cefd615077d1"),
                second = UUID.fromString("1bb99240-53e4-4dea-82e7-fd4f17de5884")
            ),
            arguments = listOf(
                ArgumentModel(
                    argument = "ref_Pos_start_Temp",
                    text = "ref_Pos_start_Temp",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Vel_start",
                    text = "ref_Vel_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Acc_start",
                    text = "ref_Acc_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Time_start",
                    text = "ref_Time_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Radius_start",
                    text = "ref_Radius_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Frame_start",
                    text = "ref_Frame_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Reactive_start",
                    text = "ref_Reactive_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Mod_start",
                    text = "ref_Mod_start",
                    argId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")
                ),
                ArgumentModel(
                    argument = "ref_Pos_end_Temp",
                    text = "ref_Pos_end_Temp",
                    argId = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf")
                ),
                ArgumentModel(
                    argument = "ref_Vel_end",
                    text = "ref_Vel_end",
                    argId = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf")
                ),
                ArgumentModel(
                    argument = "ref_Acc_end",
                    text = "ref_Acc_end",
                    argId = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf")
                ),
                ArgumentModel(
                    argument = "ref_Time_end",
                    text = "ref_Time_end",
                    argId = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf")
                ),
                ArgumentModel(
                    argument = "ref_Radius_end",
                    text = "ref_Radius_end",
                    argId = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf")
                ),
                ArgumentModel(
                    argument = "ref_Frame_end",
                    text = "ref_Frame_end",
                    argId = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf")
                ),
                ArgumentModel(
                    argument = "ref_Reactive_end",
                    text = "ref_Reactive_end",
                    argId = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf")
                ),
                ArgumentModel(
                    argument = "ref_Mod_end",
                    text = "ref_Mod_end",
                    argId = UUID.fromString("0ab2892f-8ee1-4fa8-9d5e-84da59869acf")
                ),
                ArgumentModel(
                    argument = "wait_Time",
                    text = "wait_Time",
                    argId = UUID.fromString("c1372d87-3f1c-4222-98a2-1f87f61378c0")
                ),
                ArgumentModel(
                    argument = "door_OpenClose",
                    text = "door_OpenClose",
                    argId = UUID.fromString("d6dddc72-65f6-4eef-b7c5-2523385a2068")
                ),
                ArgumentModel(
                    argument = "Approach_Setting_Flag",
                    text = "Approach_Setting_Flag",
                    argId = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")
                ),
                ArgumentModel(
                    argument = "app_Dist",
                    text = "app_Dist",
                    argId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")
                ),
                ArgumentModel(
                    argument = "app_Vel",
                    text = "app_Vel",
                    argId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")
                ),
                ArgumentModel(
                    argument = "app_Acc",
                    text = "app_Acc",
                    argId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")
                ),
                ArgumentModel(
                    argument = "app_Time",
                    text = "app_Time",
                    argId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")
                ),
                ArgumentModel(
                    argument = "app_Radius",
                    text = "app_Radius",
                    argId = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")
                ),
                ArgumentModel(
                    argument = "Retract_Setting_Flag",
                    text = "Retract_Setting_Flag",
                    argId = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")
                ),
                ArgumentModel(
                    argument = "ret_Dist",
                    text = "ret_Dist",
                    argId = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")
                ),
                ArgumentModel(
                    argument = "ret_Vel",
                    text = "ret_Vel",
                    argId = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")
                ),
                ArgumentModel(
                    argument = "ret_Acc",
                    text = "ret_Acc",
                    argId = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")
                ),
                ArgumentModel(
                    argument = "ret_Time",
                    text = "ret_Time",
                    argId = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")
                ),
                ArgumentModel(
                    argument = "ret_Radius",
                    text = "ret_Radius",
                    argId = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")
                ),
                ArgumentModel(
                    argument = "ComplianceControl",
                    text = "ComplianceControl",
                    argId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
                ),
                ArgumentModel(
                    argument = "user_Stx",
                    text = "user_Stx",
                    argId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")
                ),
                ArgumentModel(
                    argument = "MoveFn",
                    text = "MoveFn",
                    argId = UUID.fromString("d3c668a9-29b8-4701-bd61-62973c450746")
                ),
                ArgumentModel(
                    argument = "AppRet_Motion",
                    text = "AppRet_Motion",
                    argId = UUID.fromString("50fbff93-d63e-46d2-8316-c0bab8d69460")
                ),
                ArgumentModel(
                    argument = "CaloffsetPos",
                    text = "CaloffsetPos",
                    argId = UUID.fromString("002006b3-058f-4ee4-941d-8fc3575e3c8f")
                ),
                ArgumentModel(
                    argument = "first_Vel",
                    text = "first_Vel",
                    argId = UUID.fromString("548f885c-753d-44c5-b4ad-f8d2d63dfdb7")
                ),
                ArgumentModel(
                    argument = "first_Acc",
                    text = "first_Acc",
                    argId = UUID.fromString("3df6003f-1306-4c35-aec1-90f6359ff98e")
                ),
                ArgumentModel(
                    argument = "second_Vel",
                    text = "second_Vel",
                    argId = UUID.fromString("de90b6be-d93b-4782-93e1-7029f0364226")
                ),
                ArgumentModel(
                    argument = "second_Acc",
                    text = "second_Acc",
                    argId = UUID.fromString("f36b3164-1d62-4a21-aec5-08cd758fdae8")
                )
            ),
            returnVar = "",
            content = "# Manual Door OpenClose Skill Start\n" +
                "def M_Door_OpenClose(ref_Pos_start_Temp, ref_Vel_start, ref_Acc_start, ref_Time_start, ref_Radius_start, ref_Frame_start, ref_Reactive_start, ref_Mod_start, ref_Pos_end_Temp, ref_Vel_end, ref_Acc_end, ref_Time_end, ref_Radius_end, ref_Frame_end, ref_Reactive_end, ref_Mod_end, first_Vel, first_Acc, second_Vel, second_Acc, wait_Time, door_OpenClose, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, Retract_Setting_Flag, ret_Dist, ret_Vel, ret_Acc, ret_Time, ret_Radius, ComplianceControl, user_Stx, MoveFn, AppRet_Motion):\n" +
                "    # Initial setting\n" +
                "    # Motion\n" +
                "    first_Acc = first_Acc*1000\n" +
                "    second_Acc = second_Acc*1000\n" +
                "    app_Acc = app_Acc*1000\n" +
                "    ret_Acc = ret_Acc*1000\n" +
                "    ref_Offset_start = [0, 0, 0]\n" +
                "    ref_Offset_end = [0, 0, 0]\n" +
                "    ref_Pos_start = posx(ref_Pos_start_Temp[0]+ref_Offset_start[0], ref_Pos_start_Temp[1]+ref_Offset_start[1], ref_Pos_start_Temp[2]+ref_Offset_start[2], ref_Pos_start_Temp[3], ref_Pos_start_Temp[4], ref_Pos_start_Temp[5])\n" +
                "    ref_Pos_end = posx(ref_Pos_end_Temp[0]+ref_Offset_end[0], ref_Pos_end_Temp[1]+ref_Offset_end[1], ref_Pos_end_Temp[2]+ref_Offset_end[2], ref_Pos_end_Temp[3], ref_Pos_end_Temp[4], ref_Pos_end_Temp[5])\n" +
                "    if door_OpenClose == \"Close\":\n" +
                "        temp_Pos1 = ref_Pos_start\n" +
                "        temp_Pos2 = ref_Pos_end\n" +
                "        ref_Pos_start = temp_Pos2\n" +
                "        ref_Pos_end = temp_Pos1\n" +
                "    elif door_OpenClose == \"Open\":\n" +
                "        pass\n" +
                "    #tp_log(\"ref_Pos_start = {0}\".format(ref_Pos_start))\n" +
                "    #tp_log(\"ref_Pos_end = {0}\".format(ref_Pos_end))\n" +
                "    mType = \"movel\" \n" +
                "    sync_Mode = \"sync\"\n" +
                "    ref_Apptype = None\n" +
                "    ref_Sol = None\n" +
                "    # Compliance/Force\n" +
                "    task_Frame = DR_TOOL \n" +
                "    rise_Time = 0 \n" +
                "    stop_Pos = ref_Pos_end\n" +
                "    ref_Vel_start = first_Vel\n" +
                "    ref_Acc_start = first_Acc\n" +
                "    ref_Vel_end = second_Vel\n" +
                "    ref_Acc_end = second_Acc\n" +
                "    # Approach Motion\n" +
                "    if Approach_Setting_Flag == False:\n" +
                "        app_Dist = [0, 0, 0] \n" +
                "        app_Vel = ref_Vel_start\n" +
                "        app_Acc = ref_Acc_start\n" +
                "        app_Time = ref_Time_start\n" +
                "        app_Radius = ref_Radius_start\n" +
                "    # Retract Motion\n" +
                "    if Retract_Setting_Flag == False:    \n" +
                "        ret_Dist = [0, 0, 0]  \n" +
                "        ret_Vel = ref_Vel_end  \n" +
                "        ret_Acc = ref_Acc_end  \n" +
                "        ret_Time = ref_Time_end \n" +
                "        ret_Radius = ref_Radius_end\n" +
                "    # Exception\n" +
                "    if ref_Radius_start > 0 or ref_Radius_end > 0 or ref_Mod_start == DR_MV_MOD_REL or ref_Mod_end == DR_MV_MOD_REL:\n" +
                "        if ref_Radius_start > 0 or ref_Radius_end > 0: \n" +
                "            tp_popup(\"Blending radius in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n" +
                "        if ref_Mod_start == DR_MV_MOD_REL or ref_Mod_end == DR_MV_MOD_REL:\n" +
                "            tp_popup(\"Relative Mode in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n" +
                "    else:\n" +
                "        # Approach Motion Setting\n" +
                "        if Approach_Setting_Flag == True: \n" +
                "            AppRet_Motion(app_Dist, ref_Pos_start, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame_start, ref_Mod_start, ref_Reactive_start, CaloffsetPos, MoveFn)\n" +
                "        wait(wait_Time)\n" +
                "        # Compliance Control Setting\n" +
                "        if ComplianceControl == \"on\":\n" +
                "            set_ref_coord(task_Frame)\n" +
                "            task_compliance_ctrl(stx=user_Stx,time=rise_Time)\n" +
                "            # Task\n" +
                "            MoveFn(mType, ref_Pos_start, ref_Vel_start, ref_Acc_start, ref_Time_start, ref_Radius_start, ref_Frame_start, ref_Mod_start, ref_Reactive_start, ref_Apptype, ref_Sol, sync_Mode)\n" +
                "            MoveFn(mType, ref_Pos_end, ref_Vel_end, ref_Acc_end, ref_Time_end, ref_Radius_end, ref_Frame_end, ref_Mod_end, ref_Reactive_end, ref_Apptype, ref_Sol, sync_Mode)\n" +
                "            #stop_Pos = ref_Pos_end #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n" +
                "        # Compliance Control Setting\n" +
                "        elif ComplianceControl == \"off\":\n" +
                "            # Task\n" +
                "            MoveFn(mType, ref_Pos_start, ref_Vel_start, ref_Acc_start, ref_Time_start, ref_Radius_start, ref_Frame_start, ref_Mod_start, ref_Reactive_start, ref_Apptype, ref_Sol, sync_Mode)\n" +
                "            MoveFn(mType, ref_Pos_end, ref_Vel_end, ref_Acc_end, ref_Time_end, ref_Radius_end, ref_Frame_end, ref_Mod_end, ref_Reactive_end, ref_Apptype, ref_Sol, sync_Mode)\n" +
                "            #stop_Pos = ref_Pos_end #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n" +
                "        # Final setting\n" +
                "        release_compliance_ctrl()\n" +
                "        set_ref_coord(ref_Frame_end)\n" +
                "        wait(wait_Time)\n" +
                "        # Retract Motion Setting\n" +
                "        if Retract_Setting_Flag == True:\n" +
                "            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame_end, ref_Mod_end, ref_Reactive_end, CaloffsetPos, MoveFn)\n"
        )
    )
)

/**
 * Maps label to nameCode and functionExit to visible, and every builder below keeps that pair.
 * functionExit = false on the root and on the four FunctionComponent nodes therefore yields
 * visible = false, while every other node passes true. This root id is the same as the root id in
 * Bolting_v2 and Contact_v2. Several child ids are shared with Bolting_v2 as well: the start
 * Movel, the approach and retract groups and their inputs, and the compliance nodes.
 */
private fun Main(id: java.util.UUID, name: String, label: String?, functionExit: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = label, visible = functionExit)
/**
 * initialValues is forwarded as groups, and both Position nodes pass an empty map. The second
 * Position, which holds the end Movel 0ab2892f-..., is nested inside the first Position rather
 * than placed beside it. Every *_end ArgumentModel cites that inner Movel, and every *_start one
 * cites bd8e86cd-....
 */
private fun Position(id: java.util.UUID, name: String, label: String?, functionExit: Boolean, initialValues: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = label, visible = functionExit, groups = initialValues)
/**
 * The call sites use only named arguments, so the parameter names decide where values go. refPos
 * to refMod map to pos, vel, acc, time, radius, ref and mod. acc maps to ra, time to appModVal and
 * refReactiveText to operatingMode. radius, ovrd and selectMode map to positionSetPosj,
 * positionSetPosx and positionSetSolutionSpace, and chuckAlign is always null. Both call sites
 * pass null for acc, time, radius, ovrd and selectMode. So ra, appModVal and the three
 * positionSet* fields are null, and operatingMode holds ref_Reactive_start or ref_Reactive_end.
 */
private fun Movel(id: java.util.UUID, name: String, label: String?, functionExit: Boolean, staticArguments: Boolean, refPos: String?, refVel: String?, refAcc: String?, refTime: String?, refRadius: String?, refFrame: String?, refMod: String?, acc: String?, time: String?, refReactiveText: String?, radius: String?, ovrd: String?, selectMode: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = label, visible = functionExit, simpleType = staticArguments, pos = refPos, vel = refVel, acc = refAcc, time = refTime, radius = refRadius, ref = refFrame, mod = refMod, ra = acc, appModVal = time, operatingMode = refReactiveText, positionSetPosj = radius, positionSetPosx = ovrd, positionSetSolutionSpace = selectMode, chuckAlign = null)
/**
 * Only renames label to nameCode and functionExit to visible. The W_TP_02720_01 group holds the
 * Open/Close choice, wait_Time and the first and second speed inputs. The W_TP_02729_01 group,
 * under ConditionVisible, holds the compliance node. No ArgumentModel cites either group's id. The
 * script calls wait(wait_Time) twice, once after the optional approach and once after releasing
 * compliance. With the 0.5 default, every run that passes the radius and mode check therefore
 * waits 1 s in total.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, label: String?, functionExit: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = label, visible = functionExit)
/**
 * Maps displayName to labelCode, defaultOption to defaultValue, hasColonAfterName to horizontal
 * and variableName to valueAssignName. defaultValue receives an option id, here the Open option's
 * c91cbbdf-.... The chosen option reaches the script as door_OpenClose. With Close, ref_Pos_start
 * and ref_Pos_end swap before anything moves, so the first move goes to the taught end pose and
 * the second to the taught start pose. Frames, modes, reactive values, times, radii and speeds
 * stay with their original start and end slots. Any value other than Close leaves the positions as
 * taught.
 */
private fun RadioGroup(id: java.util.UUID, name: String, label: String?, functionExit: Boolean, displayName: dra.common.view.NameCode, defaultOption: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, hasColonAfterName: Boolean, variableName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = label, visible = functionExit, labelCode = displayName, defaultValue = defaultOption, options = options, horizontal = hasColonAfterName, valueAssignName = variableName)
/**
 * displayName becomes labelCode and value stays value. The Open and Close values carry their own
 * inner double quotes. That matches the quoted literals "Open" and "Close" that M_Door_OpenClose
 * compares door_OpenClose against, so editing a value means editing those comparisons too.
 */
private fun RadioGroupOption(id: java.util.UUID, displayName: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = displayName, value = value)
/**
 * Maps label to nameCode, displayName to labelCode, initialText to defaultValue, variable to
 * valueAssignName, userInputType to type and userInputTypeUnit to unit. app_Dist and ret_Dist pass
 * a null type and unit, so only they lack a DoubleRange. first_Vel and second_Vel (default 100)
 * overwrite ref_Vel_start and ref_Vel_end in the script, so the Movel nodes' own velocities never
 * reach the two task moves. With Approach_Setting_Flag False, the approach values are copied from
 * the start values. With Retract_Setting_Flag False, the retract values come from the end values.
 */
private fun InputInline(id: java.util.UUID, name: String, label: String?, functionExit: Boolean, displayName: dra.common.view.NameCode, initialText: String?, variable: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = label, visible = functionExit, labelCode = displayName, defaultValue = initialText, valueAssignName = variable, type = userInputType, unit = userInputTypeUnit)
/**
 * variable becomes variableName and defaultValue becomes isChecked, so both flags start checked.
 * The approach calls AppRet_Motion from ref_Pos_start with the start frame and mode. The retract
 * calls it from stop_Pos, which was set to ref_Pos_end (after any Close swap) before any motion,
 * using the end frame, mode and reactive value. The retract therefore starts from the stored end
 * position, not from get_current_posx as in Bolting_v2.
 */
private fun AccordionToggleComponent(id: java.util.UUID, name: String, label: String?, functionExit: Boolean, variable: String?, defaultValue: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = name, nameCode = label, visible = functionExit, variableName = variable, isChecked = defaultValue)
/**
 * Maps value to robotModel, op to isDisabled and default to isRemoved. The single call passes
 * A_NON_FTS_MODEL with isDisabled true and isRemoved false, and it wraps the compliance group.
 * Bolting_v2 has the same wrapper; Contact_v2 has none and leaves A_NON_FTS_MODEL out of its model
 * list.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, label: String?, functionExit: Boolean, value: dra.dsl.skill.SkillMeta.RobotModel, op: Boolean, default: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = label, visible = functionExit, robotModel = value, isDisabled = op, isRemoved = default)
/**
 * Maps selectVar to mode, onText to stx, offText to time, defaultOff to onOff, and defaultX to
 * defaultRz to pose1 to pose6. The call gives mode ComplianceControl, stx user_Stx, a null time,
 * onOff false and poses 3000, 3000, 3000, 200, 200, 200. Both the ComplianceControl and user_Stx
 * ArgumentModels cite this node's id, 9a4aadd6-.... For "on" the script sets DR_TOOL and calls
 * task_compliance_ctrl(stx=user_Stx, time=0) before the two moves. For "off" it makes the same
 * moves without compliance. Any other value makes no task move, yet release_compliance_ctrl,
 * set_ref_coord(ref_Frame_end), the wait and the retract still run.
 */
private fun Compliance(id: java.util.UUID, name: String, label: String?, functionExit: Boolean, selectVar: String?, onText: String?, offText: String?, defaultOff: Boolean, defaultX: String?, defaultY: String?, defaultZ: String?, defaultRx: String?, defaultRy: String?, defaultRz: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = label, visible = functionExit, mode = selectVar, stx = onText, time = offText, onOff = defaultOff, pose1 = defaultX, pose2 = defaultY, pose3 = defaultZ, pose4 = defaultRx, pose5 = defaultRy, pose6 = defaultRz)
/**
 * Maps label to nameCode, the parameter named nameCode to funPrimaryKey, arguments to
 * argumentList, returnVar to outputName and content to drl. Only M_Door_OpenClose has content. Its
 * script is joined from strings, each ending in \n, and each keeps its leading spaces because the
 * script's blocks depend on them. Here CaloffsetPos takes offset_Frame DR_BASE, whereas Bolting_v2
 * and Contact_v2 pass DR_TOOL. AppRet_Motion's ref_Reactive argument cites the end Movel and its
 * other ref_ arguments cite the start Movel.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, label: String?, functionExit: Boolean, nameCode: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.ArgumentModel>, returnVar: String?, content: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = label, visible = functionExit, funPrimaryKey = nameCode, argumentList = arguments, outputName = returnVar, drl = content)
/**
 * argument becomes name, text (typed Any) becomes variable, and argId becomes compId. Literal
 * texts such as "\"movel\"", "\"sync\"", "None" and DR_BASE carry a null argId. Every
 * M_Door_OpenClose argument uses the same string for its name and its text, so renaming a node's
 * variable changes both strings and the script's def line.
 */
private fun ArgumentModel(argument: String, text: Any, argId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = argument, variable = text, compId = argId)
