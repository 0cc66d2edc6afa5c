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
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent

/**
 * The two UUIDs in skillId match the suffix of the object name, so a change to either must be made
 * to both. A malformed UUID string throws when the object is first accessed.
 */
@SubId("833788ea-2fed-4681-9c7a-e935b1ed0bfc")
public object Airblowing_v4Meta_6a8fc62a_841d_432d_a36a_272ef645c981_86421177_377c_4e0f_a35b_0873a000a79c :
    SkillMeta(
    primaryKey = (
            UUID.fromString("6a8fc62a-841d-432d-a36a-272ef645c981") to
            UUID.fromString("86421177-377c-4e0f-a35b-0873a000a79c")
            ),
    name = "Airblowing_v4",
    nameCode = NameCode("Airblowing_v4"),
    iconCode = "airblow",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    ),
)

/**
 * Every callId in an ArgumentModel must equal the UUID of a component in this tree, and its value
 * must equal that component's variable name. For example, 9d940bab-... is the Movel "Reference
 * Pose", whose position variable is "ref_Pos_Temp". Changing a component's UUID or variable name
 * means updating every ArgumentModel that points to it, across all four FunctionComponents.
 */
private val tree: SkillTree = skillTreeOf(
    root = Main(
        UUID.fromString("beb23012-68b5-4a25-b50b-9533d11971ad"),
        "",
        null,
        false
    ),
    children = *arrayOf(
        skillTreeOf(
            root = WorkcellItemSelectionComponent(
                id = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900"),
                name = "Tool",
                categoryType = "W_TP_00231_01",
                required = true,
                data = "wciAirblowing"
            )
        ),
        skillTreeOf(
            root = WorkcellItemSelectionComponent(
                id = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9901"),
                name = "Pattern",
                categoryType = "W_TP_00544_01",
                required = true,
                data = "patternAirblowing"
            )
        ),
        skillTreeOf(
            root = Position(
                UUID.fromString("93521a66-9f7b-4bf7-8eca-576571c0e3d7"),
                "",
                null,
                true,
                emptyMap()
            ),
            children = *arrayOf(
                skillTreeOf(
                    root = Movel(
                        UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                        "Reference Pose",
                        null,
                        true,
                        false,
                        "ref_Pos_Temp",
                        "ref_Vel",
                        "ref_Acc",
                        "ref_Time",
                        "ref_Radius",
                        "ref_Frame",
                        "ref_Mod",
                        false,
                        "ref_Reactive",
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
            )
        ),
        skillTreeOf(
            root = AdvancedOptions(
                UUID.fromString("23d43867-7e90-4b6e-ac52-ccc12b7f8f6d"),
                "Task Setting",
                null,
                true
            ),
            children = *arrayOf(
                skillTreeOf(
                    root = RepeatValue(
                        UUID.fromString("574c3083-bfba-4be2-bd95-20c7be92b3f7"),
                        "Repeat Condition",
                        null,
                        true,
                        "Repeat_Condition"
                    )
                ),
                skillTreeOf(
                    root = InputInline(
                        UUID.fromString("7142e04f-4a34-4f02-b763-bb019acbe9d1"),
                        "Task Velocity",
                        null,
                        true,
                        NameCode("Task Velocity"),
                        "100",
                        "task_Vel",
                        UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("f69c83dd-3c88-42ff-8a3e-713f2c533edf"),
                                    min = 0.001,
                                    max = 8000.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(MilliMeterPerSecond)
                    )
                ),
                skillTreeOf(
                    root = InputInline(
                        UUID.fromString("0e8ea1b4-478c-4985-94f2-d632b3ae3516"),
                        "Task Acceleration",
                        null,
                        true,
                        NameCode("Task Acceleration"),
                        "0.1",
                        "task_Acc",
                        UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("880daf1f-b9f3-4096-954e-57c9b6f35d31"),
                                    min = 0.001,
                                    max = 20.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
                    )
                )
            )
        ),
        skillTreeOf(
            root = AdvancedOptions(
                UUID.fromString("c78e6435-e576-4ad4-97ad-71a0a0a23d46"),
                "Tool Setting",
                null,
                true
            ),
            children = *arrayOf(
                skillTreeOf(
                    root = ToggleButton(
                        UUID.fromString("eca384c3-8e4d-4d75-a754-f2a52e6c27ef"),
                        "Set TCP",
                        null,
                        true,
                        NameCode("Set TCP"),
                        true,
                        "TCP_Setting_Flag"
                    )
                ),
                skillTreeOf(
                    root = InputInline(
                        UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838"),
                        "Tool Wait Time",
                        null,
                        true,
                        NameCode("Tool Wait Time"),
                        "0.5",
                        "tool_wait_Time",
                        UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("2f3a4ec3-b6b3-4ff0-8bf2-84c88eaabb78"),
                                    min = 0.0,
                                    max = 10000.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(Second)
                    )
                )
            )
        ),
        skillTreeOf(
            root = AccordionToggleComponent(
                id = UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683"),
                name = "",
                displayName = "Approach Pose Setting",
                togglePrev = true,
                name_var = "Approach_Setting_Flag",
                data = true
            ),
            children = *arrayOf(
                skillTreeOf(
                    root = LongText(
                        UUID.fromString("3a95f394-eac0-4ac8-9dec-75f4d51247ce"),
                        "Description",
                        null,
                        true,
                        "During pattern setting, the approach distance set in the pallet UI is applied."
                    )
                ),
                skillTreeOf(
                    root = InputInline(
                        UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35"),
                        "Approach Distance [x, y, z]",
                        null,
                        true,
                        NameCode("Approach Distance [x, y, z]"),
                        "[0, 0, -100]",
                        "app_Dist",
                        null,
                        null
                    )
                ),
                skillTreeOf(
                    root = InputInline(
                        UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41"),
                        "Velocity for Approach Pose",
                        null,
                        true,
                        NameCode("Velocity for Approach Pose"),
                        "250",
                        "app_Vel",
                        UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("4a70878d-d0f6-4490-a833-9d2f02f52c16"),
                                    min = 0.001,
                                    max = 8000.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(MilliMeterPerSecond)
                    )
                ),
                skillTreeOf(
                    root = InputInline(
                        UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015"),
                        "Acceleration for Approach Pose",
                        null,
                        true,
                        NameCode("Acceleration for Approach Pose"),
                        "0.25",
                        "app_Acc",
                        UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("a9958502-8737-4a90-9070-4e45aab91813"),
                                    min = 0.001,
                                    max = 20.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
                    )
                ),
                skillTreeOf(
                    root = InputInline(
                        UUID.fromString("a83e961e-584c-4568-a948-a19b01685607"),
                        "Motion Time for Approach Pose",
                        null,
                        true,
                        NameCode("Motion Time for Approach Pose"),
                        "0",
                        "app_Time",
                        UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("33214de1-9bd3-4b0c-a3f3-1d13760fadb8"),
                                    min = 0.0,
                                    max = 10000.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(Second)
                    )
                ),
                skillTreeOf(
                    root = InputInline(
                        UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29"),
                        "Blending radius for Approach Pose",
                        null,
                        true,
                        NameCode("Blending radius for Approach Pose"),
                        "0",
                        "app_Radius",
                        UserInputType.UserInputDouble(
                            validators = listOf(
                                DoubleValidator.DoubleRange(
                                    id = UUID.fromString("21538706-e6ab-4938-be3d-f6082835bed7"),
                                    min = 0.0,
                                    max = 1000.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(MilliMeter)
                    )
                )
            )
        ),
        skillTreeOf(
            root = GlobalVariableComponent(
                UUID.fromString("09849bc5-2406-49bf-8160-be7149e5555d"),
                "prev_Coordinate",
                null,
                true,
                "DR_BASE"
            )
        ),
        skillTreeOf(
            root = GlobalVariableComponent(
                UUID.fromString("4212f568-a46b-46d5-884a-65ae15e4eff1"),
                "prev_tool_wait_Time",
                null,
                true,
                "0.5"
            )
        ),
        skillTreeOf(
            root = GlobalVariableComponent(
                UUID.fromString("8fbd9309-c687-4b27-b6a5-62e5ef654c4c"),
                "prev_PatternCount",
                null,
                true,
                "0"
            )
        ),
        skillTreeOf(
            root = GlobalVariableComponent(
                UUID.fromString("45784387-26ba-43e1-97b6-0dcb6a64957a"),
                "prev_ref_Radius",
                null,
                true,
                "0"
            )
        ),
        skillTreeOf(
            root = GlobalVariableComponent(
                UUID.fromString("cd3c3739-0e73-4248-ac3f-42248ecf40d8"),
                "prev_ref_Mod",
                null,
                true,
                "DR_MV_MOD_ABS"
            )
        ),
        skillTreeOf(
            root = FunctionComponent(
                UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e"),
                "CaloffsetPos",
                null,
                false,
                Pair(
                    UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                    UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")
                ),
                listOf(
                    ArgumentModel(
                        key = "ref_Pos",
                        value = "ref_Pos_Temp",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(key = "offset_Dist", value = "None", callId = null),
                    ArgumentModel(key = "offset_Frame", value = "None", callId = null),
                    ArgumentModel(
                        key = "ref_Frame",
                        value = "ref_Frame",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    )
                ),
                "pos_Trans",
                null
            )
        ),
        skillTreeOf(
            root = FunctionComponent(
                UUID.fromString("1fb589f3-7e8a-4288-9e7d-0cc5671eca78"),
                "MoveFn",
                null,
                false,
                Pair(
                    UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                    UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
                ),
                listOf(
                    ArgumentModel(key = "mType", value = "\"movel\"", callId = null),
                    ArgumentModel(
                        key = "ref_Pos",
                        value = "ref_Pos_Temp",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Vel",
                        value = "ref_Vel",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Acc",
                        value = "ref_Acc",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Time",
                        value = "ref_Time",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Radius",
                        value = "ref_Radius",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Frame",
                        value = "ref_Frame",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Mod",
                        value = "ref_Mod",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Reactive",
                        value = "ref_Reactive",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(key = "ref_Apptype", value = "None", callId = null),
                    ArgumentModel(key = "ref_Sol", value = "None", callId = null),
                    ArgumentModel(key = "sync_Mode", value = "\"sync\"", callId = null)
                ),
                "res_Move",
                null
            )
        ),
        skillTreeOf(
            root = FunctionComponent(
                UUID.fromString("08e5dec9-df59-44da-aabe-3f3ed5b204e7"),
                "AppRet_Motion",
                null,
                false,
                Pair(
                    UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                    UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
                ),
                listOf(
                    ArgumentModel(
                        key = "app_ret_Dist",
                        value = "app_Dist",
                        callId = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")
                    ),
                    ArgumentModel(
                        key = "ref_Pos",
                        value = "ref_Pos_Temp",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "AppRet_Vel",
                        value = "app_Vel",
                        callId = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41")
                    ),
                    ArgumentModel(
                        key = "AppRet_Acc",
                        value = "app_Acc",
                        callId = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015")
                    ),
                    ArgumentModel(
                        key = "AppRet_Time",
                        value = "app_Time",
                        callId = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607")
                    ),
                    ArgumentModel(
                        key = "AppRet_Radius",
                        value = "app_Radius",
                        callId = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29")
                    ),
                    ArgumentModel(
                        key = "ref_Frame",
                        value = "ref_Frame",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Mod",
                        value = "ref_Mod",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Reactive",
                        value = "ref_Reactive",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "CaloffsetPos",
                        value = "CaloffsetPos",
                        callId = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e")
                    ),
                    ArgumentModel(
                        key = "MoveFn",
                        value = "MoveFn",
                        callId = UUID.fromString("1fb589f3-7e8a-4288-9e7d-0cc5671eca78")
                    )
                ),
                "res_AppRet",
                null
            )
        ),
        skillTreeOf(
            root = FunctionComponent(
                UUID.fromString("34e2f170-9df2-4d04-8090-4bc579591284"),
                "Airblowing_Start",
                null,
                false,
                Pair(
                    UUID.fromString("d6621734-3762-43dc-9367-132be692f2e4"),
                    UUID.fromString("be7cc414-fd1a-44c9-b2ae-8384d1e8a0c5")
                ),
                listOf(
                    ArgumentModel(
                        key = "ref_Pos_Temp",
                        value = "ref_Pos_Temp",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Vel",
                        value = "ref_Vel",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Acc",
                        value = "ref_Acc",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Time",
                        value = "ref_Time",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Radius",
                        value = "ref_Radius",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Frame",
                        value = "ref_Frame",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Reactive",
                        value = "ref_Reactive",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "ref_Mod",
                        value = "ref_Mod",
                        callId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        key = "PatternCount",
                        value = "Repeat_Condition",
                        callId = UUID.fromString("574c3083-bfba-4be2-bd95-20c7be92b3f7")
                    ),
                    ArgumentModel(
                        key = "TCP_Setting_Flag",
                        value = "TCP_Setting_Flag",
                        callId = UUID.fromString("eca384c3-8e4d-4d75-a754-f2a52e6c27ef")
                    ),
                    ArgumentModel(
                        key = "tool_wait_Time",
                        value = "tool_wait_Time",
                        callId = UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838")
                    ),
                    ArgumentModel(
                        key = "Approach_Setting_Flag",
                        value = "Approach_Setting_Flag",
                        callId = UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683")
                    ),
                    ArgumentModel(
                        key = "app_Dist",
                        value = "app_Dist",
                        callId = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")
                    ),
                    ArgumentModel(
                        key = "app_Vel",
                        value = "app_Vel",
                        callId = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41")
                    ),
                    ArgumentModel(
                        key = "app_Acc",
                        value = "app_Acc",
                        callId = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015")
                    ),
                    ArgumentModel(
                        key = "app_Time",
                        value = "app_Time",
                        callId = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607")
                    ),
                    ArgumentModel(
                        key = "app_Radius",
                        value = "app_Radius",
                        callId = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29")
                    ),
                    ArgumentModel(
                        key = "MoveFn",
                        value = "MoveFn",
                        callId = UUID.fromString("1fb589f3-7e8a-4288-9e7d-0cc5671eca78")
                    ),
                    ArgumentModel(
                        key = "AppRet_Motion",
                        value = "AppRet_Motion",
                        callId = UUID.fromString("08e5dec9-df59-44da-aabe-3f3ed5b204e7")
                    ),
                    ArgumentModel(
                        key = "CaloffsetPos",
                        value = "CaloffsetPos",
                        callId = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e")
                    ),
                    ArgumentModel(
                        key = "TCP_Name",
                        value = "wciAirblowing",
                        callId = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900")
                    ),
                    ArgumentModel(
                        key = "task_Vel",
                        value = "task_Vel",
                        callId = UUID.fromString("7142e04f-4a34-4f02-b763-bb019acbe9d1")
                    ),
                    ArgumentModel(
                        key = "task_Acc",
                        value = "task_Acc",
                        callId = UUID.fromString("0e8ea1b4-478c-4985-94f2-d632b3ae3516")
                    )
                ),
                "",
                """
        |###################################
        |# CopyRight 2021 by AcmeMachines
        |###################################
        |# Airblowing Start Skill 
        |# WCI: Tool
        |# WCI Action List: Run(), Stop()
        |# Global Function List: MoveFn(), AppRet_Motion(), CaloffsetPos()
        |def Airblowing_Start(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,PatternCount,task_Vel,task_Acc,TCP_Setting_Flag,TCP_Name,tool_wait_Time,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,app_Offset,MoveFn,AppRet_Motion,CaloffsetPos):
        |    ##################
        |    # Initial setting
        |    # Global Variable List
        |    global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount, prev_ref_Radius, prev_ref_Mod
        |    # TCP Select
        |    if TCP_Setting_Flag == True:
        |        set_tcp(TCP_Name)
        |    # Change Acc. Unit (m/s^2 --> mm/s^2)
        |    task_Acc = task_Acc*1000
        |    app_Acc = app_Acc*1000
        |    # Pose variable setting
        |    ref_Offset = [0, 0, 0]
        |    if ref_Pos_Temp != None:
        |        ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])
        |    else: 
        |        ref_Pos = None
        |    #tp_log("ref_Pos = {0}".format(ref_Pos)) # Check Value 
        |    # Motion variable setting
        |    mType = "movel" 
        |    sync_Mode = "sync"
        |    ref_Apptype = None
        |    ref_Sol = None
        |    task_Frame = DR_TOOL 
        |    # Velocity and Acceleration in the Reference Pose UI are ignored!
        |    ref_Vel = task_Vel
        |    ref_Acc = task_Acc
        |    # Deactivated Approach Motion: Variable setting
        |    if Approach_Setting_Flag == False:
        |        app_Dist = [0, 0, 0] 
        |        app_Vel = ref_Vel
        |        app_Acc = ref_Acc
        |        app_Time = ref_Time
        |        app_Radius = ref_Radius
        |    # Generate Pattern Pose
        |    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):
        |        if DR_pallet_pos2 == None:
        |            DR_pallet_pos2 = DR_pallet_pos1
        |        if DR_pallet_pos3 == None:
        |            DR_pallet_pos3 =  DR_pallet_pos1
        |        if DR_pallet_pos4 == None:
        |            DR_pallet_pos4 = DR_pallet_pos2
        |        # TeachPose
        |        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)
        |        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)
        |        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)
        |        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)
        |        # Total count
        |        if DR_direction < 2: # Normal Pallet
        |            total_count = DR_row * DR_column * DR_stack
        |        else: # Rhombus Pallet
        |            total_count = (DR_row * DR_column - int(DR_row/2)) * DR_stack
        |        index = count % total_count 
        |        try : 
        |            idx = DR_modified_index.index(index)
        |            Pallet_Pose = DR_modified_point[idx]
        |        except :
        |            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)
        |            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)
        |        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  
        |        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)
        |        return Pallet_Pose, Pallet_posApp, Pallet_posRet    
        |    # Pattern   
        |    if DR_pattern_On == True:
        |        # Approach distances in skill property are ignored!
        |        patternIndex = PatternCount 
        |        app_ret_frame = DR_TOOL
        |        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
        |        #tp_log("ref_Pos = {0}".format(ref_Pos)) # Check Value 
        |        ref_Time = 0 # Reference Pose
        |        ref_Radius = 0 # Reference Pose
        |        ref_Frame = DR_ref_frame  # Reference Pose 
        |        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose
        |        ref_Mod = DR_MV_MOD_ABS # Reference Pose
        |        # End skill Setting
        |        prev_PatternCount = PatternCount # Pattern Count (GlobalVariable)
        |    # End skill Setting
        |    prev_Coordinate = ref_Frame  # Coordinate of Reference Pose (GlobalVariable)
        |    prev_tool_wait_Time = tool_wait_Time # Wait Time (GlobalVariable) 
        |    prev_ref_Radius = ref_Radius # Blending Radius (GlobalVariable) 
        |    prev_ref_Mod = ref_Mod # Motion mode (GlobalVariable) 
        |    ###############
        |    # Motion Start
        |    # Exception for using relative motion and blending motion of Reference Pose
        |    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:
        |        if ref_Radius > 0: 
        |            tp_popup("Blending radius in the Reference Pose UI is not supported!", DR_PM_ALARM)
        |        if ref_Mod == DR_MV_MOD_REL:
        |            tp_popup("Relative Mode in the Reference Pose UI is not supported!", DR_PM_ALARM)
        |    else:    
        |        # Activated Approach Motion
        |        if Approach_Setting_Flag == True: 
        |            if DR_pattern_On == True: # With pattern
        |                MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            else: # Without pattern
        |                AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        |        # Task  
        |        MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |        Run() # WCI Action
        |        wait(tool_wait_Time)
        |        
        """.trimMargin()
            )
        )
    )
)

private fun skillTreeOf(root: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(root, *children)
private fun WorkcellItemSelectionComponent(id: java.util.UUID, name: String, categoryType: String?, required: Boolean, data: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = name, nameCode = categoryType, visible = required, variableName = data)
private fun AccordionToggleComponent(id: java.util.UUID, name: String, displayName: String?, togglePrev: Boolean, name_var: String?, data: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = name, nameCode = displayName, visible = togglePrev, variableName = name_var, isChecked = data)
private fun ArgumentModel(key: String, value: Any, callId: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = key, variable = value, compId = callId)
