/*
 * Declares the Airblowing_v2 skill as a SkillMeta object. The object holds a UUID pair, names, the
 * string "airblow", a component tree and four robot models. The tree is assembled through private
 * builders that rename this file's arguments to the dra.dsl.skill constructors. Its inputs,
 * selectors and prev_* globals reach one script node, Airblowing_Start, through ArgumentModel
 * links, and the three helper function nodes are passed to it as arguments. At run time the script
 * optionally sets the TCP and takes either the taught pose or a pattern pose. It then records
 * frame, wait time, radius and mode in the prev_* globals that End_Task reads, approaches, moves,
 * calls Run() and waits tool_wait_Time.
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
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.Second
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The object name repeats both UUIDs from the pair below, so change them together. A malformed
 * UUID string makes this object fail to initialize.
 */
@SubId("b00127fd-8bbe-44a8-a7ec-536789b23738")
object Airblowing_v2Meta_52cbfda1_29b1_4689_8983_74abc45899ee_e3818cbf_b310_4746_8ba7_4baa54c9d512 : SkillMeta(
  UUID.fromString("52cbfda1-29b1-4689-8983-74abc45899ee") to UUID.fromString("e3818cbf-b310-4746-8ba7-4baa54c9d512"),
  "Airblowing_v2",
  NameCode("Airblowing_v2"),
  "airblow",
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
 * Each ArgumentModel.skillId is the id of the node that owns the named variable. Changing a node
 * id means changing every argument that names it. For example, every ref_* argument points at the
 * Movel id 9d940bab-..., and PatternCount points at the RepeatValue whose logicCode is
 * Repeat_Condition.
 */
private val tree =
    skillTreeOf(
        Main(
            id = UUID.fromString("beb23012-68b5-4a25-b50b-9533d11971ad"),
            name = "",
            code = null,
            enabled = false
        ),
        skillTreeOf(
            WorkcellItemSelectionComponent(
                id = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900"),
                name = "Tool",
                code = "W_TP_00231_01",
                enabled = true,
                heading = "wciAirblowing"
            )
        ),
        skillTreeOf(
            WorkcellItemSelectionComponent(
                id = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9901"),
                name = "Pattern",
                code = "W_TP_00544_01",
                enabled = true,
                heading = "patternAirblowing"
            )
        ),
        skillTreeOf(
            Position(
                id = UUID.fromString("93521a66-9f7b-4bf7-8eca-576571c0e3d7"),
                name = "",
                code = null,
                enabled = true,
                labelToId = mapOf()
            ),
            skillTreeOf(
                Movel(
                    id = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                    name = "",
                    code = "W_TP_00992_01",
                    enabled = true,
                    isTaskRatioSet = false,
                    taskRatioCode = "ref_Pos_Temp",
                    velCode = "ref_Vel",
                    accCode = "ref_Acc",
                    timeCode = "ref_Time",
                    blendingCode = "ref_Radius",
                    refCoordCode = "ref_Frame",
                    refFrameCode = "ref_Mod",
                    recordCode = "ref_Reactive"
                )
            )
        ),
        skillTreeOf(
            AdvancedOptions(
                id = UUID.fromString("23d43867-7e90-4b6e-ac52-ccc12b7f8f6d"),
                name = "",
                code = "W_TP_02720_01",
                enabled = true
            ),
            skillTreeOf(
                RepeatValue(
                    id = UUID.fromString("574c3083-bfba-4be2-bd95-20c7be92b3f7"),
                    name = "",
                    code = "W_TP_01310_01",
                    enabled = true,
                    logicCode = "Repeat_Condition"
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("7142e04f-4a34-4f02-b763-bb019acbe9d1"),
                    name = "",
                    originName = null,
                    enabled = true,
                    nameCode = NameCode("W_TP_02722_01"),
                    initialValue = "100",
                    code = "task_Vel",
                    uiType = UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("f69c83dd-3c88-42ff-8a3e-713f2c533edf"),
                                min = 0.001,
                                max = 8000.0
                            )
                        )
                    ),
                    nameUnit = UserInputTypeUnit.Defined(
                        unit = MilliMeterPerSecond
                    )
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("0e8ea1b4-478c-4985-94f2-d632b3ae3516"),
                    name = "",
                    originName = null,
                    enabled = true,
                    nameCode = NameCode("W_TP_02723_01"),
                    initialValue = "0.1",
                    code = "task_Acc",
                    uiType = UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("880daf1f-b9f3-4096-954e-57c9b6f35d31"),
                                min = 0.001,
                                max = 20.0
                            )
                        )
                    ),
                    nameUnit = UserInputTypeUnit.Defined(
                        unit = MeterAccelerationPerSecond
                    )
                )
            )
        ),
        skillTreeOf(
            AdvancedOptions(
                id = UUID.fromString("c78e6435-e576-4ad4-97ad-71a0a0a23d46"),
                name = "",
                code = "W_TP_01715_01",
                enabled = true
            ),
            skillTreeOf(
                ToggleButton(
                    id = UUID.fromString("eca384c3-8e4d-4d75-a754-f2a52e6c27ef"),
                    name = "",
                    originName = null,
                    enabled = true,
                    nameCode = NameCode("W_TP_01117_01"),
                    initialValue = true,
                    code = "TCP_Setting_Flag"
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838"),
                    name = "",
                    originName = null,
                    enabled = true,
                    nameCode = NameCode("W_TP_02750_01"),
                    initialValue = "0.5",
                    code = "tool_wait_Time",
                    uiType = UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("2f3a4ec3-b6b3-4ff0-8bf2-84c88eaabb78"),
                                min = 0.0,
                                max = 10000.0
                            )
                        )
                    ),
                    nameUnit = UserInputTypeUnit.Defined(
                        unit = Second
                    )
                )
            )
        ),
        skillTreeOf(
            AccordionToggleComponent(
                id = UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683"),
                name = "",
                code = "W_TP_02724_01",
                enabled = true,
                uname = "Approach_Setting_Flag",
                isUserInput = true
            ),
            skillTreeOf(
                LongText(
                    id = UUID.fromString("3a95f394-eac0-4ac8-9dec-75f4d51247ce"),
                    name = "",
                    code = "W_TP_00195_01",
                    enabled = true,
                    text = "During pattern setting, the approach distance set in the pallet UI is applied."
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35"),
                    name = "",
                    originName = null,
                    enabled = true,
                    nameCode = NameCode("W_TP_02725_01"),
                    initialValue = "[0, 0, -100]",
                    code = "app_Dist",
                    uiType = null,
                    nameUnit = null
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41"),
                    name = "",
                    originName = null,
                    enabled = true,
                    nameCode = NameCode("W_TP_00931_01"),
                    initialValue = "250",
                    code = "app_Vel",
                    uiType = UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("4a70878d-d0f6-4490-a833-9d2f02f52c16"),
                                min = 0.001,
                                max = 8000.0
                            )
                        )
                    ),
                    nameUnit = UserInputTypeUnit.Defined(
                        unit = MilliMeterPerSecond
                    )
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015"),
                    name = "",
                    originName = null,
                    enabled = true,
                    nameCode = NameCode("W_TP_00019_01"),
                    initialValue = "0.25",
                    code = "app_Acc",
                    uiType = UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("a9958502-8737-4a90-9070-4e45aab91813"),
                                min = 0.001,
                                max = 20.0
                            )
                        )
                    ),
                    nameUnit = UserInputTypeUnit.Defined(
                        unit = MeterAccelerationPerSecond
                    )
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607"),
                    name = "",
                    originName = null,
                    enabled = true,
                    nameCode = NameCode("W_TP_02797_01"),
                    initialValue = "0",
                    code = "app_Time",
                    uiType = UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("33214de1-9bd3-4b0c-a3f3-1d13760fadb8"),
                                min = 0.0,
                                max = 10000.0
                            )
                        )
                    ),
                    nameUnit = UserInputTypeUnit.Defined(
                        unit = Second
                    )
                )
            ),
            skillTreeOf(
                InputInline(
                    id = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29"),
                    name = "",
                    originName = null,
                    enabled = true,
                    nameCode = NameCode("W_TP_02727_01"),
                    initialValue = "0",
                    code = "app_Radius",
                    uiType = UserInputDouble(
                        listOf(
                            DoubleValidator.DoubleRange(
                                id = UUID.fromString("21538706-e6ab-4938-be3d-f6082835bed7"),
                                min = 0.0,
                                max = 1000.0
                            )
                        )
                    ),
                    nameUnit = UserInputTypeUnit.Defined(
                        unit = MilliMeter
                    )
                )
            )
        ),
        skillTreeOf(
            GlobalVariableComponent(
                id = UUID.fromString("09849bc5-2406-49bf-8160-be7149e5555d"),
                name = "prev_Coordinate",
                originName = null,
                enabled = true,
                code = "DR_BASE"
            )
        ),
        skillTreeOf(
            GlobalVariableComponent(
                id = UUID.fromString("4212f568-a46b-46d5-884a-65ae15e4eff1"),
                name = "prev_tool_wait_Time",
                originName = null,
                enabled = true,
                code = "0.5"
            )
        ),
        skillTreeOf(
            GlobalVariableComponent(
                id = UUID.fromString("8fbd9309-c687-4b27-b6a5-62e5ef654c4c"),
                name = "prev_PatternCount",
                originName = null,
                enabled = true,
                code = "0"
            )
        ),
        skillTreeOf(
            GlobalVariableComponent(
                id = UUID.fromString("45784387-26ba-43e1-97b6-0dcb6a64957a"),
                name = "prev_ref_Radius",
                originName = null,
                enabled = true,
                code = "0"
            )
        ),
        skillTreeOf(
            GlobalVariableComponent(
                id = UUID.fromString("cd3c3739-0e73-4248-ac3f-42248ecf40d8"),
                name = "prev_ref_Mod",
                originName = null,
                enabled = true,
                code = "DR_MV_MOD_ABS"
            )
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e"),
                name = "CaloffsetPos",
                originName = null,
                enabled = false,
                functionUuid = Pair(
                    UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                    UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")
                ),
                inputList = listOf(
                    ArgumentModel(
                        argName = "ref_Pos",
                        variableName = "ref_Pos_Temp",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "offset_Dist",
                        variableName = "None",
                        skillId = null
                    ),
                    ArgumentModel(
                        argName = "offset_Frame",
                        variableName = "None",
                        skillId = null
                    ),
                    ArgumentModel(
                        argName = "ref_Frame",
                        variableName = "ref_Frame",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    )
                ),
                outputName = "pos_Trans",
                uiType = null
            )
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("1fb589f3-7e8a-4288-9e7d-0cc5671eca78"),
                name = "MoveFn",
                originName = null,
                enabled = false,
                functionUuid = Pair(
                    UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                    UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
                ),
                inputList = listOf(
                    ArgumentModel(
                        argName = "mType",
                        variableName = "\"movel\"",
                        skillId = null
                    ),
                    ArgumentModel(
                        argName = "ref_Pos",
                        variableName = "ref_Pos_Temp",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Vel",
                        variableName = "ref_Vel",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Acc",
                        variableName = "ref_Acc",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Time",
                        variableName = "ref_Time",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Radius",
                        variableName = "ref_Radius",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Frame",
                        variableName = "ref_Frame",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Mod",
                        variableName = "ref_Mod",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Reactive",
                        variableName = "ref_Reactive",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Apptype",
                        variableName = "None",
                        skillId = null
                    ),
                    ArgumentModel(
                        argName = "ref_Sol",
                        variableName = "None",
                        skillId = null
                    ),
                    ArgumentModel(
                        argName = "sync_Mode",
                        variableName = "\"sync\"",
                        skillId = null
                    )
                ),
                outputName = "res_Move",
                uiType = null
            )
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("08e5dec9-df59-44da-aabe-3f3ed5b204e7"),
                name = "AppRet_Motion",
                originName = null,
                enabled = false,
                functionUuid = Pair(
                    UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                    UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
                ),
                inputList = listOf(
                    ArgumentModel(
                        argName = "app_ret_Dist",
                        variableName = "app_Dist",
                        skillId = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")
                    ),
                    ArgumentModel(
                        argName = "ref_Pos",
                        variableName = "ref_Pos_Temp",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "AppRet_Vel",
                        variableName = "app_Vel",
                        skillId = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41")
                    ),
                    ArgumentModel(
                        argName = "AppRet_Acc",
                        variableName = "app_Acc",
                        skillId = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015")
                    ),
                    ArgumentModel(
                        argName = "AppRet_Time",
                        variableName = "app_Time",
                        skillId = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607")
                    ),
                    ArgumentModel(
                        argName = "AppRet_Radius",
                        variableName = "app_Radius",
                        skillId = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29")
                    ),
                    ArgumentModel(
                        argName = "ref_Frame",
                        variableName = "ref_Frame",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Mod",
                        variableName = "ref_Mod",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Reactive",
                        variableName = "ref_Reactive",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "CaloffsetPos",
                        variableName = "CaloffsetPos",
                        skillId = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e")
                    ),
                    ArgumentModel(
                        argName = "MoveFn",
                        variableName = "MoveFn",
                        skillId = UUID.fromString("1fb589f3-7e8a-4288-9e7d-0cc5671eca78")
                    )
                ),
                outputName = "res_AppRet",
                uiType = null
            )
        ),
        skillTreeOf(
            FunctionComponent(
                id = UUID.fromString("34e2f170-9df2-4d04-8090-4bc579591284"),
                name = "Airblowing_Start",
                originName = null,
                enabled = false,
                functionUuid = Pair(
                    UUID.fromString("d6621734-3762-43dc-9367-132be692f2e4"),
                    UUID.fromString("be7cc414-fd1a-44c9-b2ae-8384d1e8a0c5")
                ),
                inputList = listOf(
                    ArgumentModel(
                        argName = "ref_Pos_Temp",
                        variableName = "ref_Pos_Temp",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Vel",
                        variableName = "ref_Vel",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Acc",
                        variableName = "ref_Acc",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Time",
                        variableName = "ref_Time",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Radius",
                        variableName = "ref_Radius",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Frame",
                        variableName = "ref_Frame",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Reactive",
                        variableName = "ref_Reactive",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "ref_Mod",
                        variableName = "ref_Mod",
                        skillId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        argName = "PatternCount",
                        variableName = "Repeat_Condition",
                        skillId = UUID.fromString("574c3083-bfba-4be2-bd95-20c7be92b3f7")
                    ),
                    ArgumentModel(
                        argName = "TCP_Setting_Flag",
                        variableName = "TCP_Setting_Flag",
                        skillId = UUID.fromString("eca384c3-8e4d-4d75-a754-f2a52e6c27ef")
                    ),
                    ArgumentModel(
                        argName = "tool_wait_Time",
                        variableName = "tool_wait_Time",
                        skillId = UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838")
                    ),
                    ArgumentModel(
                        argName = "Approach_Setting_Flag",
                        variableName = "Approach_Setting_Flag",
                        skillId = UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683")
                    ),
                    ArgumentModel(
                        argName = "app_Dist",
                        variableName = "app_Dist",
                        skillId = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")
                    ),
                    ArgumentModel(
                        argName = "app_Vel",
                        variableName = "app_Vel",
                        skillId = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41")
                    ),
                    ArgumentModel(
                        argName = "app_Acc",
                        variableName = "app_Acc",
                        skillId = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015")
                    ),
                    ArgumentModel(
                        argName = "app_Time",
                        variableName = "app_Time",
                        skillId = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607")
                    ),
                    ArgumentModel(
                        argName = "app_Radius",
                        variableName = "app_Radius",
                        skillId = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29")
                    ),
                    ArgumentModel(
                        argName = "MoveFn",
                        variableName = "MoveFn",
                        skillId = UUID.fromString("1fb589f3-7e8a-4288-9e7d-0cc5671eca78")
                    ),
                    ArgumentModel(
                        argName = "AppRet_Motion",
                        variableName = "AppRet_Motion",
                        skillId = UUID.fromString("08e5dec9-df59-44da-aabe-3f3ed5b204e7")
                    ),
                    ArgumentModel(
                        argName = "CaloffsetPos",
                        variableName = "CaloffsetPos",
                        skillId = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e")
                    ),
                    ArgumentModel(
                        argName = "TCP_Name",
                        variableName = "wciAirblowing",
                        skillId = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900")
                    ),
                    ArgumentModel(
                        argName = "task_Vel",
                        variableName = "task_Vel",
                        skillId = UUID.fromString("7142e04f-4a34-4f02-b763-bb019acbe9d1")
                    ),
                    ArgumentModel(
                        argName = "task_Acc",
                        variableName = "task_Acc",
                        skillId = UUID.fromString("0e8ea1b4-478c-4985-94f2-d632b3ae3516")
                    )
                ),
                outputName = "",
                uiType = "# Airblowing Skill Start\n# Task Start Skill\ndef Airblowing_Start(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, PatternCount, task_Vel, task_Acc, TCP_Setting_Flag, TCP_Name, tool_wait_Time, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, app_Offset, MoveFn, AppRet_Motion, CaloffsetPos):\n    # Initial setting\n    global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount, prev_ref_Radius, prev_ref_Mod\n    # TCP\n    if TCP_Setting_Flag == True:\n        set_tcp(TCP_Name)\n    # Motion\n    task_Acc = task_Acc*1000\n    app_Acc = app_Acc*1000\n    ref_Offset = [0, 0, 0]\n    if ref_Pos_Temp != None:\n        ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])\n    else: \n        ref_Pos = None\n    #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n    mType = \"movel\" \n    sync_Mode = \"sync\"\n    ref_Apptype = None\n    ref_Sol = None\n    task_Frame = DR_TOOL \n    ref_Vel = task_Vel\n    ref_Acc = task_Acc\n    # Approach Motion\n    if Approach_Setting_Flag == False:\n        app_Dist = [0, 0, 0] \n        app_Vel = ref_Vel\n        app_Acc = ref_Acc\n        app_Time = ref_Time\n        app_Radius = ref_Radius\n    # Generate Pattern Pose\n    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):\n        # TeachPose\n        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)\n        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)\n        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)\n        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)\n        total_count = DR_row * DR_column * DR_stack\n        index = count % total_count \n        try : \n            idx = DR_modified_index.index(index)\n            Pallet_Pose = DR_modified_point[idx]\n        except :\n            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)\n            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)\n        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  \n        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)\n        return Pallet_Pose, Pallet_posApp, Pallet_posRet    \n    # Pattern   \n    if DR_pattern_On == True:\n        #if Approach_Setting_Flag == True:\n            #tp_log(\"Approach distances in skill property are ignored!\")\n        patternIndex = PatternCount \n        app_ret_frame = DR_TOOL\n        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    \n        #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n        ref_Time = 0 # Reference Pose\n        ref_Radius = 0 # Reference Pose\n        ref_Frame = DR_ref_frame  # Reference Pose \n        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose\n        ref_Mod = DR_MV_MOD_ABS # Reference Pose\n        # End skill Setting\n        prev_PatternCount = PatternCount # Pattern Count (GlobalVariable)\n    #else: \n        #tp_log(\"Pattern Count is ignored!\")\n    # End skill Setting\n    prev_Coordinate = ref_Frame  # Coordinate of Reference Pose (GlobalVariable)\n    prev_tool_wait_Time = tool_wait_Time # Wait Time (GlobalVariable) \n    prev_ref_Radius = ref_Radius\n    prev_ref_Mod = ref_Mod\n    # Exception\n    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:\n        if ref_Radius > 0: \n            tp_popup(\"Blending radius in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n        if ref_Mod == DR_MV_MOD_REL:\n            tp_popup(\"Relative Mode in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n    else:    \n        # Approach Motion Setting\n        if Approach_Setting_Flag == True: \n            if DR_pattern_On == True:\n                MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n            else: \n                AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n        # Task  \n        MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n        Run() \n        wait(tool_wait_Time)\n        "
            )
        )
    )

/**
 * Renames code to nameCode and enabled to visible. Every builder in this file keeps that
 * enabled-to-visible rule. So the root (enabled = false) and all four FunctionComponent nodes get
 * visible = false, and each selector, input, toggle, text and global gets true. The calls above
 * use this file's own parameter names (code, enabled, heading, uname and so on). The builders in
 * the other skill files name the same fields differently, so a call copied from one of them does
 * not fit these signatures.
 */
private fun Main(id: java.util.UUID, name: String, code: String?, enabled: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = code, visible = enabled)
/**
 * heading becomes variableName. The Tool selector's heading, wciAirblowing, is the variable that
 * Airblowing_Start's TCP_Name argument names, with skillId 88b248d7-...9900. The script passes it
 * to set_tcp only when TCP_Setting_Flag is True, which is that toggle's default. No ArgumentModel
 * names patternAirblowing. The script instead reads DR_pattern_On, DR_ref_frame, DR_pallet_pos1 to
 * 4 and the other DR_ pallet values directly, and none of them is a parameter of its def line. The
 * two selector ids differ only in their last digit.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, name: String, code: String?, enabled: Boolean, heading: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = name, nameCode = code, visible = enabled, variableName = heading)
/**
 * labelToId is forwarded as groups, and the one Position in this tree passes an empty map. Its
 * child Movel, 9d940bab-..., is the node that every ref_* ArgumentModel cites. In the script, a
 * ref_Pos_Temp of None gives ref_Pos = None unless pattern mode replaces it. Otherwise posx is
 * rebuilt from the six values with a zero offset added to x, y and z. For example, [400, 0, 300,
 * 0, 180, 0] comes out unchanged.
 */
private fun Position(id: java.util.UUID, name: String, code: String?, enabled: Boolean, labelToId: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = code, visible = enabled, groups = labelToId)
/**
 * Maps isTaskRatioSet to simpleType, taskRatioCode to pos, velCode to vel, accCode to acc,
 * timeCode to time, blendingCode to radius, refCoordCode to ref, refFrameCode to mod and
 * recordCode to ra. operatingMode, the three positionSet* fields and chuckAlign are always null.
 * The ref_* strings at the call site are therefore the variable names the script and helpers
 * receive. Before moving, the script replaces ref_Vel and ref_Acc with task_Vel and task_Acc*1000.
 * At the defaults the task move therefore uses 100 and 0.1*1000 = 100, whatever the Movel holds. A
 * ref_Radius above 0 or a ref_Mod of DR_MV_MOD_REL ends the run with popups and no motion.
 */
private fun Movel(id: java.util.UUID, name: String, code: String?, enabled: Boolean, isTaskRatioSet: Boolean, taskRatioCode: String?, velCode: String?, accCode: String?, timeCode: String?, blendingCode: String?, refCoordCode: String?, refFrameCode: String?, recordCode: String?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = code, visible = enabled, simpleType = isTaskRatioSet, pos = taskRatioCode, vel = velCode, acc = accCode, time = timeCode, radius = blendingCode, ref = refCoordCode, mod = refFrameCode, ra = recordCode, operatingMode = null, positionSetPosj = null, positionSetPosx = null, positionSetSolutionSpace = null, chuckAlign = null)
/**
 * Only renames code to nameCode and enabled to visible. The tree uses two of these as groups.
 * W_TP_02720_01 holds the repeat value and the task speed and acceleration inputs, and
 * W_TP_01715_01 holds the TCP toggle and tool_wait_Time. No ArgumentModel cites either group's id:
 * Airblowing_Start reads each child by that child's own id.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, code: String?, enabled: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = code, visible = enabled)
/**
 * logicCode becomes valueAssignName. The value assigned to Repeat_Condition reaches
 * Airblowing_Start as PatternCount. It matters only when DR_pattern_On is True. getPatternPose
 * then uses index = count % (DR_row * DR_column * DR_stack), so on a 2 x 3 x 1 pallet a count of 7
 * gives index 1. That index is first looked up in DR_modified_index and, if it is absent there,
 * computed with get_pattern_point. The same count is then saved as prev_PatternCount.
 */
private fun RepeatValue(id: java.util.UUID, name: String, code: String?, enabled: Boolean, logicCode: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = code, visible = enabled, valueAssignName = logicCode)
/**
 * Maps originName to nameCode, nameCode to labelCode, initialValue to defaultValue, code to
 * valueAssignName, uiType to type and nameUnit to unit. The call's nameCode argument therefore
 * ends up as the label, not the nameCode. app_Dist passes a null type and unit, so it has no
 * DoubleRange, and its default is the three-value list [0, 0, -100]. The script multiplies
 * task_Acc and app_Acc by 1000, so the defaults 0.1 and 0.25 become 100 and 250. With
 * Approach_Setting_Flag False, app_Dist becomes [0, 0, 0] and app_Vel, app_Acc, app_Time and
 * app_Radius copy the ref_ values. By then those already hold task_Vel and task_Acc*1000.
 */
private fun InputInline(id: java.util.UUID, name: String, originName: String?, enabled: Boolean, nameCode: dra.common.view.NameCode, initialValue: String?, code: String?, uiType: dra.dsl.skill.UserInputType?, nameUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = originName, visible = enabled, labelCode = nameCode, defaultValue = initialValue, valueAssignName = code, type = uiType, unit = nameUnit)
/**
 * Maps originName to nameCode, nameCode to labelCode, initialValue to defaultValue and code to
 * valueAssignName. The only toggle here, TCP_Setting_Flag, defaults to true. The script tests it
 * with == True, so set_tcp(TCP_Name) runs only for a true value, and any other value skips the
 * call.
 */
private fun ToggleButton(id: java.util.UUID, name: String, originName: String?, enabled: Boolean, nameCode: dra.common.view.NameCode, initialValue: Boolean, code: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = originName, visible = enabled, labelCode = nameCode, defaultValue = initialValue, valueAssignName = code)
/**
 * uname becomes variableName and isUserInput becomes isChecked, so Approach_Setting_Flag starts
 * checked. Airblowing_Start reads the flag from the accordion's own id, e3ecda8d-.... When it is
 * True and DR_pattern_On is True, MoveFn goes to app_Pose, which CaloffsetPos derives from
 * DR_distApp in DR_TOOL. When it is True without a pattern, AppRet_Motion is called with app_Dist
 * and ref_Pos. When it is False, no approach move is made. Each input inside the accordion is a
 * separate node, cited by its own id.
 */
private fun AccordionToggleComponent(id: java.util.UUID, name: String, code: String?, enabled: Boolean, uname: String?, isUserInput: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = name, nameCode = code, visible = enabled, variableName = uname, isChecked = isUserInput)
/**
 * text becomes message. The message agrees with the script. In pattern mode the approach target
 * comes from DR_distApp through getPatternPose, and this group's app_Dist is not used. Only
 * app_Vel, app_Acc, app_Time and app_Radius still apply to that approach move.
 */
private fun LongText(id: java.util.UUID, name: String, code: String?, enabled: Boolean, text: String?) = dra.dsl.skill.LongText(id = id, name = name, nameCode = code, visible = enabled, message = text)
/**
 * code is typed Any and becomes value. The five globals start as the text values DR_BASE, 0.5, 0,
 * 0 and DR_MV_MOD_ABS. Airblowing_Start declares them global and sets prev_Coordinate,
 * prev_tool_wait_Time, prev_ref_Radius and prev_ref_Mod on every run, before its radius and mode
 * check. It sets prev_PatternCount only in pattern mode. End_Task in EndTask_v2 reads the same
 * names. So a run here with ref_Radius 5 leaves prev_ref_Radius at 5, and End_Task then shows the
 * blending popup and skips its retract.
 */
private fun GlobalVariableComponent(id: java.util.UUID, name: String, originName: String?, enabled: Boolean, code: Any) = dra.dsl.skill.GlobalVariableComponent(id = id, name = name, nameCode = originName, visible = enabled, value = code)
/**
 * Maps functionUuid to funPrimaryKey, inputList to argumentList and uiType to drl. The parameter
 * named uiType therefore carries script text: null for the three helpers and the Airblowing_Start
 * source for the last node. The funPrimaryKey pairs for CaloffsetPos, MoveFn and AppRet_Motion are
 * identical in every skill file here. Airblowing_Start receives the helpers as arguments and calls
 * them, and AppRet_Motion is itself handed CaloffsetPos and MoveFn. Removing any helper node
 * leaves the arguments that cite its id pointing at nothing. Airblowing_Start's outputName is
 * empty.
 */
private fun FunctionComponent(id: java.util.UUID, name: String, originName: String?, enabled: Boolean, functionUuid: Pair<java.util.UUID, java.util.UUID>, inputList: List<dra.dsl.skill.ArgumentModel>, outputName: String?, uiType: String?) = dra.dsl.skill.FunctionComponent(id = id, name = name, nameCode = originName, visible = enabled, funPrimaryKey = functionUuid, argumentList = inputList, outputName = outputName, drl = uiType)
/**
 * argName becomes name, variableName (typed Any) becomes variable, and skillId becomes compId. In
 * this file every literal, such as "\"movel\"", "\"sync\"" or "None", has a null skillId. Every
 * argument that names a node's variable carries that node's id. In the helpers, argName and
 * variableName can differ, for example ref_Pos reading ref_Pos_Temp or AppRet_Vel reading app_Vel.
 * In Airblowing_Start only PatternCount and TCP_Name differ from their variables.
 */
private fun ArgumentModel(argName: String, variableName: Any, skillId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = argName, variable = variableName, compId = skillId)
