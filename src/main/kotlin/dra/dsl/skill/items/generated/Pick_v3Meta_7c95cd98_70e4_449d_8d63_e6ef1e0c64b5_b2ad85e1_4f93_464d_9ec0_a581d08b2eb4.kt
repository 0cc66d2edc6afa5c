/*
 * Defines Pick_v3 as a SkillMeta singleton. Its tree holds gripper and pattern selection, the
 * reference pose, vision, repeat, task, gripper, approach, retract, compliance and contact-sensing
 * controls, then six helper FunctionComponents whose ArgumentModels all carry "None" and no source
 * id, and finally the Pick node with its Python routine. The private builders at the end accept
 * the argument names the tree uses, such as label, properties and key, and forward them under the
 * constructors' field names. Pick takes the pallet pose from getPatternPose when DR_pattern_On is
 * True and ref_Pos_Temp otherwise, then applies the vision offset, approaches, optionally
 * releases, grasps and retracts.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.AccordionToggleComponent
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.ArgumentModel
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator.DoubleRange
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
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellItemSelectionComponent
import dra.dsl.skill.skillTreeOf

/**
 * The object name embeds both id UUIDs. Changing an id without renaming the object leaves the two
 * mismatched.
 */
@SubId("5a1c09b7-82be-4bc6-a367-c8cd4ba050ba")
object Pick_v3Meta_7c95cd98_70e4_449d_8d63_e6ef1e0c64b5_b2ad85e1_4f93_464d_9ec0_a581d08b2eb4 : SkillMeta(
    primaryKey = UUID.fromString("7c95cd98-70e4-449d-8d63-e6ef1e0c64b5") to UUID.fromString("b2ad85e1-4f93-464d-9ec0-a581d08b2eb4"),
    name = "Pick_v3",
    nameCode = NameCode("Pick_v3"),
    iconCode = "pick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(),
    state = SkillMeta.State.Developing,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    )
)

/**
 * Each Pick argument is bound through its value UUID to the id of the node that supplies it, so
 * changing a node id here also means changing every ArgumentModel value that points at it.
 */
private val tree = skillTreeOf(
main = Main(id=java.util.UUID.fromString("b5fbe5dc-8ef2-452e-8b8a-798ae1f7c976"), label="", properties=null, visible=false),
skillTreeOf(
WorkcellItemSelectionComponent(id=java.util.UUID.fromString("0c65a172-db7d-4cc7-8ad5-3d7462fb26b0"), label="Gripper", description="W_TP_00231_01", visible=true, key="wciPick"),
),
skillTreeOf(
WorkcellItemSelectionComponent(id=java.util.UUID.fromString("0c65a172-db7d-4cc7-8ad5-3d7462fb26b1"), label="Pattern", description="W_TP_00544_01", visible=true, key="patternPick"),
),
skillTreeOf(
Position(id=java.util.UUID.fromString("e27c77f8-dc89-4631-8c86-2e0c5a3c1275"), label="", properties=null, visible=true, variables=emptyMap()),
skillTreeOf(
Movel(id=java.util.UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b"), label="Reference Pose", properties=null, visible=true, includeAngleAPO=false, xKey="ref_Pos_Temp", vKey="ref_Vel", aKey="ref_Acc", tKey="ref_Time", rKey="ref_Radius", frame="ref_Frame", mod="ref_Mod", reactive="ref_Reactive", apptype=null, sol=null, syncKey=null, cPosKey=null, rotaKey=null),
),
),
skillTreeOf(
VisionVariable(id=java.util.UUID.fromString("d7dd8cc1-685b-497e-8adb-1472d2354a88"), label="Vision Offset", properties=null, visible=true, visionJobType=listOf<VisionVariableType>(VisionVariableType.Position), key="vision_Job"),
),
skillTreeOf(
AdvancedOptions(id=java.util.UUID.fromString("9235d012-9674-4e47-a14f-db29fb88f14e"), label="Task Setting", properties=null, visible=true),
skillTreeOf(
RepeatValue(id=java.util.UUID.fromString("705279f6-5bc4-4abb-825d-0acef521a9d0"), label="Repeat Condition", properties=null, visible=true, key="PatternCount"),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a"), label="Task Velocity", properties=null, visible=true, labelNameCode=NameCode("Task Velocity"), value="100", key="Task_Vel", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("92333962-1113-42e2-a985-5b873658290a"), value=0.001, value2=8000.0))), unit=Defined(unit=MilliMeterPerSecond)),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394"), label="Task Acceleration", properties=null, visible=true, labelNameCode=NameCode("Task Acceleration"), value="0.1", key="Task_Acc", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("133d0455-0d84-4eaa-9e30-e8f698880387"), value=0.001, value2=20.0))), unit=Defined(unit=MeterAccelerationPerSecond)),
),
),
skillTreeOf(
AdvancedOptions(id=java.util.UUID.fromString("9a01d9ec-9d8c-4f0b-9d1c-fedfca7eac9c"), label="Gripper Setting", properties=null, visible=true),
skillTreeOf(
ToggleButton(id=java.util.UUID.fromString("eb8ea813-24e9-4522-aad9-4d7a57afa519"), label="Set TCP", properties=null, visible=true, labelNameCode=NameCode("Set TCP"), default=true, key="TCP_Setting_Flag"),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5"), label="Gripper Wait Time", properties=null, visible=true, labelNameCode=NameCode("Gripper Wait Time"), value="0.5", key="gripper_wait_Time", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("595e525c-aa42-48d8-a6a2-9d0bafca2f2e"), value=0.0, value2=10000.0))), unit=Defined(unit=Second)),
),
skillTreeOf(
ToolWeight(id=java.util.UUID.fromString("e71dccdc-cf4b-49ed-ab41-310aa8984f39"), label="Tool Weight", properties=null, visible=true, key="ToolWeight_Name", disabled=false),
),
skillTreeOf(
ToggleButton(id=java.util.UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a"), label="Gripper Release", properties=null, visible=true, labelNameCode=NameCode("Gripper Release"), default=true, key="ReleaseBefore_Pick"),
),
),
skillTreeOf(
AccordionToggleComponent(id=java.util.UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad"), description="", label="Approach Pose Setting", editable=true, key="Approach_Setting_Flag", configValue=true),
skillTreeOf(
LongText(id=java.util.UUID.fromString("32685a06-02dd-47f2-8965-2eec000d49e4"), label="Description", properties=null, visible=true, description="During pattern setting, the approach distance set in the pallet UI is applied."),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc"), label="Approach Distance [x, y, z]", properties=null, visible=true, labelNameCode=NameCode("Approach Distance [x, y, z]"), value="[0, 0, -100]", key="app_Dist", userInputType=null, unit=null),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f"), label="Velocity for Approach Pose", properties=null, visible=true, labelNameCode=NameCode("Velocity for Approach Pose"), value="250", key="app_Vel", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("a0d371b1-34b8-4e69-9df6-2fc0335442da"), value=0.001, value2=8000.0))), unit=Defined(unit=MilliMeterPerSecond)),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019"), label="Acceleration for Approach Pose", properties=null, visible=true, labelNameCode=NameCode("Acceleration for Approach Pose"), value="0.25", key="app_Acc", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("765f7038-26cc-42ad-9493-d57c6584fcc8"), value=0.001, value2=20.0))), unit=Defined(unit=MeterAccelerationPerSecond)),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137"), label="Motion Time for Approach Pose", properties=null, visible=true, labelNameCode=NameCode("Motion Time for Approach Pose"), value="0", key="app_Time", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("802c27b4-6788-4212-8da9-b4a6c2ff2dec"), value=0.0, value2=10000.0))), unit=Defined(unit=Second)),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("4d816886-ed25-4819-8700-916c2596436a"), label="Blending radius for Approach Pose", properties=null, visible=true, labelNameCode=NameCode("Blending radius for Approach Pose"), value="0", key="app_Radius", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("08e2b93d-2396-4843-93aa-99433ed73d8b"), value=0.0, value2=1000.0))), unit=Defined(unit=MilliMeter)),
),
),
skillTreeOf(
AccordionToggleComponent(id=java.util.UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7"), description="", label="Retract Pose Setting", editable=true, key="Retract_Setting_Flag", configValue=true),
skillTreeOf(
LongText(id=java.util.UUID.fromString("1816d79f-d78a-4b51-ad83-b7d8c2c9eedd"), label="Description", properties=null, visible=true, description="During pattern setting, the retract distance set in the pallet UI is applied."),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945"), label="Retract Distance [x, y, z]", properties=null, visible=true, labelNameCode=NameCode("Retract Distance [x, y, z]"), value="[0, 0, -100]", key="ret_Dist", userInputType=null, unit=null),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d"), label="Velocity for Retract Pose", properties=null, visible=true, labelNameCode=NameCode("Velocity for Retract Pose"), value="100", key="ret_Vel", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("2ad72d5c-0016-446c-b1d5-4a36c8c2b44d"), value=0.001, value2=8000.0))), unit=Defined(unit=MilliMeterPerSecond)),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e"), label="Acceleration for Retract Pose", properties=null, visible=true, labelNameCode=NameCode("Acceleration for Retract Pose"), value="0.1", key="ret_Acc", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("f9bcf01b-f020-48b4-aa01-6bacce0b5d69"), value=0.001, value2=20.0))), unit=Defined(unit=MeterAccelerationPerSecond)),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8"), label="Motion Time for Retract Pose", properties=null, visible=true, labelNameCode=NameCode("Motion Time for Retract Pose"), value="0", key="ret_Time", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("ec858a96-69d4-4d71-95a7-d9efbe139504"), value=0.0, value2=10000.0))), unit=Defined(unit=Second)),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199"), label="Blending radius for Retract Pose", properties=null, visible=true, labelNameCode=NameCode("Blending radius for Retract Pose"), value="0", key="ret_Radius", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("55eda4cd-dcfc-4997-9f32-01d0f43bb832"), value=0.0, value2=1000.0))), unit=Defined(unit=MilliMeter)),
),
),
skillTreeOf(
ConditionVisible(id=java.util.UUID.fromString("c665d94f-7fe6-456e-a208-2f9177fa5d26"), label="", properties=null, visible=true, condition=RobotModel.A_NON_FTS_MODEL, andCondition=true, orCondition=false),
skillTreeOf(
AdvancedOptions(id=java.util.UUID.fromString("0497a737-2194-4ac1-9260-9ccd1888c34d"), label="Compliance Control setting", properties=null, visible=true),
skillTreeOf(
Compliance(id=java.util.UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308"), label="Compliance control", properties=null, visible=true, key="ComplianceControl", stxKey="user_Stx", stKe=null, impacitvecontrol=false, impaciveStepx="3000", impaciveStepy="3000", impaciveStepz="3000", impaciveTau="200", impaciveKd="200", impaciveKs="200"),
),
),
skillTreeOf(
AccordionToggleComponent(id=java.util.UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee"), description="", label="Contact Sensing Setting", editable=true, key="ContactSensing", configValue=false),
skillTreeOf(
RadioGroup(id=java.util.UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010"), label="Task Direction", properties=null, visible=true, labelNameCode=NameCode("Task Direction"), selectedId=java.util.UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"), options=listOf<RadioGroupOption>(RadioGroupOption(id=java.util.UUID.fromString("d0a53b22-d2b0-4921-a773-8a61e5733d8e"), labelNameCode=NameCode("X"), value="DR_AXIS_X"),RadioGroupOption(id=java.util.UUID.fromString("d2084265-d56c-4eb1-9d80-c0609a9f6f18"), labelNameCode=NameCode("Y"), value="DR_AXIS_Y"),RadioGroupOption(id=java.util.UUID.fromString("5411fb59-f1ea-40c7-90f5-f85c1edd8053"), labelNameCode=NameCode(" Z"), value="DR_AXIS_Z")), horizontal=true, key="task_Dir"),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e"), label="Contact Margin", properties=null, visible=true, labelNameCode=NameCode("Contact Margin"), value="2", key="tolerance", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("e9d6c969-13ae-415a-a53c-2068eeb4264c"), value=0.0, value2=100.0))), unit=Defined(unit=MilliMeter)),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c"), label="Desired Force ", properties=null, visible=true, labelNameCode=NameCode("Desired Force "), value="12", key="desired_Force", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("ecdddef6-2ece-4b11-9294-19c0831affc3"), value=-1200.0, value2=1200.0))), unit=Defined(unit=Force)),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023"), label="Contact Force", properties=null, visible=true, labelNameCode=NameCode("Contact Force"), value="10", key="contact_Force", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("d0fa54df-23ba-4565-922b-2b9ce5b81626"), value=0.0, value2=1200.0))), unit=Defined(unit=Force)),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8"), label="Timeout", properties=null, visible=true, labelNameCode=NameCode("Timeout"), value="10", key="Timeout", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("65988223-aead-4ca0-84cb-7f2ce166bc24"), value=0.0, value2=10000.0))), unit=Defined(unit=Second)),
),
skillTreeOf(
InputInline(id=java.util.UUID.fromString("56bd03e6-56d2-46b0-beda-64302b520110"), label="Offset Margin for Contact", properties=null, visible=true, labelNameCode=NameCode("Offset Margin for Contact"), value="0.5", key="grasp_Offset", userInputType=UserInputDouble(listOf<DoubleRange>(DoubleRange(id=java.util.UUID.fromString("c17c31d3-e58a-4273-a8fc-71446029befd"), value=0.0, value2=100.0))), unit=Defined(unit=MilliMeter)),
),
),
),
skillTreeOf(
FunctionComponent(id=java.util.UUID.fromString("3bfc05ec-7ca8-40ca-8ea4-31dfec7a7457"), label="CaloffsetPos", properties=null, visible=false, versionID=Pair<UUID,UUID>(first=java.util.UUID.fromString("1f446daf-d74e-496f-b61d-4cd27055546e"), second=java.util.UUID.fromString("dc8d6e37-8431-4517-852b-1f8984258dae")), argumentList=listOf<ArgumentModel>(ArgumentModel(parameterLabel="ref_Pos", default="None", value=null),ArgumentModel(parameterLabel="offset_Dist", default="None", value=null),ArgumentModel(parameterLabel="offset_Frame", default="None", value=null),ArgumentModel(parameterLabel="ref_Frame", default="None", value=null)), printPointer="pos_Trans", returnValue=null),
),
skillTreeOf(
FunctionComponent(id=java.util.UUID.fromString("141ffde3-852a-477e-a784-a88f907d0bb5"), label="MoveFn", properties=null, visible=false, versionID=Pair<UUID,UUID>(first=java.util.UUID.fromString("8bcb871f-3749-4d45-a184-1a2726cf4f3f"), second=java.util.UUID.fromString("c6ee0a11-aa94-4265-853c-d41f47071552")), argumentList=listOf<ArgumentModel>(ArgumentModel(parameterLabel="mType", default="None", value=null),ArgumentModel(parameterLabel="ref_Pos", default="None", value=null),ArgumentModel(parameterLabel="ref_Vel", default="None", value=null),ArgumentModel(parameterLabel="ref_Acc", default="None", value=null),ArgumentModel(parameterLabel="ref_Time", default="None", value=null),ArgumentModel(parameterLabel="ref_Radius", default="None", value=null),ArgumentModel(parameterLabel="ref_Frame", default="None", value=null),ArgumentModel(parameterLabel="ref_Mod", default="None", value=null),ArgumentModel(parameterLabel="ref_Reactive", default="None", value=null),ArgumentModel(parameterLabel="ref_Apptype", default="None", value=null),ArgumentModel(parameterLabel="ref_Sol", default="None", value=null),ArgumentModel(parameterLabel="sync_Mode", default="None", value=null)), printPointer="res_Move", returnValue=null),
),
skillTreeOf(
FunctionComponent(id=java.util.UUID.fromString("75d9107d-b5d4-494a-a861-35d46e10797a"), label="AppRet_Motion", properties=null, visible=false, versionID=Pair<UUID,UUID>(first=java.util.UUID.fromString("5f7edee5-2ddd-43f1-9c97-4c64df408ba4"), second=java.util.UUID.fromString("f18200b8-950d-4c16-9675-3e0c596b1d78")), argumentList=listOf<ArgumentModel>(ArgumentModel(parameterLabel="app_ret_Dist", default="None", value=null),ArgumentModel(parameterLabel="ref_Pos", default="None", value=null),ArgumentModel(parameterLabel="AppRet_Vel", default="None", value=null),ArgumentModel(parameterLabel="AppRet_Acc", default="None", value=null),ArgumentModel(parameterLabel="AppRet_Time", default="None", value=null),ArgumentModel(parameterLabel="AppRet_Radius", default="None", value=null),ArgumentModel(parameterLabel="ref_Frame", default="None", value=null),ArgumentModel(parameterLabel="ref_Mod", default="None", value=null),ArgumentModel(parameterLabel="ref_Reactive", default="None", value=null),ArgumentModel(parameterLabel="CaloffsetPos", default="None", value=null),ArgumentModel(parameterLabel="MoveFn", default="None", value=null)), printPointer="res_AppRet", returnValue=null),
),
skillTreeOf(
FunctionComponent(id=java.util.UUID.fromString("b3f6fdc0-d709-4b97-a971-a28ebbd1add2"), label="checkContact_ByForce", properties=null, visible=false, versionID=Pair<UUID,UUID>(first=java.util.UUID.fromString("1d59221b-1b27-4b66-b21b-f6ae45d56c95"), second=java.util.UUID.fromString("dcc48d2b-23d8-44d4-b062-f682cf16a9fc")), argumentList=listOf<ArgumentModel>(ArgumentModel(parameterLabel="start_Pos", default="None", value=null),ArgumentModel(parameterLabel="ref_Frame", default="None", value=null),ArgumentModel(parameterLabel="task_Dir", default="None", value=null),ArgumentModel(parameterLabel="desired_Force", default="None", value=null),ArgumentModel(parameterLabel="contact_Force", default="None", value=null),ArgumentModel(parameterLabel="max_Dist", default="None", value=null),ArgumentModel(parameterLabel="target_Pos", default="None", value=null),ArgumentModel(parameterLabel="Timeout", default="None", value=null)), printPointer="res_Check", returnValue=null),
),
skillTreeOf(
FunctionComponent(id=java.util.UUID.fromString("d8be0120-1223-409b-87da-8cc5155cf2bd"), label="getPatternPose", properties=null, visible=false, versionID=Pair<UUID,UUID>(first=java.util.UUID.fromString("1b06460a-1db2-4e0d-8a85-35cf2f9c574c"), second=java.util.UUID.fromString("c652aab8-0295-40ad-810d-c868cb1ebe8e")), argumentList=listOf<ArgumentModel>(ArgumentModel(parameterLabel="count", default="None", value=null),ArgumentModel(parameterLabel="DR_ref_frame", default="None", value=null),ArgumentModel(parameterLabel="DR_pallet_pos1", default="None", value=null),ArgumentModel(parameterLabel="DR_pallet_pos2", default="None", value=null),ArgumentModel(parameterLabel="DR_pallet_pos3", default="None", value=null),ArgumentModel(parameterLabel="DR_pallet_pos4", default="None", value=null),ArgumentModel(parameterLabel="DR_direction", default="None", value=null),ArgumentModel(parameterLabel="DR_row", default="None", value=null),ArgumentModel(parameterLabel="DR_column", default="None", value=null),ArgumentModel(parameterLabel="DR_stack", default="None", value=null),ArgumentModel(parameterLabel="DR_thickness", default="None", value=null),ArgumentModel(parameterLabel="DR_point_offset", default="None", value=null),ArgumentModel(parameterLabel="DR_modified_index", default="None", value=null),ArgumentModel(parameterLabel="DR_modified_point", default="None", value=null),ArgumentModel(parameterLabel="DR_distApp", default="None", value=null),ArgumentModel(parameterLabel="DR_distRet", default="None", value=null),ArgumentModel(parameterLabel="DR_app_ret_frame", default="None", value=null),ArgumentModel(parameterLabel="CaloffsetPos", default="None", value=null)), printPointer="res_Pallet", returnValue=null),
),
skillTreeOf(
FunctionComponent(id=java.util.UUID.fromString("1a390405-bf50-4cb3-9d57-2c78c035df7b"), label="vision_OffsetPos", properties=null, visible=false, versionID=Pair<UUID,UUID>(first=java.util.UUID.fromString("ebf27793-6987-4cdd-b4e2-9c71cd777612"), second=java.util.UUID.fromString("57808877-00ea-40d7-9995-865b8de913d2")), argumentList=listOf<ArgumentModel>(ArgumentModel(parameterLabel="ref_Pos", default="None", value=null),ArgumentModel(parameterLabel="vision_Job", default="None", value=null)), printPointer="res_Vision", returnValue=null),
),
skillTreeOf(
FunctionComponent(id=java.util.UUID.fromString("8e1521d5-129a-49eb-9d2e-4369e0d7e192"), label="Pick", properties=null, visible=false, versionID=Pair<UUID,UUID>(first=java.util.UUID.fromString("5b3dba6f-9c2d-47ca-8368-5586d4d1e6de"), second=java.util.UUID.fromString("9c01894a-fdbe-4551-b581-70417416a4cd")), argumentList=listOf<ArgumentModel>(ArgumentModel(parameterLabel="ref_Pos_Temp", default="ref_Pos_Temp", value=UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),ArgumentModel(parameterLabel="ref_Vel", default="ref_Vel", value=UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),ArgumentModel(parameterLabel="ref_Acc", default="ref_Acc", value=UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),ArgumentModel(parameterLabel="ref_Time", default="ref_Time", value=UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),ArgumentModel(parameterLabel="ref_Radius", default="ref_Radius", value=UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),ArgumentModel(parameterLabel="ref_Mod", default="ref_Mod", value=UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),ArgumentModel(parameterLabel="ref_Reactive", default="ref_Reactive", value=UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),ArgumentModel(parameterLabel="ref_Frame", default="ref_Frame", value=UUID.fromString("bd8e86cd-0433-400f-94f0-4410141b757b")),ArgumentModel(parameterLabel="ReleaseBefore_Pick", default="ReleaseBefore_Pick", value=UUID.fromString("bd625caa-392b-4388-b3e1-494106c7666a")),ArgumentModel(parameterLabel="gripper_wait_Time", default="gripper_wait_Time", value=UUID.fromString("2fa77d16-d26a-4247-9543-405a3e92f0a5")),ArgumentModel(parameterLabel="Approach_Setting_Flag", default="Approach_Setting_Flag", value=UUID.fromString("7c14a5d2-1521-4b35-87c9-439bb6db46ad")),ArgumentModel(parameterLabel="app_Dist", default="app_Dist", value=UUID.fromString("3fa00ae0-fdd0-4ee0-a4aa-2d89a62523fc")),ArgumentModel(parameterLabel="app_Vel", default="app_Vel", value=UUID.fromString("668e10a1-7f59-4159-9245-a0900076612f")),ArgumentModel(parameterLabel="app_Acc", default="app_Acc", value=UUID.fromString("a09fd36a-79df-4360-ab28-f927e9e33019")),ArgumentModel(parameterLabel="app_Time", default="app_Time", value=UUID.fromString("c0b0fd6c-f87d-413d-9db7-e06b74e8b137")),ArgumentModel(parameterLabel="app_Radius", default="app_Radius", value=UUID.fromString("4d816886-ed25-4819-8700-916c2596436a")),ArgumentModel(parameterLabel="Retract_Setting_Flag", default="Retract_Setting_Flag", value=UUID.fromString("8dd324a2-52cf-4a5f-bd10-4b679129a1d7")),ArgumentModel(parameterLabel="ret_Dist", default="ret_Dist", value=UUID.fromString("29d4ff76-e4db-44a3-9413-0903783c3945")),ArgumentModel(parameterLabel="ret_Vel", default="ret_Vel", value=UUID.fromString("7f3530b5-b2c7-448b-83ce-8e006044ba0d")),ArgumentModel(parameterLabel="ret_Acc", default="ret_Acc", value=UUID.fromString("ea563980-a7b4-427f-b839-19e2c4a3748e")),ArgumentModel(parameterLabel="ret_Time", default="ret_Time", value=UUID.fromString("e84a0259-0846-44e8-aef3-d41135784ec8")),ArgumentModel(parameterLabel="ret_Radius", default="ret_Radius", value=UUID.fromString("39895008-e960-409b-83fb-96a6e07f9199")),ArgumentModel(parameterLabel="ComplianceControl", default="ComplianceControl", value=UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),ArgumentModel(parameterLabel="user_Stx", default="user_Stx", value=UUID.fromString("9a4aadd6-a160-433b-b88d-2cff0302e308")),ArgumentModel(parameterLabel="ContactSensing", default="ContactSensing", value=UUID.fromString("26e73e75-28be-4061-870f-725e146c51ee")),ArgumentModel(parameterLabel="task_Dir", default="task_Dir", value=UUID.fromString("d228a98d-48f2-4251-93b8-3d162a4e4010")),ArgumentModel(parameterLabel="tolerance", default="tolerance", value=UUID.fromString("52250fb5-2f22-4746-b3bd-c7c824d3bc6e")),ArgumentModel(parameterLabel="desired_Force", default="desired_Force", value=UUID.fromString("38389835-329c-4fe6-b482-76050f3ccb0c")),ArgumentModel(parameterLabel="contact_Force", default="contact_Force", value=UUID.fromString("14d363ca-b9b0-4f8d-861d-4c9b55862023")),ArgumentModel(parameterLabel="Timeout", default="Timeout", value=UUID.fromString("fd803ea8-c91e-4e47-bba4-b5d3af4addc8")),ArgumentModel(parameterLabel="grasp_Offset", default="grasp_Offset", value=UUID.fromString("56bd03e6-56d2-46b0-beda-64302b520110")),ArgumentModel(parameterLabel="MoveFn", default="MoveFn", value=UUID.fromString("141ffde3-852a-477e-a784-a88f907d0bb5")),ArgumentModel(parameterLabel="AppRet_Motion", default="AppRet_Motion", value=UUID.fromString("75d9107d-b5d4-494a-a861-35d46e10797a")),ArgumentModel(parameterLabel="checkContactByForce", default="checkContact_ByForce", value=UUID.fromString("b3f6fdc0-d709-4b97-a971-a28ebbd1add2")),ArgumentModel(parameterLabel="CaloffsetPos", default="CaloffsetPos", value=UUID.fromString("3bfc05ec-7ca8-40ca-8ea4-31dfec7a7457")),ArgumentModel(parameterLabel="PatternCount", default="PatternCount", value=UUID.fromString("705279f6-5bc4-4abb-825d-0acef521a9d0")),ArgumentModel(parameterLabel="ToolWeight_Name", default="ToolWeight_Name", value=UUID.fromString("e71dccdc-cf4b-49ed-ab41-310aa8984f39")),ArgumentModel(parameterLabel="TCP_Setting_Flag", default="TCP_Setting_Flag", value=UUID.fromString("eb8ea813-24e9-4522-aad9-4d7a57afa519")),ArgumentModel(parameterLabel="TCP_Name", default="wciPick", value=UUID.fromString("0c65a172-db7d-4cc7-8ad5-3d7462fb26b0")),ArgumentModel(parameterLabel="task_Vel", default="Task_Vel", value=UUID.fromString("6393feb1-cbcb-4b63-b20d-f17ce6a9c12a")),ArgumentModel(parameterLabel="task_Acc", default="Task_Acc", value=UUID.fromString("e92a6f88-0a18-4be0-aeb2-8d37dabaf394")),ArgumentModel(parameterLabel="vision_Job", default="vision_Job", value=UUID.fromString("d7dd8cc1-685b-497e-8adb-1472d2354a88")),ArgumentModel(parameterLabel="getPatternPose", default="getPatternPose", value=UUID.fromString("d8be0120-1223-409b-87da-8cc5155cf2bd")),ArgumentModel(parameterLabel="vision_OffsetPos", default="vision_OffsetPos", value=UUID.fromString("1a390405-bf50-4cb3-9d57-2c78c035df7b"))), printPointer="", returnValue="# Pick Skill Start\ndef Pick(ref_Pos_Temp,ref_Vel,ref_Acc,ref_Time,ref_Radius,ref_Frame,ref_Reactive,ref_Mod,PatternCount,task_Vel,task_Acc,TCP_Setting_Flag,TCP_Name,gripper_wait_Time,ToolWeight_Name,ReleaseBefore_Pick,Approach_Setting_Flag,app_Dist,app_Vel,app_Acc,app_Time,app_Radius,Retract_Setting_Flag,ret_Dist,ret_Vel,ret_Acc,ret_Time,ret_Radius,ComplianceControl,user_Stx,ContactSensing,task_Dir,tolerance,desired_Force,contact_Force,Timeout,grasp_Offset,vision_Job,MoveFn,AppRet_Motion,checkContactByForce,CaloffsetPos,getPatternPose,vision_OffsetPos):\n" +
"    # Initial setting\n" +
"    # Global Function List: MoveFn(), AppRet_Motion(), checkContactByForce(), CaloffsetPos(), getPatternPose(), vision_OffsetPos()\n" +
"    # WCI Action List: Grasp(), Release()\n" +
"    # TCP Select\n" +
"    if TCP_Setting_Flag == True:\n" +
"        set_tcp(TCP_Name)\n" +
"    # Pose variable setting \n" +
"    if ref_Pos_Temp != None: # With Pattern\n" +
"        ref_Pos_prev = ref_Pos_Temp\n" +
"    else: \n" +
"        ref_Pos_prev = None # Without Pattern\n" +
"    #tp_log(\"ref_Pos_prev = {0}\".format(ref_Pos_prev))\n" +
"    # Pattern\n" +
"    if DR_pattern_On == True: # With pattern\n" +
"        #tp_log(\"Approach/Retract distances in skill property are ignored!\")\n" +
"        patternIndex = PatternCount \n" +
"        app_ret_frame = DR_TOOL\n" +
"        res_Pallet = getPatternPose(patternIndex, DR_ref_frame , DR_pallet_pos1, DR_pallet_pos2, DR_pallet_pos3, DR_pallet_pos4, DR_direction, DR_row, DR_column, DR_stack, DR_thickness, DR_point_offset, DR_modified_index, DR_modified_point, DR_distApp, DR_distRet, app_ret_frame, CaloffsetPos)    \n" +
"        ref_Pos_prev = res_Pallet[0]\n" +
"        app_Pose_prev = res_Pallet[1]\n" +
"        ret_Pose_prev = res_Pallet[2]\n" +
"        #tp_log(\"ref_Pos_prev = {0}\".format(ref_Pos_prev))\n" +
"        ref_Time = 0 # Reference Pose\n" +
"        ref_Radius = 0 # Reference Pose\n" +
"        ref_Frame = DR_ref_frame  # Reference Pose \n" +
"        ref_Reactive = DR_MV_RA_DUPLICATE # Reference Pose\n" +
"        ref_Mod = DR_MV_MOD_ABS # Reference Pose\n" +
"        app_Pose = vision_OffsetPos(app_Pose_prev, vision_Job)\n" +
"        ret_Pose = vision_OffsetPos(ret_Pose_prev, vision_Job)\n" +
"    #else: # Without pattern\n" +
"        #tp_log(\"Pattern Count is ignored!\")\n" +
"    # Motion variable setting\n" +
"    ref_Pos = vision_OffsetPos(ref_Pos_prev, vision_Job) # Vision Offset\n" +
"    task_Acc = task_Acc*1000\n" +
"    app_Acc = app_Acc*1000\n" +
"    ret_Acc = ret_Acc*1000\n" +
"    mType = \"movel\" \n" +
"    sync_Mode = \"sync\"\n" +
"    ref_Apptype = None\n" +
"    ref_Sol = None\n" +
"    ref_Vel = task_Vel\n" +
"    ref_Acc = task_Acc\n" +
"    #tp_log(\"Velocity and Acceleration in the Reference Pose UI are ignored!\")\n" +
"    # Compliance/Force variable setting\n" +
"    task_Frame = DR_TOOL \n" +
"    rise_Time = 0 \n" +
"    max_Dist = None\n" +
"    stop_Pos = ref_Pos\n" +
"    stop_Pos_Temp = stop_Pos\n" +
"    # Deactivated Approach Motion \n" +
"    if Approach_Setting_Flag == False:\n" +
"        app_Dist = [0, 0, 0] \n" +
"        app_Vel = ref_Vel\n" +
"        app_Acc = ref_Acc\n" +
"        app_Time = ref_Time\n" +
"        app_Radius = ref_Radius\n" +
"    # Deactivated Retract Motion \n" +
"    if Retract_Setting_Flag == False:    \n" +
"        ret_Dist = [0, 0, 0]  \n" +
"        ret_Vel = ref_Vel  \n" +
"        ret_Acc = ref_Acc  \n" +
"        ret_Time = ref_Time \n" +
"        ret_Radius = ref_Radius\n" +
"    #tp_log(\"ref_Pos = {0}\".format(ref_Pos)) \n" +
"    # Contact sensing variable setting\n" +
"    if ContactSensing == True: # Activated Contact sensing\n" +
"        if task_Dir == DR_AXIS_X:\n" +
"            dist_Start = [-tolerance, 0, 0]\n" +
"            dist_End = [tolerance, 0, 0]\n" +
"            grasp_Offset_Arr = [-grasp_Offset, 0, 0]\n" +
"        elif task_Dir == DR_AXIS_Y:\n" +
"            dist_Start = [0, -tolerance, 0]\n" +
"            dist_End = [0, tolerance, 0]\n" +
"            grasp_Offset_Arr = [0, -grasp_Offset, 0]\n" +
"        elif task_Dir == DR_AXIS_Z:\n" +
"            dist_Start = [0, 0, -tolerance]\n" +
"            dist_End = [0, 0, tolerance]\n" +
"            grasp_Offset_Arr = [ 0, 0, -grasp_Offset]\n" +
"    else: # Deactivated Contact sensing\n" +
"        dist_Start = [0, 0, 0]\n" +
"        dist_End = [0, 0, 0]\n" +
"        grasp_Offset_Arr = [ 0, 0, 0]\n" +
"    # Exception for using relative motion and blending motion of Reference Pose\n" +
"    if ref_Radius > 0 or ref_Mod == DR_MV_MOD_REL:\n" +
"        if ref_Radius > 0: \n" +
"            tp_popup(\"Blending radius in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n" +
"        if ref_Mod == DR_MV_MOD_REL:\n" +
"            tp_popup(\"Relative Mode in the Reference Pose UI is not supported!\", DR_PM_ALARM)\n" +
"    else: \n" +
"        # Activated Approach Motion \n" +
"        if Approach_Setting_Flag == True: \n" +
"            if DR_pattern_On == True: # With pattern\n" +
"                MoveFn(mType, app_Pose, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
"            else: # Without pattern \n" +
"                AppRet_Motion(app_Dist, ref_Pos, app_Vel, app_Acc, app_Time, app_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n" +
"        # ReleaseBefore_Pick Setting\n" +
"        if ReleaseBefore_Pick == True:\n" +
"            Release()\n" +
"            wait(gripper_wait_Time)\n" +
"        # Compliance Control Setting\n" +
"        if ComplianceControl == \"on\":\n" +
"            set_ref_coord(task_Frame)\n" +
"            task_compliance_ctrl(stx=user_Stx,time=rise_Time)\n" +
"            # Contact Sensing Setting\n" +
"            if ContactSensing == True:\n" +
"                start_Pos = CaloffsetPos(ref_Pos, dist_Start, task_Frame, ref_Frame)\n" +
"                target_Pos = CaloffsetPos(ref_Pos, dist_End, task_Frame, ref_Frame)\n" +
"                #tp_log(\"start_Pos = {0}, target_Pos = {1}\".format(start_Pos, target_Pos))\n" +
"                # Task\n" +
"                MoveFn(mType, start_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
"                res = checkContactByForce(start_Pos, ref_Frame, task_Dir, desired_Force, contact_Force, max_Dist, target_Pos, Timeout)\n" +
"                #tp_log(\"res = {0}\".format(res))\n" +
"                if res == -2 :\n" +
"                    stop(DR_QSTOP)\n" +
"                    tp_popup(\"Wrong Input: Contact Force is higher than or equal to Desired Force!\", DR_PM_ALARM)\n" +
"                elif res == -1 :\n" +
"                    stop(DR_QSTOP)\n" +
"                    tp_popup(\"No contact occur !\", DR_PM_ALARM)\n" +
"                elif res == 0 :\n" +
"                    release_force()\n" +
"                    stop(DR_SSTOP)\n" +
"                    #tp_log(\"Contact Checked !\")\n" +
"                    stop_Pos_Temp, stop_sol = get_current_posx(ref_Frame)\n" +
"                    stop_Pos = CaloffsetPos(stop_Pos_Temp, grasp_Offset_Arr, task_Frame, ref_Frame)\n" +
"                    grasp_OffsetPose = posx(grasp_Offset_Arr[0], grasp_Offset_Arr[1], grasp_Offset_Arr[2], 0, 0, 0)\n" +
"                    #tp_log(\"grasp_Offset_pose = {0}\".format(grasp_Offset_pose))\n" +
"                    #tp_log(\"stop_Pos_Temp = {0}, stop_Pos = {1}\".format(stop_Pos_Temp, stop_Pos))\n" +
"                    task_Mod = DR_MV_MOD_REL\n" +
"                    MoveFn(mType, grasp_OffsetPose, ref_Vel, ref_Acc, ref_Time, ref_Radius, task_Frame, task_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
"                    Grasp() \n" +
"                    wait(gripper_wait_Time)\n" +
"                    if ToolWeight_Name != None:\n" +
"                        set_tool(ToolWeight_Name)\n" +
"                else: # res== -3\n" +
"                    release_compliance_ctrl()\n" +
"                    stop(DR_SSTOP)\n" +
"                    tp_popup(\"Timeout: The contact margin should be adjusted !\", DR_PM_ALARM)\n" +
"            elif ContactSensing == False:\n" +
"                # Task\n" +
"                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
"                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n" +
"                Grasp() \n" +
"                wait(gripper_wait_Time)\n" +
"                if ToolWeight_Name != None:\n" +
"                    set_tool(ToolWeight_Name)\n" +
"        # Compliance Control Setting\n" +
"        elif ComplianceControl == \"off\":\n" +
"            # Contact Sensing Setting\n" +
"            if ContactSensing == True:\n" +
"                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n" +
"                tp_popup(\"Compliance Control should be activated for Contact Sensing!\", DR_PM_ALARM)\n" +
"            elif ContactSensing == False:\n" +
"                # Task\n" +
"                MoveFn(mType, ref_Pos, ref_Vel, ref_Acc, ref_Time, ref_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
"                #stop_Pos = ref_Pos #stop_Pos, stop_sol = get_current_posx(ref_Frame)\n" +
"                Grasp() \n" +
"                wait(gripper_wait_Time)\n" +
"                if ToolWeight_Name != None:\n" +
"                    set_tool(ToolWeight_Name)\n" +
"        # Final setting\n" +
"        release_force()\n" +
"        release_compliance_ctrl()\n" +
"        set_ref_coord(ref_Frame)\n" +
"        # Activated Retract Motion Setting\n" +
"        if Retract_Setting_Flag == True:\n" +
"            if DR_pattern_On == True:  # With pattern\n" +
"                MoveFn(mType, ret_Pose, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, ref_Apptype, ref_Sol, sync_Mode)\n" +
"            else: # Without pattern  \n" +
"                AppRet_Motion(ret_Dist, stop_Pos, ret_Vel, ret_Acc, ret_Time, ret_Radius, ref_Frame, ref_Mod, ref_Reactive, CaloffsetPos, MoveFn)\n",
),
),
)
/**
 * label becomes name, properties becomes nameCode and visible passes straight through. The tree
 * gives Main visible=false.
 */
private fun Main(id: java.util.UUID, label: String, properties: String?, visible: Boolean) = dra.dsl.skill.Main(id = id, name = label, nameCode = properties, visible = visible)
/**
 * description becomes nameCode and key becomes variableName. The Gripper item's key "wciPick" is
 * the variable that Pick's TCP_Name argument reads, and set_tcp receives it when TCP_Setting_Flag
 * is True. No ArgumentModel in this tree reads the Pattern item's "patternPick".
 */
private fun WorkcellItemSelectionComponent(id: java.util.UUID, label: String, description: String?, visible: Boolean, key: String?) = dra.dsl.skill.WorkcellItemSelectionComponent(id = id, name = label, nameCode = description, visible = visible, variableName = key)
/**
 * variables becomes groups; the tree passes an emptyMap.
 */
private fun Position(id: java.util.UUID, label: String, properties: String?, visible: Boolean, variables: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = label, nameCode = properties, visible = visible, groups = variables)
/**
 * Renames on the way through: includeAngleAPO becomes simpleType, xKey pos, vKey vel, aKey acc,
 * tKey time, rKey radius, frame ref, reactive ra, apptype appModVal, sol operatingMode, syncKey
 * positionSetPosj, cPosKey positionSetPosx and rotaKey positionSetSolutionSpace. chuckAlign is
 * always null. The tree passes null for apptype through rotaKey.
 */
private fun Movel(id: java.util.UUID, label: String, properties: String?, visible: Boolean, includeAngleAPO: Boolean, xKey: String?, vKey: String?, aKey: String?, tKey: String?, rKey: String?, frame: String?, mod: String?, reactive: String?, apptype: String?, sol: String?, syncKey: String?, cPosKey: String?, rotaKey: String?) = dra.dsl.skill.Movel(id = id, name = label, nameCode = properties, visible = visible, simpleType = includeAngleAPO, pos = xKey, vel = vKey, acc = aKey, time = tKey, radius = rKey, ref = frame, mod = mod, ra = reactive, appModVal = apptype, operatingMode = sol, positionSetPosj = syncKey, positionSetPosx = cPosKey, positionSetSolutionSpace = rotaKey, chuckAlign = null)
/**
 * visionJobType becomes types and key becomes assign. The "vision_Job" value feeds
 * vision_OffsetPos for ref_Pos, and also for app_Pose and ret_Pose when DR_pattern_On is True.
 */
private fun VisionVariable(id: java.util.UUID, label: String, properties: String?, visible: Boolean, visionJobType: List<dra.dsl.skill.VisionVariableType>, key: String?) = dra.dsl.skill.VisionVariable(id = id, name = label, nameCode = properties, visible = visible, types = visionJobType, assign = key)
/**
 * Forwards id, label, properties and visible as id, name, nameCode and visible. The tree uses it
 * as a group heading for child nodes.
 */
private fun AdvancedOptions(id: java.util.UUID, label: String, properties: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = label, nameCode = properties, visible = visible)
/**
 * key becomes valueAssignName. The Pick routine uses PatternCount only when DR_pattern_On is True,
 * passing it to getPatternPose as patternIndex.
 */
private fun RepeatValue(id: java.util.UUID, label: String, properties: String?, visible: Boolean, key: String?) = dra.dsl.skill.RepeatValue(id = id, name = label, nameCode = properties, visible = visible, valueAssignName = key)
/**
 * labelNameCode becomes labelCode, value becomes defaultValue, key becomes valueAssignName and
 * userInputType becomes type. The task keys are spelled Task_Vel and Task_Acc, which is what
 * Pick's task_Vel and task_Acc arguments read. The Task Acceleration default 0.1 is multiplied by
 * 1000 in the script, so ref_Acc becomes 100. The two distance inputs pass null type and unit, so
 * no range applies to "[0, 0, -100]".
 */
private fun InputInline(id: java.util.UUID, label: String, properties: String?, visible: Boolean, labelNameCode: dra.common.view.NameCode, value: String?, key: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = properties, visible = visible, labelCode = labelNameCode, defaultValue = value, valueAssignName = key, type = userInputType, unit = unit)
/**
 * value becomes min and value2 becomes max. Only Desired Force has a signed range, -1200.0 to
 * 1200.0; the other ranges start at 0.0 or 0.001.
 */
private fun DoubleRange(id: java.util.UUID, value: Double, value2: Double) = dra.dsl.skill.DoubleValidator.DoubleRange(id = id, min = value, max = value2)
/**
 * default becomes defaultValue and key becomes valueAssignName. The "Gripper Release" toggle
 * assigns ReleaseBefore_Pick, default true. When it is true, the script calls Release() and waits
 * gripper_wait_Time after the approach and before compliance and the pick move, but only if the
 * reference pose is neither blended nor relative.
 */
private fun ToggleButton(id: java.util.UUID, label: String, properties: String?, visible: Boolean, labelNameCode: dra.common.view.NameCode, default: Boolean, key: String?) = dra.dsl.skill.ToggleButton(id = id, name = label, nameCode = properties, visible = visible, labelCode = labelNameCode, defaultValue = default, valueAssignName = key)
/**
 * description becomes name, label becomes nameCode, editable becomes visible, key becomes
 * variableName and configValue becomes isChecked. The approach and retract flags default to true
 * and ContactSensing to false. When a flag is False, the script sets that distance to [0, 0, 0]
 * and copies ref_Vel, ref_Acc, ref_Time and ref_Radius into the matching settings. When
 * ContactSensing is False, dist_Start, dist_End and grasp_Offset_Arr are all zero.
 */
private fun AccordionToggleComponent(id: java.util.UUID, description: String, label: String?, editable: Boolean, key: String?, configValue: Boolean) = dra.dsl.skill.AccordionToggleComponent(id = id, name = description, nameCode = label, visible = editable, variableName = key, isChecked = configValue)
/**
 * description becomes message. The script matches these texts: with DR_pattern_On True, the
 * approach and retract moves go to res_Pallet[1] and res_Pallet[2] through MoveFn and skip
 * app_Dist and ret_Dist.
 */
private fun LongText(id: java.util.UUID, label: String, properties: String?, visible: Boolean, description: String?) = dra.dsl.skill.LongText(id = id, name = label, nameCode = properties, visible = visible, message = description)
/**
 * condition becomes robotModel, andCondition becomes isDisabled and orCondition becomes isRemoved.
 * The tree passes A_NON_FTS_MODEL, true and false around both the compliance and contact-sensing
 * groups.
 */
private fun ConditionVisible(id: java.util.UUID, label: String, properties: String?, visible: Boolean, condition: dra.dsl.skill.SkillMeta.RobotModel, andCondition: Boolean, orCondition: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = label, nameCode = properties, visible = visible, robotModel = condition, isDisabled = andCondition, isRemoved = orCondition)
/**
 * key becomes mode, stxKey stx, stKe time and impacitvecontrol onOff, and the six strings become
 * pose1 to pose6. The script compares ComplianceControl with "on" and "off". "on" sets DR_TOOL as
 * reference and calls task_compliance_ctrl with user_Stx and rise_Time 0. Any other value enters
 * neither branch, so no pick move or Grasp happens before the final release and retract.
 */
private fun Compliance(id: java.util.UUID, label: String, properties: String?, visible: Boolean, key: String?, stxKey: String?, stKe: String?, impacitvecontrol: Boolean, impaciveStepx: String?, impaciveStepy: String?, impaciveStepz: String?, impaciveTau: String?, impaciveKd: String?, impaciveKs: String?) = dra.dsl.skill.Compliance(id = id, name = label, nameCode = properties, visible = visible, mode = key, stx = stxKey, time = stKe, onOff = impacitvecontrol, pose1 = impaciveStepx, pose2 = impaciveStepy, pose3 = impaciveStepz, pose4 = impaciveTau, pose5 = impaciveKd, pose6 = impaciveKs)
/**
 * selectedId becomes defaultValue, horizontal is passed through and key becomes valueAssignName.
 * The default id 5411fb59-f1ea-40c7-90f5-f85c1edd8053 equals the Z option's id, so Z is
 * preselected.
 */
private fun RadioGroup(id: java.util.UUID, label: String, properties: String?, visible: Boolean, labelNameCode: dra.common.view.NameCode, selectedId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, horizontal: Boolean, key: String?) = dra.dsl.skill.RadioGroup(id = id, name = label, nameCode = properties, visible = visible, labelCode = labelNameCode, defaultValue = selectedId, options = options, horizontal = horizontal, valueAssignName = key)
/**
 * labelNameCode becomes labelCode and value is passed through. The value, not the label, is the
 * DR_AXIS_X, DR_AXIS_Y or DR_AXIS_Z string the script compares task_Dir with, so the leading space
 * in the " Z" label does not reach the script.
 */
private fun RadioGroupOption(id: java.util.UUID, labelNameCode: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = labelNameCode, value = value)
/**
 * versionID becomes funPrimaryKey, argumentList is passed through, printPointer becomes outputName
 * and returnValue becomes drl, so the Pick node's returnValue holds its script. With
 * ContactSensing True, task_Dir Z, tolerance 2 and grasp_Offset 0.5, the script moves to the pose
 * offset by [0, 0, -2] and checks for contact toward [0, 0, 2]. On result 0 it stops, moves by [0,
 * 0, -0.5] relative in DR_TOOL, grasps, waits and sets the tool weight. Results -2 and -1
 * quick-stop with a popup, and any other result releases compliance and shows a timeout popup.
 */
private fun FunctionComponent(id: java.util.UUID, label: String, properties: String?, visible: Boolean, versionID: Pair<java.util.UUID, java.util.UUID>, argumentList: List<dra.dsl.skill.ArgumentModel>, printPointer: String?, returnValue: String?) = dra.dsl.skill.FunctionComponent(id = id, name = label, nameCode = properties, visible = visible, funPrimaryKey = versionID, argumentList = argumentList, outputName = printPointer, drl = returnValue)
/**
 * parameterLabel becomes name, default (typed Any) becomes variable and value becomes compId. In
 * the Pick node most names match their variables, but task_Vel reads Task_Vel, task_Acc reads
 * Task_Acc, TCP_Name reads wciPick and checkContactByForce reads checkContact_ByForce. Each of
 * these matches the key or label of the node whose id follows.
 */
private fun ArgumentModel(parameterLabel: String, default: Any, value: java.util.UUID?) = dra.dsl.skill.ArgumentModel(name = parameterLabel, variable = default, compId = value)
/**
 * key becomes assign and disabled becomes required. The script calls set_tool(ToolWeight_Name)
 * after Grasp, and only when ToolWeight_Name is not None.
 */
private fun ToolWeight(id: java.util.UUID, label: String, properties: String?, visible: Boolean, key: String?, disabled: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = label, nameCode = properties, visible = visible, assign = key, required = disabled)
/**
 * Forwards main and the children to dra.dsl.skill.skillTreeOf. The parameter is named main, so the
 * tree's first call can write main = Main(...).
 */
private fun skillTreeOf(main: dra.dsl.skill.Component, vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(main, *children)
