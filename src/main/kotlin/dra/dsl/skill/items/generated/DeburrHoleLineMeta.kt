/*
 * Declares DeburrHoleLineMeta and its tree. The tree binds a WorkcellPallet node to the first
 * workcell-type pair. It declares the deburr output port of the second pair twice, once as a UI
 * node and once as a Python binding, and both name port d3c85f36. Inputs for speed, repeat,
 * vision, depth, depth speed and count follow, then an advanced-options group. Two JavaCallFun
 * nodes each take the pallet node as their one argument and assign PalletedPosexes and
 * JavaCoordinate. The closing PatternSkillRev call reads the inputs by UUID and receives the
 * literal text JavaCoordinate, the name the second Java call assigns.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator.IntRange
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.JavaCallFunArg
import dra.dsl.skill.JavaCallFunArgValue
import dra.dsl.skill.JavaReferenceType
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputType.UserInputInteger
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * Fills SkillMeta for the Line variant: its own primaryKey pair and name code, the deburringHole
 * icon shared by all four Deburr Hole skills, the tree below, and two workcell-type pairs. Each
 * pair reappears on tree nodes. The e346d6a2 pair is on palletUI, and the 474138d0 pair is on
 * deburrOnOffUI, outDeburrOnOff and setTCP. If a pair is changed here but not on its matching
 * nodes, those nodes stay bound to a type this list no longer names.
 */
@SubId(
    "271af040-2785-4792-a661-d17fa0007d27"
)
/**
 * Prerequisites hold two pairs. The e346d6a2 pair is shared with the Destacking Line skills, and
 * the 474138d0 pair is shared with every deburringHole skill.
 */
object DeburrHoleLineMeta : SkillMeta(
    primaryKey = UUID.fromString("7abddbfa-cb51-48cc-b2aa-cbb0221d3d4a") to UUID.fromString("1088ec27-b275-45d6-b8b8-43497f0772ef"),
    name = "1_7 Skill Deburr Hole (Line)",
    nameCode = NameCode("W_TP_01728_01"),
    iconCode = "deburringHole",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02")
 to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"), UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca")
 to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nodes point at each other by UUID, not by name, so a UUID here must stay the same wherever it
 * appears. The pallet node's UUID is used by both RetractDistance nodes and by both JavaCallFun
 * pallet arguments. The radio group "direction" is used by both RetractDistance nodes and by
 * PatternSkillRev. Changing one copy without the others leaves a reference pointing at nothing.
 */
private val tree: SkillTree = skillTreeOf(
Main(UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"), "", null, false),
skillTreeOf(
WorkcellPallet(UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"), "palletUI", null, true, Pair(UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02"), UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"))),
),
skillTreeOf(
WorkcellOutputPortComponent(UUID.fromString("9dfd1839-cf43-43f4-b804-521f448a43ae"), "deburrOnOffUI", null, true, Pair(UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"), UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")), UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"), true),
),
skillTreeOf(
PyWorkcellOutputPort(UUID.fromString("1de50725-9609-497d-a380-b8d31a0e9398"), "outDeburrOnOff", null, true, Pair(UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"), UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")), UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"), "outDeburrOnOff"),
),
skillTreeOf(
InputInline(UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"), "velDeburr", null, true, NameCode("W_TP_00980_01"), "100", "velDeburr", UserInputDouble(
listOf(
DoubleRange(UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"), 0.1, 2000.0),
)), Defined(MilliMeterPerSecond)),
),
skillTreeOf(
RepeatValue(UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"), "repeatValue", null, true, "repeatValue"),
),
skillTreeOf(
VisionJob(UUID.fromString("9d7cc534-d56d-4d4b-bc72-b5827a4e9534"), "visionJob", null, true, "visionJob"),
),
skillTreeOf(
VisionVariable(UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"), "visionVariable", "W_TP_01026_01", true, listOf(VisionVariableType.Position, VisionVariableType.Job), "visionVariable"),
),
skillTreeOf(
InputInline(UUID.fromString("3eed1559-2160-433c-a783-9feb275811d0"), "depthHole", null, true, NameCode("W_TP_00311_01"), "50", "depthHole", UserInputDouble(
listOf(
DoubleRange(UUID.fromString("58024be6-ef43-478e-8610-50994c772195"), 0.0, 10000.0),
)), Defined(MilliMeter)),
),
skillTreeOf(
InputInline(UUID.fromString("190b2859-c1e8-4d74-8a37-cab97314c720"), "velDepth", null, true, NameCode("W_TP_01732_01"), "30", "velDepth", UserInputDouble(
listOf(
DoubleRange(UUID.fromString("041d46f3-cee3-4171-98f9-490d4922c7a8"), 0.1, 2000.0),
)), Defined(MilliMeterPerSecond)),
),
skillTreeOf(
InputInline(UUID.fromString("d244f885-cd23-4ad4-a283-ed137d3bb2f0"), "repeatCount", null, true, NameCode("W_TP_01263_01"), "1", "repeatCount", UserInputInteger(
listOf(
IntRange(UUID.fromString("5726b194-7cb8-4d27-97da-1b9f7c71c5fe"), 1, 10000),
)), null),
),
skillTreeOf(
AdvancedOptions(UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"), "", "W_TP_01144_01", true),
skillTreeOf(
Area(UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"), "app/ret setting", null, true, NameCode("W_TP_01171_01"), null),
),
skillTreeOf(
RadioGroup(UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"), "direction", null, true, NameCode("W_TP_00261_01"), UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"), listOf(
RadioGroupOption(UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"), NameCode("W_TP_00970_01"), "DR_AXIS_X"),
RadioGroupOption(UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"), NameCode("W_TP_00972_01"), "DR_AXIS_Y"),
RadioGroupOption(UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"), NameCode("W_TP_00976_01"), "DR_AXIS_Z"),
), true, "direction"),
),
skillTreeOf(
RetractDistance(UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"), "distApp", "W_TP_00060_01", true, "distApp", "100", UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"), UUID.fromString("67828471-6c00-4d85-9f01-956081afe872")),
),
skillTreeOf(
RetractDistance(UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"), "distRet", "W_TP_00662_01", true, "distRet", "100", UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"), UUID.fromString("67828471-6c00-4d85-9f01-956081afe872")),
),
skillTreeOf(
InputInline(UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"), "velApp", null, true, NameCode("W_TP_01172_01"), "100", "velApp", UserInputDouble(
listOf(
DoubleRange(UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"), 0.1, 2000.0),
)), Defined(MilliMeterPerSecond)),
),
skillTreeOf(
InputInline(UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"), "velRet", null, true, NameCode("W_TP_01173_01"), "100", "velRet", UserInputDouble(
listOf(
DoubleRange(UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"), 0.1, 2000.0),
)), Defined(MilliMeterPerSecond)),
),
skillTreeOf(
RadioGroup(UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"), "accAppRet", null, true, NameCode("W_TP_01174_01"), UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"), listOf(
RadioGroupOption(UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"), NameCode("W_TP_01175_01"), "250"),
RadioGroupOption(UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"), NameCode("W_TP_01176_01"), "500"),
RadioGroupOption(UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"), NameCode("W_TP_01177_01"), "1000"),
), false, "accAppRet"),
),
skillTreeOf(
InputInline(UUID.fromString("ea2c731c-0aab-40f5-82d5-0574c94980fd"), "bRadius", null, true, NameCode("W_TP_00630_03"), "0", "bRadius", UserInputDouble(
listOf(
DoubleRange(UUID.fromString("97aab359-466f-4f81-8ea7-c85bfa9c24d4"), 0.0, 10000.0),
)), Defined(MilliMeter)),
),
skillTreeOf(
ConditionVisible(UUID.fromString("6c2529d3-cf9f-487a-a989-7cb3ad715383"), "FTS Check", null, true, RobotModel.A_NON_FTS_MODEL, true, false),
skillTreeOf(
Compliance(UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), "compliance", null, true, "compMod", "compStx", "compTime", true, "3000", "3000", "3000", "200", "200", "200"),
),
),
skillTreeOf(
Area(UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"), "wait time", null, true, NameCode("W_TP_00945_01"), null),
),
skillTreeOf(
InputInline(UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"), "timeWait", null, true, NameCode("W_TP_00870_01"), "1", "timeWait", UserInputDouble(
listOf(
DoubleRange(UUID.fromString("cccd27e5-b132-492b-92db-fb98dfd94eb7"), 0.0, 9999.0),
)), Defined(Second)),
),
skillTreeOf(
ToggleButton(UUID.fromString("ac969846-5b41-41d2-af1f-26c2aa4fd1b1"), "checkTCP", null, true, NameCode("W_TP_01117_01"), true, "checkTCP"),
),
skillTreeOf(
If(UUID.fromString("862b08a4-2282-4869-b68f-942e4d60161e"), "checkTCP", null, false, "___checkTCP___==True", listOf(IfReference("checkTCP", UUID.fromString("ac969846-5b41-41d2-af1f-26c2aa4fd1b1"), PyReferenceType.PyToggleButtonValue))),
skillTreeOf(
TcpSelect(UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"), "setTCP", null, false, Pair(UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"), UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7"))),
),
),
),
skillTreeOf(
JavaCallFun(UUID.fromString("2cc21a4a-ef55-4ea0-8e17-5814505630c7"), "line", null, true, Pair(UUID.fromString("301ced37-8c47-4e72-9a66-5e5f708a51a0"), UUID.fromString("422987e4-1dde-4703-a123-5f43781c58ad")), listOf(
JavaCallFunArg(UUID.fromString("b220cecc-ef64-4a03-bbd8-896f4153484f"), JavaCallFunArgValue.ReferenceNode(UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"), JavaReferenceType.JavaPalletReference)),
), "PalletedPosexes"),
),
skillTreeOf(
JavaCallFun(UUID.fromString("8a6996be-52f9-4e90-a792-13876a46a2fe"), "LineCoordinate", null, true, Pair(UUID.fromString("cfff0e22-41e9-4e45-9020-176f5175ceb0"), UUID.fromString("ca0d435c-8cc6-4777-a48e-6fa0bb82c0b7")), listOf(
JavaCallFunArg(UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"), JavaCallFunArgValue.ReferenceNode(UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"), JavaReferenceType.JavaPalletReference)),
), "JavaCoordinate"),
),
skillTreeOf(
PyCallFun(UUID.fromString("96810e3e-e071-4f2e-98af-3d45c08dea6f"), "PatternSkillRev", null, true, Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"), UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")), listOf(
PyCallFunArg(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), PyCallFunArgValue.ReferenceNode(UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"), PyReferenceType.PyInputInlineValue)),
PyCallFunArg(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), Custom("JavaCoordinate")),
PyCallFunArg(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), PyCallFunArgValue.ReferenceNode(UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"), PyReferenceType.PyVisionVariable)),
PyCallFunArg(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), PyCallFunArgValue.ReferenceNode(UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"), PyReferenceType.PyRadioGroupValue)),
PyCallFunArg(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), PyCallFunArgValue.ReferenceNode(UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"), PyReferenceType.PyRetractDistanceValue)),
PyCallFunArg(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), PyCallFunArgValue.ReferenceNode(UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"), PyReferenceType.PyRetractDistanceValue)),
PyCallFunArg(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"), PyReferenceType.PyInputInlineValue)),
PyCallFunArg(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), PyCallFunArgValue.ReferenceNode(UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"), PyReferenceType.PyInputInlineValue)),
PyCallFunArg(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), PyCallFunArgValue.ReferenceNode(UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"), PyReferenceType.PyRadioGroupValue)),
PyCallFunArg(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), PyReferenceType.PyComplianceMode)),
PyCallFunArg(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), PyReferenceType.PyComplianceStx)),
PyCallFunArg(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), PyReferenceType.PyComplianceTime)),
PyCallFunArg(UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), Custom("None")),
PyCallFunArg(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), Custom("0")),
PyCallFunArg(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), Custom("0")),
PyCallFunArg(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), Custom("0")),
PyCallFunArg(UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), Custom("0")),
PyCallFunArg(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"), PyReferenceType.PyInputInlineValue)),
PyCallFunArg(UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), Custom("None")),
PyCallFunArg(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), Custom("None")),
PyCallFunArg(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), PyCallFunArgValue.ReferenceNode(UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"), PyReferenceType.PyRepeatValue)),
PyCallFunArg(UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), Custom("None")),
PyCallFunArg(UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), Custom("None")),
PyCallFunArg(UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), Custom("None")),
PyCallFunArg(UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), Custom("None")),
PyCallFunArg(UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), Custom("[\"DIO\",\"Deburr\"]")),
PyCallFunArg(UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), PyCallFunArgValue.ReferenceNode(UUID.fromString("3eed1559-2160-433c-a783-9feb275811d0"), PyReferenceType.PyInputInlineValue)),
PyCallFunArg(UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), PyCallFunArgValue.ReferenceNode(UUID.fromString("1de50725-9609-497d-a380-b8d31a0e9398"), PyReferenceType.PyWorkcellOutputPortAssign)),
PyCallFunArg(UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), PyCallFunArgValue.ReferenceNode(UUID.fromString("d244f885-cd23-4ad4-a283-ed137d3bb2f0"), PyReferenceType.PyInputInlineValue)),
PyCallFunArg(UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("190b2859-c1e8-4d74-8a37-cab97314c720"), PyReferenceType.PyInputInlineValue)),
PyCallFunArg(UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"), Custom("None")),
PyCallFunArg(UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("ea2c731c-0aab-40f5-82d5-0574c94980fd"), PyReferenceType.PyInputInlineValue)),
PyCallFunArg(UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"), Custom("None")),
PyCallFunArg(UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"), Custom("None")),
), null),
),
)
