/*
 * Registers the Gluing_v2 skill as a SkillMeta singleton. Its skillTree is the private tree value
 * below, which the object's constructor reads when the object is first initialised. The tree holds
 * the inputs a user fills in: a tool selector and a pattern selector, a reference pose under
 * Position, velocity and acceleration fields with ranges and units, a tool wait time, an approach
 * block, and five global variables with initial values. Four FunctionComponents close the tree.
 * The last of them carries the Gluing_Start script, which sets the TCP, derives the pose,
 * optionally approaches, moves, calls Run() and waits tool_wait_Time.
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
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The object name ends with both sids UUIDs, dashes turned to underscores, so changing either UUID
 * means renaming this object and file.
 */
@SubId("c6b919e1-d3b6-42e8-ae0b-3dc7bee1d2de")
object Gluing_v2Meta_18fb426e_ae2a_4a61_8c44_21beec19da9e_89e27404_f0c9_42f7_8b7a_d65d2fea2ea2 : SkillMeta(
    primaryKey = UUID.fromString("18fb426e-ae2a-4a61-8c44-21beec19da9e") to UUID.fromString("89e27404-f0c9-42f7-8b7a-d65d2fea2ea2"),
    name = "Gluing_v2",
    nameCode = NameCode("Gluing_v2"),
    iconCode = "glueStart",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Every UUID passed as the third argument of an ArgumentModel must equal the id of a component in
 * this tree. For example, 9d940bab… is the Movel node and 802a8f14… is the app_Dist input. If a
 * component id changes, every argument that points at it must change too.
 */
private val tree = skillTreeOf(
    Main(UUID.fromString("beb23012-68b5-4a25-b50b-9533d11971ad"), "", null, false),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900"),
            "Tool",
            "W_TP_00231_01",
            true,
            "wciGluing"
        )
    ),
    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9901"),
            "Pattern",
            "W_TP_00544_01",
            true,
            "patternGluing"
        )
    ),
    skillTreeOf(
        Position(
            UUID.fromString("93521a66-9f7b-4bf7-8eca-576571c0e3d7"),
            "",
            null,
            true,
            mapOf()
        ),
        skillTreeOf(
            Movel(
                UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"),
                "",
                "W_TP_00992_01",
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
                false
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("4ba8ee3d-d567-428a-920a-8d6f7ed8e382"), "", "W_TP_02720_01", true),
        skillTreeOf(RepeatValue(UUID.fromString("3d014252-da89-4ba0-a569-e7f2efec7a58"), "", "W_TP_01310_01", true, "Repeat_Condition")),
        skillTreeOf(
            InputInline(
                UUID.fromString("353f7ed5-3615-450a-9a6e-29a7ebad3bf5"),
                "",
                null,
                true,
                NameCode("W_TP_02722_01"),
                "100",
                "task_Vel",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("d8bb1a8b-c04e-473d-98ef-48a33ae3aacd"),
                            0.001,
                            8000.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("d20cca34-00e4-483e-abcb-f33b3324a362"),
                "",
                null,
                true,
                NameCode("W_TP_02723_01"),
                "0.1",
                "task_Acc",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("82749aff-d38a-4668-bc3a-76bccdd5f881"),
                            0.001,
                            20.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        )
    ),
    skillTreeOf(
        AdvancedOptions(UUID.fromString("c78e6435-e576-4ad4-97ad-71a0a0a23d46"), "", "W_TP_01715_01", true),
        skillTreeOf(ToggleButton(UUID.fromString("234daf39-b3f4-4d2c-ab76-9f814e0a551f"), "", null, true, NameCode("W_TP_01117_01"), true, "TCP_Setting_Flag")),
        skillTreeOf(
            InputInline(
                UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838"),
                "",
                null,
                true,
                NameCode("W_TP_02750_01"),
                "0.5",
                "tool_wait_Time",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("2f3a4ec3-b6b3-4ff0-8bf2-84c88eaabb78"),
                            0.0,
                            10000.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(Second)
            )
        )
    ),
    skillTreeOf(
        AccordionToggleComponent(UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683"), "", "W_TP_02724_01", true, "Approach_Setting_Flag", true),
        skillTreeOf(LongText(UUID.fromString("6506c8b8-6499-4c96-b261-379e7ff12a06"), "", "W_TP_00195_01", true, "During pattern setting, the approach distance set in the pallet UI is applied.")),
        skillTreeOf(InputInline(UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35"), "", null, true, NameCode("W_TP_02725_01"), "[0, 0, -100]", "app_Dist", null, null)),
        skillTreeOf(
            InputInline(
                UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41"),
                "",
                null,
                true,
                NameCode("W_TP_00931_01"),
                "250",
                "app_Vel",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("4a70878d-d0f6-4490-a833-9d2f02f52c16"),
                            0.001,
                            8000.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015"),
                "",
                null,
                true,
                NameCode("W_TP_00019_01"),
                "0.25",
                "app_Acc",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("a9958502-8737-4a90-9070-4e45aab91813"),
                            0.001,
                            20.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("a83e961e-584c-4568-a948-a19b01685607"),
                "",
                null,
                true,
                NameCode("W_TP_02797_01"),
                "0",
                "app_Time",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("33214de1-9bd3-4b0c-a3f3-1d13760fadb8"),
                            0.0,
                            10000.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29"),
                "",
                null,
                true,
                NameCode("W_TP_02727_01"),
                "0",
                "app_Radius",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("21538706-e6ab-4938-be3d-f6082835bed7"),
                            0.0,
                            1000.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeter)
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
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("4212f568-a46b-46d5-884a-65ae15e4eff1"),
            "prev_tool_wait_Time",
            null,
            true,
            "0.5"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("8fbd9309-c687-4b27-b6a5-62e5ef654c4c"),
            "prev_PatternCount",
            null,
            true,
            "0"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("cd9abd2d-1797-4bba-89c3-8352177c777f"),
            "prev_ref_Radius",
            null,
            true,
            "0"
        )
    ),
    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("89b6f3de-0355-4881-b65c-94c07973c70d"),
            "prev_ref_Mod",
            null,
            true,
            "DR_MV_MOD_ABS"
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e"),
            "CaloffsetPos",
            null,
            false,
            Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")),
            listOf(
                ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("offset_Dist", "app_Dist", UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")),
                ArgumentModel("offset_Frame", "DR_TOOL", null),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec"))
            ),
            "pos_Trans",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("41b5d4e0-040b-4ad8-8bf6-72b71359879d"),
            "MoveFn",
            null,
            false,
            Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
            listOf(
                ArgumentModel("mType", "\"movel\"", null),
                ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Time", "ref_Time", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Apptype", "None", null),
                ArgumentModel("ref_Sol", "None", null),
                ArgumentModel("sync_Mode", "\"sync\"", null)
            ),
            "res_Move",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("109fa25b-46a1-42de-91bf-35646f02ff52"),
            "AppRet_Motion",
            null,
            false,
            Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
            listOf(
                ArgumentModel("app_ret_Dist", "app_Dist", UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")),
                ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("AppRet_Vel", "app_Vel", UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41")),
                ArgumentModel("AppRet_Acc", "app_Acc", UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015")),
                ArgumentModel("AppRet_Time", "app_Time", UUID.fromString("a83e961e-584c-4568-a948-a19b01685607")),
                ArgumentModel("AppRet_Radius", "app_Radius", UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29")),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e")),
                ArgumentModel("MoveFn", "MoveFn", UUID.fromString("41b5d4e0-040b-4ad8-8bf6-72b71359879d"))
            ),
            "res_AppRet",
            null
        )
    ),
    skillTreeOf(
        FunctionComponent(
            UUID.fromString("34e2f170-9df2-4d04-8090-4bc579591284"),
            "Gluing_Start",
            null,
            false,
            Pair(UUID.fromString("d6621734-3762-43dc-9367-132be692f2e4"), UUID.fromString("be7cc414-fd1a-44c9-b2ae-8384d1e8a0c5")),
            listOf(
                ArgumentModel("ref_Pos_Temp", "ref_Pos_Temp", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Time", "ref_Time", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("9d940bab-f4ba-4f58-b7eb-11b29d8b00ec")),
                ArgumentModel("PatternCount", "Repeat_Condition", UUID.fromString("3d014252-da89-4ba0-a569-e7f2efec7a58")),
                ArgumentModel("TCP_Setting_Flag", "TCP_Setting_Flag", UUID.fromString("234daf39-b3f4-4d2c-ab76-9f814e0a551f")),
                ArgumentModel("tool_wait_Time", "tool_wait_Time", UUID.fromString("9017253f-c4bc-42a6-862c-e0fa9ebb4838")),
                ArgumentModel("Approach_Setting_Flag", "Approach_Setting_Flag", UUID.fromString("e3ecda8d-012f-421f-9544-adfd046c9683")),
                ArgumentModel("app_Dist", "app_Dist", UUID.fromString("802a8f14-5bd1-484d-bd3d-4980e36f4b35")),
                ArgumentModel("app_Vel", "app_Vel", UUID.fromString("59ea96b8-6f8f-4254-973d-8a9b00a27b41")),
                ArgumentModel("app_Acc", "app_Acc", UUID.fromString("4a640848-11cc-4561-9c45-2fdc33912015")),
                ArgumentModel("app_Time", "app_Time", UUID.fromString("a83e961e-584c-4568-a948-a19b01685607")),
                ArgumentModel("app_Radius", "app_Radius", UUID.fromString("5b5d808f-4c4e-4da8-974a-3cc5fbb3dd29")),
                ArgumentModel("MoveFn", "MoveFn", UUID.fromString("41b5d4e0-040b-4ad8-8bf6-72b71359879d")),
                ArgumentModel("AppRet_Motion", "AppRet_Motion", UUID.fromString("109fa25b-46a1-42de-91bf-35646f02ff52")),
                ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("8c72519b-f4bb-4d38-8311-c48d56e9099e")),
                ArgumentModel("TCP_Name", "wciGluing", UUID.fromString("88b248d7-309a-4338-af28-8ebbf0ad9900")),
                ArgumentModel("task_Vel", "task_Vel", UUID.fromString("353f7ed5-3615-450a-9a6e-29a7ebad3bf5")),
                ArgumentModel("task_Acc", "task_Acc", UUID.fromString("d20cca34-00e4-483e-abcb-f33b3324a362"))
            ),
            "",
            "# Gluing Skill Start\n" +
                    "# Task Start Skill\n" +
                    "def Gluing_Start(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, PatternCount, task_Vel, task_Acc, TCP_Setting_Flag, TCP_Name, tool_wait_Time, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, MoveFn, AppRet_Motion, CaloffsetPos):\n" +
                    "    # Initial setting\n" +
                    "    global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount, prev_ref_Radius, prev_ref_Mod\n" +
                    "    # TCP\n" +
                    "    if TCP_Setting_Flag == True:\n" +
                    "        set_tcp(TCP_Name)\n" +
                    "    # Motion\n" +
                    "    task_Acc = task_Acc*1000\n" +
                    "    app_Acc = app_Acc*1000\n" +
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
                    "        #if Approach_Setting_Flag == True:\n" +
                    "            #tp_log(\"Approach distances in skill property are ignored!\")\n" +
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
                    "    #else: \n" +
                    "        #tp_log(\"Pattern Count is ignored!\")\n" +
                    "    # End skill Setting\n" +
                    "    prev_Coordinate = ref_Frame  # Coordinate of Reference Pose (GlobalVariable)\n" +
                    "    prev_tool_wait_Time = tool_wait_Time # Wait Time (GlobalVariable) \n" +
                    "    prev_ref_Radius = ref_Radius\n" +
                    "    prev_ref_Mod = ref_Mod\n" +
                    "    # Exception\n" +
                    "    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:\n" +
                    "        if ref_Radius > 0: \n" +
                    "            tp_popup(\"Blending radius in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n" +
                    "        if ref_Mod == DR_MV_MOD_REL:\n" +
                    "            tp_popup(\"Relative Mode in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n" +
                    "    else:\n" +
                    "        # Approach Motion Setting\n" +
                    "        if Approach_Setting_Flag == True: \n" +
                    "            if DR_pattern_On == True:\n" +
                    "                MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
                    "            else: \n" +
                    "                AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n" +
                    "        # Task  \n" +
                    "        MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
                    "        Run() \n" +
                    "        wait(tool_wait_Time)  \n" +
                    "        "
        )
    )
)

/**
 * File-private adapter whose parameter order matches the fifteen positional values in this tree's
 * Movel call, and it forwards each value to the named parameter of dra.dsl.skill.Movel. Traced
 * through that call, simpleType gets the first false, and pos through mod receive the variable
 * names ref_Pos_Temp to ref_Mod. The false after ref_Mod lands in path, ref_Reactive lands in ra,
 * and the last false goes to appMode. The five remaining fields, operatingMode through chuckAlign,
 * are null here. Because the function is private, sibling files in this package can declare their
 * own Movel helpers with other signatures without clashing.
 */
private fun Movel(id: java.util.UUID, name: String, nameCode: String?, visible: Boolean, simpleType: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, path: Boolean, ra: String?, appMode: Boolean) = dra.dsl.skill.Movel(id = id, name = name, nameCode = nameCode, visible = visible, simpleType = simpleType, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, path = path, ra = ra, appMode = appMode, operatingMode = null, positionSetPosj = null, positionSetPosx = null, positionSetSolutionSpace = null, chuckAlign = null)
