/*
 * Defines the EndTask_v1 skill as a SkillMeta singleton, with its parameter form and script
 * functions held in one private component tree. The tree has a Main root, two workcell item
 * pickers, and an accordion toggle that groups five retract-motion inputs. It also holds four
 * global variables and four function components. Each ArgumentModel that names a component UUID
 * points back to the input or function that supplies its value, which is how End_Task receives the
 * toggle state, the retract values and the helper functions. Changing any component UUID therefore
 * means updating every ArgumentModel that repeats it.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State

import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Second
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent

/**
 * Passes these values to SkillMeta in this order: the UUID pair, the display name, a NameCode, the
 * name "endTask", the shared tree, an empty list, State.Deprecated and four RobotModel entries.
 * The SubId UUID differs from both UUIDs in the pair. The tree is a file-level property read
 * during construction, so any edit to it changes what this skill exposes on all four listed
 * models.
 */
@SubId("e548afcd-d9c9-4774-9b32-31f2d18654df")
object EndTask_v1Meta_f4006b89_45e7_4022_a9e8_a8954b9ec644_92ed1c74_0e14_42ee_9713_580e4e96f496 : SkillMeta(
    UUID.fromString("f4006b89-45e7-4022-a9e8-a8954b9ec644") to UUID.fromString("92ed1c74-0e14-42ee-9713-580e4e96f496"),
    "EndTask_v1",
    NameCode("EndTask_v1"),
    "endTask",
    tree,
    emptyList(),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The retract defaults sit inside their ranges: ret_Vel 100 in 0.001..8000, ret_Acc 100 in
 * 0.001..20000, ret_Time 0 in 0..10000 and ret_Radius 0 in 0..1000. ret_Dist passes null for its
 * input type and unit, so no range is set for it. In End_Task, a false Retract_Setting_Flag zeroes
 * all five retract values. When DR_pattern_On is set, the pattern index is prev_PatternCount
 * modulo row*column*stack; for example, a count of 7 with 2*3*1=6 gives index 1. End_Task then
 * stops and waits prev_tool_wait_Time. Only if the flag is true does it retract, using DR_distRet
 * under a pattern or ret_Dist otherwise.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("318d6c21-99fb-4c39-976e-a252fdb347ad"),
        "",
        null,
        false
    ),

    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("8fc1aaf8-9ea7-4544-93c8-6c93e087ae70"),
            "Tool",
            "W_TP_00231_01",
            true,
            "wciEnd",
        )
    ),

    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("8fc1aaf8-9ea7-4544-93c8-6c93e087ae71"),
            "Pattern",
            "W_TP_00544_01",
            true,
            "patternEnd",
        )
    ),

    skillTreeOf(
        AccordionToggleComponent(
            UUID.fromString("e6b1323b-8929-4aed-aab7-67af9076f0ac"),
            "",
            "Retract Pose Setting",
            true,
            "Retract_Setting_Flag",
            true,
        ),

        skillTreeOf(
            InputInline(
                UUID.fromString("6216b873-5fb2-408f-b223-7566c3cb532b"),
                "Retract Distance [x, y, z]",
                null,
                true,
                NameCode("Retract Distance [x, y, z]"),
                "[0, 0, -100]",
                "ret_Dist",
                null,
                null,
            )
        ),

        skillTreeOf(
            InputInline(
                UUID.fromString("b51a4135-48eb-4310-a2bc-a6e999330704"),
                "Velocity for Retract Pose",
                null,
                true,
                NameCode("Velocity for Retract Pose"),
                "100",
                "ret_Vel",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("11bfe0c4-e442-46e1-92ca-696ccf9f1f3a"),
                            0.001,
                            8000.0,
                        )
                    )
                ),
                UserInputTypeUnit.Defined(
                    MilliMeterPerSecond
                ),
            )
        ),

        skillTreeOf(
            InputInline(
                UUID.fromString("0df83336-d501-402f-9fab-a43152f9f30a"),
                "Acceleration for Retract Pose",
                null,
                true,
                NameCode("Acceleration for Retract Pose"),
                "100",
                "ret_Acc",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("5b2bed20-36f3-47a1-afa9-3ff7d2e8ead3"),
                            0.001,
                            20000.0,
                        )
                    )
                ),
                UserInputTypeUnit.Defined(
                    MeterAccelerationPerSecond
                ),
            )
        ),

        skillTreeOf(
            InputInline(
                UUID.fromString("eae2c15f-fbec-4966-b24b-7269fe9c4f6e"),
                "Motion Time for Retract Pose",
                null,
                true,
                NameCode("Motion Time for Retract Pose"),
                "0",
                "ret_Time",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("4ff444d3-782b-4ab1-9474-69c98077b61c"),
                            0.0,
                            10000.0,
                        )
                    )
                ),
                UserInputTypeUnit.Defined(
                    Second
                ),
            )
        ),

        skillTreeOf(
            InputInline(
                UUID.fromString("166231e9-6ed7-421d-9c91-62852385e61c"),
                "Blending Radius to Retract Pose",
                null,
                true,
                NameCode("Blending Radius to Retract Pose"),
                "0",
                "ret_Radius",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("c4234b48-39b7-4be5-8331-c33532142a64"),
                            0.0,
                            1000.0,
                        )
                    )
                ),
                UserInputTypeUnit.Defined(
                    MilliMeter
                ),
            )
        ),
    ),

    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("c0cedd38-a5a3-473c-b433-ee2081ff3e7f"),
            "prev_Coordinate",
            null,
            true,
            "DR_BASE",
        )
    ),

    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("90013733-74ce-4a08-a995-2884f0d6e3b3"),
            "prev_tool_wait_Time",
            null,
            true,
            "0.5",
        )
    ),

    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("d1fac5f6-c703-4579-9e67-22cbb1707753"),
            "prev_PatternCount",
            null,
            true,
            0,
        )
    ),

    skillTreeOf(
        GlobalVariableComponent(
            UUID.fromString("2faebc96-7e82-4a67-a633-21fcf124c991"),
            "prev_one_point_Task",
            null,
            true,
            "None",
        )
    ),

    skillTreeOf(
        FunctionComponent(
            UUID.fromString("9f815a24-ade1-434b-b5de-989524bde082"),
            "CaloffsetPos",
            null,
            false,
            Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")),
            listOf(
                ArgumentModel(
                    "ref_Pos",
                    "None",
                    null,
                ),

                ArgumentModel(
                    "offset_Dist",
                    "ret_Dist",
                    UUID.fromString("6216b873-5fb2-408f-b223-7566c3cb532b"),
                ),

                ArgumentModel(
                    "offset_Frame",
                    "DR_TOOL",
                    null,
                ),

                ArgumentModel(
                    "ref_Frame",
                    "None",
                    null,
                ),
            ),
            "pos_Trans",
            null,
        )
    ),

    skillTreeOf(
        FunctionComponent(
            UUID.fromString("6479f527-a225-4f97-bccc-34286b1a5ac3"),
            "MoveFn",
            null,
            false,
            Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")),
            listOf(
                ArgumentModel(
                    "mType",
                    "\"movel\"",
                    null,
                ),

                ArgumentModel(
                    "ref_Pos",
                    "None",
                    null,
                ),

                ArgumentModel(
                    "ref_Vel",
                    "ret_Vel",
                    UUID.fromString("b51a4135-48eb-4310-a2bc-a6e999330704"),
                ),

                ArgumentModel(
                    "ref_Acc",
                    "ret_Acc",
                    UUID.fromString("0df83336-d501-402f-9fab-a43152f9f30a"),
                ),

                ArgumentModel(
                    "ref_Time",
                    "ret_Time",
                    UUID.fromString("eae2c15f-fbec-4966-b24b-7269fe9c4f6e"),
                ),

                ArgumentModel(
                    "ref_Radius",
                    "ret_Radius",
                    UUID.fromString("166231e9-6ed7-421d-9c91-62852385e61c"),
                ),

                ArgumentModel(
                    "ref_Frame",
                    "DR_BASE",
                    null,
                ),

                ArgumentModel(
                    "ref_Mod",
                    "DR_MV_MOD_ABS",
                    null,
                ),

                ArgumentModel(
                    "ref_Reactive",
                    "DR_MV_RA_DUPLICATE",
                    null,
                ),

                ArgumentModel(
                    "ref_Apptype",
                    "None",
                    null,
                ),

                ArgumentModel(
                    "ref_Sol",
                    "None",
                    null,
                ),

                ArgumentModel(
                    "sync_Mode",
                    "\"sync\"",
                    null,
                ),
            ),
            "res_Move",
            null,
        )
    ),

    skillTreeOf(
        FunctionComponent(
            UUID.fromString("033c662b-3a3d-4a1d-bb27-a947a1f5f831"),
            "AppRet_Motion",
            null,
            false,
            Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")),
            listOf(
                ArgumentModel(
                    "app_ret_Dist",
                    "ret_Dist",
                    UUID.fromString("6216b873-5fb2-408f-b223-7566c3cb532b"),
                ),

                ArgumentModel(
                    "ref_Pos",
                    "None",
                    null,
                ),

                ArgumentModel(
                    "AppRet_Vel",
                    "ret_Vel",
                    UUID.fromString("b51a4135-48eb-4310-a2bc-a6e999330704"),
                ),

                ArgumentModel(
                    "AppRet_Acc",
                    "ret_Acc",
                    UUID.fromString("0df83336-d501-402f-9fab-a43152f9f30a"),
                ),

                ArgumentModel(
                    "AppRet_Time",
                    "ret_Time",
                    UUID.fromString("eae2c15f-fbec-4966-b24b-7269fe9c4f6e"),
                ),

                ArgumentModel(
                    "AppRet_Radius",
                    "ret_Radius",
                    UUID.fromString("166231e9-6ed7-421d-9c91-62852385e61c"),
                ),

                ArgumentModel(
                    "ref_Frame",
                    "None",
                    null,
                ),

                ArgumentModel(
                    "ref_Mod",
                    "None",
                    null,
                ),

                ArgumentModel(
                    "ref_Reactive",
                    "None",
                    null,
                ),

                ArgumentModel(
                    "CaloffsetPos",
                    "CaloffsetPos",
                    UUID.fromString("9f815a24-ade1-434b-b5de-989524bde082"),
                ),

                ArgumentModel(
                    "MoveFn",
                    "MoveFn",
                    UUID.fromString("6479f527-a225-4f97-bccc-34286b1a5ac3"),
                ),
            ),
            "res_AppRet",
            null,
        )
    ),

    skillTreeOf(
        FunctionComponent(
            UUID.fromString("05f46a89-6486-40f8-92c2-6bf0266125c1"),
            "End_Task",
            null,
            false,
            Pair(UUID.fromString("4bdff81b-1767-448e-bbc8-a98c83f07823"), UUID.fromString("3252f2a9-19d5-47dd-97b6-6d5e7665c553")),
            listOf(
                ArgumentModel(
                    "Retract_Setting_Flag",
                    "Retract_Setting_Flag",
                    UUID.fromString("e6b1323b-8929-4aed-aab7-67af9076f0ac"),
                ),

                ArgumentModel(
                    "ret_Dist",
                    "ret_Dist",
                    UUID.fromString("6216b873-5fb2-408f-b223-7566c3cb532b"),
                ),

                ArgumentModel(
                    "ret_Vel",
                    "ret_Vel",
                    UUID.fromString("b51a4135-48eb-4310-a2bc-a6e999330704"),
                ),

                ArgumentModel(
                    "ret_Acc",
                    "ret_Acc",
                    UUID.fromString("0df83336-d501-402f-9fab-a43152f9f30a"),
                ),

                ArgumentModel(
                    "ret_Time",
                    "ret_Time",
                    UUID.fromString("eae2c15f-fbec-4966-b24b-7269fe9c4f6e"),
                ),

                ArgumentModel(
                    "ret_Radius",
                    "ret_Radius",
                    UUID.fromString("166231e9-6ed7-421d-9c91-62852385e61c"),
                ),

                ArgumentModel(
                    "MoveFn",
                    "MoveFn",
                    UUID.fromString("6479f527-a225-4f97-bccc-34286b1a5ac3"),
                ),

                ArgumentModel(
                    "AppRet_Motion",
                    "AppRet_Motion",
                    UUID.fromString("033c662b-3a3d-4a1d-bb27-a947a1f5f831"),
                ),

                ArgumentModel(
                    "CaloffsetPos",
                    "CaloffsetPos",
                    UUID.fromString("9f815a24-ade1-434b-b5de-989524bde082"),
                ),
            ),
            "",
            "# Task End Skill    \ndef End_Task(Retract_Setting_Flag, ret_Dist, ret_Vel, ret_Acc, ret_Time, ret_Radius, CaloffsetPos, MoveFn, AppRet_Motion):\n    # Initial setting\n    # Motion\n    mType = \"movel\" \n    sync_Mode = \"sync\"\n    ref_Apptype = None\n    ref_Sol = None\n    ref_Mod = DR_MV_MOD_ABS\n    ref_Reactive = DR_MV_RA_DUPLICATE\n    stop_Pos = None\n    # Retract Motion\n    if  Retract_Setting_Flag == False:    \n        ret_Dist = [0, 0, 0]  \n        ret_Vel = 0  \n        ret_Acc = 0  \n        ret_Time = 0 \n        ret_Radius = 0\n    # Generate Pattern Pose\n    def getPatternPose(count, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, DR_app_ret_frame, CaloffsetPos):\n        # TeachPose\n        pos1 = coord_transform(DR_pallet_pos1, DR_ref_frame, DR_BASE)\n        pos2 = coord_transform(DR_pallet_pos2, DR_ref_frame, DR_BASE)\n        pos3 = coord_transform(DR_pallet_pos3, DR_ref_frame, DR_BASE)\n        pos4 = coord_transform(DR_pallet_pos4, DR_ref_frame, DR_BASE)\n        total_count = DR_row * DR_column * DR_stack\n        index = count % total_count \n        try : \n            idx = DR_modified_index.index(index)\n            Pallet_Pose = DR_modified_point[idx]\n        except :\n            PalletPose_Base = get_pattern_point(pos1, pos2, pos3, pos4, index, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset)\n            Pallet_Pose = coord_transform(PalletPose_Base,DR_BASE,DR_ref_frame)\n        Pallet_posApp = CaloffsetPos(Pallet_Pose, DR_distApp, DR_app_ret_frame, DR_ref_frame)  \n        Pallet_posRet = CaloffsetPos(Pallet_Pose, DR_distRet, DR_app_ret_frame, DR_ref_frame)\n        return Pallet_Pose, Pallet_posApp, Pallet_posRet   \n    # Pattern    \n    if DR_pattern_On == True:\n        if Retract_Setting_Flag == True:\n            tp_log(\"Retract distances in skill property are ignored!\")\n        patternIndex = int(prev_PatternCount)\n        app_ret_frame = DR_TOOL\n        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    \n        #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n    else: \n        tp_log(\"Pattern Count is ignored!\")\n    \n    # Final setting\n    Stop() \n    wait(prev_tool_wait_Time)\n            \n    release_force()\n    release_compliance_ctrl()\n    set_ref_coord(prev_Coordinate)\n    stop_Pos, stop_sol = get_current_posx(prev_Coordinate)\n    \n    # Retract Motion Setting\n    if Retract_Setting_Flag == True:\n        if DR_pattern_On == True:\n            #MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, ret_Time, ret_Radius, prev_Coordinate, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n            AppRet_Motion(DR_distRet, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, prev_Coordinate, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n        else:    \n            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, prev_Coordinate, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n",
        )
    ),
)
