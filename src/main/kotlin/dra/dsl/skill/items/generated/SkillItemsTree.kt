/*
 * Builds one private skill tree by nesting skillTreeOf calls under a Main root. The root's
 * children are a pallet, an output signal selector, a speed input, repeat and vision nodes, a TCP
 * selector, an AdvancedOptions group, two JavaCallFun nodes and one PyCallFun node. The
 * AdvancedOptions group holds the direction and distance settings, two further speed inputs, an
 * acceleration radio group, a ConditionVisible group keyed on RobotModel.A_NON_FTS_MODEL, a second
 * Area, a gripper time input and a tool weight node. The PyCallFun node's arguments either carry
 * literal code text or point back at earlier nodes by id. The six private helpers at the bottom
 * turn the named arguments used at their call sites into dra.dsl.skill constructor parameters.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.skill.AdvancedOptions
import dra.dsl.skill.Area
import dra.dsl.skill.Compliance
import dra.dsl.skill.ConditionVisible
import dra.dsl.skill.DoubleValidator
import dra.dsl.skill.Force
import dra.dsl.skill.InputInline
import dra.dsl.skill.JavaCallFun
import dra.dsl.skill.JavaCallFunArg
import dra.dsl.skill.JavaCallFunArgValue
import dra.dsl.skill.JavaReferenceType
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.OutputPortSignalSelect
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RepeatValue
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Nodes point at each other by UUID, not by name or position, so changing any node id breaks every
 * reference to it. The pallet id is used by both RetractDistance nodes and by both JavaCallFun
 * arguments. The direction RadioGroup id is used by both RetractDistance nodes as radioGroupName,
 * and most PyCallFun arguments name a node id found elsewhere in this tree.
 */
private val tree =
skillTreeOf(
	Main(
		UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
		"",
		null,
		false
	),
	skillTreeOf(
		WorkcellPallet(
			UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
			"palletUI",
			null,
			true,
			UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
		)
	),
	skillTreeOf(
		OutputPortSignalSelect(
			UUID.fromString("cda5f037-bfe4-4768-a87f-cccf0aeec360"),
			"selectWPRobotiq",
			null,
			true,
			UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
			"selectWPRobotiq"
		)
	),
	skillTreeOf(
		InputInline(
			UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
			"velPick",
			null,
			true,
			NameCode("W_TP_00980_01"),
			"100",
			"velPlace",
			UserInputType.UserInputDouble(
				validators = listOf(
					DoubleValidator.DoubleRange(
						id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),
						min = 1.0,
						max = 2000.0
					)
				)
			),
			UserInputTypeUnit.Defined(MilliMeterPerSecond)
		)
	),
	skillTreeOf(
		RepeatValue(
			UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
			"repeatValue",
			null,
			true,
			"repeatValue"
		)
	),
	skillTreeOf(
		VisionJob(
			UUID.fromString("0a63b46e-a102-41dc-a8f3-c70a65dd32db"),
			"visionJob",
			null,
			true,
			"visionJob"
		)
	),
	skillTreeOf(
		VisionVariable(
			id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
			protName = "visionVariable",
			enableDefaultName = true,
			displayTitle = "W_TP_01026_01",
			selectableVisionVariableTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
			defaultName = "visionVariable",
		)
	),
	skillTreeOf(
		TcpSelect(
			UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
			"setTCP",
			null,
			false,
			UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")
		)
	),
	skillTreeOf(
		AdvancedOptions(
			id = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
			protName = "",
			displayName = "W_TP_01144_01",
			enable = true,
		),
		skillTreeOf(
			Area(
				UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
				"app ret setting",
				null,
				true,
				NameCode("W_TP_01171_01"),
				null
			)
		),
		skillTreeOf(
			RadioGroup(
				UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
				"direction",
				null,
				true,
				NameCode("W_TP_00261_01"),
				UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
				listOf(
					RadioGroupOption(
						id = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"),
						displayName = NameCode("W_TP_00970_01"),
						value =  "DR_AXIS_X"
					),
					RadioGroupOption(
						id = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"),
						displayName = NameCode("W_TP_00972_01"),
						value =  "DR_AXIS_Y"
					),
					RadioGroupOption(
						id = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
						displayName = NameCode("W_TP_00976_01"),
						value =  "DR_AXIS_Z"
					)
				),
				true,
				"direction"
			)
		),
		skillTreeOf(
			RetractDistance(
				id = UUID.fromString("874cdad2-89f7-4afc-ac45-e16032081a51"),
				protName = "distApp",
				displayName = "W_TP_00060_01",
				enable = true,
				typeName = "distApp",
				default = "100",
				radioGroupName = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
				pallet = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace")
			)
		),
		skillTreeOf(
			RetractDistance(
				id = UUID.fromString("bea38a5e-4b65-49cc-809a-f6c08d376feb"),
				protName = "distRet",
				displayName = "W_TP_00662_01",
				enable = true,
				typeName = "distRet",
				default = "100",
				radioGroupName = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
				pallet = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace")
			)
		),
		skillTreeOf(
			InputInline(
				UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
				"velApp",
				null,
				true,
				NameCode("W_TP_01172_01"),
				"250",
				"velApp",
				UserInputType.UserInputDouble(
					validators = listOf(
						DoubleValidator.DoubleRange(
							id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),
							min = 1.0,
							max = 2000.0
						)
					)
				),
				UserInputTypeUnit.Defined(MilliMeterPerSecond)
			)
		),
		skillTreeOf(
			InputInline(
				UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
				"velRet",
				null,
				true,
				NameCode("W_TP_01173_01"),
				"250",
				"velRet",
				UserInputType.UserInputDouble(
					validators = listOf(
						DoubleValidator.DoubleRange(
							id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),
							min = 1.0,
							max = 2000.0
						)
					)
				),
				UserInputTypeUnit.Defined(MilliMeterPerSecond)
			)
		),
		skillTreeOf(
			RadioGroup(
				UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
				"accAppRet",
				null,
				true,
				NameCode("W_TP_01174_01"),
				UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
				listOf(
					RadioGroupOption(
						id = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
						displayName = NameCode("W_TP_01175_01"),
						value =  "250"
					),
					RadioGroupOption(
						id = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"),
						displayName = NameCode("W_TP_01176_01"),
						value =  "500"
					),
					RadioGroupOption(
						id = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"),
						displayName = NameCode("W_TP_01177_01"),
						value =  "1000"
					)
				),
				false,
				"accAppRet"
			)
		),
		skillTreeOf(
			ConditionVisible(
				UUID.fromString("5abf3254-48c1-450b-9660-606ee018b1f4"),
				"check FTS",
				null,
				true,
				RobotModel.A_NON_FTS_MODEL,
				true,
				false
			),
			skillTreeOf(
				Compliance(
					UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
					"compliance",
					null,
					true,
					"compMod",
					"compStx",
					"compTime",
					false,
					"3000",
					"3000",
					"3000",
					"200",
					"200",
					"200"
				)
			),
			skillTreeOf(
				ToggleButton(
					UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
					"contactCheck",
					null,
					true,
					NameCode("W_TP_01178_01"),
					false,
					"contactCheck"
				)
			),
			skillTreeOf(
				InputInline(
					UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
					"contact Check Force",
					null,
					true,
					NameCode("W_TP_00144_01"),
					"10",
					"contactForce",
					UserInputType.UserInputDouble(
						validators = listOf(
							DoubleValidator.DoubleRange(
								id = UUID.fromString("b3745081-4239-4c5d-b34f-8936c521b846"),
								min = 0.0,
								max = 99999.0
							)
						)
					),
					UserInputTypeUnit.Defined(Force)
				)
			),
			skillTreeOf(
				InputInline(
					UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
					"tolerance",
					null,
					true,
					NameCode("W_TP_01179_01"),
					"2",
					"tolerance",
					UserInputType.UserInputDouble(
						validators = listOf(
							DoubleValidator.DoubleRange(
								id = UUID.fromString("c2c58735-fa34-4af5-a79e-6a74862581e7"),
								min = 0.0,
								max = 9999.0
							)
						)
					),
					UserInputTypeUnit.Defined(MilliMeter)
				)
			),
			skillTreeOf(
				InputInline(
					UUID.fromString("20ca5da0-cdd1-47e4-b9be-15d33dcfcaa8"),
					"applyForce",
					null,
					true,
					NameCode("W_TP_00285_01"),
					"15",
					"applyForce",
					UserInputType.UserInputDouble(
						validators = listOf(
							DoubleValidator.DoubleRange(
								id = UUID.fromString("9f811e6c-fb1a-4806-9f22-499db8241442"),
								min = 0.0,
								max = 99999.0
							)
						)
					),
					UserInputTypeUnit.Defined(Force)
				)
			)
		),
		skillTreeOf(
			Area(
				UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
				"wait time",
				null,
				true,
				NameCode("W_TP_00945_01"),
				null
			)
		),
		skillTreeOf(
			InputInline(
				UUID.fromString("b8818379-2976-4142-add3-85b267d73133"),
				"Gripper Time",
				null,
				true,
				NameCode("W_TP_01163_01"),
				"0.5",
				"gripperTime",
				UserInputType.UserInputDouble(
					validators = listOf(
						DoubleValidator.DoubleRange(
							id = UUID.fromString("6d90d423-9f35-4d1d-827b-b00adfcfcc22"),
							min = 0.0,
							max = 9999.0
						)
					)
				),
				UserInputTypeUnit.Defined(Second)
			)
		),
		skillTreeOf(
			ToolWeight(
				UUID.fromString("09c902d8-9d89-4cfa-a00e-d12a02a3b8b3"),
				"ToolWeight",
				null,
				true,
				"ToolWeight",
				false
			)
		)
	),
	skillTreeOf(
		JavaCallFun(
			UUID.fromString("7796494f-f4e5-4152-81f4-df9b1755d80e"),
			"cal pallet Pose",
			null,
			true,
			UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a") to UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd"),
			listOf(
				JavaCallFunArg(
					id = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
					value = JavaCallFunArgValue.ReferenceNode(
						id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
						type = JavaReferenceType.JavaPalletReference
					)
				)
			),
			"PalletedPosexes"
		)
	),
	skillTreeOf(
		JavaCallFun(
			UUID.fromString("2cd0bcd1-1883-4162-ab3a-c4870ea91236"),
			"JavaCoordinate",
			null,
			true,
			UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0") to UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e"),
			listOf(
				JavaCallFunArg(
					id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
					value = JavaCallFunArgValue.ReferenceNode(
						id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
						type = JavaReferenceType.JavaPalletReference
					)
				)
			),
			"JavaCoordinate"
		)
	),
	skillTreeOf(
		PyCallFun(
			UUID.fromString("47b4ce6c-5b29-4615-85b7-bfda323ef8e0"),
			"RobotiqPlacePallet",
			null,
			true,
			UUID.fromString("8571620c-69ac-4e5f-ae87-99ba40c94673") to UUID.fromString("675bed80-d7d5-4fa0-8f4b-8184d772d0a3"),
			listOf(
				PyCallFunArg(
					id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
						type = PyReferenceType.PyInputInlineValue
					)
				),
				PyCallFunArg(
					id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
					value = PyCallFunArgValue.Custom(
						code = "JavaCoordinate"
					)
				),
				PyCallFunArg(
					id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
						type = PyReferenceType.PyVisionVariable
					)
				),
				PyCallFunArg(
					id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
						type = PyReferenceType.PyRadioGroupValue
					)
				),
				PyCallFunArg(
					id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("874cdad2-89f7-4afc-ac45-e16032081a51"),
						type = PyReferenceType.PyRetractDistanceValue
					)
				),
				PyCallFunArg(
					id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("bea38a5e-4b65-49cc-809a-f6c08d376feb"),
						type = PyReferenceType.PyRetractDistanceValue
					)
				),
				PyCallFunArg(
					id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
						type = PyReferenceType.PyInputInlineValue
					)
				),
				PyCallFunArg(
					id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
						type = PyReferenceType.PyInputInlineValue
					)
				),
				PyCallFunArg(
					id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
						type = PyReferenceType.PyRadioGroupValue
					)
				),
				PyCallFunArg(
					id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
						type = PyReferenceType.PyComplianceMode
					)
				),
				PyCallFunArg(
					id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
						type = PyReferenceType.PyComplianceStx
					)
				),
				PyCallFunArg(
					id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
						type = PyReferenceType.PyComplianceTime
					)
				),
				PyCallFunArg(
					id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
						type = PyReferenceType.PyToggleButtonValue
					)
				),
				PyCallFunArg(
					id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
						type = PyReferenceType.PyInputInlineValue
					)
				),
				PyCallFunArg(
					id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("20ca5da0-cdd1-47e4-b9be-15d33dcfcaa8"),
						type = PyReferenceType.PyInputInlineValue
					)
				),
				PyCallFunArg(
					id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
						type = PyReferenceType.PyInputInlineValue
					)
				),
				PyCallFunArg(
					id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
					value = PyCallFunArgValue.Custom(
						code = "None"
					)
				),
				PyCallFunArg(
					id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("b8818379-2976-4142-add3-85b267d73133"),
						type = PyReferenceType.PyInputInlineValue
					)
				),
				PyCallFunArg(
					id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
					value = PyCallFunArgValue.Custom(
						code = "None"
					)
				),
				PyCallFunArg(
					id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("09c902d8-9d89-4cfa-a00e-d12a02a3b8b3"),
						type = PyReferenceType.PyToolWeightName
					)
				),
				PyCallFunArg(
					id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
						type = PyReferenceType.PyRepeatValue
					)
				),
				PyCallFunArg(
					id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
					value = PyCallFunArgValue.Custom(
						code = "None"
					)
				),
				PyCallFunArg(
					id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
					value = PyCallFunArgValue.Custom(
						code = "None"
					)
				),
				PyCallFunArg(
					id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
					value = PyCallFunArgValue.Custom(
						code = "None"
					)
				),
				PyCallFunArg(
					id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
					value = PyCallFunArgValue.Custom(
						code = "None"
					)
				),
				PyCallFunArg(
					id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
					value = PyCallFunArgValue.Custom(
						code = "[\"Robotiq\",\"Place\"]"
					)
				),
				PyCallFunArg(
					id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
					value = PyCallFunArgValue.ReferenceNode(
						id = UUID.fromString("cda5f037-bfe4-4768-a87f-cccf0aeec360"),
						type = PyReferenceType.PyOutputPortSignalSelect
					)
				),
				PyCallFunArg(
					id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
					value = PyCallFunArgValue.Custom(
						code = "None"
					)
				),
				PyCallFunArg(
					id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
					value = PyCallFunArgValue.Custom(
						code = "None"
					)
				),
				PyCallFunArg(
					id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
					value = PyCallFunArgValue.Custom(
						code = "None"
					)
				),
				PyCallFunArg(
					id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
					value = PyCallFunArgValue.Custom(
						code = "None"
					)
				)
			),
			null
		)
	)
)

/**
 * Renames the call-site arguments onto dra.dsl.skill.VisionVariable: protName becomes name,
 * displayTitle becomes nameCode, enableDefaultName becomes visible, selectableVisionVariableTypes
 * becomes types and defaultName becomes assign. For the one node in the tree this gives name
 * "visionVariable", nameCode "W_TP_01026_01", visible true, types [Position, Job] and assign
 * "visionVariable". The tree calls this helper only with named arguments in a different order from
 * the parameter list, so a parameter renamed here must also be renamed at that call. The node's id
 * d17b9694 is what the PyCallFun argument c9115f6f refers to as PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, protName: String, displayTitle: String?, enableDefaultName: Boolean, selectableVisionVariableTypes: List<dra.dsl.skill.VisionVariableType>, defaultName: String?) = dra.dsl.skill.VisionVariable(id = id, name = protName, nameCode = displayTitle, visible = enableDefaultName, types = selectableVisionVariableTypes, assign = defaultName)
/**
 * Builds only the group node itself: protName goes to name, displayName to nameCode and enable to
 * visible, so the group in the tree gets name "", nameCode "W_TP_01144_01" and visible true. The
 * nodes shown under the group are not passed through this helper. They are the further arguments
 * of the skillTreeOf call that wraps it, from the "app ret setting" Area down to ToolWeight.
 */
private fun AdvancedOptions(id: java.util.UUID, protName: String, displayName: String?, enable: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = protName, nameCode = displayName, visible = enable)
/**
 * Passes id and value through and stores displayName as labelCode. The option ids link to each
 * RadioGroup's sixth positional argument, its default-option UUID. The direction group passes
 * 58bd8e4c, the id of its DR_AXIS_Z option, and the accAppRet group passes 506743af, the id of its
 * "1000" option. Changing an option id without changing that argument leaves the group's default
 * pointing at no option of its own.
 */
private fun RadioGroupOption(id: java.util.UUID, displayName: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = displayName, value = value)
/**
 * Maps protName to name, displayName to nameCode, enable to visible, typeName to valueAssignName,
 * default to distanceValue, radioGroupName to referenceToolAxisId and pallet to referencePoseId.
 * Despite their names, the last two parameters take node UUIDs. For distApp, the node gets
 * valueAssignName "distApp" and distanceValue "100" (a string, not a number). Its
 * referenceToolAxisId is 5eb29e51, the direction RadioGroup, and its referencePoseId is a1a28db6,
 * the WorkcellPallet. distRet differs only in id, name and nameCode. PyCallFun arguments a8edbdaa
 * and 8d545598 refer to these two nodes by the ids 874cdad2 and bea38a5e.
 */
private fun RetractDistance(id: java.util.UUID, protName: String, displayName: String?, enable: Boolean, typeName: String?, default: String?, radioGroupName: java.util.UUID?, pallet: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = protName, nameCode = displayName, visible = enable, valueAssignName = typeName, distanceValue = default, referenceToolAxisId = radioGroupName, referencePoseId = pallet)
/**
 * Stores id as argId and passes value through. The argument's own id, for example 2e8e03a1, is
 * separate from the id inside its ReferenceNode value, a1a28db6. Only that inner id points at
 * another node, here the WorkcellPallet, typed as JavaPalletReference. Both JavaCallFun nodes use
 * this form with the same pallet id.
 */
private fun JavaCallFunArg(id: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = value)
/**
 * Stores id as argId and passes value through. The value is either a ReferenceNode naming another
 * node's id with a PyReferenceType, or Custom code text. For example, argument 1c203eae carries
 * ReferenceNode(5eb29e51, PyRadioGroupValue), the direction group. Argument e7728214 carries the
 * text "JavaCoordinate", which is the same as the name of the second JavaCallFun node. One node
 * can feed several arguments: the Compliance node 8ebf8d1b is referenced three times, as
 * PyComplianceMode, PyComplianceStx and PyComplianceTime.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
