/*
 * Declares one deprecated skill, Airblowing_v1, as a SkillMeta object with an id pair, name codes,
 * an icon code, four robot models and a private skill tree. The tree nests its components through
 * skillTreeOf: tool and pattern selections, a reference pose, task and tool settings, an approach
 * toggle group, three global variables and four function components. Components share data by
 * variable name: an ArgumentModel's value names another component's output variable, and its
 * overriddenId holds that component's id. The private wrappers at the end take the tree's
 * parameter names and forward them to the dra.dsl.skill constructors under those constructors' own
 * names.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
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
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The id pair matches the two UUIDs at the end of the object name. The skill is marked Deprecated
 * and lists the robot models it is declared for.
 */
@SubId("2a9edc57-8abf-4f26-9b8d-737162375351")
object Airblowing_v1Meta_0575552d_20b8_4387_929c_4d04fd5f0b5d_5996f99a_d9b9_49d0_b7d1_a942e0dd8282: SkillMeta(
    primaryKey = UUID.fromString("0575552d-20b8-4387-929c-4d04fd5f0b5d") to UUID.fromString("5996f99a-d9b9-49d0-b7d1-a942e0dd8282"),
    name = "Airblowing_v1",
    nameCode = NameCode("Airblowing_v1"),
    iconCode = "airblow",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

/**
 * Skill tree of the airblowing skill: inputs, global variables and the script functions it runs.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("beb23012-68b5-4a25-b50b-9533d11971ad"),
        title = "",
        isToggled = false
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            id = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900"),
            title = "Tool",
            targetNamedModel = "W_TP_00231_01",
            argOut = "wciAirblowing",
            useKey = true
        ),
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            id = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9901"),
            title = "Pattern",
            targetNamedModel = "W_TP_00544_01",
            argOut = "patternAirblowing",
            useKey = true
        ),
    ),
    skillTreeOf(
        Position(
            id = UUID.fromString("93521a66-9f7b-4bf7-8eca-576571c0e3d7"),
            title = "",
            isToggled = true,
            linkedIdsArgOuts = mapOf()
        ),
        skillTreeOf(
            Movel(
                id = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                title = "Reference Pose",
                isToggled = true,
                isDr = false,
                argPosName = "ref_Pos_Temp",
                argVelName = "ref_Vel",
                argAccName = "ref_Acc",
                argTimeName = "ref_Time",
                argRadiusName = "ref_Radius",
                argRefName = "ref_Frame",
                argModName = "ref_Mod",
                argReactiveName = "ref_Reactive",
            ),
        ),
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("23d43867-7e90-4b6e-ac52-ccc12b7f8f6d"),
            title = "Task Setting",
            isToggled = true,
        ),
        skillTreeOf(
            RepeatValue(
                id = UUID.fromString("574c3083-bfba-4be2-bd95-20c7be92b3f7"),
                title = "Repeat Condition",
                isToggled = true,
                argOut = "Repeat_Condition"
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("7142e04f-4a34-4f02-b763-bb019acbe9d1"),
                title = "Task Velocity",
                isToggled = true,
                name = NameCode("Task Velocity"),
                value = "100",
                argOut = "task_Vel",
                valueType = UserInputDouble(
                    ranges = listOf(
                        DoubleRange(
                            id = UUID.fromString("f69c83dd-3c88-42ff-8a3e-713f2c533edf"),
                            min = 0.001,
                            max = 8000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("0e8ea1b4-478c-4985-94f2-d632b3ae3516"),
                title = "Task Acceleration",
                isToggled = true,
                name = NameCode("Task Acceleration"),
                value = "100",
                argOut = "task_Acc",
                valueType = UserInputDouble(
                    ranges = listOf(
                        DoubleRange(
                            id = UUID.fromString("880daf1f-b9f3-4096-954e-57c9b6f35d31"),
                            min = 0.001,
                            max = 20000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(
            id = UUID.fromString("c78e6435-e576-4ad4-97ad-71a0a0a23d46"),
            title = "Tool Setting",
            isToggled = true,
        ),
        skillTreeOf(
            ToggleButton(
                id = UUID.fromString("eca384c3-8e4d-4d75-a754-f2a52e6c27ef"),
                title = "Set TCP",
                isToggled = true,
                name = NameCode("Set TCP"),
                value = true, // default: checked
                argOut = "TCP_Setting_Flag",
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838"),
                title = "Tool Wait Time",
                isToggled = true,
                name = NameCode("Tool Wait Time"),
                value = "0.5",
                argOut = "tool_wait_Time",
                valueType = UserInputDouble(
                    ranges=listOf(
                        DoubleRange(
                            id = UUID.fromString("2f3a4ec3-b6b3-4ff0-8bf2-84c88eaabb78"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(Second)
            )

        ),
    ),
    skillTreeOf(
        AccordionToggleComponent(
            id = UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683"),
            title = "",
            linkedIdArgOut = "Approach Pose Setting",
            isToggled = true,
            argOutToggle = "Approach_Setting_Flag",
            isExpand = true,
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35"),
                title = "Approach Distance [x, y, z]",
                isToggled = true,
                name = NameCode("Approach Distance [x, y, z]"),
                value = "[0, 0, -100]",
                argOut = "app_Dist",
                valueType = null,
            )

        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41"),
                title = "Velocity for Approach Pose",
                isToggled = true,
                name = NameCode("Velocity for Approach Pose"),
                value = "250",
                argOut = "app_Vel",
                valueType = UserInputDouble(
                    ranges = listOf(
                        DoubleRange(
                            id = UUID.fromString("4a70878d-d0f6-4490-a833-9d2f02f52c16"),
                            min = 0.001,
                            max = 8000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )

        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015"),
                title = "Acceleration for Approach Pose",
                isToggled = true,
                name = NameCode("Acceleration for Approach Pose"),
                value = "250",
                argOut = "app_Acc",
                valueType = UserInputDouble(
                    ranges = listOf(
                        DoubleRange(
                            id = UUID.fromString("a9958502-8737-4a90-9070-4e45aab91813"),
                            min = 0.001,
                            max = 20000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607"),
                title = "Motion Time for Approach Pose",
                isToggled = true,
                name = NameCode("Motion Time for Approach Pose"),
                value = "0",
                argOut = "app_Time",
                valueType = UserInputDouble(
                    ranges=listOf(
                        DoubleRange(
                            id = UUID.fromString("33214de1-9bd3-4b0c-a3f3-1d13760fadb8"),
                            min = 0.0,
                            max = 10000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            InputInline(
                id = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29"),
                title = "Blending radius for Approach Pose",
                isToggled = true,
                name = NameCode("Blending radius for Approach Pose"),
                value = "0",
                argOut = "app_Radius",
                valueType = UserInputDouble(
                    ranges = listOf(
                        DoubleRange(
                            id = UUID.fromString("21538706-e6ab-4938-be3d-f6082835bed7"),
                            min = 0.0,
                            max = 1000.0
                        )
                    )
                ),
                unit = UserInputTypeUnit.Defined(MilliMeter)
            )
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            id = UUID.fromString("09849bc5-2406-49bf-8160-be7149e5555d"),
            title = "prev_Coordinate",
            isToggled = true,
            globalVariableValue = "DR_BASE"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            id = UUID.fromString("4212f568-a46b-46d5-884a-65ae15e4eff1"),
            title = "prev_tool_wait_Time",
            isToggled = true,
            globalVariableValue = "0.5",
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            id = UUID.fromString("8fbd9309-c687-4b27-b6a5-62e5ef654c4c"),
            title = "prev_PatternCount",
            isToggled = true,
            globalVariableValue = 0,
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e"),
            title = "CaloffsetPos",
            isToggled = false,
            functionId = Pair(
                UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
                UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")
            ),
            args = listOf(
                ArgumentModel(
                    name = "ref_Pos",
                    value = "ref_Pos_Temp",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "offset_Dist",
                    value = "None"
                ),
                ArgumentModel(
                    name = "offset_Frame",
                    value = "None"
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "ref_Frame",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                )
            ),
            argOut = "pos_Trans"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("1fb589f3-7e8a-4288-9e7d-0cc5671eca78"),
            title = "MoveFn",
            isToggled = false,
            functionId = Pair(
                UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
            ),
            args = listOf(
                ArgumentModel(
                    name = "mType",
                    value = "\"movel\""
                ),
                ArgumentModel(
                    name = "ref_Pos",
                    value = "ref_Pos_Temp",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Vel",
                    value = "ref_Vel",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Acc",
                    value = "ref_Acc",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Time",
                    value = "ref_Time",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Radius",
                    value = "ref_Radius",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "ref_Frame",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Mod",
                    value = "ref_Mod",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Reactive",
                    value = "ref_Reactive",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Apptype",
                    value = "None"
                ),
                ArgumentModel(
                    name = "ref_Sol",
                    value = "None"
                ),
                ArgumentModel(
                    name = "sync_Mode",
                    value = "\"sync\""
                )
            ),
            argOut = "res_Move"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("08e5dec9-df59-44da-aabe-3f3ed5b204e7"),
            title = "AppRet_Motion",
            isToggled = false,
            functionId = Pair(
                UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
            ),
            args = listOf(
                ArgumentModel(
                    name = "app_ret_Dist",
                    value = "app_Dist",
                    overriddenId = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")
                ),
                ArgumentModel(
                    name = "ref_Pos",
                    value = "ref_Pos_Temp",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "AppRet_Vel",
                    value = "app_Vel",
                    overriddenId = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41")
                ),
                ArgumentModel(
                    name = "AppRet_Acc",
                    value = "app_Acc",
                    overriddenId = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015")
                ),
                ArgumentModel(
                    name = "AppRet_Time",
                    value = "app_Time",
                    overriddenId = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607")
                ),
                ArgumentModel(
                    name = "AppRet_Radius",
                    value = "app_Radius",
                    overriddenId = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29")
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "ref_Frame",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Mod",
                    value = "ref_Mod",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Reactive",
                    value = "ref_Reactive",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "CaloffsetPos",
                    value = "CaloffsetPos",
                    overriddenId = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e")
                ),
                ArgumentModel(
                    name = "MoveFn",
                    value = "MoveFn",
                    overriddenId = UUID.fromString("1fb589f3-7e8a-4288-9e7d-0cc5671eca78")
                )
            ),
            argOut = "res_AppRet"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            id = UUID.fromString("34e2f170-9df2-4d04-8090-4bc579591284"),
            title = "Airblowing_Start",
            isToggled = false,
            functionId = Pair(
                UUID.fromString("d6621734-3762-43dc-9367-132be692f2e4"),
                UUID.fromString("be7cc414-fd1a-44c9-b2ae-8384d1e8a0c5")
            ),
            args = listOf(
                ArgumentModel(
                    name = "ref_Pos_Temp",
                    value = "ref_Pos_Temp",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Vel",
                    value = "ref_Vel",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Acc",
                    value = "ref_Acc",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Time",
                    value = "ref_Time",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Radius",
                    value = "ref_Radius",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Frame",
                    value = "ref_Frame",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Reactive",
                    value = "ref_Reactive",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "ref_Mod",
                    value = "ref_Mod",
                    overriddenId = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                ),
                ArgumentModel(
                    name = "PatternCount",
                    value = "Repeat_Condition",
                    overriddenId = UUID.fromString("574c3083-bfba-4be2-bd95-20c7be92b3f7")
                ),
                ArgumentModel(
                    name = "TCP_Setting_Flag",
                    value = "TCP_Setting_Flag",
                    overriddenId = UUID.fromString("eca384c3-8e4d-4d75-a754-f2a52e6c27ef")
                ),
                ArgumentModel(
                    name = "tool_wait_Time",
                    value = "tool_wait_Time",
                    overriddenId = UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838")
                ),
                ArgumentModel(
                    name = "Approach_Setting_Flag",
                    value = "Approach_Setting_Flag",
                    overriddenId = UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683")
                ),
                ArgumentModel(
                    name = "app_Dist",
                    value = "app_Dist",
                    overriddenId = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")
                ),
                ArgumentModel(
                    name = "app_Vel",
                    value = "app_Vel",
                    overriddenId = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41")
                ),
                ArgumentModel(
                    name = "app_Acc",
                    value = "app_Acc",
                    overriddenId = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015")
                ),
                ArgumentModel(
                    name = "app_Time",
                    value = "app_Time",
                    overriddenId = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607")
                ),
                ArgumentModel(
                    name = "app_Radius",
                    value = "app_Radius",
                    overriddenId = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29")
                ),
                ArgumentModel(
                    name = "MoveFn",
                    value = "MoveFn",
                    overriddenId = UUID.fromString("1fb589f3-7e8a-4288-9e7d-0cc5671eca78")
                ),
                ArgumentModel(
                    name = "AppRet_Motion",
                    value = "AppRet_Motion",
                    overriddenId = UUID.fromString("08e5dec9-df59-44da-aabe-3f3ed5b204e7")
                ),
                ArgumentModel(
                    name = "CaloffsetPos",
                    value = "CaloffsetPos",
                    overriddenId = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e")
                ),
                ArgumentModel(
                    name = "TCP_Name",
                    value = "wciAirblowing",
                    overriddenId = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900")
                ),
                ArgumentModel(
                    name = "task_Vel",
                    value = "task_Vel",
                    overriddenId = UUID.fromString("7142e04f-4a34-4f02-b763-bb019acbe9d1")
                ),
                ArgumentModel(
                    name = "task_Acc",
                    value = "task_Acc",
                    overriddenId = UUID.fromString("0e8ea1b4-478c-4985-94f2-d632b3ae3516")
                )
            ),
            argOut = "",
            code = "# Airblowing Skill Start\n# Task Start Skill\ndef Airblowing_Start(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, PatternCount, task_Vel, task_Acc, TCP_Setting_Flag, TCP_Name, tool_wait_Time, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, app_Offset, MoveFn, AppRet_Motion, CaloffsetPos):\n    # Initial setting\n    global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount\n    if TCP_Setting_Flag == True:\n        set_tcp(TCP_Name)\n    # Motion\n    ref_Offset = [0, 0, 0]\n    if ref_Pos_Temp != None:\n        ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])\n    else: \n        ref_Pos = None\n    #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n    mType = \"movel\" \n    sync_Mode = \"sync\"\n    ref_Apptype = None\n    ref_Sol = None\n    task_Frame = DR_TOOL \n    ref_Vel = task_Vel\n    ref_Acc = task_Acc\n    # Approach Motion\n    if Approach_Setting_Flag == False:\n        app_Dist = [0, 0, 0] \n        app_Vel = ref_Vel\n        app_Acc = ref_Acc\n        app_Time = ref_Time\n        app_Radius = ref_Radius\n    # Generate Pattern Pose\n    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):\n        # TeachPose\n        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)\n        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)\n        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)\n        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)\n        total_count = DR_row * DR_column * DR_stack\n        index = count % total_count \n        try : \n            idx = DR_modified_index.index(index)\n            Pallet_Pose = DR_modified_point[idx]\n        except :\n            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)\n            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)\n        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  \n        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)\n        return Pallet_Pose, Pallet_posApp, Pallet_posRet    \n    # Pattern   \n    if DR_pattern_On == True:\n        if Approach_Setting_Flag == True:\n            tp_log(\"Approach distances in skill property are ignored!\")\n        patternIndex = PatternCount \n        app_ret_frame = DR_TOOL\n        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    \n        #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n        ref_Time = 0 # Reference Pose\n        ref_Radius = 0 # Reference Pose\n        ref_Frame = DR_ref_frame  # Reference Pose \n        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose\n        ref_Mod = DR_MV_MOD_ABS # Reference Pose\n        # End skill Setting\n        prev_PatternCount = PatternCount # Pattern Count (GlobalVariable)\n    else: \n        tp_log(\"Pattern Count is ignored!\")\n        \n    # End skill Setting\n    prev_Coordinate = ref_Frame  # Coordinate of Reference Pose (GlobalVariable)\n    prev_tool_wait_Time = tool_wait_Time # Wait Time (GlobalVariable) \n    \n    # Approach Motion Setting\n    if Approach_Setting_Flag == True: \n        if DR_pattern_On == True:\n            MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n        else: \n            AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n    # Task  \n    MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n    Run() \n    wait(tool_wait_Time)    "
        )
    )
)

/**
 * Forwards title as name and isToggled as visible to dra.dsl.skill.Main, passing no nameCode. The
 * tree makes one call, with id beb23012-…, an empty title and isToggled = false, so the root is
 * built with visible = false. Every non-function component below it passes true. The four
 * FunctionComponent entries also pass false, which keeps them hidden the same way. Flipping
 * isToggled here changes only visible on the built component; the id, which other parts of the
 * tree reference, stays the same.
 */
private fun Main(id: java.util.UUID, title: String, isToggled: Boolean) = dra.dsl.skill.Main(id = id, name = title, visible = isToggled)
/**
 * Maps targetNamedModel to nameCode, useKey to visible and argOut to variableName, so a workcell
 * selection's visibility comes from useKey rather than from an isToggled flag. Both calls pass
 * useKey = true: the Tool entry (id 88b248d7-…9900, variable wciAirblowing) and the Pattern entry
 * (id …9901, variable patternAirblowing). Airblowing_Start receives wciAirblowing as its TCP_Name
 * argument, whose overriddenId is …9900. Its script hands that value to set_tcp only when
 * TCP_Setting_Flag == True. Renaming argOut here means also changing every ArgumentModel value
 * that refers to it.
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, title: String, targetNamedModel: String?, useKey: Boolean, argOut: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = title, nameCode = targetNamedModel, visible = useKey, variableName = argOut)
/**
 * Forwards title, isToggled and linkedIdsArgOuts as name, visible and groups, and always sets
 * nameCode to null. The map has UUID keys and UUID values. The tree's only Position passes an
 * empty map, an empty title and isToggled = true, so groups is empty. Its single child is the
 * Movel reference pose, whose variable names the function components read through ArgumentModel
 * entries. Any entry added to the map must pair UUIDs, because the parameter type allows nothing
 * else.
 */
private fun Position(id: java.util.UUID, title: String, isToggled: Boolean, linkedIdsArgOuts: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = title, nameCode = null, visible = isToggled, groups = linkedIdsArgOuts)
/**
 * Maps isDr to simpleType and each argXName to the matching short parameter: pos, vel, acc, time,
 * radius, ref, mod and ra. It fixes operatingMode, positionSetPosj, positionSetPosx,
 * positionSetSolutionSpace, chuckAlign and nameCode to null. The tree's Reference Pose (id
 * 9d940bab-…) passes isDr = false and names ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius,
 * ref_Frame, ref_Mod and ref_Reactive. That id is the overriddenId on every ArgumentModel whose
 * value is one of these names. In MoveFn, for example, the parameter ref_Pos is bound to the
 * variable ref_Pos_Temp. Renaming a variable here requires updating all of those arguments.
 */
private fun Movel(id: java.util.UUID, title: String, isToggled: Boolean, isDr: Boolean, argPosName: String?, argVelName: String?, argAccName: String?, argTimeName: String?, argRadiusName: String?, argRefName: String?, argModName: String?, argReactiveName: String?) = dra.dsl.skill.Movel(id = id, name = title, nameCode = null, visible = isToggled, simpleType = isDr, pos = argPosName, vel = argVelName, acc = argAccName, time = argTimeName, radius = argRadiusName, ref = argRefName, mod = argModName, ra = argReactiveName, operatingMode = null, positionSetPosj = null, positionSetPosx = null, positionSetSolutionSpace = null, chuckAlign = null)
/**
 * Carries only id, title as name and isToggled as visible, with nameCode fixed to null, so the
 * node just groups the subtrees that follow it. The tree uses it twice, both visible. Task Setting
 * holds the repeat condition and the task velocity and acceleration inputs. Tool Setting holds the
 * Set TCP toggle and the tool wait time input. These groups define no variables themselves: the
 * function components read only their children's variables, through ArgumentModel ids that point
 * at the children rather than at the group.
 */
private fun AdvancedOptions(id: java.util.UUID, title: String, isToggled: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = title, nameCode = null, visible = isToggled)
/**
 * Forwards argOut as valueAssignName, with nameCode null. The tree's Repeat Condition (id
 * 574c3083-…) assigns Repeat_Condition. Airblowing_Start receives that variable under the
 * parameter name PatternCount. Its script uses it only when DR_pattern_On == True: there it
 * becomes patternIndex for getPatternPose and is copied into the global prev_PatternCount.
 * Otherwise the script only logs "Pattern Count is ignored!" and the value has no effect. Changing
 * the variable name here requires changing the ArgumentModel that reads it.
 */
private fun RepeatValue(id: java.util.UUID, title: String, isToggled: Boolean, argOut: String?) = dra.dsl.skill.RepeatValue(id = id, name = title, nameCode = null, visible = isToggled, valueAssignName = argOut)
/**
 * Sends title to name and the NameCode parameter, confusingly also called name, to labelCode, so
 * each input's title appears in both. The wrapper sets nameCode to null and forwards value as
 * defaultValue, a String even for numbers. For example, Task Velocity defaults to "100" in
 * MilliMeterPerSecond, limited to 0.001..8000.0. The unit defaults to null. Approach Distance
 * passes valueType = null and omits unit, so both are null and its default is the text "[0, 0,
 * -100]". In the script, task_Vel and task_Acc overwrite ref_Vel and ref_Acc before any move.
 */
private fun InputInline(id: java.util.UUID, title: String, isToggled: Boolean, name: dra.common.view.NameCode, value: String?, argOut: String?, valueType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit? = null) = dra.dsl.skill.InputInline(id = id, name = title, nameCode = null, visible = isToggled, labelCode = name, defaultValue = value, valueAssignName = argOut, type = valueType, unit = unit)
/**
 * Passes ranges through as validators, with no checking of its own. Every call in the tree
 * supplies a one-element list holding a single DoubleRange with its own id and a min and max.
 * Examples are 0.001..8000.0 for both velocities, 0.001..20000.0 for both accelerations,
 * 0.0..10000.0 for the two time inputs and 0.0..1000.0 for the blending radius. A lower bound of
 * 0.0 admits the script's default app_Time and app_Radius of "0". The velocity and acceleration
 * ranges exclude zero.
 */
private fun UserInputDouble(ranges: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = ranges)
/**
 * Forwards value as a Boolean defaultValue, with nameCode null and the NameCode parameter as
 * labelCode. The tree's Set TCP toggle (id eca384c3-…) defaults to true and assigns
 * TCP_Setting_Flag. Airblowing_Start receives the flag under the same name. Its script checks
 * TCP_Setting_Flag == True first and then calls set_tcp(TCP_Name) before computing any pose. With
 * the flag false, it leaves the current tool setting alone and moves straight on to the motion
 * setup.
 */
private fun ToggleButton(id: java.util.UUID, title: String, isToggled: Boolean, name: dra.common.view.NameCode, value: Boolean, argOut: String?) = dra.dsl.skill.ToggleButton(id = id, name = title, nameCode = null, visible = isToggled, labelCode = name, defaultValue = value, valueAssignName = argOut)
/**
 * Maps linkedIdArgOut to nameCode (a text label here, not an id), argOutToggle to variableName and
 * isExpand to isChecked. The tree passes "Approach Pose Setting", Approach_Setting_Flag and
 * isChecked = true. Its child inputs supply app_Dist, app_Vel, app_Acc, app_Time and app_Radius.
 * When the script sees the flag False, it discards them: app_Dist becomes [0, 0, 0] and the others
 * copy the ref values. When the flag is True, an approach move precedes the task move. That move
 * is MoveFn to app_Pose with a pattern, or otherwise AppRet_Motion offset by app_Dist, whose
 * default is [0, 0, -100].
 */
private fun AccordionToggleComponent(id: java.util.UUID, title: String, linkedIdArgOut: String?, isToggled: Boolean, argOutToggle: String?, isExpand: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = title, nameCode = linkedIdArgOut, visible = isToggled, variableName = argOutToggle, isChecked = isExpand)
/**
 * Forwards globalVariableValue as an untyped value, so the tree passes strings and an Int alike.
 * The three initial values are "DR_BASE" and "0.5" as strings and 0 as an Int. Their titles match
 * the names in the script's statement global prev_Coordinate, prev_tool_wait_Time,
 * prev_PatternCount. On every run the script assigns prev_Coordinate = ref_Frame and
 * prev_tool_wait_Time = tool_wait_Time. It assigns prev_PatternCount only in the pattern branch.
 * Renaming a title here means renaming it inside the script string too.
 */
private fun GlobalVariableComponent(id: java.util.UUID, title: String, isToggled: Boolean, globalVariableValue: Any) = dra.dsl.skill.GlobalVariableComponent(id = id, name = title, visible = isToggled, value = globalVariableValue)
/**
 * Maps functionId to funPrimaryKey, args to argumentList, argOut to outputName and code to drl,
 * which defaults to null. Only Airblowing_Start passes code. Its output name is empty, while
 * CaloffsetPos, MoveFn and AppRet_Motion output pos_Trans, res_Move and res_AppRet. The script
 * runs in this order: an optional set_tcp, then the reference pose with a zero offset, then the
 * task velocity and acceleration, an optional pattern pose, the globals, an optional approach
 * move, MoveFn to ref_Pos, Run() and finally wait(tool_wait_Time). In getPatternPose, index =
 * count % (row*column*stack). For example, with 2×3×1 and count 7, the index is 1.
 */
private fun FunctionComponent(id: java.util.UUID, title: String, isToggled: Boolean, functionId: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.ArgumentModel>, argOut: String?, code: String? = null) = dra.dsl.skill.FunctionComponent(id = id, name = title, visible = isToggled, funPrimaryKey = functionId, argumentList = args, outputName = argOut, drl = code)
/**
 * Maps value to variable, typed Any, and overriddenId to compId, which defaults to null. An
 * argument with an id names an output variable of the component carrying that id. For example,
 * AppRet_Motion binds app_ret_Dist to app_Dist from id 802a8f14-…, the Approach Distance input. An
 * argument without an id holds literal text such as None or "\"movel\"", where the escaped quotes
 * keep quote marks in the value. Functions pass the same way: MoveFn, AppRet_Motion and
 * CaloffsetPos appear by name, with compId set to their own FunctionComponent ids.
 */
private fun ArgumentModel(name: String, value: Any, overriddenId: java.util.UUID? = null) = dra.dsl.skill.ArgumentModel(name = name, variable = value, compId = overriddenId)
