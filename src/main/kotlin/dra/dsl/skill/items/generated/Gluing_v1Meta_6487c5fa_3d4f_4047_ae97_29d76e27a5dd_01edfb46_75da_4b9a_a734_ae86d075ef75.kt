/*
 * Registers the Gluing_v1 skill: a SkillMeta whose tree holds the editable inputs and the
 * Gluing_Start script that consumes them. Inputs publish variable names. Each ArgumentModel pairs
 * a script parameter with such a name and with the id of the component that owns it, so ids and
 * names must change together. The script sets the TCP, copies ref_Pos_Temp into ref_Pos (None
 * stays None), may swap in a pattern pose, runs the approach move, then the task move, Run() and a
 * wait. It writes prev_Coordinate and prev_tool_wait_Time on every run, and prev_PatternCount only
 * when DR_pattern_On is True.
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
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * Deprecated Gluing_v1 meta, emitted on "glueStart". The pair holds the project version UUID first
 * and the version UUID second. It applies to all four robot models.
 */
@SubId("36912356-237b-4530-b4d2-b9a8dea4f41d")
object Gluing_v1Meta_6487c5fa_3d4f_4047_ae97_29d76e27a5dd_01edfb46_75da_4b9a_a734_ae86d075ef75 : SkillMeta(
    primaryKey = UUID.fromString("6487c5fa-3d4f-4047-ae97-29d76e27a5dd") to UUID.fromString("01edfb46-75da-4b9a-a734-ae86d075ef75"),
    name = "Gluing_v1",
    nameCode = NameCode("Gluing_v1"),
    iconCode = "glueStart",
    skillTree = tree,
    workcellTypePrimaryKeys = emptyList(),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The script inside Gluing_Start overwrites ref_Vel and ref_Acc with task_Vel and task_Acc before
 * any motion. The velocity and acceleration of the Reference Pose are therefore never used for the
 * task move, and the Task Velocity and Task Acceleration inputs govern it.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("beb23012-68b5-4a25-b50b-9533d11971ad"),
        "",
        null,
        false
    ),
    arrayOf(
        skillTreeOf(
            WorkcellItemSelectionComponent(
                UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900"),
                "Tool",
                "W_TP_00231_01",
                true,
                "wciGluing"
            ),
            arrayOf()
        ),
        skillTreeOf(
            WorkcellItemSelectionComponent(
                UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9901"),
                "Pattern",
                "W_TP_00544_01",
                true,
                "patternGluing"
            ),
            arrayOf()
        ),
        skillTreeOf(
            Position(
                UUID.fromString("93521a66-9f7b-4bf7-8eca-576571c0e3d7"),
                "",
                null,
                true,
                mapOf()
            ),
            arrayOf(
                skillTreeOf(
                    Movel(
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
                        "ref_Reactive",
                        null,
                        null,
                        null,
                        null,
                        null,
                    ),
                    arrayOf()
                )
            )
        ),
        skillTreeOf(
            AdvancedOptions(
                UUID.fromString("4ba8ee3d-d567-428a-920a-8d6f7ed8e382"),
                "Task Setting",
                null,
                true
            ),
            arrayOf(
                skillTreeOf(
                    RepeatValue(
                        UUID.fromString("3d014252-da89-4ba0-a569-e7f2efec7a58"),
                        "Repeat Condition",
                        null,
                        true,
                        "Repeat_Condition",
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("353f7ed5-3615-450a-9a6e-29a7ebad3bf5"),
                        "Task Velocity ",
                        null,
                        true,
                        NameCode("Task Velocity "),
                        "100",
                        "task_Vel",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleRange(
                                    UUID.fromString("d8bb1a8b-c04e-473d-98ef-48a33ae3aacd"),
                                    0.001,
                                    8000.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(MilliMeterPerSecond)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("d20cca34-00e4-483e-abcb-f33b3324a362"),
                        "Task Acceleration",
                        null,
                        true,
                        NameCode("Task Acceleration"),
                        "100",
                        "task_Acc",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleRange(
                                    UUID.fromString("82749aff-d38a-4668-bc3a-76bccdd5f881"),
                                    0.001,
                                    20000.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
                    ),
                    arrayOf()
                )
            )
        ),
        skillTreeOf(
            AdvancedOptions(
                UUID.fromString("c78e6435-e576-4ad4-97ad-71a0a0a23d46"),
                "Tool Setting",
                null,
                true
            ),
            arrayOf(
                skillTreeOf(
                    ToggleButton(
                        UUID.fromString("234daf39-b3f4-4d2c-ab76-9f814e0a551f"),
                        "Set TCP",
                        null,
                        true,
                        NameCode("Set TCP"),
                        true,
                        "TCP_Setting_Flag"
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838"),
                        "Tool Wait Time",
                        null,
                        true,
                        NameCode("Tool Wait Time"),
                        "0.5",
                        "tool_wait_Time",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleRange(
                                    UUID.fromString("2f3a4ec3-b6b3-4ff0-8bf2-84c88eaabb78"),
                                    0.0,
                                    10000.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(Second)
                    ),
                    arrayOf()
                )
            )
        ),
        skillTreeOf(
            AccordionToggleComponent(
                UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683"),
                "",
                "Approach Pose Setting",
                true,
                "Approach_Setting_Flag",
                true
            ),
            arrayOf(
                skillTreeOf(
                    InputInline(
                        UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35"),
                        "Approach Distance [x, y, z]",
                        null,
                        true,
                        NameCode("Approach Distance [x, y, z]"),
                        "[0, 0, -100]",
                        "app_Dist",
                        null,
                        null
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41"),
                        "Velocity for Approach Pose",
                        null,
                        true,
                        NameCode("Velocity for Approach Pose"),
                        "250",
                        "app_Vel",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleRange(
                                    UUID.fromString("4a70878d-d0f6-4490-a833-9d2f02f52c16"),
                                    0.001,
                                    8000.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(MilliMeterPerSecond)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015"),
                        "Acceleration for Approach Pose",
                        null,
                        true,
                        NameCode("Acceleration for Approach Pose"),
                        "250",
                        "app_Acc",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleRange(
                                    UUID.fromString("a9958502-8737-4a90-9070-4e45aab91813"),
                                    0.001,
                                    20000.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("a83e961e-584c-4568-a948-a19b01685607"),
                        "Motion Time for Approach Pose",
                        null,
                        true,
                        NameCode("Motion Time for Approach Pose"),
                        "0",
                        "app_Time",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleRange(
                                    UUID.fromString("33214de1-9bd3-4b0c-a3f3-1d13760fadb8"),
                                    0.0,
                                    10000.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(Second)
                    ),
                    arrayOf()
                ),
                skillTreeOf(
                    InputInline(
                        UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29"),
                        "Blending radius for Approach Pose",
                        null,
                        true,
                        NameCode("Blending radius for Approach Pose"),
                        "0",
                        "app_Radius",
                        UserInputType.UserInputDouble(
                            listOf(
                                DoubleRange(
                                    UUID.fromString("21538706-e6ab-4938-be3d-f6082835bed7"),
                                    0.0,
                                    1000.0
                                )
                            )
                        ),
                        UserInputTypeUnit.Defined(MilliMeter)
                    ),
                    arrayOf()
                )
            )
        ),
        skillTreeOf(
            GlobalVariableComponent(
                UUID.fromString("09849bc5-2406-49bf-8160-be7149e5555d"),
                "prev_Coordinate",
                null,
                true,
                "DR_BASE"
            ),
            arrayOf()
        ),
        skillTreeOf(
            GlobalVariableComponent(
                UUID.fromString("4212f568-a46b-46d5-884a-65ae15e4eff1"),
                "prev_tool_wait_Time",
                null,
                true,
                "0.5"
            ),
            arrayOf()
        ),
        skillTreeOf(
            GlobalVariableComponent(
                UUID.fromString("8fbd9309-c687-4b27-b6a5-62e5ef654c4c"),
                "prev_PatternCount",
                null,
                true,
                0
            ),
            arrayOf()
        ),
        skillTreeOf(
            FunctionComponent(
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
                        name = "ref_Pos",
                        rawValue = "ref_Pos_Temp",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "offset_Dist",
                        rawValue = "app_Dist",
                        owner = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")
                    ),
                    ArgumentModel(
                        name = "offset_Frame",
                        rawValue = "DR_TOOL",
                        owner = null
                    ),
                    ArgumentModel(
                        name = "ref_Frame",
                        rawValue = "ref_Frame",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    )
                ),
                "pos_Trans",
                null
            ),
            arrayOf(
                
            )
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("41b5d4e0-040b-4ad8-8bf6-72b71359879d"),
                "MoveFn",
                null,
                false,
                Pair(
                    UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
                    UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
                ),
                listOf(
                    ArgumentModel(
                        name = "mType",
                        rawValue = "\"movel\"",
                        owner = null
                    ),
                    ArgumentModel(
                        name = "ref_Pos",
                        rawValue = "ref_Pos_Temp",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Vel",
                        rawValue = "ref_Vel",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Acc",
                        rawValue = "ref_Acc",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Time",
                        rawValue = "ref_Time",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Radius",
                        rawValue = "ref_Radius",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Frame",
                        rawValue = "ref_Frame",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Mod",
                        rawValue = "ref_Mod",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Reactive",
                        rawValue = "ref_Reactive",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Apptype",
                        rawValue = "None",
                        owner = null
                    ),
                    ArgumentModel(
                        name = "ref_Sol",
                        rawValue = "None",
                        owner = null
                    ),
                    ArgumentModel(
                        name = "sync_Mode",
                        rawValue = "\"sync\"",
                        owner = null
                    )
                ),
                "res_Move",
                null
            ),
            arrayOf(
                
            )
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("109fa25b-46a1-42de-91bf-35646f02ff52"),
                "AppRet_Motion",
                null,
                false,
                Pair(
                    UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
                    UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
                ),
                listOf(
                    ArgumentModel(
                        name = "app_ret_Dist",
                        rawValue = "app_Dist",
                        owner = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")
                    ),
                    ArgumentModel(
                        name = "ref_Pos",
                        rawValue = "ref_Pos_Temp",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "AppRet_Vel",
                        rawValue = "app_Vel",
                        owner = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41")
                    ),
                    ArgumentModel(
                        name = "AppRet_Acc",
                        rawValue = "app_Acc",
                        owner = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015")
                    ),
                    ArgumentModel(
                        name = "AppRet_Time",
                        rawValue = "app_Time",
                        owner = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607")
                    ),
                    ArgumentModel(
                        name = "AppRet_Radius",
                        rawValue = "app_Radius",
                        owner = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29")
                    ),
                    ArgumentModel(
                        name = "ref_Frame",
                        rawValue = "ref_Frame",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Mod",
                        rawValue = "ref_Mod",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Reactive",
                        rawValue = "ref_Reactive",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "CaloffsetPos",
                        rawValue = "CaloffsetPos",
                        owner = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e")
                    ),
                    ArgumentModel(
                        name = "MoveFn",
                        rawValue = "MoveFn",
                        owner = UUID.fromString("41b5d4e0-040b-4ad8-8bf6-72b71359879d")
                    )
                ),
                "res_AppRet",
                null
            ),
            arrayOf(
                
            )
        ),
        skillTreeOf(
            FunctionComponent(
                UUID.fromString("34e2f170-9df2-4d04-8090-4bc579591284"),
                "Gluing_Start",
                null,
                false,
                Pair(
                    UUID.fromString("d6621734-3762-43dc-9367-132be692f2e4"),
                    UUID.fromString("be7cc414-fd1a-44c9-b2ae-8384d1e8a0c5")
                ),
                listOf(
                    ArgumentModel(
                        name = "ref_Pos_Temp",
                        rawValue = "ref_Pos_Temp",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Vel",
                        rawValue = "ref_Vel",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Acc",
                        rawValue = "ref_Acc",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Time",
                        rawValue = "ref_Time",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Radius",
                        rawValue = "ref_Radius",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Frame",
                        rawValue = "ref_Frame",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Reactive",
                        rawValue = "ref_Reactive",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "ref_Mod",
                        rawValue = "ref_Mod",
                        owner = UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")
                    ),
                    ArgumentModel(
                        name = "PatternCount",
                        rawValue = "Repeat_Condition",
                        owner = UUID.fromString("3d014252-da89-4ba0-a569-e7f2efec7a58")
                    ),
                    ArgumentModel(
                        name = "TCP_Setting_Flag",
                        rawValue = "TCP_Setting_Flag",
                        owner = UUID.fromString("234daf39-b3f4-4d2c-ab76-9f814e0a551f")
                    ),
                    ArgumentModel(
                        name = "tool_wait_Time",
                        rawValue = "tool_wait_Time",
                        owner = UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838")
                    ),
                    ArgumentModel(
                        name = "Approach_Setting_Flag",
                        rawValue = "Approach_Setting_Flag",
                        owner = UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683")
                    ),
                    ArgumentModel(
                        name = "app_Dist",
                        rawValue = "app_Dist",
                        owner = UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")
                    ),
                    ArgumentModel(
                        name = "app_Vel",
                        rawValue = "app_Vel",
                        owner = UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41")
                    ),
                    ArgumentModel(
                        name = "app_Acc",
                        rawValue = "app_Acc",
                        owner = UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015")
                    ),
                    ArgumentModel(
                        name = "app_Time",
                        rawValue = "app_Time",
                        owner = UUID.fromString("a83e961e-584c-4568-a948-a19b01685607")
                    ),
                    ArgumentModel(
                        name = "app_Radius",
                        rawValue = "app_Radius",
                        owner = UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29")
                    ),
                    ArgumentModel(
                        name = "MoveFn",
                        rawValue = "MoveFn",
                        owner = UUID.fromString("41b5d4e0-040b-4ad8-8bf6-72b71359879d")
                    ),
                    ArgumentModel(
                        name = "AppRet_Motion",
                        rawValue = "AppRet_Motion",
                        owner = UUID.fromString("109fa25b-46a1-42de-91bf-35646f02ff52")
                    ),
                    ArgumentModel(
                        name = "CaloffsetPos",
                        rawValue = "CaloffsetPos",
                        owner = UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e")
                    ),
                    ArgumentModel(
                        name = "TCP_Name",
                        rawValue = "wciGluing",
                        owner = UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900")
                    ),
                    ArgumentModel(
                        name = "task_Vel",
                        rawValue = "task_Vel",
                        owner = UUID.fromString("353f7ed5-3615-450a-9a6e-29a7ebad3bf5")
                    ),
                    ArgumentModel(
                        name = "task_Acc",
                        rawValue = "task_Acc",
                        owner = UUID.fromString("d20cca34-00e4-483e-abcb-f33b3324a362")
                    )
                ),
                "",
                "# Gluing Skill Start\n" +
                        "# Task Start Skill\n" +
                        "def Gluing_Start(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, PatternCount, task_Vel, task_Acc, TCP_Setting_Flag, TCP_Name, tool_wait_Time, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, MoveFn, AppRet_Motion, CaloffsetPos):\n" +
                        "    # Initial setting\n" +
                        "    global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount\n" +
                        "    if TCP_Setting_Flag == True:\n" +
                        "        set_tcp(TCP_Name)\n" +
                        "    # Motion\n" +
                        "    ref_Offset = [0, 0, 0]\n" +
                        "    if ref_Pos_Temp != None:\n" +
                        "        ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])\n" +
                        "    else: \n" +
                        "        ref_Pos = None\n" +
                        "    #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n" +
                        "    mType = \"movel\" \n" +
                        "    sync_Mode = \"sync\"\n" +
                        "    ref_Apptype = None\n" +
                        "    ref_Sol = None\n" +
                        "    task_Frame = DR_TOOL \n" +
                        "    ref_Vel = task_Vel\n" +
                        "    ref_Acc = task_Acc\n" +
                        "    # Approach Motion\n" +
                        "    if Approach_Setting_Flag == False:\n" +
                        "        app_Dist = [0, 0, 0] \n" +
                        "        app_Vel = ref_Vel\n" +
                        "        app_Acc = ref_Acc\n" +
                        "        app_Time = ref_Time\n" +
                        "        app_Radius = ref_Radius\n" +
                        "    # Generate Pattern Pose\n" +
                        "    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):\n" +
                        "        # TeachPose\n" +
                        "        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)\n" +
                        "        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)\n" +
                        "        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)\n" +
                        "        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)\n" +
                        "        total_count = DR_row * DR_column * DR_stack\n" +
                        "        index = count % total_count \n" +
                        "        try : \n" +
                        "            idx = DR_modified_index.index(index)\n" +
                        "            Pallet_Pose = DR_modified_point[idx]\n" +
                        "        except :\n" +
                        "            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)\n" +
                        "            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)\n" +
                        "        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  \n" +
                        "        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)\n" +
                        "        return Pallet_Pose, Pallet_posApp, Pallet_posRet    \n" +
                        "    # Pattern   \n" +
                        "    if DR_pattern_On == True:\n" +
                        "        if Approach_Setting_Flag == True:\n" +
                        "            tp_log(\"Approach distances in skill property are ignored!\")\n" +
                        "        patternIndex = PatternCount \n" +
                        "        app_ret_frame = DR_TOOL\n" +
                        "        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    \n" +
                        "        #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n" +
                        "        ref_Time = 0 # Reference Pose\n" +
                        "        ref_Radius = 0 # Reference Pose\n" +
                        "        ref_Frame = DR_ref_frame  # Reference Pose \n" +
                        "        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose\n" +
                        "        ref_Mod = DR_MV_MOD_ABS # Reference Pose\n" +
                        "        # End skill Setting\n" +
                        "        prev_PatternCount = PatternCount # Pattern Count (GlobalVariable)\n" +
                        "    else: \n" +
                        "        tp_log(\"Pattern Count is ignored!\")\n" +
                        "        \n" +
                        "    # End skill Setting\n" +
                        "    prev_Coordinate = ref_Frame  # Coordinate of Reference Pose (GlobalVariable)\n" +
                        "    prev_tool_wait_Time = tool_wait_Time # Wait Time (GlobalVariable) \n" +
                        "    \n" +
                        "    # Approach Motion Setting\n" +
                        "    if Approach_Setting_Flag == True: \n" +
                        "        if DR_pattern_On == True:\n" +
                        "            MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
                        "        else: \n" +
                        "            AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n" +
                        "\n" +
                        "    # Task  \n" +
                        "    MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
                        "    Run() \n" +
                        "    wait(tool_wait_Time)  \n" +
                        "    "
            ),
            arrayOf(
                
            )
        )
    )
)

@JvmName("skillTreeOfArray") private fun skillTreeOf(label: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(label, *children)
/**
 * Forwards the positional Reference Pose arguments of the tree to dra.dsl.skill.Movel by name, so
 * only the parameter order here matters, not the library constructor's. Traced with the single
 * call in this tree: pos gets ref_Pos_Temp, vel ref_Vel, acc ref_Acc, time ref_Time, radius
 * ref_Radius, ref ref_Frame, mod ref_Mod and ra ref_Reactive. The five trailing nulls go to
 * operatingMode, the three positionSet parameters and chuckAlign. These strings are the variable
 * names the ArgumentModels reference with owner 9d940bab, so renaming one here means renaming the
 * matching rawValue as well.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operatingMode: String?, positionSetPosj: String?, positionSetPosx: String?, positionSetSolutionSpace: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operatingMode, positionSetPosj = positionSetPosj, positionSetPosx = positionSetPosx, positionSetSolutionSpace = positionSetSolutionSpace, chuckAlign = chuckAlign)
/**
 * Adapts the tree's ArgumentModel calls to the library type: name is the parameter name, as
 * written in the Gluing_Start signature, rawValue goes into variable and owner into compId.
 * rawValue is typed Any, though every call here passes a string. When rawValue names a component
 * variable, owner is that component's id; for example app_Dist has owner 802a8f14, the Approach
 * Distance input. Literals written straight into the call, such as DR_TOOL, "movel", "sync" and
 * None, pass a null owner. Function-valued arguments like MoveFn and CaloffsetPos point at the id
 * of the FunctionComponent that declares them.
 */
private fun ArgumentModel(name: String, rawValue: Any, owner: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = name, variable = rawValue, compId = owner)
