/*
 * Registers the PickBolt_v2 skill as a SkillMeta singleton. Its private tree is built with named
 * root and children arguments through the local skillTreeOf overload at the end of the file. The
 * tree holds tool and feeder selectors, the reference Movel pose and task speed inputs. It also
 * holds a group with TCP and Vacuum_Type toggles and the tool wait, and a feeder group with
 * check_bolt_Ready, bolt_wait_Time and Feeder_Type. Approach and retract blocks follow, with a
 * compliance group under ConditionVisible. The Pick_Bolt script optionally checks the feeder,
 * approaches and starts compliance, moves, calls Bolt_Shooting or Vacuum_On by feeder type, waits
 * and retracts.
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
import dra.dsl.skill.DoubleValidator.DoubleRange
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
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The name and kr text are both "PickBolt_v2", but oneTextScript is "boltEscape", so the script
 * key need not match the name.
 */
@SubId("377de5d7-71e6-422d-8327-a148c2ee115b")
object PickBolt_v2Meta_d1e8688f_fd35_4431_ad6a_ddd2388d3e0f_b98d7ba4_1d4b_4812_817d_c1baeba90ba6 : SkillMeta(
    primaryKey = UUID.fromString("d1e8688f-fd35-4431-ad6a-ddd2388d3e0f") to UUID.fromString("b98d7ba4-1d4b-4812-817d-c1baeba90ba6"),
    name = "PickBolt_v2",
    nameCode = NameCode("PickBolt_v2"),
    iconCode = "boltEscape",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Node ids double as cross-references: every ArgumentModel.argumentId below points back at the
 * node that owns the value, so changing any node's UUID means updating each argumentId that
 * repeats it, and the Movel id bd8e86cd-... alone appears in over twenty arguments.
 */
private val tree = skillTreeOf(
    root = Main(
            id = UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"),
            title = "",
            nameCode = null,
            isNameCodeAvailable = false,
        ),
        children = arrayOf(
            skillTreeOf(
                root = WorkcellItemSelectionComponent(
                    id = UUID.fromString("b1e8aef7-a52b-462c-a9be-7d825f4daa40"),
                    title = "Tool",
                    wciNumber = "W_TP_00231_01",
                    isNameCodeAvailable = true,
                    wciVarName = "wciPickBolt",
                ),
            ),
            skillTreeOf(
                root = WorkcellItemSelectionComponent(
                    id = UUID.fromString("b1e8aef7-a52b-462c-a9be-7d825f4daa41"),
                    title = "Feeder",
                    wciNumber = "W_TP_00268_01",
                    isNameCodeAvailable = true,
                    wciVarName = "feederPickBolt",
                ),
            ),
            skillTreeOf(
                root = Position(
                    id = UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"),
                    title = "",
                    nameCode = null,
                    isNameCodeAvailable = true,
                    poseMap = mapOf(),
                ),
                children = arrayOf(
                    skillTreeOf(
                        Movel(
                            id = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                            title = "",
                            nameCode = "W_TP_00992_01",
                            isNameCodeAvailable = true,
                            poseColName = "ref_Pos_Temp",
                            velColName = "ref_Vel",
                            accColName = "ref_Acc",
                            refTimeColName = "ref_Time",
                            radiusColName = "ref_Radius",
                            refFrameColName = "ref_Frame",
                            refModColName = "ref_Mod",
                            refReactiveColName = "ref_Reactive",
                            acc = null,
                            refTime = null,
                            radius = null,
                            refFrame = null,
                            refMod = null,
                            useRefSetting = false,
                        ),
                        *emptyArray(),
                    ),
                ),
            ),
            skillTreeOf(
                root = AdvancedOptions(
                    id = UUID.fromString("e790d952-1d8e-47d7-b94c-e7e1d0e2aad6"),
                    title = "",
                    nameCode = "W_TP_02720_01",
                    isNameCodeAvailable = true,
                ),
                children = arrayOf(
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("5d245fa2-af67-4382-a27d-f180f3ed96c2"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_02722_01"),
                            defaultValue = "100",
                            varName = "task_Vel",
                            userInputType = UserInputType.UserInputDouble(
                                listOf(
                                    DoubleRange(
                                        id = UUID.fromString("f7ecb606-e69d-4c27-989c-29416439beb5"),
                                        min = 0.001,
                                        max = 8000.0
                                    )
                                )
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                        ),
                    ),
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("2108feb2-562f-4242-a91c-a3be8611c796"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_02723_01"),
                            defaultValue = "0.1",
                            varName = "task_Acc",
                            userInputType = UserInputType.UserInputDouble(
                                listOf(
                                    DoubleRange(
                                        id = UUID.fromString("3a6315d3-d53b-430e-ac2f-5e77cbd5f8bc"),
                                        min = 0.001,
                                        max = 20.0
                                    )
                                )
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
                        ),
                    ),
                ),
            ),
            skillTreeOf(
                root = AdvancedOptions(
                    id = UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"),
                    title = "",
                    nameCode = "W_TP_01715_01",
                    isNameCodeAvailable = true,
                ),
                children = arrayOf(
                    skillTreeOf(
                        ToggleButton(
                            id = UUID.fromString("ca289675-0377-4cf2-8fec-906367eafcd7"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_01117_01"),
                            defaultValue = true,
                            varName = "TCP_Setting_Flag",
                        ),
                    ),
                    skillTreeOf(
                        ToggleButton(
                            id = UUID.fromString("7da15a60-6c31-4a16-baf2-0a2ed9cf9434"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_02756_01"),
                            defaultValue = false,
                            varName = "Vacuum_Type",
                        ),
                    ),
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
                            title = "Tool Wait Time",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_02750_01"),
                            defaultValue = "0.5",
                            varName = "tool_wait_Time",
                            userInputType = UserInputType.UserInputDouble(
                                listOf(
                                    DoubleRange(
                                        id = UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"),
                                        min = 0.0,
                                        max = 10000.0
                                    )
                                )
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(Second)
                        ),
                    ),
                ),
            ),
            skillTreeOf(
                root = AdvancedOptions(
                    id = UUID.fromString("9235d012-9674-4e47-a14f-db29fb88f14e"),
                    title = "",
                    nameCode = "W_TP_02514_01",
                    isNameCodeAvailable = true,
                ),
                children = arrayOf(
                    skillTreeOf(
                        ToggleButton(
                            id = UUID.fromString("d6666845-8d19-42ba-a7e6-2046d28d0a33"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_02757_01"),
                            defaultValue = false,
                            varName = "check_bolt_Ready",
                        ),
                    ),
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_02758_01"),
                            defaultValue = "0.5",
                            varName = "bolt_wait_Time",
                            userInputType = UserInputType.UserInputDouble(
                                listOf(
                                    DoubleRange(
                                        id = UUID.fromString("133d0455-0d84-4eaa-9e30-e8f698880387"),
                                        min = 0.0,
                                        max = 10000.0
                                    )
                                )
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(Second)
                        ),
                    ),
                    skillTreeOf(
                        RadioGroup(
                            id = UUID.fromString("d9d9b247-ce3f-4531-b3fc-764a31acab16"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_02759_01"),
                            defaultValue = UUID.fromString("0c4b9e35-b02a-4b8c-aff5-b444d1bcc6a9"),
                            options = listOf(
                                RadioGroupOption(
                                    id = UUID.fromString("0c4b9e35-b02a-4b8c-aff5-b444d1bcc6a9"),
                                    optionName = NameCode("W_TP_02760_01"),
                                    value = "\"PickUP\"",
                                ),
                                RadioGroupOption(
                                    id = UUID.fromString("258ded9a-ab53-4781-998a-8b975651f694"),
                                    optionName = NameCode("W_TP_02761_01"),
                                    value = "\"Shooting\"",
                                ),
                            ),
                            enableDialog = false,
                            varName = "Feeder_Type",
                        ),
                    ),
                ),
            ),
            skillTreeOf(
                root = AccordionToggleComponent(
                    id = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
                    title = "",
                    nameCode = "W_TP_02724_01",
                    isNameCodeAvailable = true,
                    varName = "Approach_Setting_Flag",
                    open = true,
                ),
                children = arrayOf(
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_02725_01"),
                            defaultValue = "[0, 0, -100]",
                            varName = "app_Dist",
                            userInputType = null,
                            userInputTypeUnit = null,
                        ),
                    ),
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_00931_01"),
                            defaultValue = "250",
                            varName = "app_Vel",
                            userInputType = UserInputType.UserInputDouble(
                                listOf(
                                    DoubleRange(
                                        id = UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"),
                                        min = 0.001,
                                        max = 8000.0
                                    )
                                )
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                        ),
                    ),
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_00019_01"),
                            defaultValue = "0.25",
                            varName = "app_Acc",
                            userInputType = UserInputType.UserInputDouble(
                                listOf(
                                    DoubleRange(
                                        id = UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"),
                                        min = 0.001,
                                        max = 20.0
                                    )
                                )
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
                        ),
                    ),
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_02797_01"),
                            defaultValue = "0",
                            varName = "app_Time",
                            userInputType = UserInputType.UserInputDouble(
                                listOf(
                                    DoubleRange(
                                        id = UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"),
                                        min = 0.0,
                                        max = 10000.0
                                    )
                                )
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(Second)
                        ),
                    ),
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_02727_01"),
                            defaultValue = "0",
                            varName = "app_Radius",
                            userInputType = UserInputType.UserInputDouble(
                                listOf(
                                    DoubleRange(
                                        id = UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"),
                                        min = 0.0,
                                        max = 1000.0
                                    )
                                )
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter)
                        ),
                    ),
                ),
            ),
            skillTreeOf(
                root = AccordionToggleComponent(
                    id = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
                    title = "",
                    nameCode = "W_TP_02728_01",
                    isNameCodeAvailable = true,
                    varName = "Retract_Setting_Flag",
                    open = true,
                ),
                children = arrayOf(
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_02726_01"),
                            defaultValue = "[0, 0, -100]",
                            varName = "ret_Dist",
                            userInputType = null,
                            userInputTypeUnit = null,
                        ),
                    ),
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_00931_01"),
                            defaultValue = "100",
                            varName = "ret_Vel",
                            userInputType = UserInputType.UserInputDouble(
                                listOf(
                                    DoubleRange(
                                        id = UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"),
                                        min = 0.001,
                                        max = 8000.0
                                    )
                                )
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
                        ),
                    ),
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_00019_01"),
                            defaultValue = "0.1",
                            varName = "ret_Acc",
                            userInputType = UserInputType.UserInputDouble(
                                listOf(
                                    DoubleRange(
                                        id = UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"),
                                        min = 0.001,
                                        max = 20.0
                                    )
                                )
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
                        ),
                    ),
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_02797_01"),
                            defaultValue = "0",
                            varName = "ret_Time",
                            userInputType = UserInputType.UserInputDouble(
                                listOf(
                                    DoubleRange(
                                        id = UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"),
                                        min = 0.0,
                                        max = 10000.0
                                    )
                                )
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(Second)
                        ),
                    ),
                    skillTreeOf(
                        InputInline(
                            id = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                            title = "",
                            text = null,
                            isNameCodeAvailable = true,
                            nameCode = NameCode("W_TP_02727_01"),
                            defaultValue = "0",
                            varName = "ret_Radius",
                            userInputType = UserInputType.UserInputDouble(
                                listOf(
                                    DoubleRange(
                                        id = UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"),
                                        min = 0.0,
                                        max = 1000.0
                                    )
                                )
                            ),
                            userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter)
                        ),
                    ),
                ),
            ),
            skillTreeOf(
                root = ConditionVisible(
                    id = UUID.fromString("dc10a42f-327c-4953-bf4b-1816847c4021"),
                    title = "",
                    nameCode = null,
                    isNameCodeAvailable = true,
                    robotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
                    explicitValue = true,
                    not = false,
                ),
                children = arrayOf(
                    skillTreeOf(
                        AdvancedOptions(
                            id = UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"),
                            title = "",
                            nameCode = "W_TP_00135_01",
                            isNameCodeAvailable = true,
                        ),
                        *arrayOf(
                            skillTreeOf(
                                Compliance(
                                    id = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                                    title = "",
                                    nameCode = "W_TP_00135_01",
                                    isNameCodeAvailable = true,
                                    complianceColName = "ComplianceControl",
                                    stxColName = "user_Stx",
                                    stxKey = null,
                                    enableDialog = false,
                                    stxX = "3000",
                                    stxY = "3000",
                                    stxZ = "900",
                                    stxRx = "200",
                                    stxRy = "200",
                                    stxRz = "200",
                                ),
                            ),
                        ),
                    ),
                ),
            ),
            skillTreeOf(
                root = FunctionComponent(
                    id = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
                    title = "CaloffsetPos",
                    nameCode = null,
                    isNameCodeAvailable = false,
                    refFunctionId = UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e") to UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae"),
                    references = listOf(
                        ArgumentModel(
                            argumentName = "ref_Pos",
                            argumentValue = "ref_Pos_Temp",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "offset_Dist",
                            argumentValue = "app_Dist",
                            argumentId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                        ),
                        ArgumentModel(
                            argumentName = "offset_Frame",
                            argumentValue = "DR_TOOL",
                            argumentId = null,
                        ),
                        ArgumentModel(
                            argumentName = "ref_Frame",
                            argumentValue = "ref_Frame",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                    ),
                    returnValueColName = "pos_Trans",
                    fullCodeScript = null,
                ),
            ),
            skillTreeOf(
                root = FunctionComponent(
                    id = UUID.fromString("14dfbc2c-64fd-4dfb-ad61-57d6777d9f7b"),
                    title = "MoveFn",
                    nameCode = null,
                    isNameCodeAvailable = false,
                    refFunctionId = UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f") to UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552"),
                    references = listOf(
                        ArgumentModel(
                            argumentName = "mType",
                            argumentValue = "\"movel\"",
                            argumentId = null,
                        ),
                        ArgumentModel(
                            argumentName = "ref_Pos",
                            argumentValue = "ref_Pos_Temp",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Vel",
                            argumentValue = "ref_Vel",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Acc",
                            argumentValue = "ref_Acc",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Time",
                            argumentValue = "ref_Time",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Radius",
                            argumentValue = "ref_Radius",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Frame",
                            argumentValue = "ref_Frame",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Mod",
                            argumentValue = "ref_Mod",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Reactive",
                            argumentValue = "ref_Reactive",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Apptype",
                            argumentValue = "None",
                            argumentId = null,
                        ),
                        ArgumentModel(
                            argumentName = "ref_Sol",
                            argumentValue = "None",
                            argumentId = null,
                        ),
                        ArgumentModel(
                            argumentName = "sync_Mode",
                            argumentValue = "\"sync\"",
                            argumentId = null,
                        ),
                    ),
                    returnValueColName = "res_Move",
                    fullCodeScript = null,
                ),
            ),
            skillTreeOf(
                root = FunctionComponent(
                    id = UUID.fromString("71b32c94-5aa8-44e2-9884-5ccc77c39e5a"),
                    title = "AppRet_Motion",
                    nameCode = null,
                    isNameCodeAvailable = false,
                    refFunctionId = UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4") to UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78"),
                    references = listOf(
                        ArgumentModel(
                            argumentName = "app_ret_Dist",
                            argumentValue = "app_Dist",
                            argumentId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Pos",
                            argumentValue = "ref_Pos_Temp",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "AppRet_Vel",
                            argumentValue = "app_Vel",
                            argumentId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                        ),
                        ArgumentModel(
                            argumentName = "AppRet_Acc",
                            argumentValue = "app_Acc",
                            argumentId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                        ),
                        ArgumentModel(
                            argumentName = "AppRet_Time",
                            argumentValue = "app_Time",
                            argumentId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                        ),
                        ArgumentModel(
                            argumentName = "AppRet_Radius",
                            argumentValue = "app_Radius",
                            argumentId = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Frame",
                            argumentValue = "ref_Frame",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Mod",
                            argumentValue = "ref_Mod",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Reactive",
                            argumentValue = "ref_Reactive",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "CaloffsetPos",
                            argumentValue = "CaloffsetPos",
                            argumentId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
                        ),
                        ArgumentModel(
                            argumentName = "MoveFn",
                            argumentValue = "MoveFn",
                            argumentId = UUID.fromString("14dfbc2c-64fd-4dfb-ad61-57d6777d9f7b"),
                        ),
                    ),
                    returnValueColName = "res_AppRet",
                    fullCodeScript = null,
                ),
            ),
            skillTreeOf(
                root = FunctionComponent(
                    id = UUID.fromString("e5b45ab0-5109-49f9-94c3-f01b49af575f"),
                    title = "Pick_Bolt",
                    nameCode = null,
                    isNameCodeAvailable = false,
                    refFunctionId = UUID.fromString("d2602f1e-27c3-4d7c-b62a-0c75d57a0fbb") to UUID.fromString("c558af8e-99d7-4c7e-817b-849e50b8a377"),
                    references = listOf(
                        ArgumentModel(
                            argumentName = "ref_Pos_Temp",
                            argumentValue = "ref_Pos_Temp",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Vel",
                            argumentValue = "ref_Vel",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Acc",
                            argumentValue = "ref_Acc",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Time",
                            argumentValue = "ref_Time",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Radius",
                            argumentValue = "ref_Radius",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Frame",
                            argumentValue = "ref_Frame",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Reactive",
                            argumentValue = "ref_Reactive",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "ref_Mod",
                            argumentValue = "ref_Mod",
                            argumentId = UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"),
                        ),
                        ArgumentModel(
                            argumentName = "Vacuum_Type",
                            argumentValue = "Vacuum_Type",
                            argumentId = UUID.fromString("7da15a60-6c31-4a16-baf2-0a2ed9cf9434"),
                        ),
                        ArgumentModel(
                            argumentName = "tool_wait_Time",
                            argumentValue = "tool_wait_Time",
                            argumentId = UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"),
                        ),
                        ArgumentModel(
                            argumentName = "check_bolt_Ready",
                            argumentValue = "check_bolt_Ready",
                            argumentId = UUID.fromString("d6666845-8d19-42ba-a7e6-2046d28d0a33"),
                        ),
                        ArgumentModel(
                            argumentName = "Approach_Setting_Flag",
                            argumentValue = "Approach_Setting_Flag",
                            argumentId = UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"),
                        ),
                        ArgumentModel(
                            argumentName = "app_Dist",
                            argumentValue = "app_Dist",
                            argumentId = UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"),
                        ),
                        ArgumentModel(
                            argumentName = "app_Vel",
                            argumentValue = "app_Vel",
                            argumentId = UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"),
                        ),
                        ArgumentModel(
                            argumentName = "app_Acc",
                            argumentValue = "app_Acc",
                            argumentId = UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"),
                        ),
                        ArgumentModel(
                            argumentName = "app_Time",
                            argumentValue = "app_Time",
                            argumentId = UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"),
                        ),
                        ArgumentModel(
                            argumentName = "app_Radius",
                            argumentValue = "app_Radius",
                            argumentId = UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"),
                        ),
                        ArgumentModel(
                            argumentName = "Retract_Setting_Flag",
                            argumentValue = "Retract_Setting_Flag",
                            argumentId = UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"),
                        ),
                        ArgumentModel(
                            argumentName = "ret_Dist",
                            argumentValue = "ret_Dist",
                            argumentId = UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"),
                        ),
                        ArgumentModel(
                            argumentName = "ret_Vel",
                            argumentValue = "ret_Vel",
                            argumentId = UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"),
                        ),
                        ArgumentModel(
                            argumentName = "ret_Acc",
                            argumentValue = "ret_Acc",
                            argumentId = UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"),
                        ),
                        ArgumentModel(
                            argumentName = "ret_Time",
                            argumentValue = "ret_Time",
                            argumentId = UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"),
                        ),
                        ArgumentModel(
                            argumentName = "ret_Radius",
                            argumentValue = "ret_Radius",
                            argumentId = UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"),
                        ),
                        ArgumentModel(
                            argumentName = "ComplianceControl",
                            argumentValue = "ComplianceControl",
                            argumentId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                        ),
                        ArgumentModel(
                            argumentName = "user_Stx",
                            argumentValue = "user_Stx",
                            argumentId = UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"),
                        ),
                        ArgumentModel(
                            argumentName = "MoveFn",
                            argumentValue = "MoveFn",
                            argumentId = UUID.fromString("14dfbc2c-64fd-4dfb-ad61-57d6777d9f7b"),
                        ),
                        ArgumentModel(
                            argumentName = "AppRet_Motion",
                            argumentValue = "AppRet_Motion",
                            argumentId = UUID.fromString("71b32c94-5aa8-44e2-9884-5ccc77c39e5a"),
                        ),
                        ArgumentModel(
                            argumentName = "CaloffsetPos",
                            argumentValue = "CaloffsetPos",
                            argumentId = UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"),
                        ),
                        ArgumentModel(
                            argumentName = "bolt_wait_Time",
                            argumentValue = "bolt_wait_Time",
                            argumentId = UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394"),
                        ),
                        ArgumentModel(
                            argumentName = "TCP_Setting_Flag",
                            argumentValue = "TCP_Setting_Flag",
                            argumentId = UUID.fromString("ca289675-0377-4cf2-8fec-906367eafcd7"),
                        ),
                        ArgumentModel(
                            argumentName = "TCP_Name",
                            argumentValue = "wciPickBolt",
                            argumentId = UUID.fromString("b1e8aef7-a52b-462c-a9be-7d825f4daa40"),
                        ),
                        ArgumentModel(
                            argumentName = "Feeder_Type",
                            argumentValue = "Feeder_Type",
                            argumentId = UUID.fromString("d9d9b247-ce3f-4531-b3fc-764a31acab16"),
                        ),
                        ArgumentModel(
                            argumentName = "task_Vel",
                            argumentValue = "task_Vel",
                            argumentId = UUID.fromString("5d245fa2-af67-4382-a27d-f180f3ed96c2"),
                        ),
                        ArgumentModel(
                            argumentName = "task_Acc",
                            argumentValue = "task_Acc",
                            argumentId = UUID.fromString("2108feb2-562f-4242-a91c-a3be8611c796"),
                        ),
                    ),
                    returnValueColName = "",
                    fullCodeScript = """
                        # Pick_Bolt Skill Start
                        def Pick_Bolt(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, task_Vel, task_Acc, TCP_Setting_Flag, TCP_Name, Vacuum_Type, tool_wait_Time, Feeder_Type, check_bolt_Ready, bolt_wait_Time, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, Retract_Setting_Flag, ret_Dist, ret_Vel, ret_Acc, ret_Time, ret_Radius, ComplianceControl, user_Stx, MoveFn, AppRet_Motion, CaloffsetPos):
                            # Initial setting
                            if TCP_Setting_Flag == True:
                                set_tcp(TCP_Name)
                            # Motion
                            task_Acc = task_Acc*1000
                            app_Acc = app_Acc*1000
                            ret_Acc = ret_Acc*1000
                            ref_Offset = [0, 0, 0]
                            ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
                            #tp_log("ref_Pos = {0}".format(ref_Pos))
                            mType = "movel" 
                            sync_Mode = "sync"
                            ref_Apptype = None
                            ref_Sol = None
                            # Compliance/Force
                            task_Frame = DR_TOOL 
                            rise_Time = 0 
                            max_Dist = None
                            stop_Pos = ref_Pos
                            ref_Vel = task_Vel
                            ref_Acc = task_Acc
                            # Approach Motion
                            if Approach_Setting_Flag == False:
                                app_Dist = [0, 0, 0] 
                                app_Vel = ref_Vel
                                app_Acc = ref_Acc
                                app_Time = ref_Time
                                app_Radius = ref_Radius
                            # Retract Motion
                            if Retract_Setting_Flag == False:    
                                ret_Dist = [0, 0, 0]  
                                ret_Vel = ref_Vel  
                                ret_Acc = ref_Acc  
                                ret_Time = ref_Time 
                                ret_Radius = ref_Radius
                            # Feeder ready Check    
                            if check_bolt_Ready == True:
                                res_in = Check_Feeder_Input()
                                wait(bolt_wait_Time)
                                if res_in == -1:
                                    tp_popup("Bolt is not Ready!", DR_PM_ALARM)
                                elif res_in == 0:
                                    pass
                                    #tp_log("Bolt Ready!")
                            # Exception
                            if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:
                                if ref_Radius > 0: 
                                    tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
                                if ref_Mod == DR_MV_MOD_REL:
                                    tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
                            else:
                                # Approach Motion Setting
                                if Approach_Setting_Flag == True: 
                                    AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
                                # Compliance Control Setting
                                if ComplianceControl == "on":
                                    set_ref_coord(task_Frame)
                                    task_compliance_ctrl(stx=user_Stx,time=rise_Time)
                                elif  ComplianceControl == "off":
                                    pass
                                # Task
                                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
                                if Feeder_Type == "Shooting":
                                    Bolt_Shooting()
                                elif Feeder_Type == "PickUP":
                                    if Vacuum_Type == True:
                                        Vacuum_On() 
                                wait(tool_wait_Time) 
                                #stop_Pos = ref_Pos # stop_Pos, stop_sol = get_current_posx(ref_Frame)
                                # Final setting
                                release_compliance_ctrl()
                                set_ref_coord(ref_Frame)
                                # Retract Motion Setting
                                if Retract_Setting_Flag == True:
                                    AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
                    """.trimIndent() + "\n",
                ),
            ),
        ),
    )
/**
 * Maps title to name, nameCode to nameCode and isNameCodeAvailable to visible. The root passes an
 * empty title, a null nameCode and isNameCodeAvailable = false, giving a root with visible false.
 * Its id b5fbe5dc is shared with the INTLK_Pick_v2, INTLK_Place_v2 and Place_v2 roots. The tree
 * calls the component adapters with named arguments. Renaming a parameter here therefore fails at
 * compile time, so values are never silently swapped, while reordering the parameters is harmless.
 */
private fun Main(id: java.util.UUID, title: String, nameCode: String?, isNameCodeAvailable: Boolean) = dra.dsl.skill.Main(id = id, name = title, nameCode = nameCode, visible = isNameCodeAvailable)
/**
 * Maps title to name, wciNumber to nameCode, isNameCodeAvailable to visible and wciVarName to
 * variableName. The tool selector b1e8aef7…a40 exposes wciPickBolt. Pick_Bolt receives it as
 * TCP_Name, so set_tcp uses the selected tool when TCP_Setting_Flag is true. The feeder selector
 * …a41 exposes feederPickBolt. The two ids differ only in the last character, so edit both with
 * care. Changing wciVarName also requires changing the value of the TCP_Name ArgumentModel.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, title: String, wciNumber: String?, isNameCodeAvailable: Boolean, wciVarName: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = title, nameCode = wciNumber, visible = isNameCodeAvailable, variableName = wciVarName)
/**
 * Maps title to name, nameCode to nameCode, isNameCodeAvailable to visible and poseMap to groups.
 * The one call passes mapOf() with no entries and an empty title. It holds the Movel bd8e86cd,
 * whose variable names feed every ref_* argument of CaloffsetPos, MoveFn, AppRet_Motion and
 * Pick_Bolt. The Position id e27c77f8 and the Movel id are the same as in the interlock and Place
 * skills, so these ids are shared across skill trees.
 */
private fun Position(id: java.util.UUID, title: String, nameCode: String?, isNameCodeAvailable: Boolean, poseMap: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = title, nameCode = nameCode, visible = isNameCodeAvailable, groups = poseMap)
/**
 * Maps useRefSetting to simpleType, and the seven *ColName values from poseColName to
 * refModColName to pos, vel, acc, time, radius, ref and mod. refReactiveColName goes to ra. acc,
 * refTime, radius, refFrame and refMod go to appModVal, operatingMode, positionSetPosj,
 * positionSetPosx and positionSetSolutionSpace, and chuckAlign is null. The plain acc and refTime
 * sit beside accColName and refTimeColName. Only the *ColName parameters receive the ref_*
 * strings; the plain ones are all null in the call. Traced through, ref_Reactive lands in ra here
 * and operatingMode is null.
 */
private fun Movel(id: java.util.UUID, title: String, nameCode: String?, isNameCodeAvailable: Boolean, poseColName: String?, velColName: String?, accColName: String?, refTimeColName: String?, radiusColName: String?, refFrameColName: String?, refModColName: String?, refReactiveColName: String?, acc: String?, refTime: String?, radius: String?, refFrame: String?, refMod: String?, useRefSetting: Boolean) = dra.dsl.skill.Movel(id = id, name = title, nameCode = nameCode, visible = isNameCodeAvailable, simpleType = useRefSetting, pos = poseColName, vel = velColName, acc = accColName, time = refTimeColName, radius = radiusColName, ref = refFrameColName, mod = refModColName, ra = refReactiveColName, appModVal = acc, operatingMode = refTime, positionSetPosj = radius, positionSetPosx = refFrame, positionSetSolutionSpace = refMod, chuckAlign = null)
/**
 * Maps title to name, nameCode to nameCode and isNameCodeAvailable to visible. Four groups use it.
 * e790d952 holds task_Vel and task_Acc, and 9a01d9ec holds TCP_Setting_Flag, Vacuum_Type and
 * tool_wait_Time. 9235d012 holds the feeder check inputs. 0497a737 sits inside ConditionVisible,
 * and its nameCode W_TP_00135_01 repeats the one on its Compliance child. That last group's child
 * is passed as *arrayOf(...) spread into the vararg, which is the same as listing the child
 * directly.
 */
private fun AdvancedOptions(id: java.util.UUID, title: String, nameCode: String?, isNameCodeAvailable: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = title, nameCode = nameCode, visible = isNameCodeAvailable)
/**
 * Maps title to name, text to nameCode, nameCode to labelCode, varName to valueAssignName,
 * userInputType to type and userInputTypeUnit to unit. The parameter called text is the one that
 * fills nameCode, and every call passes null to it. tool_wait_Time is the only input with a
 * non-empty title. Its id 2fa77d16 and range id 595e525c are the ids the interlock skills use for
 * gripper_wait_Time. Worked through the script, app_Acc 0.25 becomes 250 after the multiply by
 * 1000. If Approach_Setting_Flag is false, app_Acc is instead replaced by the already-scaled
 * task_Acc.
 */
private fun InputInline(id: java.util.UUID, title: String, text: String?, isNameCodeAvailable: Boolean, nameCode: dra.common.view.NameCode, defaultValue: String?, varName: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = title, nameCode = text, visible = isNameCodeAvailable, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = varName, type = userInputType, unit = userInputTypeUnit)
/**
 * Maps title to name, text to nameCode, nameCode to labelCode, defaultValue to defaultValue and
 * varName to valueAssignName. The three toggles are TCP_Setting_Flag true, Vacuum_Type false and
 * check_bolt_Ready false. Vacuum_Type matters only when Feeder_Type is PickUP; then a true value
 * calls Vacuum_On before the tool wait. check_bolt_Ready true calls Check_Feeder_Input and waits
 * bolt_wait_Time before the reference-pose checks. The feeder check therefore runs even when the
 * pose is then refused for a blend radius or relative mode.
 */
private fun ToggleButton(id: java.util.UUID, title: String, text: String?, isNameCodeAvailable: Boolean, nameCode: dra.common.view.NameCode, defaultValue: Boolean, varName: String?) = dra.dsl.skill.ToggleButton(id = id, name = title, nameCode = text, visible = isNameCodeAvailable, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = varName)
/**
 * Maps title to name, text to nameCode, nameCode to labelCode, defaultValue to defaultValue,
 * options to options, enableDialog to horizontal and varName to valueAssignName. The Feeder_Type
 * group passes enableDialog = false, so it is built with horizontal false. Its defaultValue
 * 0c4b9e35 is the id of the PickUP option. The option values include their double quotes, matching
 * the quoted literals the script compares against: == "Shooting" and == "PickUP". Any other value
 * runs neither branch, but the script still waits tool_wait_Time.
 */
private fun RadioGroup(id: java.util.UUID, title: String, text: String?, isNameCodeAvailable: Boolean, nameCode: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, enableDialog: Boolean, varName: String?) = dra.dsl.skill.RadioGroup(id = id, name = title, nameCode = text, visible = isNameCodeAvailable, labelCode = nameCode, defaultValue = defaultValue, options = options, horizontal = enableDialog, valueAssignName = varName)
/**
 * Maps optionName to labelCode and keeps id and value. The two options carry the label codes
 * W_TP_02760_01 and W_TP_02761_01, and their values have the quotes embedded. The group's
 * defaultValue quotes an option id, so the PickUP option's id 0c4b9e35 cannot change without
 * updating the group. The spelling in value must match the script's comparisons exactly, including
 * the capital UP in PickUP.
 */
private fun RadioGroupOption(id: java.util.UUID, optionName: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = optionName, value = value)
/**
 * Maps title to name, nameCode to nameCode, isNameCodeAvailable to visible, varName to
 * variableName and open to isChecked. Both accordions, Approach_Setting_Flag and
 * Retract_Setting_Flag, pass open = true. When Approach_Setting_Flag is false, the script zeroes
 * app_Dist and reuses the task motion values; Retract_Setting_Flag false does the same for ret_*.
 * The retract starts from stop_Pos, which Pick_Bolt sets to ref_Pos and never reassigns, so it is
 * measured from the reference pose. The accordion ids 7c14a5d2 and 8dd324a2 match those in the
 * interlock and Place skills.
 */
private fun AccordionToggleComponent(id: java.util.UUID, title: String, nameCode: String?, isNameCodeAvailable: Boolean, varName: String?, open: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = title, nameCode = nameCode, visible = isNameCodeAvailable, variableName = varName, isChecked = open)
/**
 * Maps title to name, nameCode to nameCode, isNameCodeAvailable to visible and robotModel to
 * robotModel. explicitValue goes to isDisabled and not goes to isRemoved; not is not a Kotlin
 * keyword, so it serves as a parameter name. The single call targets
 * SkillMeta.RobotModel.A_NON_FTS_MODEL with explicitValue = true and not = false. It wraps only
 * the compliance group, since this tree has no contact-sensing inputs. ComplianceControl and
 * user_Stx still appear among Pick_Bolt's arguments, citing this group's Compliance id.
 */
private fun ConditionVisible(id: java.util.UUID, title: String, nameCode: String?, isNameCodeAvailable: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, explicitValue: Boolean, not: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = title, nameCode = nameCode, visible = isNameCodeAvailable, robotModel = robotModel, isDisabled = explicitValue, isRemoved = not)
/**
 * Maps title to name, nameCode to nameCode, isNameCodeAvailable to visible, complianceColName to
 * mode, stxColName to stx, stxKey to time and enableDialog to onOff. stxX, stxY, stxZ, stxRx,
 * stxRy and stxRz go to pose1 through pose6. The call gives 3000, 3000, 900, 200, 200 and 200, so
 * the third value differs from the 3000 used by the interlock and Place skills. In Pick_Bolt,
 * ComplianceControl "on" calls set_ref_coord(DR_TOOL) and task_compliance_ctrl with user_Stx and
 * time 0 before the task move. release_compliance_ctrl and set_ref_coord(ref_Frame) follow the
 * tool wait on every path past the pose check.
 */
private fun Compliance(id: java.util.UUID, title: String, nameCode: String?, isNameCodeAvailable: Boolean, complianceColName: String?, stxColName: String?, stxKey: String?, enableDialog: Boolean, stxX: String?, stxY: String?, stxZ: String?, stxRx: String?, stxRy: String?, stxRz: String?) = dra.dsl.skill.Compliance(id = id, name = title, nameCode = nameCode, visible = isNameCodeAvailable, mode = complianceColName, stx = stxColName, time = stxKey, onOff = enableDialog, pose1 = stxX, pose2 = stxY, pose3 = stxZ, pose4 = stxRx, pose5 = stxRy, pose6 = stxRz)
/**
 * Maps title to name, nameCode to nameCode, isNameCodeAvailable to visible, refFunctionId to
 * funPrimaryKey, references to argumentList, returnValueColName to outputName and fullCodeScript
 * to drl. CaloffsetPos, MoveFn and AppRet_Motion pass fullCodeScript = null with the result names
 * pos_Trans, res_Move and res_AppRet. Pick_Bolt passes a raw string. trimIndent() removes the
 * common leading indentation, so the def starts at column zero and nested lines keep the relative
 * indent that Python-style blocks rely on. A newline is then appended to end the script. This tree
 * has no checkContact_ByForce component.
 */
private fun FunctionComponent(id: java.util.UUID, title: String, nameCode: String?, isNameCodeAvailable: Boolean, refFunctionId: Pair<java.util.UUID, java.util.UUID>, references: List<dra.dsl.skill.ArgumentModel>, returnValueColName: String?, fullCodeScript: String?) = dra.dsl.skill.FunctionComponent(id = id, name = title, nameCode = nameCode, visible = isNameCodeAvailable, funPrimaryKey = refFunctionId, argumentList = references, outputName = returnValueColName, drl = fullCodeScript)
/**
 * Maps argumentName to name, argumentValue to variable and argumentId to compId. argumentValue is
 * typed Any, but every call here passes a string. Literals carry null ids: offset_Frame gets
 * DR_TOOL, mType gets the quoted "movel", ref_Apptype and ref_Sol get None, and sync_Mode gets
 * "sync". Named values carry the id of the node that owns them. TCP_Name reads wciPickBolt from
 * b1e8aef7…a40. The MoveFn argument of AppRet_Motion and of Pick_Bolt points at 14dfbc2c, this
 * tree's MoveFn component.
 */
private fun ArgumentModel(argumentName: String, argumentValue: Any, argumentId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = argumentName, variable = argumentValue, compId = argumentId)
/**
 * Local overload of dra.dsl.skill.skillTreeOf that names its parameters root and children, which
 * lets the tree write skillTreeOf(root = ..., children = arrayOf(...)). Nested children are also
 * called positionally, as skillTreeOf(component). It forwards root and spreads children into the
 * library function unchanged, so the nesting order in the source is the child order in the tree.
 * Calls without children, such as the selectors, pass an empty vararg. The Movel call's
 * *emptyArray() spreads nothing, so it comes to the same.
 */
private fun skillTreeOf(root: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(root, *children)
