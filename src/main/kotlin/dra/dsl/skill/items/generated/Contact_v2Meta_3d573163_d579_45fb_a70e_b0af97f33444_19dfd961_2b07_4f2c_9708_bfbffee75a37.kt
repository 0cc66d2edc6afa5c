/*
 * Registers the Contact_v2 skill as a SkillMeta object. Its tree of UI nodes collects user inputs
 * and ends in a Contact FunctionComponent that carries the skill's script. Each input binds a
 * default string to a variable name, and most also carry a DoubleRange and a unit. The function
 * components pass those variables by name into the script's Contact definition. The script first
 * rejects a Movel pose that has a blending radius or uses relative mode. It then runs an optional
 * approach and moves under compliance control while checkContactByForce watches the force. Finally
 * it releases control and runs an optional retract from the pose where it stopped.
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
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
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
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.skillTreeOf

/**
 * SkillMeta takes positional arguments. These are the UUID pair that also appears in the object
 * name, the name string and its NameCode, the string "touch", the tree below, an empty list,
 * State.Developing and three robot models. The SubId UUID differs from both UUIDs in the pair.
 */
@SubId("dec7acfc-961b-468d-aa12-18514983d7d4")
object Contact_v2Meta_3d573163_d579_45fb_a70e_b0af97f33444_19dfd961_2b07_4f2c_9708_bfbffee75a37 : SkillMeta(
  UUID.fromString("3d573163-d579-45fb-a70e-b0af97f33444") to UUID.fromString("19dfd961-2b07-4f2c-9708-bfbffee75a37"),
  "Contact_v2",
  NameCode("Contact_v2"),
  "touch",
  tree,
  emptyList(),
  State.Developing,
  listOf(
    RobotModel.M_MODEL,
    RobotModel.A_FTS_MODEL,
    RobotModel.H_MODEL
  )
)

/**
 * The root Main node holds a Position with a Movel that supplies the ref_ variables, then the
 * input groups, then five FunctionComponents. Each ArgumentModel maps a parameter to a variable
 * and carries the id of the node that declares it, or null for literals such as DR_TOOL or None.
 * Renaming a variable therefore means editing it in its node and in every ArgumentModel that names
 * it. The script multiplies all three acceleration inputs by 1000, so a task_Acc of 0.1 becomes
 * 100. With Force, task_Dir Z and tolerance 3, it moves between offsets [0, 0, -3] and [0, 0, 3].
 * The result codes -2, -1 and 0 choose the stop type.
 */
private val tree: SkillTree = skillTreeOf(Main(UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"), "", null, false),
  skillTreeOf(Position(UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"), "", null, true, emptyMap()),
    skillTreeOf(Movel(UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"), "", "W_TP_00992_01", true, false, "ref_Pos_Temp", "ref_Vel", "ref_Acc", "ref_Time", "ref_Radius", "ref_Frame", "ref_Mod", false, "ref_Reactive", false, null, null, null, null, null, null))
  ),
  skillTreeOf(AdvancedOptions(UUID.fromString("192d42eb-0990-49f7-bb5e-20d25f9f0aca"), "", "W_TP_02720_01", true),
    skillTreeOf(RadioGroup(UUID.fromString("5e305499-9543-47a3-b28f-9361bdb468f8"), "", null, true, NameCode("W_TP_02463_01"), UUID.fromString("bb7f78f8-35ad-480a-bc6f-8e5799aceac2"), listOf(
      RadioGroupOption(UUID.fromString("bb7f78f8-35ad-480a-bc6f-8e5799aceac2"), NameCode("W_TP_00285_01"), "\"Force\""),
      RadioGroupOption(UUID.fromString("cbac417f-36fd-41ab-a50a-51dc925e7a08"), NameCode("W_TP_00210_01"), "\"Distance\""),
    ), false, "Task_Option")),
    skillTreeOf(InputInline(UUID.fromString("98152881-d6a5-4a70-b2e7-c6a68bb7b7dd"), "", null, true, NameCode("W_TP_02721_01"), "50", "max_Distance", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("aa21b1eb-f47e-4151-ad3b-916fb5d74598"), 0.0, 5000.0))), UserInputTypeUnit.Defined(MilliMeter))),
    skillTreeOf(InputInline(UUID.fromString("5ffe3c7a-474a-4361-9a4f-d3852cfb2824"), "", null, true, NameCode("W_TP_00945_01"), "0.5", "wait_Time", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("215dff18-c8cf-4700-a9d6-619c1d040daa"), 0.0, 10000.0))), UserInputTypeUnit.Defined(Second))),
    skillTreeOf(InputInline(UUID.fromString("ef4e53c6-e124-4417-9035-28a33f91f33a"), "", null, true, NameCode("W_TP_02722_01"), "100", "task_Vel", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("7148a834-eae0-438a-a8a4-6e6ab98cc84e"), 0.001, 8000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond))),
    skillTreeOf(InputInline(UUID.fromString("da1e171d-9840-460f-8428-4cdf51e6a71c"), "", null, true, NameCode("W_TP_02723_01"), "0.1", "task_Acc", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("164c9e29-151f-45a9-a3f6-5a3bed646fb6"), 0.001, 20.0))), UserInputTypeUnit.Defined(MeterAccelerationPerSecond)))
  ),
  skillTreeOf(AccordionToggleComponent(UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"), "", "W_TP_02724_01", true, "Approach_Setting_Flag", true),
    skillTreeOf(InputInline(UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"), "Approach Distance [x, y, z]", null, true, NameCode("W_TP_02725_01"), "[0, 0, -100]", "app_Dist", null, null)),
    skillTreeOf(InputInline(UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"), "", null, true, NameCode("W_TP_00931_01"), "250", "app_Vel", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"), 0.001, 8000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond))),
    skillTreeOf(InputInline(UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"), "", null, true, NameCode("W_TP_00019_01"), "0.25", "app_Acc", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"), 0.001, 20.0))), UserInputTypeUnit.Defined(MeterAccelerationPerSecond))),
    skillTreeOf(InputInline(UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"), "", null, true, NameCode("W_TP_02797_01"), "0", "app_Time", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"), 0.0, 10000.0))), UserInputTypeUnit.Defined(Second)))
  ),
  skillTreeOf(AccordionToggleComponent(UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"), "", "W_TP_02728_01", true, "Retract_Setting_Flag", true),
    skillTreeOf(InputInline(UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"), "", null, true, NameCode("W_TP_02726_01"), "[0, 0, -100]", "ret_Dist", null, null)),
    skillTreeOf(InputInline(UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"), "", null, true, NameCode("W_TP_00931_01"), "100", "ret_Vel", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"), 0.001, 8000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond))),
    skillTreeOf(InputInline(UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"), "", null, true, NameCode("W_TP_00019_01"), "0.1", "ret_Acc", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"), 0.001, 20.0))), UserInputTypeUnit.Defined(MeterAccelerationPerSecond))),
    skillTreeOf(InputInline(UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"), "", null, true, NameCode("W_TP_02797_01"), "0", "ret_Time", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"), 0.0, 10000.0))), UserInputTypeUnit.Defined(Second))),
    skillTreeOf(InputInline(UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"), "", null, true, NameCode("W_TP_02727_01"), "0", "ret_Radius", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"), 0.0, 1000.0))), UserInputTypeUnit.Defined(MilliMeter)))
  ),
  skillTreeOf(AdvancedOptions(UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"), "", "W_TP_02729_01", true),
    skillTreeOf(Compliance(UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"), "", "W_TP_00135_01", true, "ComplianceControl", "user_Stx", null, true, "3000", "3000", "3000", "200", "200", "200"))
  ),
  skillTreeOf(AdvancedOptions(UUID.fromString("efd54947-698f-47db-970b-ae2f3584f4be"), "", "W_TP_02730_01", true),
    skillTreeOf(RadioGroup(UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"), "", null, true, NameCode("W_TP_02731_01"), UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"), listOf(
      RadioGroupOption(UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"), NameCode("X"), "DR_AXIS_X"),
      RadioGroupOption(UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"), NameCode("Y"), "DR_AXIS_Y"),
      RadioGroupOption(UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"), NameCode(" Z"), "DR_AXIS_Z"),
    ), true, "task_Dir")),
    skillTreeOf(InputInline(UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"), "", null, true, NameCode("W_TP_02732_01"), "3", "tolerance", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"), 0.0, 100.0))), UserInputTypeUnit.Defined(MilliMeter))),
    skillTreeOf(InputInline(UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"), "", null, true, NameCode("W_TP_00196_01"), "15", "desired_Force", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"), -1200.0, 1200.0))), UserInputTypeUnit.Defined(Force))),
    skillTreeOf(InputInline(UUID.fromString("a3121f48-2803-49ec-aeef-0a55eef17655"), "", null, true, NameCode("W_TP_00144_01"), "10", "contact_Force", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("fcd6135c-b990-4ded-8145-a75406ba8292"), 0.0, 1200.0))), UserInputTypeUnit.Defined(Force))),
    skillTreeOf(InputInline(UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"), "", null, true, NameCode("W_TP_01274_01"), "10", "Timeout", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"), 0.0, 10000.0))), UserInputTypeUnit.Defined(Second)))
  ),
  skillTreeOf(FunctionComponent(UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"), "CaloffsetPos", null, false, Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")), listOf(
    ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("offset_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
    ArgumentModel("offset_Frame", "DR_TOOL", null),
    ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
  ), "pos_Trans", null)),
  skillTreeOf(FunctionComponent(UUID.fromString("70ecd329-3467-4828-ae27-f11580be2045"), "MoveFn", null, false, Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")), listOf(
    ArgumentModel("mType", "\"movel\"", null),
    ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Time", "ref_Time", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Apptype", "None", null),
    ArgumentModel("ref_Sol", "None", null),
    ArgumentModel("sync_Mode", "\"sync\"", null),
  ), "res_Move", null)),
  skillTreeOf(FunctionComponent(UUID.fromString("4a43d1b5-ef9e-4f6a-ba78-227c81764674"), "AppRet_Motion", null, false, Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")), listOf(
    ArgumentModel("app_ret_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
    ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("AppRet_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
    ArgumentModel("AppRet_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
    ArgumentModel("AppRet_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
    ArgumentModel("AppRet_Radius", "0", null),
    ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")),
    ArgumentModel("MoveFn", "MoveFn", UUID.fromString("70ecd329-3467-4828-ae27-f11580be2045")),
  ), "res_AppRet", null)),
  skillTreeOf(FunctionComponent(UUID.fromString("dd46da12-a806-4001-b3b0-44a72586b3ef"), "checkContact_ByForce", null, false, Pair(UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"), UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc")), listOf(
    ArgumentModel("start_Pos", "None", null),
    ArgumentModel("ref_Frame", "None", null),
    ArgumentModel("task_Dir", "None", null),
    ArgumentModel("desired_Force", "None", null),
    ArgumentModel("contact_Force", "None", null),
    ArgumentModel("max_Dist", "None", null),
    ArgumentModel("target_Pos", "None", null),
    ArgumentModel("Timeout", "None", null),
  ), "res_Check", null)),
  skillTreeOf(FunctionComponent(UUID.fromString("49f11661-76dd-4b46-827c-084dcc681849"), "Contact", null, false, Pair(UUID.fromString("bd611854-e920-4a05-be1b-a21a073a23d9"), UUID.fromString("31d57213-76c0-474a-8ca4-1967ce22aa8a")), listOf(
    ArgumentModel("ref_Pos_Temp", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Time", "ref_Time", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
    ArgumentModel("Task_Option", "Task_Option", UUID.fromString("5e305499-9543-47a3-b28f-9361bdb468f8")),
    ArgumentModel("max_Distance", "max_Distance", UUID.fromString("98152881-d6a5-4a70-b2e7-c6a68bb7b7dd")),
    ArgumentModel("wait_Time", "wait_Time", UUID.fromString("5ffe3c7a-474a-4361-9a4f-d3852cfb2824")),
    ArgumentModel("Timeout", "Timeout", UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8")),
    ArgumentModel("Approach_Setting_Flag", "Approach_Setting_Flag", UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")),
    ArgumentModel("app_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
    ArgumentModel("app_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
    ArgumentModel("app_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
    ArgumentModel("app_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
    ArgumentModel("app_Radius", "0", null),
    ArgumentModel("Retract_Setting_Flag", "Retract_Setting_Flag", UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")),
    ArgumentModel("ret_Dist", "ret_Dist", UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")),
    ArgumentModel("ret_Vel", "ret_Vel", UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")),
    ArgumentModel("ret_Acc", "ret_Acc", UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")),
    ArgumentModel("ret_Time", "ret_Time", UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")),
    ArgumentModel("ret_Radius", "ret_Radius", UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")),
    ArgumentModel("ComplianceControl", "ComplianceControl", UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),
    ArgumentModel("user_Stx", "user_Stx", UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),
    ArgumentModel("task_Dir", "task_Dir", UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010")),
    ArgumentModel("tolerance", "tolerance", UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")),
    ArgumentModel("desired_Force", "desired_Force", UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023")),
    ArgumentModel("contact_Force", "contact_Force", UUID.fromString("a3121f48-2803-49ec-aeef-0a55eef17655")),
    ArgumentModel("MoveFn", "MoveFn", UUID.fromString("70ecd329-3467-4828-ae27-f11580be2045")),
    ArgumentModel("AppRet_Motion", "AppRet_Motion", UUID.fromString("4a43d1b5-ef9e-4f6a-ba78-227c81764674")),
    ArgumentModel("checkContactByForce", "checkContact_ByForce", UUID.fromString("dd46da12-a806-4001-b3b0-44a72586b3ef")),
    ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")),
    ArgumentModel("task_Vel", "task_Vel", UUID.fromString("ef4e53c6-e124-4417-9035-28a33f91f33a")),
    ArgumentModel("task_Acc", "task_Acc", UUID.fromString("da1e171d-9840-460f-8428-4cdf51e6a71c")),
  ), "", "# Contact Skill Start\ndef Contact(ref_Pos_Temp, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Reactive, ref_Mod, ref_Offset, Task_Option, max_Distance, wait_Time, task_Vel, task_Acc, Timeout, Approach_Setting_Flag, app_Dist, app_Vel, app_Acc, app_Time, app_Radius, Retract_Setting_Flag, ret_Dist, ret_Vel, ret_Acc, ret_Time, ret_Radius, ComplianceControl, user_Stx,task_Dir, tolerance, desired_Force, contact_Force, MoveFn, AppRet_Motion, checkContactByForce, CaloffsetPos):\n    # Initial setting\n    # Motion\n    task_Acc = task_Acc*1000\n    app_Acc = app_Acc*1000\n    ret_Acc = ret_Acc*1000\n    ref_Offset = [0, 0, 0]\n    ref_Pos = posx(ref_Pos_Temp[0]+ref_Offset[0], ref_Pos_Temp[1]+ref_Offset[1], ref_Pos_Temp[2]+ref_Offset[2], ref_Pos_Temp[3], ref_Pos_Temp[4], ref_Pos_Temp[5])\n    #tp_log(\"ref_Pos = {0}\".format(ref_Pos))\n    mType = \"movel\" \n    sync_Mode = \"sync\"\n    ref_Apptype = None\n    ref_Sol = None\n    # Compliance/Force\n    task_Frame = DR_TOOL \n    rise_Time = 0 \n    stop_Pos = ref_Pos\n    ref_Vel = task_Vel\n    ref_Acc = task_Acc\n    app_Radius = 0\n    # Approach Motion\n    if Approach_Setting_Flag == False:\n        app_Dist = [0, 0, 0] \n        app_Vel = ref_Vel\n        app_Acc = ref_Acc\n        app_Time = ref_Time\n    # Retract Motion\n    if Retract_Setting_Flag == False:    \n        ret_Dist = [0, 0, 0]  \n        ret_Vel = ref_Vel  \n        ret_Acc = ref_Acc  \n        ret_Time = ref_Time \n        ret_Radius = ref_Radius\n    # Force Control\n    if Task_Option == \"Force\":\n        max_Dist = None\n        if task_Dir == DR_AXIS_X:\n            dist_Start = [-tolerance, 0, 0]\n            dist_End = [tolerance, 0, 0]\n        elif task_Dir == DR_AXIS_Y:\n            dist_Start = [0, -tolerance, 0]\n            dist_End = [0, tolerance, 0]\n        elif task_Dir == DR_AXIS_Z:\n            dist_Start = [0, 0, -tolerance]\n            dist_End = [0, 0, tolerance]\n    elif Task_Option == \"Distance\":\n        max_Dist = max_Distance\n        dist_Start = [0, 0, 0]\n        dist_End = [0, 0, 0]\n    # Exception\n    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:\n        if ref_Radius > 0: \n            tp_popup(\"Blending radius in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n        if ref_Mod == DR_MV_MOD_REL:\n            tp_popup(\"Relative Mode in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n    else:\n        # Approach Motion Setting\n        if Approach_Setting_Flag == True: \n            AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n        wait(wait_Time)\n        # Compliance Control Setting\n        if ComplianceControl == \"on\":\n            set_ref_coord(task_Frame)\n            task_compliance_ctrl(stx=user_Stx,time=rise_Time)\n            if Task_Option == \"Force\":\n                start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)\n                target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame)\n                #tp_log(\"start_Pos = {0}, target_Pos = {1}\".format(start_Pos, target_Pos))\n                # Task\n                MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)\n                #tp_log(\"res = {0}\".format(res))\n                if res == -2 :\n                    stop(DR_QSTOP)\n                    tp_popup(\"Wrong Input: Contact Force is higher than or equal to  Desired Force !\", DR_PM_ALARM)\n                elif res == -1 :\n                    stop(DR_QSTOP)\n                    tp_popup(\"No contact occur !\", DR_PM_ALARM)\n                elif res == 0 :\n                    release_force()\n                    stop(DR_SSTOP)\n                    #tp_log(\"Force is checked !\")\n                else: # res== -3\n                    release_compliance_ctrl()\n                    stop(DR_SSTOP)\n                    tp_popup(\"Timeout: The contact margin should be adjusted !\", DR_PM_ALARM)\n                stop_Pos, stop_sol = get_current_posx(ref_Frame)\n            elif Task_Option == \"Distance\":\n                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n                start_Pos = ref_Pos\n                target_Pos = None\n                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)\n                #tp_log(\"res = {0}\".format(res))\n                if res == -2 :\n                    stop(DR_QSTOP)\n                    tp_popup(\"Wrong Input: Contact Force is higher than or equal to Desired Force!\", DR_PM_ALARM)\n                elif res == -1 :\n                    stop(DR_QSTOP)\n                    #tp_log(\"Motion is done !\")\n                elif res == 0 :\n                    release_force()\n                    stop(DR_SSTOP)\n                    tp_popup(\"Contact occur !\", DR_PM_ALARM)\n                else: # res== -3\n                    release_compliance_ctrl()\n                    stop(DR_SSTOP)\n                    tp_popup(\"Timeout: Target distance is too long !\", DR_PM_ALARM)\n                stop_Pos, stop_sol = get_current_posx(ref_Frame)\n        # Compliance Control Setting\n        elif ComplianceControl == \"off\":\n            tp_popup(\"Compliance Control should be activated for Contact Skill!\", DR_PM_ALARM)\n        # Final setting\n        release_force()\n        release_compliance_ctrl()\n        set_ref_coord(ref_Frame)\n        wait(wait_Time)\n        # Retract Motion Setting\n        if Retract_Setting_Flag == True:\n            AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n"))
)
