/*
 * Declares the deprecated pallet variant of hole polishing: a SkillMeta singleton, the tree it
 * receives, and file-private wrapper functions that build each node. Every wrapper takes this
 * file's own argument names and forwards them, renamed, to the dra.dsl.skill constructor of the
 * same simple name. To see which field a tree value fills, read it through its wrapper. The names
 * the tree uses, such as prefix, active and python_skill_name, exist only on the wrappers, so
 * these calls can only match them. The tree has the line variant's shape and argument order, with
 * its own pallet id, several node ids and Java function keys.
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
import dra.dsl.skill.Component
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.IntValidator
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
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * UUID.fromString runs when this object is first initialized, so a malformed UUID here throws
 * IllegalArgumentException on first access, not at compile time.
 */
@SubId("0db85661-474e-42d6-91bb-fb60b729c378")
object PolishHolePalletSkillMeta : SkillMeta(
  UUID.fromString("d6fff000-2198-4a93-a941-5f1060d7b62c") to UUID.fromString("67a2a6ad-21a3-4911-9883-6814d95b989a"),
  "1_7 Skill Polish Hole (Pallet)",
  NameCode("W_TP_01727_01"),
  "polishingHole",
  tree,
  listOf(
    UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
    UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7") to UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")
  ),
  State.Deprecated,
  listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {

}

/**
 * Nodes refer to each other only by UUID, so every id used as a reference below must match the id
 * of a node declared in this tree. Changing a node's id means updating every place that points to
 * it.
 */
private val tree: SkillTree = skillTreeOf(
	Main(
		id = UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
		name = "",
		prefix = null,
		active = false,
	),
	skillTreeOf(
		WorkcellPallet(
			id = UUID.fromString("166300e6-8218-4483-a6e9-55629bbcabb5"),
			name = "palletUI",
			prefix = null,
			active = true,
			robotRef = Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")),
		),
		
	),
	skillTreeOf(
		WorkcellOutputPortComponent(
			id = UUID.fromString("5cf90270-ed34-41b9-8657-42e0f64e7954"),
			name = "PolishToolUI",
			prefix = null,
			active = true,
			robotRef = Pair(UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"), UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")),
			startID = UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"),
			setValue = true,
		),
		
	),
	skillTreeOf(
		PyWorkcellOutputPort(
			id = UUID.fromString("f2837f56-e578-489b-873d-aee3db43430d"),
			name = "outPolishOnOff",
			prefix = null,
			active = true,
			robotRef = Pair(UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"), UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")),
			startID = UUID.fromString("516b74be-3c9c-4a4d-a055-0f26dbec1562"),
			channel = "outPolishOnOff",
		),
		
	),
	skillTreeOf(
		InputInline(
			id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
			name = "velPolish",
			prefix = null,
			active = true,
			title = NameCode(key = "W_TP_00980_01"),
			inputText = "100",
			python_skill_name = "velPolish",
			input_type = UserInputType.UserInputDouble(
				validators = listOf(
					DoubleValidator.DoubleRange(
						id = UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"),
						0.1,
						2000.0,
					),
				),
			),
			unit = UserInputTypeUnit.Defined(
				unit = MilliMeterPerSecond,
			),
		),
		
	),
	skillTreeOf(
		RepeatValue(
			id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
			name = "repeatValue",
			prefix = null,
			active = true,
			python_skill_name = "repeatValue",
		),
		
	),
	skillTreeOf(
		VisionJob(
			id = UUID.fromString("9d7cc534-d56d-4d4b-bc72-b5827a4e9534"),
			name = "visionJob",
			prefix = null,
			active = true,
			python_skill_name = "visionJob",
		),
		
	),
	skillTreeOf(
		VisionVariable(
			id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
			name = "visionVariable",
			group = "W_TP_01026_01",
			active = true,
			supportedCamType = listOf(
				VisionVariableType.Position,
				VisionVariableType.Job,
			),
			python_skill_name = "visionVariable",
		),
		
	),
	skillTreeOf(
		InputInline(
			id = UUID.fromString("f5cc8bc0-5ae6-4a71-a487-a4e0a2f346f0"),
			name = "depthHole",
			prefix = null,
			active = true,
			title = NameCode(key = "W_TP_00311_01"),
			inputText = "50",
			python_skill_name = "depthHole",
			input_type = UserInputType.UserInputDouble(
				validators = listOf(
					DoubleValidator.DoubleRange(
						id = UUID.fromString("12912af3-36ba-4c72-8485-810efe54cd40"),
						0.0,
						9999.0,
					),
				),
			),
			unit = UserInputTypeUnit.Defined(
				unit = MilliMeter,
			),
		),
		
	),
	skillTreeOf(
		InputInline(
			id = UUID.fromString("ed334533-5f53-4095-a8ce-19d31430adc3"),
			name = "velDepth",
			prefix = null,
			active = true,
			title = NameCode(key = "W_TP_01732_01"),
			inputText = "30",
			python_skill_name = "velDepth",
			input_type = UserInputType.UserInputDouble(
				validators = listOf(
					DoubleValidator.DoubleRange(
						id = UUID.fromString("f70cf5e9-4784-4bcc-ab9b-151a265299f9"),
						0.1,
						2000.0,
					),
				),
			),
			unit = UserInputTypeUnit.Defined(
				unit = MilliMeterPerSecond,
			),
		),
		
	),
	skillTreeOf(
		InputInline(
			id = UUID.fromString("a83c8137-e9ba-420f-a856-73ed805dd39b"),
			name = "countRepeat",
			prefix = null,
			active = true,
			title = NameCode(key = "W_TP_01263_01"),
			inputText = "1",
			python_skill_name = "countRepeat",
			input_type = UserInputType.UserInputInteger(
				validators = listOf(
					IntValidator.IntRange(
						id = UUID.fromString("db4771d9-efd1-4b68-bd9a-54440f3ed348"),
						1,
						10000,
					),
				),
			),
			unit = null,
		),
		
	),
	skillTreeOf(
		AdvancedOptions(
			id = UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
			name = "",
			prefix = "W_TP_01144_01",
			active = true,
		),
		skillTreeOf(
			Area(
				id = UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
				name = "app/ret setting",
				prefix = null,
				active = true,
				title = NameCode(key = "W_TP_01171_01"),
				null,
			),
			
		),
		skillTreeOf(
			RadioGroup(
				id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
				name = "direction",
				prefix = null,
				active = true,
				title = NameCode(key = "W_TP_00261_01"),
				selectedId = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
				options = listOf(
					RadioGroupOption(
						id = UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"),
						title = NameCode(key = "W_TP_00970_01"),
						python_skill_name = "DR_AXIS_X",
					),
					RadioGroupOption(
						id = UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"),
						title = NameCode(key = "W_TP_00972_01"),
						python_skill_name = "DR_AXIS_Y",
					),
					RadioGroupOption(
						id = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
						title = NameCode(key = "W_TP_00976_01"),
						python_skill_name = "DR_AXIS_Z",
					),
				),
				direct = true,
				python_skill_name = "direction",
			),
			
		),
		skillTreeOf(
			RetractDistance(
				id = UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"),
				name = "distApp",
				group = "W_TP_00060_01",
				active = true,
				python_skill_name = "distApp",
				input = "100",
				direction = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
				palletRef = UUID.fromString("166300e6-8218-4483-a6e9-55629bbcabb5"),
			),
			
		),
		skillTreeOf(
			RetractDistance(
				id = UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"),
				name = "distRet",
				group = "W_TP_00662_01",
				active = true,
				python_skill_name = "distRet",
				input = "100",
				direction = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
				palletRef = UUID.fromString("166300e6-8218-4483-a6e9-55629bbcabb5"),
			),
			
		),
		skillTreeOf(
			InputInline(
				id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
				name = "velApp",
				prefix = null,
				active = true,
				title = NameCode(key = "W_TP_01172_01"),
				inputText = "100",
				python_skill_name = "velApp",
				input_type = UserInputType.UserInputDouble(
					validators = listOf(
						DoubleValidator.DoubleRange(
							id = UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"),
							0.1,
							2000.0,
						),
					),
				),
				unit = UserInputTypeUnit.Defined(
					unit = MilliMeterPerSecond,
				),
			),
			
		),
		skillTreeOf(
			InputInline(
				id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
				name = "velRet",
				prefix = null,
				active = true,
				title = NameCode(key = "W_TP_01173_01"),
				inputText = "100",
				python_skill_name = "velRet",
				input_type = UserInputType.UserInputDouble(
					validators = listOf(
						DoubleValidator.DoubleRange(
							id = UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"),
							0.1,
							2000.0,
						),
					),
				),
				unit = UserInputTypeUnit.Defined(
					unit = MilliMeterPerSecond,
				),
			),
			
		),
		skillTreeOf(
			RadioGroup(
				id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
				name = "accAppRet",
				prefix = null,
				active = true,
				title = NameCode(key = "W_TP_01174_01"),
				selectedId = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
				options = listOf(
					RadioGroupOption(
						id = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
						title = NameCode(key = "W_TP_01175_01"),
						python_skill_name = "250",
					),
					RadioGroupOption(
						id = UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"),
						title = NameCode(key = "W_TP_01176_01"),
						python_skill_name = "500",
					),
					RadioGroupOption(
						id = UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"),
						title = NameCode(key = "W_TP_01177_01"),
						python_skill_name = "1000",
					),
				),
				direct = false,
				python_skill_name = "accAppRet",
			),
			
		),
		skillTreeOf(
			InputInline(
				id = UUID.fromString("e725f2c2-a1f8-44f4-a2f3-7e5c7500dc7e"),
				name = "bRadius",
				prefix = null,
				active = true,
				title = NameCode(key = "W_TP_00630_03"),
				inputText = "0",
				python_skill_name = "bRadius",
				input_type = UserInputType.UserInputDouble(
					validators = listOf(
						DoubleValidator.DoubleRange(
							id = UUID.fromString("5881809b-a842-48b5-9439-cd14cd9c0919"),
							0.0,
							10000.0,
						),
					),
				),
				unit = UserInputTypeUnit.Defined(
					unit = MilliMeter,
				),
			),
			
		),
		skillTreeOf(
			ConditionVisible(
				id = UUID.fromString("f2f020bb-7b7d-4f55-a04d-fc1d49e5c652"),
				name = "",
				prefix = null,
				active = true,
				robotModel = RobotModel.A_NON_FTS_MODEL,
				visible = true,
				reversed = false,
			),
			skillTreeOf(
				Compliance(
					id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
					name = "compliance",
					prefix = null,
					active = true,
					python_skill_name = "compMod",
					python_skill_name2 = "compStx",
					python_skill_name3 = "compTime",
					setAcc = true,
					accX = "3000",
					accY = "3000",
					accZ = "3000",
					accA = "200",
					accB = "200",
					accC = "200",
				),
				
			),
		),
		skillTreeOf(
			Area(
				id = UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
				name = "wait time",
				prefix = null,
				active = true,
				title = NameCode(key = "W_TP_00945_01"),
				null,
			),
			
		),
		skillTreeOf(
			InputInline(
				id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
				name = "timeWait",
				prefix = null,
				active = true,
				title = NameCode(key = "W_TP_00870_01"),
				inputText = "1",
				python_skill_name = "timeWait",
				input_type = UserInputType.UserInputDouble(
					validators = listOf(
						DoubleValidator.DoubleRange(
							id = UUID.fromString("cccd27e5-b132-492b-92db-fb98dfd94eb7"),
							0.0,
							9999.0,
						),
					),
				),
				unit = UserInputTypeUnit.Defined(
					unit = Second,
				),
			),
			
		),
		skillTreeOf(
			ToggleButton(
				id = UUID.fromString("70a26935-727f-42d6-8c6a-ee76ccf6eb4c"),
				name = "checkTCP",
				prefix = null,
				active = true,
				title = NameCode(key = "W_TP_01117_01"),
				checked = true,
				python_skill_name = "checkTCP",
			),
			
		),
		skillTreeOf(
			If(
				id = UUID.fromString("1bec2fbe-9810-4d89-9622-13b3016db91d"),
				name = "checkTCP",
				prefix = null,
				active = false,
				scriptCondition = "___checkTCP___==True",
				ifReferenceData = listOf(
					IfReference(
						python_skill_name = "checkTCP",
						componentRef = UUID.fromString("70a26935-727f-42d6-8c6a-ee76ccf6eb4c"),
						ifReferenceType = PyReferenceType.PyToggleButtonValue,
					),
				),
			),
			skillTreeOf(
				TcpSelect(
					id = UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
					name = "setTCP",
					prefix = null,
					active = false,
					robotRef = Pair(UUID.fromString("10f7c497-2df0-4f74-b2f9-1d9b9579b1c7"), UUID.fromString("130dd6f1-349f-40d2-a788-f72e9433b40a")),
				),
				
			),
		),
	),
	skillTreeOf(
		JavaCallFun(
			id = UUID.fromString("a6cbc50d-5f71-4d43-af1c-4a5f97a66147"),
			name = "cal pallet Pose",
			prefix = null,
			active = true,
			JavaFunction = Pair(UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"), UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")),
			arguments = listOf(
				JavaCallFunArg(
					id = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
					value = JavaCallFunArgValue.ReferenceNode(
						id = UUID.fromString("166300e6-8218-4483-a6e9-55629bbcabb5"),
						type = JavaReferenceType.JavaPalletReference,
					),
				),
			),
			py_returns = "PalletedPosexes",
		),
		
	),
	skillTreeOf(
		JavaCallFun(
			id = UUID.fromString("c65926ee-14dc-4521-bee0-7ca8791e4515"),
			name = "JavaCoordinate",
			prefix = null,
			active = true,
			JavaFunction = Pair(UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"), UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")),
			arguments = listOf(
				JavaCallFunArg(
					id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
					value = JavaCallFunArgValue.ReferenceNode(
						id = UUID.fromString("166300e6-8218-4483-a6e9-55629bbcabb5"),
						type = JavaReferenceType.JavaPalletReference,
					),
				),
			),
			py_returns = "JavaCoordinate",
		),
		
	),
	skillTreeOf(
		PyCallFun(
			id = UUID.fromString("07108e18-4863-4e2d-aa94-7f4750e63a2f"),
			name = "PatternSkillRev",
			prefix = null,
			active = true,
			pyFunction = Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"), UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")),
			arguments = listOf(
				PyCallFunArg(
					id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
						type = PyReferenceType.PyInputInlineValue,
					),
				),
					PyCallFunArg(
						id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
						value = PyCallFunArgValue.Custom(code = "JavaCoordinate"),
					),
					PyCallFunArg(
						id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
							type = PyReferenceType.PyVisionVariable,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
							type = PyReferenceType.PyRadioGroupValue,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"),
							type = PyReferenceType.PyRetractDistanceValue,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"),
							type = PyReferenceType.PyRetractDistanceValue,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
							type = PyReferenceType.PyInputInlineValue,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
							type = PyReferenceType.PyInputInlineValue,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
							type = PyReferenceType.PyRadioGroupValue,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
							type = PyReferenceType.PyComplianceMode,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
							type = PyReferenceType.PyComplianceStx,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
							type = PyReferenceType.PyComplianceTime,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
						value = PyCallFunArgValue.Custom(code = "None"),
					),
					PyCallFunArg(
						id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
						value = PyCallFunArgValue.Custom(code = "0"),
					),
					PyCallFunArg(
						id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
						value = PyCallFunArgValue.Custom(code = "0"),
					),
					PyCallFunArg(
						id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
						value = PyCallFunArgValue.Custom(code = "0"),
					),
					PyCallFunArg(
						id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
						value = PyCallFunArgValue.Custom(code = "0"),
					),
					PyCallFunArg(
						id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
							type = PyReferenceType.PyInputInlineValue,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
						value = PyCallFunArgValue.Custom(code = "None"),
					),
					PyCallFunArg(
						id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
						value = PyCallFunArgValue.Custom(code = "None"),
					),
					PyCallFunArg(
						id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
							type = PyReferenceType.PyRepeatValue,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
						value = PyCallFunArgValue.Custom(code = "None"),
					),
					PyCallFunArg(
						id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
						value = PyCallFunArgValue.Custom(code = "None"),
					),
					PyCallFunArg(
						id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
						value = PyCallFunArgValue.Custom(code = "None"),
					),
					PyCallFunArg(
						id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
						value = PyCallFunArgValue.Custom(code = "None"),
					),
					PyCallFunArg(
						id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
						value = PyCallFunArgValue.Custom(code = "[\"DIO\",\"Polish\"]"),
					),
					PyCallFunArg(
						id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("f5cc8bc0-5ae6-4a71-a487-a4e0a2f346f0"),
							type = PyReferenceType.PyInputInlineValue,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("f2837f56-e578-489b-873d-aee3db43430d"),
							type = PyReferenceType.PyWorkcellOutputPortAssign,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("a83c8137-e9ba-420f-a856-73ed805dd39b"),
							type = PyReferenceType.PyInputInlineValue,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("ed334533-5f53-4095-a8ce-19d31430adc3"),
							type = PyReferenceType.PyInputInlineValue,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
						value = PyCallFunArgValue.Custom(code = "0"),
					),
					PyCallFunArg(
						id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
						value = PyCallFunArgValue.ReferenceNode(
							id = UUID.fromString("e725f2c2-a1f8-44f4-a2f3-7e5c7500dc7e"),
							type = PyReferenceType.PyInputInlineValue,
						),
					),
					PyCallFunArg(
						id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
						value = PyCallFunArgValue.Custom(code = "None"),
					),
					PyCallFunArg(
						id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
						value = PyCallFunArgValue.Custom(code = "None"),
					),
			),
			py_returns = null,
		),
		
	),
)

/**
 * The tree passes active = false for the root, which this wrapper hands on as visible = false.
 * prefix fills nameCode and is null here.
 */
private fun Main(id: java.util.UUID, name: String, prefix: String?, active: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = prefix, visible = active)
/**
 * robotRef fills workcellTypePrimaryKey; the tree passes 4ed32fe8-…/46e49c31-…, the first pair in
 * this SkillMeta's list. The node's own id 166300e6-… is what both RetractDistance nodes and both
 * JavaCallFun arguments refer to.
 */
private fun WorkcellPallet(id: java.util.UUID, name: String, prefix: String?, active: Boolean, robotRef: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = name, nameCode = prefix, visible = active, workcellTypePrimaryKey = robotRef)
/**
 * startID fills outputPortId and setValue fills power. The tree gives this node port 516b74be-…
 * and workcell pair 10f7c497-…/130dd6f1-…, the same port id and pair the PyWorkcellOutputPort node
 * carries.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, prefix: String?, active: Boolean, robotRef: Pair<java.util.UUID, java.util.UUID>, startID: java.util.UUID, setValue: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = prefix, visible = active, workcellTypePrimaryKey = robotRef, outputPortId = startID, power = setValue)
/**
 * Unlike the component wrapper, robotRef here fills primaryKey, startID fills portId and channel
 * fills assign. The node's id f2837f56-… is what the PatternSkillRev argument of type
 * PyWorkcellOutputPortAssign points at, and its assign text outPolishOnOff equals its name.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, prefix: String?, active: Boolean, robotRef: Pair<java.util.UUID, java.util.UUID>, startID: java.util.UUID, channel: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = prefix, visible = active, primaryKey = robotRef, portId = startID, assign = channel)
/**
 * title becomes the label, inputText the default text, python_skill_name the assign name,
 * input_type the validator holder and unit the unit. Defaults stay strings. velDepth passes "30"
 * with a DoubleRange of 0.1 to 2000.0 in MilliMeterPerSecond. countRepeat passes "1" with an
 * IntRange of 1 to 10000 and unit null. Each range also carries its own UUID.
 */
private fun InputInline(id: java.util.UUID, name: String, prefix: String?, active: Boolean, title: dra.common.view.NameCode, inputText: String?, python_skill_name: String?, input_type: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = prefix, visible = active, labelCode = title, defaultValue = inputText, valueAssignName = python_skill_name, type = input_type, unit = unit)
/**
 * Every NameCode call inside this tree names its argument key, which matches this wrapper's
 * parameter, and key is passed on as code.
 */
private fun NameCode(key: String) = dra.common.view.NameCode(code = key)
/**
 * python_skill_name fills valueAssignName; the node id ecf49d15-… is read by one PatternSkillRev
 * argument of type PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, name: String, prefix: String?, active: Boolean, python_skill_name: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = prefix, visible = active, valueAssignName = python_skill_name)
/**
 * Here python_skill_name fills assign rather than valueAssignName, as it does for VisionVariable
 * but not for InputInline or RepeatValue.
 */
private fun VisionJob(id: java.util.UUID, name: String, prefix: String?, active: Boolean, python_skill_name: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = prefix, visible = active, assign = python_skill_name)
/**
 * group fills nameCode and supportedCamType fills types. The tree passes W_TP_01026_01 as group,
 * so this node gets a nameCode where most nodes get null. Its id 61c6c6bb-… is the
 * PyVisionVariable argument of PatternSkillRev.
 */
private fun VisionVariable(id: java.util.UUID, name: String, group: String?, active: Boolean, supportedCamType: List<dra.dsl.skill.VisionVariableType>, python_skill_name: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = group, visible = active, types = supportedCamType, assign = python_skill_name)
/**
 * The AdvancedOptions node gets an empty name and nameCode W_TP_01144_01. The nodes passed after
 * it in the same skillTreeOf call are nested under it.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, prefix: String?, active: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = prefix, visible = active)
/**
 * defaultValue is a nullable UUID, and both Area nodes pass null for it positionally after the
 * named title argument.
 */
private fun Area(id: java.util.UUID, name: String, prefix: String?, active: Boolean, title: dra.common.view.NameCode, defaultValue: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = prefix, visible = active, labelCode = title, defaultValue = defaultValue)
/**
 * selectedId fills defaultValue and direct fills horizontal. For direction, selectedId 4ef13260-…
 * is the id of the DR_AXIS_Z option and direct is true, so Z is preselected with horizontal =
 * true. For accAppRet, the default is the 250 option and horizontal is false. The default is
 * linked by option id, not by list position.
 */
private fun RadioGroup(id: java.util.UUID, name: String, prefix: String?, active: Boolean, title: dra.common.view.NameCode, selectedId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, direct: Boolean, python_skill_name: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = prefix, visible = active, labelCode = title, defaultValue = selectedId, options = options, horizontal = direct, valueAssignName = python_skill_name)
/**
 * python_skill_name fills value, the option's value text such as DR_AXIS_X or 250, and title fills
 * labelCode.
 */
private fun RadioGroupOption(id: java.util.UUID, title: dra.common.view.NameCode, python_skill_name: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = title, value = python_skill_name)
/**
 * input fills distanceValue, direction fills referenceToolAxisId and palletRef fills
 * referencePoseId. distApp and distRet both pass the direction RadioGroup id c326787c-… and the
 * WorkcellPallet id 166300e6-…, each with a default of "100". A new pallet id therefore touches
 * these two nodes and both JavaCallFun arguments.
 */
private fun RetractDistance(id: java.util.UUID, name: String, group: String?, active: Boolean, python_skill_name: String?, input: String?, direction: java.util.UUID?, palletRef: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = group, visible = active, valueAssignName = python_skill_name, distanceValue = input, referenceToolAxisId = direction, referencePoseId = palletRef)
/**
 * The parameter names are shifted: active fills visible, visible fills isDisabled and reversed
 * fills isRemoved. The tree passes visible = true and reversed = false for A_NON_FTS_MODEL, so the
 * node gets isDisabled = true and isRemoved = false, with the Compliance node nested under it.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, prefix: String?, active: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, visible: Boolean, reversed: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = prefix, visible = active, robotModel = robotModel, isDisabled = visible, isRemoved = reversed)
/**
 * The three python_skill_name values fill mode, stx and time, setAcc fills onOff, and accX through
 * accC fill pose1 through pose6 in order. With the tree's values, pose1 to pose3 get "3000" and
 * pose4 to pose6 get "200". PatternSkillRev reads this node three times, all by id cce50f84-…, as
 * PyComplianceMode, PyComplianceStx and PyComplianceTime.
 */
private fun Compliance(id: java.util.UUID, name: String, prefix: String?, active: Boolean, python_skill_name: String?, python_skill_name2: String?, python_skill_name3: String?, setAcc: Boolean, accX: String?, accY: String?, accZ: String?, accA: String?, accB: String?, accC: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = prefix, visible = active, mode = python_skill_name, stx = python_skill_name2, time = python_skill_name3, onOff = setAcc, pose1 = accX, pose2 = accY, pose3 = accZ, pose4 = accA, pose5 = accB, pose6 = accC)
/**
 * checked fills defaultValue, true in this tree. The toggle's id 70a26935-… is what the following
 * If node's IfReference points at, under the name checkTCP.
 */
private fun ToggleButton(id: java.util.UUID, name: String, prefix: String?, active: Boolean, title: dra.common.view.NameCode, checked: Boolean, python_skill_name: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = prefix, visible = active, labelCode = title, defaultValue = checked, valueAssignName = python_skill_name)
/**
 * scriptCondition fills condition and ifReferenceData fills references. The condition text
 * ___checkTCP___==True wraps the IfReference name checkTCP in triple underscores, and the two are
 * linked only by that equal text. The tree passes active = false, giving visible = false, with
 * TcpSelect nested under it.
 */
private fun If(id: java.util.UUID, name: String, prefix: String?, active: Boolean, scriptCondition: String, ifReferenceData: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = prefix, visible = active, condition = scriptCondition, references = ifReferenceData)
/**
 * python_skill_name fills name, componentRef fills id and ifReferenceType fills type. Unlike the
 * node wrappers, it takes no name code or visibility.
 */
private fun IfReference(python_skill_name: String, componentRef: java.util.UUID, ifReferenceType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = python_skill_name, id = componentRef, type = ifReferenceType)
/**
 * robotRef is nullable here and fills workcellTypePrimaryKey. The tree passes
 * 10f7c497-…/130dd6f1-…, the pair also used by both port nodes and listed second in the SkillMeta.
 */
private fun TcpSelect(id: java.util.UUID, name: String, prefix: String?, active: Boolean, robotRef: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = prefix, visible = active, workcellTypePrimaryKey = robotRef)
/**
 * JavaFunction fills funPrimaryKey, arguments fills args and py_returns fills assign. The first
 * call assigns PalletedPosexes and the second JavaCoordinate. PatternSkillRev receives the latter
 * only as Custom text, so that assign string and the Custom code are linked by equal text alone.
 */
private fun JavaCallFun(id: java.util.UUID, name: String, prefix: String?, active: Boolean, JavaFunction: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.JavaCallFunArg>, py_returns: String?) = dra.dsl.skill.JavaCallFun(id = id, name = name, nameCode = prefix, visible = active, funPrimaryKey = JavaFunction, args = arguments, assign = py_returns)
/**
 * id fills argId. The JavaCoordinate call's argument id d7427cb7-… is the same one the
 * JavaCoordinate calls in the other polish, screwdrive and stacking trees use.
 */
private fun JavaCallFunArg(id: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = value)
/**
 * pyFunction is nullable and fills funPrimaryKey. py_returns fills assign, and the tree passes
 * null, so PatternSkillRev gets no assign name.
 */
private fun PyCallFun(id: java.util.UUID, name: String, prefix: String?, active: Boolean, pyFunction: Pair<java.util.UUID, java.util.UUID>?, arguments: List<dra.dsl.skill.PyCallFunArg>, py_returns: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = prefix, visible = active, funPrimaryKey = pyFunction, args = arguments, assign = py_returns)
/**
 * id fills argId. Each PatternSkillRev argument is either a ReferenceNode, naming a node id and a
 * reference type, or Custom code text. For example, argId 4833b6b0-… references depthHole
 * f5cc8bc0-… as PyInputInlineValue, and 556b8f7a-… carries the text ["DIO","Polish"].
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
