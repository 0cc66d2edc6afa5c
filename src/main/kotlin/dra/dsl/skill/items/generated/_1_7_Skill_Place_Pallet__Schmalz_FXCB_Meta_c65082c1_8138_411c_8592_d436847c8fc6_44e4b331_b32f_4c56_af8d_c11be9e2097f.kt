/*
 * Declares a deprecated SkillMeta and the private skill tree passed as its skillTree. Under a root
 * Main node, the tree holds a pallet node, output and input port nodes, value inputs, an
 * advanced-options group, two JavaCallFun nodes and one PyCallFun. Each node goes through a
 * private adapter at the end of the file. The adapter renames this file's argument names onto the
 * dra.dsl.skill constructor parameters. The JavaCallFun nodes read the pallet node by id. The
 * PyCallFun gathers 34 arguments, each either a ReferenceNode to an earlier node or literal Custom
 * code. Because tree and the adapters are private, sibling files in the package can declare their
 * own with the same names.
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
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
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
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * The key and nameEn match the other palletPlace metas. All four of them share the first
 * supportedTools pair, so only the second pair and the id tell this variant apart.
 */
@SubId("e011aa63-db8f-4833-8821-6aeba6cfff1a")
object _1_7_Skill_Place_Pallet__Schmalz_FXCB_Meta_c65082c1_8138_411c_8592_d436847c8fc6_44e4b331_b32f_4c56_af8d_c11be9e2097f : SkillMeta(
	primaryKey = UUID.fromString("c65082c1-8138-411c-8592-d436847c8fc6") to UUID.fromString("44e4b331-b32f-4c56-af8d-c11be9e2097f"),
	name = "1_7 Skill Place Pallet (Schmalz_FXCB)",
	nameCode = NameCode("W_TP_01075_01"),
	iconCode = "palletPlace",
	skillTree = tree,
	workcellTypePrimaryKeys = listOf(
		("4ed32fe8-0584-4b52-948e-741edd941169".let(UUID::fromString) to "46e49c31-8f84-48a3-8cea-1e9d07979237".let(UUID::fromString)),
		("77c2a8b0-690b-46ff-8b23-47c7b354bf0b".let(UUID::fromString) to "ec4df98a-0e68-421f-a419-e20bf24347c6".let(UUID::fromString))
	),
	state = State.Deprecated,
	robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Every node below is tied to others only by UUID, so ids must stay unique and unchanged. Renaming
 * an id means updating every referenceId, referenceUuid, direction, nextId and defaultOptionId
 * that quotes it. Each string is parsed with UUID.fromString, so a malformed one throws
 * IllegalArgumentException when this top-level val is first initialized.
 */
private val tree = skillTreeOf(Main(
id = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
name = "",
description = null,
locked = false,
),
skillTreeOf(WorkcellPallet(
id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
name = "palletUI",
description = null,
locked = true,
workcellId = Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
),
),
skillTreeOf(WorkcellOutputPortComponent(
id = UUID.fromString("f120688e-ac33-47cd-af42-48b4a5d9ad5e"),
name = "SuctionUI",
description = null,
locked = true,
workcellId = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
workcellOutputPorts = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
hasValue = true,
),
),
skillTreeOf(PyWorkcellOutputPort(
id = UUID.fromString("2b1a569b-24aa-430e-b43b-f94ec7556a53"),
name = "outSuction",
description = null,
locked = true,
workcellId = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
workcellOutputPorts = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),
variableId = "outSuction",
),
),
skillTreeOf(PyWorkcellOutputPort(
id = UUID.fromString("b256d20c-703e-4a18-b879-2294f958ba74"),
name = "outVent",
description = null,
locked = true,
workcellId = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
workcellOutputPorts = UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),
variableId = "outVent",
),
),
skillTreeOf(PyWorkcellOutputPort(
id = UUID.fromString("7552f7c9-7528-4ac3-8ccc-4fc70d368a34"),
name = "normallyOpenClose",
description = null,
locked = true,
workcellId = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
workcellOutputPorts = UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),
variableId = "normallyOpenClose",
),
),
skillTreeOf(PyWorkcellInputPort(
id = UUID.fromString("acd2c718-cfc6-43dd-8e83-c525e0642e90"),
name = "inGraspSensing",
description = null,
locked = true,
workcellId = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
workcellInputPort = UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),
variableId = "inGraspSensing",
),
),
skillTreeOf(InputInline(
id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
name = "velPick",
description = null,
locked = true,
nameCode = NameCode("W_TP_00980_01"),
defaultValue = "100",
defaultVariableId = "velPlace",
userInputType = UserInputType.UserInputDouble(
listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
min = 1.0,
max = 2000.0,
),
),
),
userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
),
),
skillTreeOf(RepeatValue(
id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
name = "repeatValue",
description = null,
locked = true,
defaultVariableId = "repeatValue",
),
),
skillTreeOf(VisionJob(
id = UUID.fromString("0a63b46e-a102-41dc-a8f3-c70a65dd32db"),
name = "visionJob",
description = null,
locked = true,
defaultVariableId = "visionJob",
),
),
skillTreeOf(VisionVariable(
id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
name = "visionVariable",
nameCode = "W_TP_01026_01",
locked = true,
typeConstraint = listOf(
VisionVariableType.Position,
VisionVariableType.Job,
),
defaultVariableId = "visionVariable",
),
),
skillTreeOf(AdvancedOptions(
id = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
name = "",
nameCode = "W_TP_01144_01",
locked = true,
),
skillTreeOf(Area(
id = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
name = "app ret setting",
description = null,
locked = true,
nameCode = NameCode("W_TP_01171_01"),
variableId = null,
),
),
skillTreeOf(RadioGroup(
id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
name = "direction",
description = null,
locked = true,
nameCode = NameCode("W_TP_00261_01"),
defaultOptionId = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
options = listOf(
RadioGroupOption(
id = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
nameCode = NameCode("W_TP_00970_01"),
value = "DR_AXIS_X",
),
RadioGroupOption(
id = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
nameCode = NameCode("W_TP_00972_01"),
value = "DR_AXIS_Y",
),
RadioGroupOption(
id = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
nameCode = NameCode("W_TP_00976_01"),
value = "DR_AXIS_Z",
),
),
hasValue = true,
defaultVariableId = "direction",
),
),
skillTreeOf(RetractDistance(
id = UUID.fromString("d97b55c5-4817-4564-b0e4-e19d7a3d3761"),
name = "distApp",
nameCode = "W_TP_00060_01",
locked = true,
defaultValue = "distApp",
defaultVariableId = "100",
direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
nextId = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
),
),
skillTreeOf(RetractDistance(
id = UUID.fromString("8675a4d8-4342-49bf-9ccd-d34a373ae515"),
name = "distRet",
nameCode = "W_TP_00662_01",
locked = true,
defaultValue = "distRet",
defaultVariableId = "100",
direction = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
nextId = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
),
),
skillTreeOf(InputInline(
id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
name = "velApp",
description = null,
locked = true,
nameCode = NameCode("W_TP_01172_01"),
defaultValue = "100",
defaultVariableId = "velApp",
userInputType = UserInputType.UserInputDouble(
listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
min = 0.1,
max = 2000.0,
),
),
),
userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
),
),
skillTreeOf(InputInline(
id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
name = "velRet",
description = null,
locked = true,
nameCode = NameCode("W_TP_01173_01"),
defaultValue = "100",
defaultVariableId = "velRet",
userInputType = UserInputType.UserInputDouble(
listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
min = 0.1,
max = 2000.0,
),
),
),
userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
),
),
skillTreeOf(RadioGroup(
id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
name = "accAppRet",
description = null,
locked = true,
nameCode = NameCode("W_TP_01174_01"),
defaultOptionId = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
options = listOf(
RadioGroupOption(
id = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
nameCode = NameCode("W_TP_01175_01"),
value = "250",
),
RadioGroupOption(
id = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
nameCode = NameCode("W_TP_01176_01"),
value = "500",
),
RadioGroupOption(
id = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
nameCode = NameCode("W_TP_01177_01"),
value = "1000",
),
),
hasValue = false,
defaultVariableId = "accAppRet",
),
),
skillTreeOf(InputInline(
id = UUID.fromString("b3961536-1679-45ad-a451-42f889274fae"),
name = "bRadius",
description = null,
locked = true,
nameCode = NameCode("W_TP_00630_03"),
defaultValue = "0",
defaultVariableId = "bRadius",
userInputType = UserInputType.UserInputDouble(
listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("b9a8d31f-3826-4095-86bb-12e08e64690f"),
min = 0.0,
max = 10000.0,
),
),
),
userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter),
),
),
skillTreeOf(ConditionVisible(
id = UUID.fromString("c7abf9b0-51bf-489a-ae31-34f1f477a2ab"),
name = "check FTS",
description = null,
locked = true,
robotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
hasValue = true,
defaultValue = false,
),
skillTreeOf(Compliance(
id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
name = "compliance",
description = null,
locked = true,
compMode = "compMod",
compStx = "compStx",
compTime = "compTime",
defaultCompOn = false,
defaultCompX = "3000",
defaultCompY = "3000",
defaultCompZ = "3000",
defaultCompRx = "200",
defaultCompRy = "200",
defaultCompRz = "200",
),
),
skillTreeOf(ToggleButton(
id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
name = "contactCheck",
description = null,
locked = true,
nameCode = NameCode("W_TP_01178_01"),
defaultValue = false,
defaultVariableId = "contactCheck",
),
),
skillTreeOf(InputInline(
id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
name = "contact Check Force",
description = null,
locked = true,
nameCode = NameCode("W_TP_00144_01"),
defaultValue = "10",
defaultVariableId = "contactForce",
userInputType = UserInputType.UserInputDouble(
listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("dc09f6e6-5ac6-42a4-86ba-3e75ca50f09d"),
min = 0.0,
max = 99999.0,
),
),
),
userInputTypeUnit = UserInputTypeUnit.Defined(Force),
),
),
skillTreeOf(InputInline(
id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
name = "tolerance",
description = null,
locked = true,
nameCode = NameCode("W_TP_01179_01"),
defaultValue = "2",
defaultVariableId = "tolerance",
userInputType = UserInputType.UserInputDouble(
listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("9b1eeee3-540f-491f-ad78-e25b474d4de8"),
min = 0.0,
max = 9999.0,
),
),
),
userInputTypeUnit = UserInputTypeUnit.Defined(MilliMeter),
),
),
skillTreeOf(InputInline(
id = UUID.fromString("c459c09a-2152-4054-8609-3fd75723c9bd"),
name = "applyForce",
description = null,
locked = true,
nameCode = NameCode("W_TP_00285_01"),
defaultValue = "15",
defaultVariableId = "applyForce",
userInputType = UserInputType.UserInputDouble(
listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("812f1080-2792-4d14-8459-53a6765aa995"),
min = 0.0,
max = 99999.0,
),
),
),
userInputTypeUnit = UserInputTypeUnit.Defined(Force),
),
),
),
skillTreeOf(Area(
id = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
name = "wait time",
description = null,
locked = true,
nameCode = NameCode("W_TP_00945_01"),
variableId = null,
),
),
skillTreeOf(InputInline(
id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
name = "timeGripper",
description = null,
locked = true,
nameCode = NameCode("W_TP_01163_01"),
defaultValue = "0.5",
defaultVariableId = "timeGripper",
userInputType = UserInputType.UserInputDouble(
listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("8ca40fd1-3167-490f-be84-9e90a3e40a80"),
min = 0.0,
max = 9999.0,
),
),
),
userInputTypeUnit = UserInputTypeUnit.Defined(Second),
),
),
skillTreeOf(ToggleButton(
id = UUID.fromString("e873280f-78ab-4778-831a-e674e648560a"),
name = "checkTCP",
description = null,
locked = true,
nameCode = NameCode("W_TP_01117_01"),
defaultValue = true,
defaultVariableId = "checkTCP",
),
),
skillTreeOf(If(
id = UUID.fromString("03ccbf3e-78ed-48cb-b266-d03824f57649"),
name = "checkTCP",
description = null,
locked = true,
conditionString = "___checkTCP___==True",
toggleButtons = listOf(
IfReference(
referenceId = "checkTCP",
referenceUuid = UUID.fromString("e873280f-78ab-4778-831a-e674e648560a"),
referenceType = PyReferenceType.PyToggleButtonValue,
),
),
),
skillTreeOf(TcpSelect(
id = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
name = "setTCP",
description = null,
locked = false,
workcellId = Pair(UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"), UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6")),
),
),
),
skillTreeOf(ToolWeight(
id = UUID.fromString("08101fce-e23f-4077-9d7b-bc6cbfde9548"),
name = "ToolWeight",
description = null,
locked = true,
defaultVariableId = "ToolWeight",
hasValue = false,
),
),
),
skillTreeOf(JavaCallFun(
id = UUID.fromString("7796494f-f4e5-4152-81f4-df9b1755d80e"),
name = "cal pallet Pose",
description = null,
locked = true,
functionId = Pair(UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"), UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")),
inputs = listOf(
JavaCallFunArg(
inputId = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
inputReferenceNode = JavaCallFunArgValue.ReferenceNode(
id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
type = JavaReferenceType.JavaPalletReference,
),
),
),
resultName = "PalletedPosexes",
),
),
skillTreeOf(JavaCallFun(
id = UUID.fromString("189c7865-6dff-4bbc-8105-6f0ccc954140"),
name = "JavaCoordinate",
description = null,
locked = true,
functionId = Pair(UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"), UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")),
inputs = listOf(
JavaCallFunArg(
inputId = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
inputReferenceNode = JavaCallFunArgValue.ReferenceNode(
id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
type = JavaReferenceType.JavaPalletReference,
),
),
),
resultName = "JavaCoordinate",
),
),
skillTreeOf(PyCallFun(
id = UUID.fromString("38dd9190-a3a5-4176-ae73-44531fb3688d"),
name = "PatternSkillRev",
description = null,
locked = true,
functionId = Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"), UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")),
inputs = listOf(
PyCallFunArg(
inputId = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
type = PyReferenceType.PyInputInlineValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
inputReferenceNode = PyCallFunArgValue.Custom("JavaCoordinate"),
),
PyCallFunArg(
inputId = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
type = PyReferenceType.PyVisionVariable,
),
),
PyCallFunArg(
inputId = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
type = PyReferenceType.PyRadioGroupValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("d97b55c5-4817-4564-b0e4-e19d7a3d3761"),
type = PyReferenceType.PyRetractDistanceValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("8675a4d8-4342-49bf-9ccd-d34a373ae515"),
type = PyReferenceType.PyRetractDistanceValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
type = PyReferenceType.PyInputInlineValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
type = PyReferenceType.PyInputInlineValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
type = PyReferenceType.PyRadioGroupValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
type = PyReferenceType.PyComplianceMode,
),
),
PyCallFunArg(
inputId = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
type = PyReferenceType.PyComplianceStx,
),
),
PyCallFunArg(
inputId = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
type = PyReferenceType.PyComplianceTime,
),
),
PyCallFunArg(
inputId = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
type = PyReferenceType.PyToggleButtonValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
type = PyReferenceType.PyInputInlineValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("c459c09a-2152-4054-8609-3fd75723c9bd"),
type = PyReferenceType.PyInputInlineValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
type = PyReferenceType.PyInputInlineValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
inputReferenceNode = PyCallFunArgValue.Custom("0"),
),
PyCallFunArg(
inputId = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
type = PyReferenceType.PyInputInlineValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
inputReferenceNode = PyCallFunArgValue.Custom("None"),
),
PyCallFunArg(
inputId = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("08101fce-e23f-4077-9d7b-bc6cbfde9548"),
type = PyReferenceType.PyToolWeightName,
),
),
PyCallFunArg(
inputId = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
type = PyReferenceType.PyRepeatValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
inputReferenceNode = PyCallFunArgValue.Custom("None"),
),
PyCallFunArg(
inputId = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
inputReferenceNode = PyCallFunArgValue.Custom("None"),
),
PyCallFunArg(
inputId = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
inputReferenceNode = PyCallFunArgValue.Custom("None"),
),
PyCallFunArg(
inputId = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
inputReferenceNode = PyCallFunArgValue.Custom("None"),
),
PyCallFunArg(
inputId = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
inputReferenceNode = PyCallFunArgValue.Custom("[\"Schmalz\",\"Place\"]"),
),
PyCallFunArg(
inputId = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("7552f7c9-7528-4ac3-8ccc-4fc70d368a34"),
type = PyReferenceType.PyWorkcellOutputPortAssign,
),
),
PyCallFunArg(
inputId = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("2b1a569b-24aa-430e-b43b-f94ec7556a53"),
type = PyReferenceType.PyWorkcellOutputPortAssign,
),
),
PyCallFunArg(
inputId = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("b256d20c-703e-4a18-b879-2294f958ba74"),
type = PyReferenceType.PyWorkcellOutputPortAssign,
),
),
PyCallFunArg(
inputId = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("acd2c718-cfc6-43dd-8e83-c525e0642e90"),
type = PyReferenceType.PyWorkcellInputPortAssign,
),
),
PyCallFunArg(
inputId = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
inputReferenceNode = PyCallFunArgValue.Custom("None"),
),
PyCallFunArg(
inputId = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
inputReferenceNode = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("b3961536-1679-45ad-a451-42f889274fae"),
type = PyReferenceType.PyInputInlineValue,
),
),
PyCallFunArg(
inputId = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
inputReferenceNode = PyCallFunArgValue.Custom("None"),
),
PyCallFunArg(
inputId = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
inputReferenceNode = PyCallFunArgValue.Custom("None"),
),
),
resultName = null,
),
),
)

/**
 * Adapter for the root node: description goes to nameCode and locked goes to visible. The root
 * passes locked = false and description null, so the Main node is built with visible false and no
 * nameCode. The tree calls it once. The children are the later arguments of the same skillTreeOf
 * call.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, locked: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = locked)
/**
 * Builds the pallet node, forwarding workcellId as workcellTypePrimaryKey. The tree's one call
 * passes the pair 4ed32fe8/46e49c31, the same pair that opens the meta's workcellTypePrimaryKeys.
 * Its node id a1a28db6 is the id that both RetractDistance nextId values and both JavaCallFun
 * inputs point at.
 */
private fun WorkcellPallet(id: java.util.UUID, name: String, description: String?, locked: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = name, nameCode = description, visible = locked, workcellTypePrimaryKey = workcellId)
/**
 * Builds an output-port component: workcellOutputPorts becomes outputPortId and hasValue becomes
 * power. In the tree, SuctionUI uses the second meta pair 77c2a8b0/ec4df98a with port 37d9a109 and
 * hasValue true, so power is true. The outSuction Python port node carries that same port id under
 * the same workcell pair.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, description: String?, locked: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>, workcellOutputPorts: java.util.UUID, hasValue: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = description, visible = locked, workcellTypePrimaryKey = workcellId, outputPortId = workcellOutputPorts, power = hasValue)
/**
 * Builds a Python output-port node: workcellId becomes primaryKey, workcellOutputPorts becomes
 * portId and variableId becomes assign. The tree calls it three times on the second meta pair, for
 * ports 37d9a109, b92c994e and 79f53944, each with assign equal to its node name. The PyCallFun
 * reads all three as PyWorkcellOutputPortAssign in the order normallyOpenClose, outSuction,
 * outVent, which is not the order they appear in the tree.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, description: String?, locked: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>, workcellOutputPorts: java.util.UUID, variableId: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = description, visible = locked, primaryKey = workcellId, portId = workcellOutputPorts, assign = variableId)
/**
 * Same mapping as the output-port adapter, except that the port UUID arrives as workcellInputPort.
 * The single call in the tree builds inGraspSensing on port 286cb16c with assign "inGraspSensing".
 * The PyCallFun argument e7bf8c13 reads that node as PyWorkcellInputPortAssign.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, description: String?, locked: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>, workcellInputPort: java.util.UUID, variableId: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = description, visible = locked, primaryKey = workcellId, portId = workcellInputPort, assign = variableId)
/**
 * Builds an inline value field, with two name slots. description goes to nameCode, while this
 * adapter's own nameCode parameter, a NameCode, goes to labelCode. defaultVariableId becomes
 * valueAssignName. For velPick the tree passes defaultValue "100", defaultVariableId "velPlace"
 * and one DoubleRange of 1.0 to 2000.0 in MilliMeterPerSecond, so the field starts at 100 and
 * assigns to velPlace. Eight tree fields use this adapter. The PyCallFun reads each node id
 * exactly once as PyInputInlineValue.
 */
private fun InputInline(id: java.util.UUID, name: String, description: String?, locked: Boolean, nameCode: dra.common.view.NameCode, defaultValue: String?, defaultVariableId: String?, userInputType: dra.dsl.skill.UserInputType?, userInputTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = description, visible = locked, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = defaultVariableId, type = userInputType, unit = userInputTypeUnit)
/**
 * Builds the repeat-value node, passing defaultVariableId on as valueAssignName. The tree's node
 * f2fa49c6 assigns to "repeatValue". The PyCallFun argument c3913dd0 reads it as PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, name: String, description: String?, locked: Boolean, defaultVariableId: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = description, visible = locked, valueAssignName = defaultVariableId)
/**
 * Builds the vision-job node. defaultVariableId lands in assign, not in valueAssignName as in the
 * repeat and inline adapters. The tree's one call gives node 0a63b46e the assign name "visionJob".
 */
private fun VisionJob(id: java.util.UUID, name: String, description: String?, locked: Boolean, defaultVariableId: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = description, visible = locked, assign = defaultVariableId)
/**
 * Builds the vision-variable node. Unlike most adapters here, nameCode is a String passed straight
 * to nameCode, and there is no description slot. typeConstraint becomes types and
 * defaultVariableId becomes assign. The tree passes "W_TP_01026_01", the types Position and Job,
 * and "visionVariable". The PyCallFun reads node d17b9694 as PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, nameCode: String?, locked: Boolean, typeConstraint: List<dra.dsl.skill.VisionVariableType>, defaultVariableId: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = nameCode, visible = locked, types = typeConstraint, assign = defaultVariableId)
/**
 * Builds the advanced-options group. The skillTreeOf arguments after it are its children, from the
 * app ret setting section through ToolWeight. nameCode is a plain String here. The tree passes an
 * empty name, "W_TP_01144_01" and locked true, so the group is built with visible true.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, nameCode: String?, locked: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = nameCode, visible = locked)
/**
 * Builds a section node: nameCode, a NameCode, becomes labelCode and variableId becomes
 * defaultValue. Both calls in the tree, "app ret setting" and "wait time", pass null for
 * variableId. The parameter is a nullable UUID, so that null passes through unchanged.
 */
private fun Area(id: java.util.UUID, name: String, description: String?, locked: Boolean, nameCode: dra.common.view.NameCode, variableId: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = description, visible = locked, labelCode = nameCode, defaultValue = variableId)
/**
 * Builds a radio group. defaultOptionId becomes defaultValue, hasValue becomes horizontal and
 * defaultVariableId becomes valueAssignName. In both tree groups the default id equals one listed
 * option's id. The direction group defaults to 58bd8e4c, the DR_AXIS_Z option, with hasValue true.
 * accAppRet defaults to a681baa9, the "250" option, with hasValue false. An option id edited
 * without editing defaultOptionId would leave a default that matches none of the options.
 */
private fun RadioGroup(id: java.util.UUID, name: String, description: String?, locked: Boolean, nameCode: dra.common.view.NameCode, defaultOptionId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, hasValue: Boolean, defaultVariableId: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = description, visible = locked, labelCode = nameCode, defaultValue = defaultOptionId, options = options, horizontal = hasValue, valueAssignName = defaultVariableId)
/**
 * Builds one radio option: nameCode becomes labelCode and value is the option's string, such as
 * "DR_AXIS_X" or "500". The options keep the list order given in the tree.
 */
private fun RadioGroupOption(id: java.util.UUID, nameCode: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = nameCode, value = value)
/**
 * Builds an approach or retract distance node. defaultValue becomes valueAssignName and
 * defaultVariableId becomes distanceValue. So the distApp call, with defaultValue "distApp" and
 * defaultVariableId "100", yields assign name distApp and distance 100. direction becomes
 * referenceToolAxisId and nextId becomes referencePoseId. Both tree calls point them at the
 * direction group 5eb29e51 and the pallet node a1a28db6. The PyCallFun reads both distance nodes
 * as PyRetractDistanceValue, distApp first.
 */
private fun RetractDistance(id: java.util.UUID, name: String, nameCode: String?, locked: Boolean, defaultValue: String?, defaultVariableId: String?, direction: java.util.UUID?, nextId: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = nameCode, visible = locked, valueAssignName = defaultValue, distanceValue = defaultVariableId, referenceToolAxisId = direction, referencePoseId = nextId)
/**
 * Builds the ConditionVisible node that groups the contact-related children. robotModel is
 * forwarded as is, hasValue becomes isDisabled and defaultValue becomes isRemoved. The tree's
 * check FTS node passes A_NON_FTS_MODEL, true and false. Its children are the compliance node, the
 * contact-check toggle and the contact force, tolerance and apply-force fields.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, description: String?, locked: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, hasValue: Boolean, defaultValue: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = description, visible = locked, robotModel = robotModel, isDisabled = hasValue, isRemoved = defaultValue)
/**
 * Builds the compliance node. compMode, compStx and compTime become mode, stx and time, and
 * defaultCompOn becomes onOff. The six defaults go to pose1 through pose6 in X, Y, Z, Rx, Ry, Rz
 * order, so the tree gives pose1 to pose3 "3000" and pose4 to pose6 "200". The PyCallFun reads
 * node 8ebf8d1b three times, as PyComplianceMode, PyComplianceStx and PyComplianceTime.
 */
private fun Compliance(id: java.util.UUID, name: String, description: String?, locked: Boolean, compMode: String?, compStx: String?, compTime: String?, defaultCompOn: Boolean, defaultCompX: String?, defaultCompY: String?, defaultCompZ: String?, defaultCompRx: String?, defaultCompRy: String?, defaultCompRz: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = description, visible = locked, mode = compMode, stx = compStx, time = compTime, onOff = defaultCompOn, pose1 = defaultCompX, pose2 = defaultCompY, pose3 = defaultCompZ, pose4 = defaultCompRx, pose5 = defaultCompRy, pose6 = defaultCompRz)
/**
 * Builds a toggle: nameCode becomes labelCode, defaultValue is the starting Boolean and
 * defaultVariableId becomes valueAssignName. Two tree toggles use it. contactCheck starts false
 * and is read by the PyCallFun. checkTCP starts true and is read by the If node through its
 * IfReference.
 */
private fun ToggleButton(id: java.util.UUID, name: String, description: String?, locked: Boolean, nameCode: dra.common.view.NameCode, defaultValue: Boolean, defaultVariableId: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = description, visible = locked, labelCode = nameCode, defaultValue = defaultValue, valueAssignName = defaultVariableId)
/**
 * Builds a conditional node; its child, the TcpSelect, is the next skillTreeOf argument.
 * conditionString becomes condition and toggleButtons becomes references. The tree's condition is
 * "___checkTCP___==True". Its one reference is named checkTCP, the same text that sits between the
 * triple underscores, and points at toggle e873280f. The reference and the condition string are
 * only tied by that matching text.
 */
private fun If(id: java.util.UUID, name: String, description: String?, locked: Boolean, conditionString: String, toggleButtons: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = description, visible = locked, condition = conditionString, references = toggleButtons)
/**
 * Builds one reference for an If. The String referenceId becomes name, referenceUuid becomes id
 * and referenceType becomes type. The tree passes "checkTCP", the checkTCP toggle's id and
 * PyToggleButtonValue.
 */
private fun IfReference(referenceId: String, referenceUuid: java.util.UUID, referenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = referenceId, id = referenceUuid, type = referenceType)
/**
 * Builds the TCP selector, forwarding workcellId as workcellTypePrimaryKey. The tree's setTCP call
 * passes the second meta pair and locked false, so the node is built with visible false. The only
 * other node built that way is the root.
 */
private fun TcpSelect(id: java.util.UUID, name: String, description: String?, locked: Boolean, workcellId: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = description, visible = locked, workcellTypePrimaryKey = workcellId)
/**
 * Builds the tool-weight node: defaultVariableId becomes assign and hasValue, a nullable Boolean,
 * becomes required. The tree passes "ToolWeight" and false, so required is false. The PyCallFun
 * reads node 08101fce as PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, name: String, description: String?, locked: Boolean, defaultVariableId: String?, hasValue: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = description, visible = locked, assign = defaultVariableId, required = hasValue)
/**
 * Builds a Java function call node. functionId, a non-null pair, becomes funPrimaryKey, inputs
 * becomes args and resultName becomes assign. The tree makes two such nodes: "cal pallet Pose"
 * assigns to PalletedPosexes and "JavaCoordinate" assigns to JavaCoordinate. Each has one argument
 * pointing at the pallet node a1a28db6 as JavaPalletReference. The PyCallFun's second argument is
 * Custom("JavaCoordinate"), the same text as the second node's assign name. That link rests only
 * on the matching string.
 */
private fun JavaCallFun(id: java.util.UUID, name: String, description: String?, locked: Boolean, functionId: Pair<java.util.UUID, java.util.UUID>, inputs: List<dra.dsl.skill.JavaCallFunArg>, resultName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = name, nameCode = description, visible = locked, funPrimaryKey = functionId, args = inputs, assign = resultName)
/**
 * Wraps one Java call argument: inputId becomes argId and inputReferenceNode becomes value. Both
 * tree uses pass a JavaCallFunArgValue.ReferenceNode holding the pallet node's id.
 */
private fun JavaCallFunArg(inputId: java.util.UUID, inputReferenceNode: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = inputId, value = inputReferenceNode)
/**
 * Builds the Python call node that ends the tree. functionId, which may be null here, becomes
 * funPrimaryKey, inputs becomes args and resultName becomes assign. The tree's PatternSkillRev
 * call passes 34 arguments and resultName null, so assign is null. Arguments keep list order. Most
 * are ReferenceNode links to nodes above; the rest are Custom strings such as "0", "None" and a
 * bracketed two-string list.
 */
private fun PyCallFun(id: java.util.UUID, name: String, description: String?, locked: Boolean, functionId: Pair<java.util.UUID, java.util.UUID>?, inputs: List<dra.dsl.skill.PyCallFunArg>, resultName: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = description, visible = locked, funPrimaryKey = functionId, args = inputs, assign = resultName)
/**
 * Wraps one Python call argument: inputId becomes argId and inputReferenceNode becomes value. The
 * value is either a PyCallFunArgValue.ReferenceNode, pairing a node id with a PyReferenceType, or
 * a Custom holding literal code. The same node can appear under several types, as the compliance
 * node does three times.
 */
private fun PyCallFunArg(inputId: java.util.UUID, inputReferenceNode: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = inputId, value = inputReferenceNode)
