/*
 * Declares one skill for a place motion as a SkillMeta object, plus the private component tree it
 * is built from. The tree holds the operator inputs: a gripper item, a reference linear pose, a
 * wait time, a TCP toggle and an approach/retract group with distance, velocity and acceleration.
 * It also holds three helper FunctionComponents and a final one whose script does the work. That
 * script's ArgumentModels read each input through the UUID of the component that supplies it. The
 * script optionally sets the TCP, optionally approaches, moves to the pose, calls Release, waits,
 * then optionally retracts.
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
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * Registers the skill under a UUID pair, the name Sample_Place_v2, a NameCode, the "place" type
 * and the tree below, with an empty list, the Developing state and four robot models. In the
 * script, TCP_Name is bound to the "wciname" value of the gripper selection component, and the
 * three helpers are passed in as arguments. app_ret_Acc is multiplied by 1000, so the default 0.1
 * reaches AppRet_Motion_v2 as 100, and its allowed range of 0.001 to 10 becomes 1 to 10000. When
 * App_Ret_Setting_Flag is false, the scaled value is overwritten with ref_Acc, and
 * AppRet_Motion_v2 is skipped before and after the place motion.
 */
@SubId("dfe202e4-7453-44d1-a9e4-bc6e2291fa00")
object Sample_Place_v2Meta_a5cfa209_39d4_4541_afe8_bf64d5a7c133_d3cab742_f50c_47f3_bdc2_141d377040b4 : SkillMeta(
    UUID.fromString("a5cfa209-39d4-4541-afe8-bf64d5a7c133") to UUID.fromString("d3cab742-f50c-47f3-bdc2-141d377040b4"),
    "Sample_Place_v2",
    NameCode("Sample_Place"),
    "place",
    tree,
    listOf(),
    SkillMeta.State.Developing,
    listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL,
    )
)

// Component tree of the Sample Place skill: inputs, helper functions and the skill script itself.
private val tree = skillTreeOf(Main(UUID.fromString("d4c4c334-cd2d-46ed-95fa-a0e0cc15d051"), "", null, false),
    skillTreeOf(WorkcellItemSelectionComponent(UUID.fromString("179f1d2a-6aaf-4528-9187-8b7fcc6e86f0"), "Gripper", "W_TP_00231_01", true, "wciname")),
    skillTreeOf(Position(UUID.fromString("9179b68f-790f-48ff-8971-1f6864811c30"), "", null, true, emptyMap()),
        skillTreeOf(Movel(UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2"), "Reference Pose", null, true, false,  "ref_Pos", "ref_Vel", "ref_Acc", "ref_Time", "ref_Radius", "ref_Frame", "ref_Mod", false, "ref_Ractive", false, null, null, null, null, null, null))
    ),
    skillTreeOf(AdvancedOptions(UUID.fromString("06cde755-f4b8-4aab-890c-0acf05a441d1"), "Gripper Setting", null, true),
        skillTreeOf(InputInline(UUID.fromString("87ab3ea0-1543-4f7f-ae73-a7b30e848f83"), "Gripper Wait Time", null, true, NameCode("Gripper Wait Time"), "0.5", "gripper_wait_Time", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("eaa0c1f4-128b-4aa9-bcdd-4de2df3184c7"), 0.0, 10000.0))), UserInputTypeUnit.Defined(Second))),
        skillTreeOf(ToggleButton(UUID.fromString("18cefa36-ed8f-4549-bb23-38c55ec903cc"), "Set TCP", null, true, NameCode("Set TCP"), true, "TCP_Setting_Flag"))
    ),
    skillTreeOf(AccordionToggleComponent(UUID.fromString("181d1329-ab48-4970-adec-6078d7b75b59"), "", "App/Ret Setting", true, "App_Ret_Setting_Flag", true),
        skillTreeOf(InputInline(UUID.fromString("070c6382-cc30-4b34-b74a-bd8fb998f938"), "Approach/Retract Distance", null, true, NameCode("Approach/Retract Distance [unit: mm]"), "[0, 0, -100]", "app_ret_Dist", null, null)),
        skillTreeOf(InputInline(UUID.fromString("96e0a8a1-bb4a-47d3-b6a3-e9c452a38eea"), "Velocity for Approach/Retract Motion", null, true, NameCode("Velocity for Approach/Retract Motion"), "100", "app_ret_Vel", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("d2ed40c7-ebca-4734-8bbe-5ad5f040c3d4"), 0.001, 10000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond))),
        skillTreeOf(InputInline(UUID.fromString("9dd053ce-0d83-4155-bd65-db9608c2c03e"), "Acceleration for Approach/Retract Motion", null, true, NameCode("Acceleration for Approach/Retract Motion"), "0.1", "app_ret_Acc", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("e9ad9ba1-f665-4578-9122-d97f5d64e20e"), 0.001, 10.0))), UserInputTypeUnit.Defined(MeterAccelerationPerSecond)))
    ),
    skillTreeOf(FunctionComponent(UUID.fromString("bd36ef55-c2e0-42b3-b308-b904eae1cd6c"), "CaloffsetPos_v2", null, false, UUID.fromString("a858a236-a0ee-444f-91d1-ac09d8becca1") to UUID.fromString("0ccf96e0-971a-4d59-adb0-3a8902d61a27"), listOf(ArgumentModel("ref_Pos", "None", null), ArgumentModel("offset_Dist", "None", null), ArgumentModel("offset_Frame", "None", null), ArgumentModel("ref_Frame", "None", null)), "pos_Trans", null)),
    skillTreeOf(FunctionComponent(UUID.fromString("24b59c12-5543-4b48-86b0-d806dd3600de"), "MoveFn_v2", null, false, UUID.fromString("842eb036-84c5-45b7-a9af-ed0a0caa5960") to UUID.fromString("96d2d5e3-06a3-4bc7-89c4-cace07595a38"), listOf(ArgumentModel("mType", "None", null), ArgumentModel("ref_Pos", "None", null), ArgumentModel("ref_Vel", "None", null), ArgumentModel("ref_Acc", "None", null), ArgumentModel("ref_Time", "None", null), ArgumentModel("ref_Radius", "None", null), ArgumentModel("ref_Frame", "None", null), ArgumentModel("ref_Mod", "None", null), ArgumentModel("ref_Ractive", "None", null), ArgumentModel("ref_Apptype", "None", null), ArgumentModel("ref_Sol", "None", null), ArgumentModel("sync_Mode", "None", null)), "res_Move", null)),
    skillTreeOf(FunctionComponent(UUID.fromString("82a37254-5a2a-4475-9681-67a485f1137d"), "AppRet_Motion_v2", null, false, UUID.fromString("91cc0330-4818-451c-a3ec-72eee8d358b4") to UUID.fromString("ecb487bf-04c6-42f6-b044-7af31530bf63"), listOf(ArgumentModel("app_ret_Dist", "None", null), ArgumentModel("ref_Pos", "None", null), ArgumentModel("AppRet_Vel", "None", null), ArgumentModel("AppRet_Acc", "None", null), ArgumentModel("AppRet_Time", "None", null), ArgumentModel("AppRet_Radius", "None", null), ArgumentModel("ref_Frame", "None", null), ArgumentModel("ref_Mod", "None", null), ArgumentModel("ref_Ractive", "None", null), ArgumentModel("CaloffsetPos_v2", "None", null), ArgumentModel("MoveFn_v2", "None", null)), "res_AppRet", null)),
    skillTreeOf(FunctionComponent(UUID.fromString("354d168e-cf27-487e-86bc-b09fcb1d120a"), "Sample_Place", null, false, UUID.fromString("e6e76531-ef12-4474-afab-92d7d88f8cd0") to UUID.fromString("3daa7914-f106-40b0-83f1-1c2b430dd8e8"), listOf(ArgumentModel("ref_Pos", "ref_Pos", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")), ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")), ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")), ArgumentModel("ref_Time", "ref_Time", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")), ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")), ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")), ArgumentModel("ref_Ractive", "ref_Ractive", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")), ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("e7bff739-4d1b-4606-b1ea-776305f5cce2")), ArgumentModel("gripper_wait_Time", "gripper_wait_Time", UUID.fromString("87ab3ea0-1543-4f7f-ae73-a7b30e848f83")), ArgumentModel("App_Ret_Setting_Flag", "App_Ret_Setting_Flag", UUID.fromString("181d1329-ab48-4970-adec-6078d7b75b59")), ArgumentModel("app_ret_Dist", "app_ret_Dist", UUID.fromString("070c6382-cc30-4b34-b74a-bd8fb998f938")), ArgumentModel("app_ret_Vel", "app_ret_Vel", UUID.fromString("96e0a8a1-bb4a-47d3-b6a3-e9c452a38eea")), ArgumentModel("app_ret_Acc", "app_ret_Acc", UUID.fromString("9dd053ce-0d83-4155-bd65-db9608c2c03e")), ArgumentModel("AppRet_Motion_v2", "AppRet_Motion_v2", UUID.fromString("82a37254-5a2a-4475-9681-67a485f1137d")), ArgumentModel("MoveFn_v2", "MoveFn_v2", UUID.fromString("24b59c12-5543-4b48-86b0-d806dd3600de")), ArgumentModel("TCP_Setting_Flag", "TCP_Setting_Flag", UUID.fromString("18cefa36-ed8f-4549-bb23-38c55ec903cc")), ArgumentModel("TCP_Name", "wciname", UUID.fromString("179f1d2a-6aaf-4528-9187-8b7fcc6e86f0")), ArgumentModel("CaloffsetPos_v2", "CaloffsetPos_v2", UUID.fromString("bd36ef55-c2e0-42b3-b308-b904eae1cd6c"))), "", """
        |# Sample Place Skill 
        |def Sample_Place(ref_Pos,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Mod,ref_Ractive,ref_Frame,gripper_wait_Time,TCP_Setting_Flag,TCP_Name,App_Ret_Setting_Flag,app_ret_Dist,app_ret_Vel,app_ret_Acc,AppRet_Motion_v2,MoveFn_v2,CaloffsetPos_v2):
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
        |    # Place Motion
        |    MoveFn_v2(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Ractive, ref_Apptype, ref_Sol, sync_Mode)
        |    Release() 
        |    wait(gripper_wait_Time)
        |    # Retract/Retract Motion Setting
        |    if App_Ret_Setting_Flag == True:
        |        AppRet_Motion_v2(app_ret_Dist, ref_Pos, app_ret_Vel, app_ret_Acc, app_ret_Time, app_ret_Radius, ref_Frame, ref_Mod, ref_Ractive, CaloffsetPos_v2, MoveFn_v2)
        |""".trimMargin()))
)
