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
import dra.dsl.skill.Component
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.LongText
import dra.dsl.skill.Main
import dra.dsl.skill.MeterAccelerationPerSecond
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.Second
import dra.dsl.skill.SiUnit
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The shortName "pick" matches the lowercased fullName stem without the version suffix. The object
 * name repeats both skillId UUIDs with underscores in place of hyphens.
 */
@SubId("7bad1565-3f30-491d-b92d-533b245b3777")
public object Pick_v4Meta_2b3336fb_8a39_439c_9bc8_b3fb951869ae_1891db17_298b_446c_83a7_6bb8ccc56feb :
    SkillMeta(
    primaryKey = (
            UUID.fromString("2b3336fb-8a39-439c-9bc8-b3fb951869ae") to
            UUID.fromString("1891db17-298b-446c-83a7-6bb8ccc56feb")
            ),
    name = "Pick_v4",
    nameCode = NameCode("Pick_v4"),
    iconCode = "pick",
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
 * Each ArgumentModel names a parameter, the variable it is filled from, and the id of the
 * component that declares that variable. For example, every ref_* argument carries the Movel id
 * bd8e86cd-…757b. Changing a component UUID or its variable name means updating every
 * ArgumentModel that points at it.
 */
private val tree: SkillTree = skillTreeOf<Component>(Main(UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"), "", null, false),
skillTreeOf<Component>(WorkcellItemSelectionComponent(UUID.fromString("0c65a172-db7d-4cc7-8ad5-3d7462fb26b0"), "Gripper", "W_TP_00231_01", true, "wciPick"),
),
skillTreeOf<Component>(WorkcellItemSelectionComponent(UUID.fromString("0c65a172-db7d-4cc7-8ad5-3d7462fb26b1"), "Pattern", "W_TP_00544_01", true, "patternPick"),
),
skillTreeOf<Component>(Position(UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"), "", null, true, mapOf()),
skillTreeOf<Component>(Movel(UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"), "Reference Pose", null, true, false, "ref_Pos_Temp", "ref_Vel", "ref_Acc", "ref_Time", "ref_Radius", "ref_Frame", "ref_Mod", false, "ref_Reactive", false, null, null, null, null, null, null),
),
),
skillTreeOf<Component>(AdvancedOptions(UUID.fromString("9235d012-9674-4e47-a14f-db29fb88f14e"), "Task Setting", null, true),
skillTreeOf<Component>(RepeatValue(UUID.fromString("705279f6-5bc4-4abb-825d-0acef521a9d0"), "Repeat Condition", null, true, "PatternCount"),
),
skillTreeOf<Component>(InputInline(UUID.fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a"), "Task Velocity", null, true, NameCode("Task Velocity"), "100", "Task_Vel", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("92333962-1113-42e2-a985-5b873658290a"), 0.001, 8000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond)),
),
skillTreeOf<Component>(InputInline(UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394"), "Task Acceleration", null, true, NameCode("Task Acceleration"), "0.1", "Task_Acc", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("133d0455-0d84-4eaa-9e30-e8f698880387"), 0.001, 20.0))), UserInputTypeUnit.Defined(MeterAccelerationPerSecond)),
),
),
skillTreeOf<Component>(AdvancedOptions(UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"), "Gripper Setting", null, true),
skillTreeOf<Component>(ToggleButton(UUID.fromString("eb8ea813-24e9-4522-aad9-4d7a57afa519"), "Set TCP", null, true, NameCode("Set TCP"), true, "TCP_Setting_Flag"),
),
skillTreeOf<Component>(InputInline(UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"), "Gripper Wait Time", null, true, NameCode("Gripper Wait Time"), "0.5", "gripper_wait_Time", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"), 0.0, 10000.0))), UserInputTypeUnit.Defined(Second)),
),
skillTreeOf<Component>(ToolWeight(UUID.fromString("e71dccdc-cf4b-49ed-ab41-310aa8984f39"), "Tool Weight", null, true, "ToolWeight_Name", false),
),
skillTreeOf<Component>(ToggleButton(UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a"), "Gripper Release", null, true, NameCode("Gripper Release"), true, "ReleaseBefore_Pick"),
),
),
skillTreeOf<Component>(AccordionToggleComponent(UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"), "", "Approach Pose Setting", true, "Approach_Setting_Flag", true),
skillTreeOf<Component>(LongText(UUID.fromString("32685a06-02dd-47f2-8965-2eec000d49e4"), "Description", null, true, "During pattern setting, the approach distance set in the pallet UI is applied."),
),
skillTreeOf<Component>(InputInline(UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"), "Approach Distance [x, y, z]", null, true, NameCode("Approach Distance [x, y, z]"), "[0, 0, -100]", "app_Dist", null, null),
),
skillTreeOf<Component>(InputInline(UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"), "Velocity for Approach Pose", null, true, NameCode("Velocity for Approach Pose"), "250", "app_Vel", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"), 0.001, 8000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond)),
),
skillTreeOf<Component>(InputInline(UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"), "Acceleration for Approach Pose", null, true, NameCode("Acceleration for Approach Pose"), "0.25", "app_Acc", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"), 0.001, 20.0))), UserInputTypeUnit.Defined(MeterAccelerationPerSecond)),
),
skillTreeOf<Component>(InputInline(UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"), "Motion Time for Approach Pose", null, true, NameCode("Motion Time for Approach Pose"), "0", "app_Time", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"), 0.0, 10000.0))), UserInputTypeUnit.Defined(Second)),
),
skillTreeOf<Component>(InputInline(UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"), "Blending radius for Approach Pose", null, true, NameCode("Blending radius for Approach Pose"), "0", "app_Radius", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"), 0.0, 1000.0))), UserInputTypeUnit.Defined(MilliMeter)),
),
),
skillTreeOf<Component>(AccordionToggleComponent(UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"), "", "Retract Pose Setting", true, "Retract_Setting_Flag", true),
skillTreeOf<Component>(LongText(UUID.fromString("1816d79f-d78a-4b51-ad83-b7d8c2c9eedd"), "Description", null, true, "During pattern setting, the retract distance set in the pallet UI is applied."),
),
skillTreeOf<Component>(InputInline(UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"), "Retract Distance [x, y, z]", null, true, NameCode("Retract Distance [x, y, z]"), "[0, 0, -100]", "ret_Dist", null, null),
),
skillTreeOf<Component>(InputInline(UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"), "Velocity for Retract Pose", null, true, NameCode("Velocity for Retract Pose"), "100", "ret_Vel", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"), 0.001, 8000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond)),
),
skillTreeOf<Component>(InputInline(UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"), "Acceleration for Retract Pose", null, true, NameCode("Acceleration for Retract Pose"), "0.1", "ret_Acc", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"), 0.001, 20.0))), UserInputTypeUnit.Defined(MeterAccelerationPerSecond)),
),
skillTreeOf<Component>(InputInline(UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"), "Motion Time for Retract Pose", null, true, NameCode("Motion Time for Retract Pose"), "0", "ret_Time", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"), 0.0, 10000.0))), UserInputTypeUnit.Defined(Second)),
),
skillTreeOf<Component>(InputInline(UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"), "Blending radius for Retract Pose", null, true, NameCode("Blending radius for Retract Pose"), "0", "ret_Radius", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"), 0.0, 1000.0))), UserInputTypeUnit.Defined(MilliMeter)),
),
),
skillTreeOf<Component>(ConditionVisible(UUID.fromString("c665d94f-7fe6-456e-a208-2f9177fa5d26"), "", null, true, SkillMeta.RobotModel.A_NON_FTS_MODEL, true, false),
skillTreeOf<Component>(AdvancedOptions(UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"), "Compliance Control setting", null, true),
skillTreeOf<Component>(Compliance(UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"), "Compliance control", null, true, "ComplianceControl", "user_Stx", null, false, "3000", "3000", "3000", "200", "200", "200", null),
),
),
skillTreeOf<Component>(AccordionToggleComponent(UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"), "", "Contact Sensing Setting", true, "ContactSensing", false),
skillTreeOf<Component>(RadioGroup(UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"), "Task Direction", null, true, NameCode("Task Direction"), UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"), listOf<RadioGroupOption>(RadioGroupOption(UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"), NameCode("X"), "DR_AXIS_X"),
RadioGroupOption(UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"), NameCode("Y"), "DR_AXIS_Y"),
RadioGroupOption(UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"), NameCode(" Z"), "DR_AXIS_Z"),
), true, "task_Dir"),
),
skillTreeOf<Component>(InputInline(UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"), "Contact Margin", null, true, NameCode("Contact Margin"), "2", "tolerance", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"), 0.0, 100.0))), UserInputTypeUnit.Defined(MilliMeter)),
),
skillTreeOf<Component>(InputInline(UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"), "Desired Force ", null, true, NameCode("Desired Force "), "12", "desired_Force", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("ecdddef6-2ece-4b11-9294-19c0831affc3"), -1200.0, 1200.0))), UserInputTypeUnit.Defined(Force)),
),
skillTreeOf<Component>(InputInline(UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"), "Contact Force", null, true, NameCode("Contact Force"), "10", "contact_Force", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"), 0.0, 1200.0))), UserInputTypeUnit.Defined(Force)),
),
skillTreeOf<Component>(InputInline(UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"), "Timeout", null, true, NameCode("Timeout"), "10", "Timeout", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"), 0.0, 10000.0))), UserInputTypeUnit.Defined(Second)),
),
skillTreeOf<Component>(InputInline(UUID.fromString("56bd03e6-56d2-46b0-beda-64302b520110"), "Offset Margin for Contact", null, true, NameCode("Offset Margin for Contact"), "0.5", "grasp_Offset", UserInputType.UserInputDouble(listOf<DoubleValidator>(DoubleValidator.DoubleRange(UUID.fromString("c17c31d3-e58a-4273-a8fc-71446029befd"), 0.0, 100.0))), UserInputTypeUnit.Defined(MilliMeter)),
),
),
),
skillTreeOf<Component>(FunctionComponent(UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00"), "CaloffsetPos", null, false, Pair(UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")), listOf<ArgumentModel>(ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
ArgumentModel("offset_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
ArgumentModel("offset_Frame", "DR_TOOL", null),
ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
), "pos_Trans", null),
),
skillTreeOf<Component>(FunctionComponent(UUID.fromString("916d0603-7bc8-4ba3-86b1-a498ab64c263"), "MoveFn", null, false, Pair(UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")), listOf<ArgumentModel>(ArgumentModel("mType", "\"movel\"", null),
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
), "res_Move", null),
),
skillTreeOf<Component>(FunctionComponent(UUID.fromString("91e51dd7-a65c-4d83-befe-06333c0b696b"), "AppRet_Motion", null, false, Pair(UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")), listOf<ArgumentModel>(ArgumentModel("app_ret_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
ArgumentModel("ref_Pos", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
ArgumentModel("AppRet_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
ArgumentModel("AppRet_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
ArgumentModel("AppRet_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
ArgumentModel("AppRet_Radius", "app_Radius", UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")),
ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")),
ArgumentModel("MoveFn", "MoveFn", UUID.fromString("916d0603-7bc8-4ba3-86b1-a498ab64c263")),
), "res_AppRet", null),
),
skillTreeOf<Component>(FunctionComponent(UUID.fromString("24eee006-418a-4cea-b9ef-32d25aa5e13c"), "checkContact_ByForce", null, false, Pair(UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"), UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc")), listOf<ArgumentModel>(ArgumentModel("start_Pos", "None", null),
ArgumentModel("ref_Frame", "None", null),
ArgumentModel("task_Dir", "None", null),
ArgumentModel("desired_Force", "None", null),
ArgumentModel("contact_Force", "None", null),
ArgumentModel("max_Dist", "None", null),
ArgumentModel("target_Pos", "None", null),
ArgumentModel("Timeout", "None", null),
), "res_Check", null),
),
skillTreeOf<Component>(FunctionComponent(UUID.fromString("8e1521d5-129a-49eb-9d2e-4369e0d7e192"), "Pick", null, false, Pair(UUID.fromString("5b3dba6f-9c2d-47ca-8368-5586d4d1e6de"), UUID.fromString("9c01894a-fdbe-4551-b581-70417416a4cd")), listOf<ArgumentModel>(ArgumentModel("ref_Pos_Temp", "ref_Pos_Temp", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
ArgumentModel("ref_Vel", "ref_Vel", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
ArgumentModel("ref_Acc", "ref_Acc", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
ArgumentModel("ref_Time", "ref_Time", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
ArgumentModel("ref_Radius", "ref_Radius", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
ArgumentModel("ref_Mod", "ref_Mod", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
ArgumentModel("ref_Reactive", "ref_Reactive", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
ArgumentModel("ref_Frame", "ref_Frame", UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),
ArgumentModel("ReleaseBefore_Pick", "ReleaseBefore_Pick", UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a")),
ArgumentModel("gripper_wait_Time", "gripper_wait_Time", UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5")),
ArgumentModel("Approach_Setting_Flag", "Approach_Setting_Flag", UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")),
ArgumentModel("app_Dist", "app_Dist", UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),
ArgumentModel("app_Vel", "app_Vel", UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),
ArgumentModel("app_Acc", "app_Acc", UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),
ArgumentModel("app_Time", "app_Time", UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),
ArgumentModel("app_Radius", "app_Radius", UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")),
ArgumentModel("Retract_Setting_Flag", "Retract_Setting_Flag", UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")),
ArgumentModel("ret_Dist", "ret_Dist", UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")),
ArgumentModel("ret_Vel", "ret_Vel", UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")),
ArgumentModel("ret_Acc", "ret_Acc", UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")),
ArgumentModel("ret_Time", "ret_Time", UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")),
ArgumentModel("ret_Radius", "ret_Radius", UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")),
ArgumentModel("ComplianceControl", "ComplianceControl", UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),
ArgumentModel("user_Stx", "user_Stx", UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),
ArgumentModel("ContactSensing", "ContactSensing", UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee")),
ArgumentModel("task_Dir", "task_Dir", UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010")),
ArgumentModel("tolerance", "tolerance", UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")),
ArgumentModel("desired_Force", "desired_Force", UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c")),
ArgumentModel("contact_Force", "contact_Force", UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023")),
ArgumentModel("Timeout", "Timeout", UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8")),
ArgumentModel("grasp_Offset", "grasp_Offset", UUID.fromString("56bd03e6-56d2-46b0-beda-64302b520110")),
ArgumentModel("MoveFn", "MoveFn", UUID.fromString("916d0603-7bc8-4ba3-86b1-a498ab64c263")),
ArgumentModel("AppRet_Motion", "AppRet_Motion", UUID.fromString("91e51dd7-a65c-4d83-befe-06333c0b696b")),
ArgumentModel("checkContactByForce", "checkContact_ByForce", UUID.fromString("24eee006-418a-4cea-b9ef-32d25aa5e13c")),
ArgumentModel("CaloffsetPos", "CaloffsetPos", UUID.fromString("acceaddf-d58b-499f-9337-79aa4679fe00")),
ArgumentModel("PatternCount", "PatternCount", UUID.fromString("705279f6-5bc4-4abb-825d-0acef521a9d0")),
ArgumentModel("ToolWeight_Name", "ToolWeight_Name", UUID.fromString("e71dccdc-cf4b-49ed-ab41-310aa8984f39")),
ArgumentModel("TCP_Setting_Flag", "TCP_Setting_Flag", UUID.fromString("eb8ea813-24e9-4522-aad9-4d7a57afa519")),
ArgumentModel("TCP_Name", "wciPick", UUID.fromString("0c65a172-db7d-4cc7-8ad5-3d7462fb26b0")),
ArgumentModel("task_Vel", "Task_Vel", UUID.fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a")),
ArgumentModel("task_Acc", "Task_Acc", UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394")),
), "", """
        |###################################
        |# CopyRight 2021 by ExampleVendor
        |###################################
        |# Pick Skill 
        |# WCI: GripperDA, GripperSA
        |# WCI Action List: Grasp(), Release()
        |# Global Function List: MoveFn(), AppRet_Motion(), checkContactByForce(), CaloffsetPos()
        |def Pick(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,PatternCount,task_Vel,task_Acc,TCP_Setting_Flag,TCP_Name,gripper_wait_Time,ToolWeight_Name,ReleaseBefore_Pick,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,ContactSensing,task_Dir,tolerance,desired_Force,contact_Force,Timeout,grasp_Offset,MoveFn,AppRet_Motion,checkContactByForce,CaloffsetPos):
        |    ##################
        |    # Initial setting
        |    # TCP Select
        |    if TCP_Setting_Flag == True:
        |        set_tcp(TCP_Name)
        |    # Change Acc. Unit (m/s^2 --> mm/s^2)
        |    task_Acc = task_Acc*1000
        |    app_Acc = app_Acc*1000
        |    ret_Acc = ret_Acc*1000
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
        |    # Compliance/Force variable setting
        |    task_Frame = DR_TOOL 
        |    rise_Time = 0 
        |    max_Dist = None
        |    # Stop_Pos variable setting
        |    stop_Pos = ref_Pos
        |    stop_Pos_Temp = stop_Pos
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
        |    # Deactivated Retract Motion: Variable setting
        |    if Retract_Setting_Flag == False:    
        |        ret_Dist = [0, 0, 0]  
        |        ret_Vel = ref_Vel  
        |        ret_Acc = ref_Acc  
        |        ret_Time = ref_Time 
        |        ret_Radius = ref_Radius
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
        |        # Approach/Retract distances in skill property are ignored!
        |        patternIndex = PatternCount 
        |        app_ret_frame = DR_TOOL
        |        ref_Pos, app_Pose, ret_Pose = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    
        |        #tp_log("ref_Pos = {0}".format(ref_Pos)) # Check Value
        |        stop_Pos = ref_Pos # Stop Pose 
        |        stop_Pos_Temp = stop_Pos # Stop Pose 
        |        ref_Time = 0 # Reference Pose
        |        ref_Radius = 0 # Reference Pose
        |        ref_Frame = DR_ref_frame  # Reference Pose 
        |        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose
        |        ref_Mod = DR_MV_MOD_ABS # Reference Pose
        |    # Contact sensing variable setting
        |    if ContactSensing == True: # Activated Contact sensing
        |        if task_Dir == DR_AXIS_X:
        |            dist_Start = [-tolerance, 0, 0]
        |            dist_End = [tolerance, 0, 0]
        |            grasp_Offset_Arr = [-grasp_Offset, 0, 0]
        |        elif task_Dir == DR_AXIS_Y:
        |            dist_Start = [0, -tolerance, 0]
        |            dist_End = [0, tolerance, 0]
        |            grasp_Offset_Arr = [0, -grasp_Offset, 0]
        |        elif task_Dir == DR_AXIS_Z:
        |            dist_Start = [0, 0, -tolerance]
        |            dist_End = [0, 0, tolerance]
        |            grasp_Offset_Arr = [ 0, 0, -grasp_Offset]
        |    else: # Deactivated Contact sensing
        |        dist_Start = [0, 0, 0]
        |        dist_End = [0, 0, 0]
        |        grasp_Offset_Arr = [ 0, 0, 0]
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
        |        # Activated Gripper Open 
        |        if ReleaseBefore_Pick == True:
        |            Release() # WCI Action
        |            wait(gripper_wait_Time)
        |        # Compliance/Force Control
        |        if ComplianceControl == "on": # Activated Compliance Control
        |            set_ref_coord(task_Frame) # Change Coordinate: task_Frame
        |            task_compliance_ctrl(stx=user_Stx,time=rise_Time) # Start compliance control 
        |            # Contact Sensing 
        |            if ContactSensing == True: # Activated Contact Sensing
        |                start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame) # Contact sensing start pose
        |                target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame) # Contact sensing end pose
        |                #tp_log("start_Pos = {0}, target_Pos = {1}".format(start_Pos, target_Pos)) # Check Value
        |                # Task
        |                MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)
        |                #tp_log("res = {0}".format(res)) # Check Value
        |                if res == -2 :
        |                    stop(DR_QSTOP) # Stop motion
        |                    tp_popup("Wrong Input: Contact Force is higher than or equal to Desired Force!", DR_PM_ALARM)
        |                elif res == -1 :
        |                    stop(DR_QSTOP) # Stop motion
        |                    tp_popup("No contact occur !", DR_PM_ALARM)
        |                elif res == 0 : # Contact Checked!
        |                    release_force() # Stop force control
        |                    stop(DR_SSTOP) # Stop motion
        |                    #tp_log("Contact Checked !") 
        |                    stop_Pos_Temp, stop_sol = get_current_posx(ref_Frame) # Save a contact pose
        |                    stop_Pos = CaloffsetPos(stop_Pos_Temp, grasp_Offset_Arr, task_Frame, ref_Frame) # Offset pose after contact 
        |                    #tp_log("grasp_Offset_pose = {0}".format(grasp_Offset_pose)) # Check Value 
        |                    grasp_OffsetPose = posx(grasp_Offset_Arr[0], grasp_Offset_Arr[1], grasp_Offset_Arr[2], 0, 0, 0)
        |                    #tp_log("stop_Pos_Temp = {0}, stop_Pos = {1}".format(stop_Pos_Temp, stop_Pos)) # Check Value 
        |                    task_Mod = DR_MV_MOD_REL
        |                    MoveFn(mType, grasp_OffsetPose, ref_Vel, ref_Acc, ref_Time, ref_Radius, task_Frame, task_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                    Grasp() # WCI Action
        |                    wait(gripper_wait_Time)
        |                    # Activated ToolWeight
        |                    if ToolWeight_Name != None:
        |                        set_tool(ToolWeight_Name)
        |                else: # res== -3
        |                    release_compliance_ctrl() # Stop compliance control
        |                    stop(DR_SSTOP) # Stop motion
        |                    tp_popup("Timeout: The contact margin should be adjusted !", DR_PM_ALARM)
        |            elif ContactSensing == False: # Deactivated Contact Sensing 
        |                # Task
        |                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                Grasp() # WCI Action
        |                wait(gripper_wait_Time)
        |                # Activated ToolWeight
        |                if ToolWeight_Name != None:
        |                    set_tool(ToolWeight_Name)
        |        elif ComplianceControl == "off": # Deactivated Compliance Control
        |            # Contact Sensing 
        |            if ContactSensing == True: # Activated Contact Sensing
        |                tp_popup("Compliance Control should be activated for Contact Sensing!", DR_PM_ALARM)
        |            elif ContactSensing == False: # Deactivated Contact Sensing 
        |                # Task
        |                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                Grasp() # WCI Action
        |                wait(gripper_wait_Time)
        |                # Activated ToolWeight
        |                if ToolWeight_Name != None:
        |                    set_tool(ToolWeight_Name)
        |        # Final setting
        |        release_force() # Stop force control
        |        release_compliance_ctrl() # Stop compliance control
        |        set_ref_coord(ref_Frame) # Change Coordinate: ref_Frame
        |        # Activated Retract Motion
        |        if Retract_Setting_Flag == True: 
        |            if DR_pattern_On == True: # With pattern
        |                MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            else: # Without pattern   
        |                AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        |""".trimMargin(),
),
),
)



// The tree above names its node type on every call: skillTreeOf<Component>(node, children...).
private fun <T : Component> skillTreeOf(component: T, vararg children: SkillTree): SkillTree = dra.dsl.skill.skillTreeOf(component, *children)
