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
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.Force
import dra.dsl.skill.FunctionComponent
import dra.dsl.skill.GlobalVariableComponent
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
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
import dra.dsl.skill.SkillTree
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit.Custom
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * Like Deburring, this lists H_MODEL before A_NON_FTS_MODEL, which puts it out of step with the
 * other skills. The shortName "polishingStart" does not match the fullName stem.
 */
@SubId("3cd15ada-8b30-48d5-b649-62156b6f902a")
public object Polishing_v4Meta_ed875913_0099_4283_be0e_eef6ace59fb8_61841508_131c_4b3e_a10c_ee07833c783a :
    SkillMeta(
    primaryKey = (
            UUID.fromString("ed875913-0099-4283-be0e-eef6ace59fb8") to
            UUID.fromString("61841508-131c-4b3e-a10c-ee07833c783a")
            ),
    name = "Polishing_v4",
    nameCode = NameCode("Polishing_v4"),
    iconCode = "polishingStart",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = State.Developing,
    robotModel = listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.H_MODEL,
        RobotModel.A_NON_FTS_MODEL,
    ),
)

/**
 * The third field of each ArgumentModel is the UUID of the component that supplies the value.
 * Changing a component's UUID therefore means updating every ArgumentModel that points at it. For
 * example, a1c692ed-… is the Reference Pose Movel, which feeds every ref_* argument.
 */
private val tree: SkillTree = skillTreeOf(
Main(UUID.fromString("d9dd511e-3be4-4501-ad33-e142ea5959b5"), "", null, false),
skillTreeOf(
WorkcellItemSelectionComponent(
UUID.fromString("57272905-194c-4248-af1e-11e456ed63e0"),
"Tool",
"W_TP_00231_01",
true,
"wciPolishing"
)),
skillTreeOf(
WorkcellItemSelectionComponent(
UUID.fromString("57272905-194c-4248-af1e-11e456ed63e1"),
"Pattern",
"W_TP_00544_01",
true,
"patternPolishing"
)),
skillTreeOf(
Position(
UUID.fromString("670c2465-9058-4a86-ae80-59769b0a4778"),
"",
null,
true,
emptyMap()
),
skillTreeOf(
Movel(
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74"),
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
),
skillTreeOf(
AdvancedOptions(
UUID.fromString("7f431f86-8944-45a6-b073-e6ee89e18855"),
"Task Setting",
null,
true
),
skillTreeOf(
ToggleButton(
UUID.fromString("93c246a9-35e9-4265-822f-01162762372c"),
"One Point Task",
null,
true,
NameCode("One Point Task"),
false,
"One_Point_Task"
)),
skillTreeOf(
InputInline(
UUID.fromString("b99588dd-f9eb-4d2a-835d-ace66f63833c"),
"Hole Depth",
null,
true,
NameCode("Hole Depth"),
"10",
"hole_Depth",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("8df6095d-d58d-40f7-8e7f-22dd40def263"),
0.0,
200.0)
)
),
Defined(
MilliMeter
)
)),
skillTreeOf(
InputInline(
UUID.fromString("ce61fea3-95d9-480d-8e3a-ac7d45ac2ec6"),
"Repeat Value",
null,
true,
NameCode("Repeat Value"),
"0",
"repeat_Value",
UserInputInteger(
listOf(
IntRange(
UUID.fromString("c91e8802-890c-47a5-af4c-25e52c19f9e9"),
0,
10000)
)
),
Custom(
NameCode("")
)
)),
skillTreeOf(
InputInline(
UUID.fromString("5da1f877-f992-4480-b655-b36075efe82e"),
"Repeat Velocity",
null,
true,
NameCode("Repeat Velocity"),
"30",
"repeat_Vel",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("ea6860ca-3f9d-4677-9d83-32b4c2b08f9b"),
0.001,
8000.0)
)
),
Defined(
MilliMeterPerSecond
)
)),
skillTreeOf(
InputInline(
UUID.fromString("4596d3c4-ea34-4e57-9eff-0d325eb92f5f"),
"Repeat Acceleration",
null,
true,
NameCode("Repeat Acceleration"),
"0.03",
"repeat_Acc",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("1cc7c3f8-bd84-4d50-bcd0-57fd05edc2fb"),
0.001,
20.0)
)
),
Defined(
MeterAccelerationPerSecond
)
)),
skillTreeOf(
RepeatValue(
UUID.fromString("39349fe8-7972-4bf6-a0ec-7d150ca9ba9c"),
"Repeat Condition",
null,
true,
"PatternCount"
)),
skillTreeOf(
InputInline(
UUID.fromString("ce64445b-2cd7-4338-b303-f883f3d04604"),
"Task Velocity",
null,
true,
NameCode("Task Velocity"),
"100",
"task_Vel",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("6c66a689-74b3-4cb1-8167-d7147ae85462"),
0.001,
8000.0)
)
),
Defined(
MilliMeterPerSecond
)
)),
skillTreeOf(
InputInline(
UUID.fromString("161bce91-c424-4d49-bf00-07fd9418abaf"),
"Task Acceleration",
null,
true,
NameCode("Task Acceleration"),
"0.1",
"task_Acc",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("b615fc08-606b-4eb5-8087-f2b62d7f0831"),
0.001,
20.0)
)
),
Defined(
MeterAccelerationPerSecond
)
))
),
skillTreeOf(
AdvancedOptions(
UUID.fromString("d2e49327-40dd-4d5f-872c-99da0c7240f8"),
"Tool Setting",
null,
true
),
skillTreeOf(
ToggleButton(
UUID.fromString("78e42782-6c0d-40ae-9376-4b4ce1fc4e93"),
"Set TCP",
null,
true,
NameCode("Set TCP"),
true,
"TCP_Setting_Flag"
)),
skillTreeOf(
InputInline(
UUID.fromString("3039caaa-bb84-4ddf-8890-ed5e5c2f6958"),
"Tool Wait Time",
null,
true,
NameCode("Tool Wait Time"),
"0.5",
"tool_wait_Time",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("ac93035d-8176-4fb1-b872-1f1ea2ced54b"),
0.0,
10000.0)
)
),
Defined(
Second
)
))
),
skillTreeOf(
AccordionToggleComponent(
UUID.fromString("0739f955-5aa0-4de1-8696-627cceabefac"),
"",
"Approach Pose Setting",
true,
"Approach_Setting_Flag",
true
),
skillTreeOf(
LongText(
UUID.fromString("89e3257d-b96a-4a62-8e22-e58544220c01"),
"Description",
null,
true,
"During pattern setting, the approach distance set in the pallet UI is applied."
)),
skillTreeOf(
InputInline(
UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051"),
"Approach Distance [x, y, z]",
null,
true,
NameCode("Approach Distance [x, y, z]"),
"[0, 0, -100]",
"app_Dist",
null,
null
)),
skillTreeOf(
InputInline(
UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f"),
"Velocity for Approach Pose",
null,
true,
NameCode("Velocity for Approach Pose"),
"250",
"app_Vel",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("0c47f872-52a2-44ee-9b2d-86c30a188f75"),
0.001,
8000.0)
)
),
Defined(
MilliMeterPerSecond
)
)),
skillTreeOf(
InputInline(
UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda"),
"Acceleration for Approach Pose",
null,
true,
NameCode("Acceleration for Approach Pose"),
"0.25",
"app_Acc",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("bb95e128-da7b-4ea3-9d6b-a02a18a944ba"),
0.001,
20.0)
)
),
Defined(
MeterAccelerationPerSecond
)
)),
skillTreeOf(
InputInline(
UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6"),
"Motion Time for Approach Pose",
null,
true,
NameCode("Motion Time for Approach Pose"),
"0",
"app_Time",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("64c57cc6-9d16-42ac-bc28-5cfab562c0fd"),
0.0,
10000.0)
)
),
Defined(
Second
)
)),
skillTreeOf(
InputInline(
UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e"),
"Blending Radius to Approach Pose",
null,
true,
NameCode("Blending Radius to Approach Pose"),
"0",
"app_Radius",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("e191b506-ca60-4274-9283-3ed8346affd6"),
0.0,
1000.0)
)
),
Defined(
MilliMeter
)
))
),
skillTreeOf(
ConditionVisible(
UUID.fromString("9ef896a7-0583-47cf-b2c8-c117d5a8b39e"),
"",
null,
true,
RobotModel.A_NON_FTS_MODEL,
true,
false
),
skillTreeOf(
AdvancedOptions(
UUID.fromString("8f456c49-a885-4526-98cb-4b5f5372cbc9"),
"Compliance Control",
null,
true
),
skillTreeOf(
Compliance(
UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f"),
"Compliance Control Setting",
null,
true,
"ComplianceControl",
"user_Stx",
null,
true,
"3000",
"3000",
"900",
"200",
"200",
"200",
null
)
)
),
skillTreeOf(
AccordionToggleComponent(
UUID.fromString("fb9cf7ad-2d65-4ed4-b3cf-3ed3a175af87"),
"",
"Force Control Setting",
true,
"ForceControl",
false
),
skillTreeOf(
RadioGroup(
UUID.fromString("2dbc0f50-02e5-4382-8793-147598fd1614"),
"Task Direction",
null,
true,
NameCode("Task Direction"),
UUID.fromString("34ecbca8-d51e-410e-8ba7-0a32cc080d9c"),
listOf(
RadioGroupOption(
UUID.fromString("d47b6e31-9e2c-42cf-8e5a-52027ae0b8a8"),
NameCode("X"),
"DR_AXIS_X"
),
RadioGroupOption(
UUID.fromString("5d75d7d6-729c-4361-8334-f700e9c811fa"),
NameCode("Y"),
"DR_AXIS_Y"
),
RadioGroupOption(
UUID.fromString("34ecbca8-d51e-410e-8ba7-0a32cc080d9c"),
NameCode("Z"),
"DR_AXIS_Z"
)),
true,
"task_Dir"
)),
skillTreeOf(
InputInline(
UUID.fromString("288e7eed-7ea4-4f4e-a1ca-81332845a016"),
"Contact Margin",
null,
true,
NameCode("Contact Margin"),
"2",
"tolerance",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("a32015a4-32d5-4b07-bba3-dedf61b80984"),
0.0,
100.0)
)
),
Defined(
MilliMeter
)
)),
skillTreeOf(
InputInline(
UUID.fromString("760b86f6-e7cc-4bb6-ab25-25fa9f21e1fc"),
"Desired Force",
null,
true,
NameCode("Desired Force"),
"12",
"desired_Force",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("1bd5ada5-c198-4d8d-9c58-5fa397113232"),
-1200.0,
1200.0)
)
),
Defined(
Force
)
)),
skillTreeOf(
InputInline(
UUID.fromString("f388aa29-9b89-4013-bdae-75bb05ddb67b"),
"Contact Force",
null,
true,
NameCode("Contact Force"),
"10",
"contact_Force",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("b4806375-f063-4c7a-a01a-16f5a2defc29"),
0.0,
1200.0)
)
),
Defined(
Force
)
)),
skillTreeOf(
InputInline(
UUID.fromString("05f05e9b-d349-4ea0-8c39-c322f543ad56"),
"Timeout",
null,
true,
NameCode("Timeout"),
"10",
"Timeout",
UserInputDouble(
listOf(
DoubleRange(
UUID.fromString("e324dc79-7927-4100-9471-55b5ecb6875a"),
0.0,
10000.0)
)
),
Defined(
Second
)
))
)
),
skillTreeOf(
GlobalVariableComponent(
UUID.fromString("71c14ff0-72b5-4a52-beab-cedf6102d0e1"),
"prev_Coordinate",
null,
true,
"DR_BASE"
)),
skillTreeOf(
GlobalVariableComponent(
UUID.fromString("0e76b953-8318-446c-85e8-a60ed7a9cbcd"),
"prev_tool_wait_Time",
null,
true,
"0.5"
)),
skillTreeOf(
GlobalVariableComponent(
UUID.fromString("502a9d00-5a3d-44c4-9f1c-eb17b4046c80"),
"prev_PatternCount",
null,
true,
"0"
)),
skillTreeOf(
GlobalVariableComponent(
UUID.fromString("19081dd4-1cad-4888-a9ea-b3392fb048a9"),
"prev_one_point_Task",
null,
true,
"None"
)),
skillTreeOf(
GlobalVariableComponent(
UUID.fromString("6f67aa56-6770-4652-a831-b53d7662f6f1"),
"prev_ref_Radius",
null,
true,
"0"
)),
skillTreeOf(
GlobalVariableComponent(
UUID.fromString("1e50b03a-bd1f-4e06-8666-d7259a0c57b6"),
"prev_ref_Mod",
null,
true,
"DR_MV_MOD_ABS"
)),
skillTreeOf(
FunctionComponent(
UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd"),
"CaloffsetPos",
null,
false,
Pair(
first = UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"),
second = UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")
),
listOf(
ArgumentModel(
"ref_Pos",
"ref_Pos_Temp",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"offset_Dist",
"app_Dist",
UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051")
),
ArgumentModel(
"offset_Frame",
"DR_TOOL",
null
),
ArgumentModel(
"ref_Frame",
"ref_Frame",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
)
),
"pos_Trans",
null
)),
skillTreeOf(
FunctionComponent(
UUID.fromString("70919c65-2d80-4525-ad68-b39a683f51ae"),
"MoveFn",
null,
false,
Pair(
first = UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"),
second = UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")
),
listOf(
ArgumentModel(
"mType",
"\"movel\"",
null
),
ArgumentModel(
"ref_Pos",
"ref_Pos_Temp",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Vel",
"ref_Vel",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Acc",
"ref_Acc",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Time",
"ref_Time",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Radius",
"ref_Radius",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Frame",
"ref_Frame",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Mod",
"ref_Mod",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Reactive",
"ref_Reactive",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Apptype",
"None",
null
),
ArgumentModel(
"ref_Sol",
"None",
null
),
ArgumentModel(
"sync_Mode",
"\"sync\"",
null
)
),
"res_Move",
null
)),
skillTreeOf(
FunctionComponent(
UUID.fromString("76834443-5df9-4d1a-b141-79ee93240197"),
"AppRet_Motion",
null,
false,
Pair(
first = UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"),
second = UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")
),
listOf(
ArgumentModel(
"app_ret_Dist",
"app_Dist",
UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051")
),
ArgumentModel(
"ref_Pos",
"ref_Pos_Temp",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"AppRet_Vel",
"app_Vel",
UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f")
),
ArgumentModel(
"AppRet_Acc",
"app_Acc",
UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda")
),
ArgumentModel(
"AppRet_Time",
"app_Time",
UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6")
),
ArgumentModel(
"AppRet_Radius",
"app_Radius",
UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e")
),
ArgumentModel(
"ref_Frame",
"ref_Frame",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Mod",
"ref_Mod",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Reactive",
"ref_Reactive",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"CaloffsetPos",
"CaloffsetPos",
UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd")
),
ArgumentModel(
"MoveFn",
"MoveFn",
UUID.fromString("70919c65-2d80-4525-ad68-b39a683f51ae")
)
),
"res_AppRet",
null
)),
skillTreeOf(
FunctionComponent(
UUID.fromString("e5b30db1-2a17-4270-9ad1-3f635a186a55"),
"checkContact_ByForce",
null,
false,
Pair(
first = UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"),
second = UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc")
),
listOf(
ArgumentModel(
"start_Pos",
"None",
null
),
ArgumentModel(
"ref_Frame",
"None",
null
),
ArgumentModel(
"task_Dir",
"None",
null
),
ArgumentModel(
"desired_Force",
"None",
null
),
ArgumentModel(
"contact_Force",
"None",
null
),
ArgumentModel(
"max_Dist",
"None",
null
),
ArgumentModel(
"target_Pos",
"None",
null
),
ArgumentModel(
"Timeout",
"None",
null
)
),
"res_Check",
null
)),
skillTreeOf(
FunctionComponent(
UUID.fromString("a19f74ab-dbfd-4aed-9194-3ea6de2ae190"),
"Polishing_Start",
null,
false,
Pair(
first = UUID.fromString("7e52e45b-b25b-48d6-9bc0-0653641ef3a6"),
second = UUID.fromString("d6a6410f-4e2a-495f-844b-9d21bd463de2")
),
listOf(
ArgumentModel(
"ref_Pos_Temp",
"ref_Pos_Temp",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Vel",
"ref_Vel",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Acc",
"ref_Acc",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Time",
"ref_Time",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Radius",
"ref_Radius",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Frame",
"ref_Frame",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Reactive",
"ref_Reactive",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"ref_Mod",
"ref_Mod",
UUID.fromString("a1c692ed-8487-443c-ac36-1e67c5697e74")
),
ArgumentModel(
"PatternCount",
"PatternCount",
UUID.fromString("39349fe8-7972-4bf6-a0ec-7d150ca9ba9c")
),
ArgumentModel(
"One_Point_Task",
"One_Point_Task",
UUID.fromString("93c246a9-35e9-4265-822f-01162762372c")
),
ArgumentModel(
"hole_Depth",
"hole_Depth",
UUID.fromString("b99588dd-f9eb-4d2a-835d-ace66f63833c")
),
ArgumentModel(
"repeat_Value",
"repeat_Value",
UUID.fromString("ce61fea3-95d9-480d-8e3a-ac7d45ac2ec6")
),
ArgumentModel(
"repeat_Vel",
"repeat_Vel",
UUID.fromString("5da1f877-f992-4480-b655-b36075efe82e")
),
ArgumentModel(
"repeat_Acc",
"repeat_Acc",
UUID.fromString("4596d3c4-ea34-4e57-9eff-0d325eb92f5f")
),
ArgumentModel(
"tool_wait_Time",
"tool_wait_Time",
UUID.fromString("3039caaa-bb84-4ddf-8890-ed5e5c2f6958")
),
ArgumentModel(
"Approach_Setting_Flag",
"Approach_Setting_Flag",
UUID.fromString("0739f955-5aa0-4de1-8696-627cceabefac")
),
ArgumentModel(
"app_Dist",
"app_Dist",
UUID.fromString("4b4feb44-56be-47a7-8d20-d1f805305051")
),
ArgumentModel(
"app_Vel",
"app_Vel",
UUID.fromString("fd8f8740-95ea-438e-8cee-8dafe006560f")
),
ArgumentModel(
"app_Acc",
"app_Acc",
UUID.fromString("938f260a-7b67-4657-a314-b2e264c49eda")
),
ArgumentModel(
"app_Time",
"app_Time",
UUID.fromString("278a7f60-9e07-47ea-ad6a-0a785ad3d3e6")
),
ArgumentModel(
"app_Radius",
"app_Radius",
UUID.fromString("fbee3f43-3552-4275-ae09-2fae156a223e")
),
ArgumentModel(
"ComplianceControl",
"ComplianceControl",
UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f")
),
ArgumentModel(
"user_Stx",
"user_Stx",
UUID.fromString("c6a17e6c-c4c4-4c37-ab69-cf4b38d8cb8f")
),
ArgumentModel(
"ForceControl",
"ForceControl",
UUID.fromString("fb9cf7ad-2d65-4ed4-b3cf-3ed3a175af87")
),
ArgumentModel(
"task_Dir",
"task_Dir",
UUID.fromString("2dbc0f50-02e5-4382-8793-147598fd1614")
),
ArgumentModel(
"tolerance",
"tolerance",
UUID.fromString("288e7eed-7ea4-4f4e-a1ca-81332845a016")
),
ArgumentModel(
"desired_Force",
"desired_Force",
UUID.fromString("760b86f6-e7cc-4bb6-ab25-25fa9f21e1fc")
),
ArgumentModel(
"Timeout",
"Timeout",
UUID.fromString("05f05e9b-d349-4ea0-8c39-c322f543ad56")
),
ArgumentModel(
"MoveFn",
"MoveFn",
UUID.fromString("70919c65-2d80-4525-ad68-b39a683f51ae")
),
ArgumentModel(
"AppRet_Motion",
"AppRet_Motion",
UUID.fromString("76834443-5df9-4d1a-b141-79ee93240197")
),
ArgumentModel(
"CaloffsetPos",
"CaloffsetPos",
UUID.fromString("2839ec87-e129-451f-b766-96eb71890dcd")
),
ArgumentModel(
"checkContactByForce",
"checkContact_ByForce",
UUID.fromString("e5b30db1-2a17-4270-9ad1-3f635a186a55")
),
ArgumentModel(
"contact_Force",
"contact_Force",
UUID.fromString("f388aa29-9b89-4013-bdae-75bb05ddb67b")
),
ArgumentModel(
"TCP_Setting_Flag",
"TCP_Setting_Flag",
UUID.fromString("78e42782-6c0d-40ae-9376-4b4ce1fc4e93")
),
ArgumentModel(
"TCP_Name",
"wciPolishing",
UUID.fromString("57272905-194c-4248-af1e-11e456ed63e0")
),
ArgumentModel(
"task_Vel",
"task_Vel",
UUID.fromString("ce64445b-2cd7-4338-b303-f883f3d04604")
),
ArgumentModel(
"task_Acc",
"task_Acc",
UUID.fromString("161bce91-c424-4d49-bf00-07fd9418abaf")
)
),
"",
"""
        |###################################
        |# CopyRight 2021 by ExampleWorks
        |###################################
        |# Polishing Start Skill 
        |# WCI: Tool
        |# WCI Action List: Run(), Stop()
        |# Global Function List: MoveFn(), AppRet_Motion(), CaloffsetPos() checkContactByForce()
        |def Polishing_Start(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,PatternCount,One_Point_Task,hole_Depth,repeat_Value,repeat_Vel,repeat_Acc,task_Vel,task_Acc,TCP_Setting_Flag,TCP_Name,tool_wait_Time,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,ComplianceControl,user_Stx,ForceControl,task_Dir,tolerance,desired_Force,contact_Force,Timeout,MoveFn,AppRet_Motion,CaloffsetPos,checkContactByForce):
        |    ##################
        |    # Initial setting
        |    # Global Variable List
        |    global prev_Coordinate, prev_tool_wait_Time, prev_PatternCount, prev_one_point_Task, prev_ref_Radius, prev_ref_Mod
        |    # TCP Select
        |    if TCP_Setting_Flag == True:
        |        set_tcp(TCP_Name)
        |    # Change Acc. Unit (m/s^2 --> mm/s^2)
        |    repeat_Acc = repeat_Acc*1000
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
        |    # Compliance/Force variable setting
        |    task_Frame = DR_TOOL 
        |    rise_Time = 0 
        |    max_Dist = None
        |    # Stop_Pos variable setting
        |    stop_Pos = ref_Pos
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
        |    # Force Control variable setting 
        |    if ForceControl == True: # Activated Force control
        |        if task_Dir == DR_AXIS_X:
        |            dist_Start = [-tolerance, 0, 0]
        |            dist_End = [tolerance, 0, 0]
        |        elif task_Dir == DR_AXIS_Y:
        |            dist_Start = [0, -tolerance, 0]
        |            dist_End = [0, tolerance, 0]
        |        elif task_Dir == DR_AXIS_Z:
        |            dist_Start = [0, 0, -tolerance]
        |            dist_End = [0, 0, tolerance]
        |    else: # Deactivated Force control
        |        dist_Start = [0, 0, 0]
        |        dist_End = [0, 0, 0]
        |    # One Point Task option setting -> User Inputs: Hole Depth, Repeat Value, Repeat Velocity and Acceleration are not used!
        |    if One_Point_Task == True:
        |        if task_Dir == DR_AXIS_X:
        |            hole_Depth_Arr = [hole_Depth, 0, 0]
        |        elif task_Dir == DR_AXIS_Y:
        |            hole_Depth_Arr = [0, hole_Depth, 0]
        |        elif task_Dir == DR_AXIS_Z:
        |            hole_Depth_Arr = [0, 0, hole_Depth]
        |        end_Pos = CaloffsetPos(ref_Pos, hole_Depth_Arr, task_Frame, ref_Frame) # Task end pose
        |    # End skill Setting
        |    prev_Coordinate = ref_Frame  # Coordinate of Reference Pose (GlobalVariable)
        |    prev_tool_wait_Time = tool_wait_Time # Wait Time (GlobalVariable) 
        |    prev_one_point_Task = One_Point_Task # One Point Task Option (GlobalVariable) 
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
        |        if DR_pattern_On == True and One_Point_Task == False:
        |            tp_popup("If the One_Point_Task is not chosen, the Pattern cannot be used!", DR_PM_ALARM)
        |        else:
        |            # Activated Approach Motion
        |            if Approach_Setting_Flag == True: 
        |                if DR_pattern_On == True: # With pattern
        |                    MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                else: # Without pattern 
        |                    AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)
        |            # Compliance/Force Control
        |            if ComplianceControl == "on": # Activated Compliance Control
        |                set_ref_coord(task_Frame) # Change Coordinate: task_Frame
        |                task_compliance_ctrl(stx=user_Stx,time=rise_Time) # Start compliance control 
        |                if ForceControl == True: # Activated Force Control
        |                    if One_Point_Task == True: # Activated One_Point_Task Option
        |                        tp_popup("If the One_Point_Task is chosen, Force Control Should be Off!", DR_PM_ALARM)
        |                    elif One_Point_Task == False: # Dectivated One_Point_Task Option
        |                        start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame) # Force control start pose
        |                        target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame) # Force control end pose
        |                        #tp_log("start_Pos = {0}, target_Pos = {1}".format(start_Pos, target_Pos)) # Check Value 
        |                        # Task
        |                        Run() # WCI Action
        |                        wait(tool_wait_Time)       
        |                        MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                        res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)
        |                        #tp_log("res = {0}".format(res)) # Check Value 
        |                        if res == -2 :
        |                            stop(DR_QSTOP) # Stop motion
        |                            Stop() # WCI Action 
        |                            wait(tool_wait_Time)
        |                            tp_popup("Wrong Input: Contact Force is higher than or equal to Desired Force!", DR_PM_ALARM)
        |                        elif res == -1 :
        |                            stop(DR_QSTOP) # Stop motion
        |                            Stop() # WCI Action
        |                            wait(tool_wait_Time)
        |                            tp_popup("No contact occur !", DR_PM_ALARM)
        |                        elif res == 0 : # Contact Checked !
        |                            pass
        |                        else: # res== -3
        |                            release_compliance_ctrl() # Stop compliance control
        |                            stop(DR_SSTOP) # Stop motion
        |                            Stop() # WCI Action 
        |                            wait(tool_wait_Time)
        |                            tp_popup("Timeout: The contact margin should be adjusted !", DR_PM_ALARM)
        |                        stop_Pos, stop_sol = get_current_posx(ref_Frame) # Save current pose
        |                elif ForceControl == False: # Deactivated Force Control
        |                    # Task
        |                    Run() # WCI Action 
        |                    wait(tool_wait_Time)       
        |                    MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |            elif  ComplianceControl == "off": # Deactivated Compliance Control
        |                if ForceControl == True: # Activated Force Control
        |                    tp_popup("Compliance Control should be activated for Force Control!", DR_PM_ALARM)
        |                elif ForceControl == False: # Deactivated Force Control
        |                    # Task
        |                    Run() # WCI Action 
        |                    wait(tool_wait_Time)
        |                    MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                    
        |            if One_Point_Task == True: # Activated One_Point_Task Option
        |                for i in range(0,repeat_Value):
        |                    MoveFn(mType, end_Pos, repeat_Vel, repeat_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)
        |                    MoveFn(mType, ref_Pos, repeat_Vel, repeat_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)  
        |""".trimMargin()
)
))


