/*
 * Declares the pick skill's metadata object, which registers the skill's UUID pair, display name,
 * name code, category, the private component tree built below, an empty list, the Developing state
 * and four robot models through the SkillMeta constructor. The tree lays out the user inputs in
 * nested skillTreeOf groups: gripper selection, a reference pose, gripper settings, and an
 * approach/retract accordion. Helper function components follow, and a final function component's
 * script consumes those inputs. Data reaches that script only through its ArgumentModel list,
 * which names each source component by UUID and the variable that component writes.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * Skill Sample_Pick_v2 with the category "pick", built from the tree property and in Developing
 * state, is offered for four robot models.
 */
@SubId("1a6c02d6-0550-4c1d-9fc1-b09ffe030768")
object Sample_Pick_v2Meta_4c3969c6_0a0e_49b1_8f78_50f002828f3a_7e787e6d_c1a2_4dbf_8159_8d7c0185fa72: SkillMeta(
    UUID.fromString("4c3969c6-0a0e-49b1-8f78-50f002828f3a") to UUID.fromString("7e787e6d-c1a2-4dbf-8159-8d7c0185fa72"),
    "Sample_Pick_v2",
    NameCode("Sample_Pick"),
    "pick",
    tree, // Property: tree
    emptyList(),
    SkillMeta.State.Developing,
    listOf(SkillMeta.RobotModel.M_MODEL,SkillMeta.RobotModel.A_FTS_MODEL,SkillMeta.RobotModel.A_NON_FTS_MODEL,SkillMeta.RobotModel.H_MODEL),
)

/**
 * In the last FunctionComponent, each ArgumentModel maps a script parameter to a variable on a
 * component found by UUID. For example, TCP_Name reads "wci_name" from the gripper selection, and
 * every ref_* value comes from the Movel component, so changing a component's UUID or variable
 * name means changing its ArgumentModel too. The script multiplies app_ret_Acc by 1000, so the
 * default 0.1 becomes 100. When App_Ret_Setting_Flag is False, the distance becomes [0, 0, 0], the
 * reference velocity and acceleration are used, and AppRet_Motion_v2 is skipped. Otherwise it runs
 * with identical arguments before the optional release and after the grasp and wait.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("e637d979-0ce8-49c8-9bd0-663e3856a9ea"), "", null, false),

    skillTreeOf(
        WorkcellItemSelectionComponent(
            UUID.fromString("2f794547-aae7-4ad8-99a9-5c803ed2c430"),
            "Gripper",
            "W_TP_00231_01",
            true,
            "wci_name"
        )
    ),

    skillTreeOf(
        Position(
            UUID.fromString("cb024481-2643-481d-ae15-326be8031af9"),
            "",
            null,
            true,
            emptyMap()
        ),
        skillTreeOf(
            Movel(
                UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694"),
                "Reference Pose",
                null,
                true,
                false,
                "ref_Pos",
                "ref_Vel",
                "ref_Acc",
                "ref_Time",
                "ref_Radius",
                "ref_Frame",
                "ref_Mod",
                false,
                "ref_Ractive",
                false,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )
    ),

    skillTreeOf(
        AdvancedOptions(
            UUID.fromString("c299c130-48f9-418f-9f4d-6491e8977836"),
            "Gripper Setting",
            null,
            true
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("8ea7e7d5-e596-47c4-817f-bb128b956517"),
                "Gripper Release",
                null,
                true,
                NameCode("Gripper Release"),
                true,
                "ReleaseBefore_Pick"
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("bf5acf11-1449-4536-a4f0-86d4910bfc0c"),
                "Gripper Wait Time",
                null,
                true,
                NameCode("Gripper Wait Time"),
                "0.5",
                "gripper_wait_Time",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("de41f0e2-b338-46e1-9dc7-94e700644678"),
                            0.0,
                            10000.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(Second)
            )
        ),
        skillTreeOf(
            ToggleButton(
                UUID.fromString("4f3d5dd6-6cb5-42a8-8822-a0cf9925f334"),
                "set TCP",
                null,
                true,
                NameCode("set TCP"),
                true,
                "TCP_Setting_Flag"
            )
        )
    ),

    skillTreeOf(
        AccordionToggleComponent(
            UUID.fromString("379488f6-46f6-4057-8e45-17ac5dbb8743"),
            "",
            "App/Ret Setting",
            true,
            "App_Ret_Setting_Flag",
            true
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("29d2ef18-f13c-448f-8833-71907b1d8ae5"),
                "Approach/Retract Distance",
                null,
                true,
                NameCode("Approach/Retract Distance [unit: mm]"),
                "[0, 0, -100]",
                "app_ret_Dist",
                null,
                null
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("14443948-17b4-4b4b-a5ab-7aa62968759f"),
                "Velocity for Approach/Retract Motion",
                null,
                true,
                NameCode("Velocity for Approach/Retract Motion"),
                "100",
                "app_ret_Vel",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("d80c9e4a-c7a0-44f8-a581-f2f5f8bc3add"),
                            0.001,
                            10000.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MilliMeterPerSecond)
            )
        ),
        skillTreeOf(
            InputInline(
                UUID.fromString("c527c899-6420-4dd5-9773-eb35f06a4ea5"),
                "Acceleration for Approach/Retract Motion",
                null,
                true,
                NameCode("Acceleration for Approach/Retract Motion"),
                "0.1",
                "app_ret_Acc",
                UserInputType.UserInputDouble(
                    listOf(
                        DoubleValidator.DoubleRange(
                            UUID.fromString("d80c9e4a-c7a0-44f8-a581-f2f5f8bc3add"),
                            0.001,
                            10.0
                        )
                    )
                ),
                UserInputTypeUnit.Defined(MeterAccelerationPerSecond)
            )
        )
    ),

    skillTreeOf(
        FunctionComponent(
            UUID.fromString("33c38330-5286-41b9-9269-50ba107a716f"),
            "CaloffsetPos_v2",
            null,
            false,
            Pair(
                UUID.fromString("a858a236-a0ee-444f-91d1-ac09d8becca1"),
                UUID.fromString("0ccf96e0-971a-4d59-adb0-3a8902d61a27")
            ),
            listOf(
                ArgumentModel("ref_Pos", "None", null),
                ArgumentModel("offset_Dist", "None", null),
                ArgumentModel("offset_Frame", "None", null),
                ArgumentModel("ref_Frame", "None", null),
            ),
            "pos_Trans",
            null
        )
    ),

    skillTreeOf(
        FunctionComponent(
            UUID.fromString("16141a84-45e5-4b6b-81d3-254c32b50e20"),
            "MoveFn_v2",
            null,
            false,
            Pair(
                UUID.fromString("842eb036-84c5-45b7-a9af-ed0a0caa5960"),
                UUID.fromString("96d2d5e3-06a3-4bc7-89c4-cace07595a38")
            ),
            listOf(
                ArgumentModel("mType", "None", null),
                ArgumentModel("ref_Pos", "None", null),
                ArgumentModel("ref_Vel", "None", null),
                ArgumentModel("ref_Acc", "None", null),
                ArgumentModel("ref_Time", "None", null),
                ArgumentModel("ref_Radius", "None", null),
                ArgumentModel("ref_Frame", "None", null),
                ArgumentModel("ref_Mod", "None", null),
                ArgumentModel("ref_Ractive", "None", null),
                ArgumentModel("ref_Apptype", "None", null),
                ArgumentModel("ref_Sol", "None", null),
                ArgumentModel("sync_Mode", "None", null),
            ),
            "res_Move",
            null
        )
    ),

    skillTreeOf(
        FunctionComponent(
            UUID.fromString("09fd930a-56c8-4dde-8ea2-cfab5f5df726"),
            "AppRet_Motion_v2",
            null,
            false,
            Pair(
                UUID.fromString("91cc0330-4818-451c-a3ec-72eee8d358b4"),
                UUID.fromString("ecb487bf-04c6-42f6-b044-7af31530bf63")
            ),
            listOf(
                ArgumentModel("app_ret_Dist", "None", null),
                ArgumentModel("ref_Pos", "None", null),
                ArgumentModel("AppRet_Vel", "None", null),
                ArgumentModel("AppRet_Acc", "None", null),
                ArgumentModel("AppRet_Time", "None", null),
                ArgumentModel("AppRet_Radius", "None", null),
                ArgumentModel("ref_Frame", "None", null),
                ArgumentModel("ref_Mod", "None", null),
                ArgumentModel("ref_Ractive", "None", null),
                ArgumentModel("CaloffsetPos_v2", "None", null),
                ArgumentModel("MoveFn_v2", "None", null),
            ),
            "res_AppRet",
            null
        )
    ),

    skillTreeOf(
        FunctionComponent(
            UUID.fromString("f8c53b36-6b04-4320-95e9-fca9146a5494"),
            "Sample_Pick",
            null,
            false,
            Pair(
                UUID.fromString("5c9613d6-c541-401f-b6ea-0ea867920607"),
                UUID.fromString("38ec24b7-bd64-4334-8544-ae1513eaeece")
            ),
            listOf(
                ArgumentModel("ref_Pos", "ref_Pos", UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),
                ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),
                ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),
                ArgumentModel("ref_Time", "ref_Time", UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),
                ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),
                ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),
                ArgumentModel("ref_Ractive", "ref_Ractive", UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),
                ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("a59da464-fabb-4dbd-b32c-d883bc1a2694")),
                ArgumentModel("ReleaseBefore_Pick", "ReleaseBefore_Pick", UUID.fromString("8ea7e7d5-e596-47c4-817f-bb128b956517")),
                ArgumentModel("gripper_wait_Time", "gripper_wait_Time", UUID.fromString("bf5acf11-1449-4536-a4f0-86d4910bfc0c")),
                ArgumentModel("App_Ret_Setting_Flag", "App_Ret_Setting_Flag", UUID.fromString("379488f6-46f6-4057-8e45-17ac5dbb8743")),
                ArgumentModel("app_ret_Dist", "app_ret_Dist", UUID.fromString("29d2ef18-f13c-448f-8833-71907b1d8ae5")),
                ArgumentModel("app_ret_Vel", "app_ret_Vel", UUID.fromString("14443948-17b4-4b4b-a5ab-7aa62968759f")),
                ArgumentModel("app_ret_Acc", "app_ret_Acc", UUID.fromString("c527c899-6420-4dd5-9773-eb35f06a4ea5")),
                ArgumentModel("AppRet_Motion_v2", "AppRet_Motion_v2", UUID.fromString("09fd930a-56c8-4dde-8ea2-cfab5f5df726")),
                ArgumentModel("MoveFn_v2", "MoveFn_v2", UUID.fromString("16141a84-45e5-4b6b-81d3-254c32b50e20")),
                ArgumentModel("TCP_Setting_Flag", "TCP_Setting_Flag", UUID.fromString("4f3d5dd6-6cb5-42a8-8822-a0cf9925f334")),
                ArgumentModel("TCP_Name", "wci_name", UUID.fromString("2f794547-aae7-4ad8-99a9-5c803ed2c430")),
                ArgumentModel("CaloffsetPos_v2", "CaloffsetPos_v2", UUID.fromString("33c38330-5286-41b9-9269-50ba107a716f")),
            ),
            "",
            """
                |# Sample Pick Skill 
                |def Sample_Pick(ref_Pos,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Mod,ref_Ractive,ref_Frame,ReleaseBefore_Pick,gripper_wait_Time,TCP_Setting_Flag,TCP_Name,App_Ret_Setting_Flag,app_ret_Dist,app_ret_Vel,app_ret_Acc,AppRet_Motion_v2,MoveFn_v2,CaloffsetPos_v2):
                |    # Initial setting
                |    if TCP_Setting_Flag == True:
                |        set_tcp(TCP_Name)
                |    app_ret_Time = ref_Time
                |    app_ret_Radius = ref_Radius
                |    sync_Mode = "sync"
                |    mType = "movel"
                |    ref_Apptype = None 
                |    ref_Sol = None
                |    app_ret_Acc = app_ret_Acc*1000
                |    if App_Ret_Setting_Flag == False:
                |        app_ret_Dist = [0, 0, 0] 
                |        app_ret_Vel = ref_Vel
                |        app_ret_Acc = ref_Acc
                |    # Approach/Retract Motion Setting
                |    if App_Ret_Setting_Flag == True: 
                |        AppRet_Motion_v2(app_ret_Dist, ref_Pos, app_ret_Vel, app_ret_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, CaloffsetPos_v2, MoveFn_v2)
                |    # ReleaseBefore_Pick Setting
                |    if ReleaseBefore_Pick == True:
                |        Release()
                |        wait(gripper_wait_Time)
                |    # Pick Motion
                |    MoveFn_v2(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Ractive, ref_Apptype, ref_Sol, sync_Mode)
                |    Grasp() 
                |    wait(gripper_wait_Time)
                |    # Retract/Retract Motion Setting
                |    if App_Ret_Setting_Flag == True:
                |        AppRet_Motion_v2(app_ret_Dist, ref_Pos, app_ret_Vel, app_ret_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, CaloffsetPos_v2, MoveFn_v2)
                |
            """.trimMargin()
        )
    )
)
