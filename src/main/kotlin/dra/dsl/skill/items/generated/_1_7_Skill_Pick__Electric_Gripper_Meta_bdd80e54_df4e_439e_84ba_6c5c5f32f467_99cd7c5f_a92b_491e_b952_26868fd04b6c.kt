/*
 * Registers the Electric Gripper variant of the pick skill as a SkillMeta object and builds the
 * node tree that object receives. The object is given an id pair, a label, a NameCode, the string
 * "pick", the private tree, one workcell key pair, State.Deprecated and four robot models. The
 * tree is built from nested skillTreeOf calls, each taking a node and then its children, and nodes
 * refer to one another only by UUID. The private wrappers at the end take the parameter names the
 * tree uses and forward them, by name, to the dra.dsl.skill constructors, so each wrapper decides
 * which field a value lands in.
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
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

//
// Generated, DO NOT MODIFY!
//
// @formatter:off

@SubId("8960d38c-ffa6-45ea-8814-bca9fcb08a1c")
object _1_7_Skill_Pick__Electric_Gripper_Meta_bdd80e54_df4e_439e_84ba_6c5c5f32f467_99cd7c5f_a92b_491e_b952_26868fd04b6c : SkillMeta(
    UUID.fromString("bdd80e54-df4e-439e-84ba-6c5c5f32f467") to UUID.fromString("99cd7c5f-a92b-491e-b952-26868fd04b6c"),
    "1_7 Skill Pick (Electric_Gripper)",
    NameCode("W_TP_01072_01"),
    "pick",
    tree,
    listOf(
        UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7") to UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"),
    ),
    State.Deprecated,
    listOf(
        RobotModel.M_MODEL,
        RobotModel.A_FTS_MODEL,
        RobotModel.A_NON_FTS_MODEL,
        RobotModel.H_MODEL,
    )
)

/**
 * 생성된 skill tree 정의 파일.
 */

		private val tree: SkillTree = skillTreeOf(
		Main(UUID.fromString("96a986e8-84ef-4893-8dad-3da9e92d6ea9"), name = "", iconType = null, visible = false),
	skillTreeOf(
		WorkcellOutputPortComponent(UUID.fromString("e99421d9-976d-400f-abde-d1f7245c2248"), name = "graspUI", iconType = null, visible = true, group = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), signal = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"), value = true),
	),
	skillTreeOf(
		WorkcellOutputPortComponent(UUID.fromString("3bbc2866-d61a-4afa-9824-a3feb8b75913"), name = "releaseUI", iconType = null, visible = false, group = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), signal = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"), value = true),
	),
	skillTreeOf(
		InputPortSignal(UUID.fromString("99c6014b-cd99-4c96-8924-9e1de52cf783"), name = "inGripperCloseUI", iconType = null, visible = true, canRead = true, detail = InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), portId = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"))),
	),
	skillTreeOf(
		InputPortSignal(UUID.fromString("9d830466-3e42-4a53-bfb5-5b2bdaf32ebb"), name = "inGripperOpenUI", iconType = null, visible = true, canRead = false, detail = InputPortSignal.InputPortSignalDetail(workcellTypePrimaryKey = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), portId = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"))),
	),
	skillTreeOf(
		PyWorkcellOutputPort(UUID.fromString("a268c7a9-5efc-43e3-b7d9-59ad1d39bb3c"), name = "outClose", iconType = null, visible = true, group = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), signal = UUID.fromString("c9123eb5-bd88-4a6e-8d75-d0d77f95d7b0"), "outClose"),
	),
	skillTreeOf(
		PyWorkcellOutputPort(UUID.fromString("3bd57180-880c-4a1e-bb99-41182efdf303"), name = "outOpen", iconType = null, visible = true, group = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), signal = UUID.fromString("6a98e7ff-5bc3-44b8-b02f-3f70b7fc223e"), "outOpen"),
	),
	skillTreeOf(
		PyWorkcellInputPort(UUID.fromString("3165a6d0-5f75-4f53-b6fa-583f4568eee5"), name = "inClose", iconType = null, visible = true, group = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), signal = UUID.fromString("b4e7b72c-7841-45c4-92bb-675bad8fdd07"), "inClose"),
	),
	skillTreeOf(
		PyWorkcellInputPort(UUID.fromString("4a23d2ed-46cc-46f7-8e69-4d16f2ecfed6"), name = "inOpen", iconType = null, visible = true, group = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538")), signal = UUID.fromString("bb7dc2a9-bccb-40a7-af76-65f4a7ccc30f"), "inOpen"),
	),
	skillTreeOf(
		Position(UUID.fromString("f66a7644-51e4-4336-b7cc-4251518b9b61"), name = "", iconType = null, visible = true, transform = emptyMap()),
	skillTreeOf(
		Movel(UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), name = "Pick Pose", iconType = "W_TP_00550_01", visible = true, attention = false, pos = "posPick", vel = "velRef", acc = "accRef", time = "timeRef", radius = "radiusRef", ref = "refRef", mod = "modRef", ra = "raRef", operationMod = "opModRef", posjRefGet = "posjRefGet", posxRefGet = "posxRefGet", solRefGet = "solRefGet", null),
	),
	),
	skillTreeOf(
		VisionJob(UUID.fromString("4a88f892-6b9f-4caf-8746-30b832171ada"), name = "visionJob", iconType = null, visible = true, result = "visionJob"),
	),
	skillTreeOf(
		VisionVariable(UUID.fromString("0d25b411-c7d4-4513-941b-24a7646395af"), name = "visionVariable", iconType = "W_TP_01026_01", visible = true, types = listOf(VisionVariableType.Position, VisionVariableType.Job), result = "visionVariable"),
	),
	skillTreeOf(
		AdvancedOptions(UUID.fromString("638bf02d-030d-4e76-b0d6-4577af95f4a8"), name = "", iconType = "W_TP_00036_01", visible = true),
	skillTreeOf(
		Area(UUID.fromString("32f3e0d3-f87d-4998-85ad-d04cba3c8974"), name = "app/ret Setting", iconType = null, visible = true, code = NameCode("W_TP_01171_01"), null),
	),
	skillTreeOf(
		RadioGroup(UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"), name = "axisDirection", iconType = null, visible = true, label = NameCode("W_TP_00261_01"), value = UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"), options = listOf(RadioGroupOption(id = UUID.fromString("1acaa7b3-3ade-4d7e-9a8e-b1b5ba1a7b96"), label = NameCode("W_TP_00970_01"), value = "DR_AXIS_X"), RadioGroupOption(id = UUID.fromString("abbd96c6-7f48-48a7-bbae-02639edd6b43"), label = NameCode("W_TP_00972_01"), value = "DR_AXIS_Y"), RadioGroupOption(id = UUID.fromString("7a327bec-4757-48e3-af95-f695dc78af2b"), label = NameCode("W_TP_00976_01"), value = "DR_AXIS_Z")), recordValue = true, referenceName = "axisDirection"),
	),
	skillTreeOf(
		RetractDistance(UUID.fromString("24ac0670-c26b-41e3-9352-aa8118852725"), name = "posApp", iconType = "W_TP_00060_01", visible = true, pos = "posApp", app_ret = "100", axis = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"), pick = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c")),
	),
	skillTreeOf(
		RetractDistance(UUID.fromString("5b38a8af-2896-4abf-8425-8028e4a670fd"), name = "posRet", iconType = "W_TP_00662_01", visible = true, pos = "posRet", app_ret = "100", axis = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"), pick = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c")),
	),
	skillTreeOf(
		InputInline(UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"), name = "velApp", iconType = null, visible = true, label = NameCode("W_TP_01172_01"), placeholder = "100", value = "velApp", inputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("322e1081-b78d-41de-a3b9-51fab6acbec1"), min = 0.1, max = 2000.0))), unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)),
	),
	skillTreeOf(
		InputInline(UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"), name = "velRet", iconType = null, visible = true, label = NameCode("W_TP_01173_01"), placeholder = "100", value = "velRet", inputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("793c1ebd-da4f-4954-afe6-e886cacccab4"), min = 0.1, max = 2000.0))), unit = UserInputTypeUnit.Defined(MilliMeterPerSecond)),
	),
	skillTreeOf(
		RadioGroup(UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"), name = "accAppRet", iconType = null, visible = true, label = NameCode("W_TP_01174_01"), value = UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"), options = listOf(RadioGroupOption(id = UUID.fromString("22015564-3569-49f9-8237-3aea6a0af413"), label = NameCode("W_TP_01175_01"), value = "250"), RadioGroupOption(id = UUID.fromString("dfb97170-b066-485d-9c56-b63106b91760"), label = NameCode("W_TP_01176_01"), value = "500"), RadioGroupOption(id = UUID.fromString("18e98c59-3dcb-4d97-ad0b-93f3bba29a75"), label = NameCode("W_TP_01177_01"), value = "1000")), recordValue = false, referenceName = "accAppRet"),
	),
	skillTreeOf(
		InputInline(UUID.fromString("96447c61-fad4-4379-82ea-6e77dfffac76"), name = "bRadius", iconType = null, visible = true, label = NameCode("W_TP_00630_03"), placeholder = "0", value = "bRadius", inputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("5372e1e5-d2ee-40db-993f-0c683cae903c"), min = 0.0, max = 10000.0))), unit = UserInputTypeUnit.Defined(MilliMeter)),
	),
	skillTreeOf(
		ConditionVisible(UUID.fromString("a49c6bfe-1bb7-48b7-83bb-d7bdbf834d59"), name = "FTS Check", iconType = null, visible = true, compareModel = SkillMeta.RobotModel.A_NON_FTS_MODEL, compareFTS = true, attention = false),
	skillTreeOf(
		Compliance(UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"), name = "compliance", iconType = null, visible = true, mod = "comMod", stx = "comStx", time = "comTime", applyForce = false, defaultMod = "3000", defaultStx = "3000", defaultTime = "3000", defaultRefForceForce = "200", defaultRefForceTorque = "200", defaultSlopTime = "200"),
	),
	skillTreeOf(
		ToggleButton(UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"), name = "contactCheck", iconType = null, visible = true, label = NameCode("W_TP_01178_01"), value = false, referenceName = "contactCheck"),
	),
	skillTreeOf(
		InputInline(UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"), name = "contact Check Force", iconType = null, visible = true, label = NameCode("W_TP_00144_01"), placeholder = "10", value = "forceContact", inputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("d2878f4c-195f-4966-82b0-379adfc774b9"), min = 0.0, max = 99999.0))), unit = UserInputTypeUnit.Defined(Force)),
	),
	skillTreeOf(
		InputInline(UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"), name = "contact check margin", iconType = null, visible = true, label = NameCode("W_TP_01179_01"), placeholder = "2", value = "tolContact", inputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("e3449972-043e-4905-8db6-a72ea6316bda"), min = 0.0, max = 9999.0))), unit = UserInputTypeUnit.Defined(MilliMeter)),
	),
	skillTreeOf(
		InputInline(UUID.fromString("6fa12421-7660-417b-b0bb-c6dcbd8e7781"), name = "contact check Apply Force", iconType = null, visible = true, label = NameCode("W_TP_00285_01"), placeholder = "15", value = "applyForce", inputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("0271ee51-3b0c-4191-a9c5-05fbc2a5a4a1"), min = 0.0, max = 99999.0))), unit = UserInputTypeUnit.Defined(Force)),
	),
	skillTreeOf(
		InputInline(UUID.fromString("7289b7d2-309f-49c0-9c3c-3c439dd26ce6"), name = "contact check scratch offset", iconType = null, visible = true, label = NameCode("W_TP_01548_01"), placeholder = "2", value = "scratchOffset", inputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("100966ea-3a44-4688-b210-9719a14195c2"), min = 0.0, max = 9999.0))), unit = UserInputTypeUnit.Defined(MilliMeter)),
	),
	),
	skillTreeOf(
		Area(UUID.fromString("bdc86f91-b523-49cc-a776-8e5be27be3ac"), name = "gripper Action Setting", iconType = null, visible = true, code = NameCode("W_TP_00945_01"), null),
	),
	skillTreeOf(
		InputInline(UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"), name = "Gripper Time", iconType = null, visible = true, label = NameCode("W_TP_01163_01"), placeholder = "0.5", value = "gripperTime", inputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("213a753a-f2d5-491c-8e3c-1dba474cb292"), min = 0.0, max = 9999.0))), unit = UserInputTypeUnit.Defined(Second)),
	),
	skillTreeOf(
		ToggleButton(UUID.fromString("db308c8d-c3e7-4bf6-a902-33432686a9a9"), name = "releaseBeforePick", iconType = null, visible = true, label = NameCode("W_TP_01617_01"), value = true, referenceName = "releaseBeforePick"),
	),
	skillTreeOf(
		ToggleButton(UUID.fromString("8bb40c14-96c5-42ab-9ef4-56ca5bf04ad0"), name = "checkTCP", iconType = null, visible = true, label = NameCode("W_TP_01117_01"), value = true, referenceName = "checkTCP"),
	),
	skillTreeOf(
		If(UUID.fromString("f5cccbbc-bb4d-4347-a022-45aa2cf30a07"), name = "checkTCP", iconType = null, attention = false, condition = "___checkTCP___==True", reference = listOf(IfReference(name = "checkTCP", reference = UUID.fromString("8bb40c14-96c5-42ab-9ef4-56ca5bf04ad0"), type = PyReferenceType.PyToggleButtonValue))),
	skillTreeOf(
		TcpSelect(UUID.fromString("0f814bf0-e841-4df3-b097-41745024a0e8"), name = "setTCP", iconType = null, visible = false, group = Pair(UUID.fromString("48acd5f6-a344-4a9d-843d-f63cda2a47e7"), UUID.fromString("aad3d3a7-d28e-4057-a029-94adf0be1538"))),
	),
	),
	skillTreeOf(
		ToolWeight(UUID.fromString("a0153f90-d7df-4dca-bea3-42c67c1144b7"), name = "ToolWeight", iconType = null, visible = true, toolTcpName = "ToolWeight", toolSetable = false),
	),
	),
	skillTreeOf(
		PyCallFun(UUID.fromString("5ab019cc-58c1-4d69-828a-257fe974ea03"), name = "PickPlaceSkill", iconType = null, visible = true, group = Pair(UUID.fromString("eded3958-9c60-4f24-8582-ef18b70d10e0"), UUID.fromString("e31009cc-4781-4012-a1a3-c9b1ba74cb30")), args = listOf(PyCallFunArg(UUID.fromString("52c2c278-afd3-4180-84aa-280d4a3dc617"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("3bd57180-880c-4a1e-bb99-41182efdf303"), type = PyReferenceType.PyWorkcellOutputPortAssign)), PyCallFunArg(UUID.fromString("35488988-9fb4-4366-807a-3f124bf22430"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("a268c7a9-5efc-43e3-b7d9-59ad1d39bb3c"), type = PyReferenceType.PyWorkcellOutputPortAssign)), PyCallFunArg(UUID.fromString("4b45579e-bdc5-4931-a75c-c65eb1f95b9b"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("4a23d2ed-46cc-46f7-8e69-4d16f2ecfed6"), type = PyReferenceType.PyWorkcellInputPortAssign)), PyCallFunArg(UUID.fromString("f3d2ca29-8d62-4e7e-9d05-cef2185b007a"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("3165a6d0-5f75-4f53-b6fa-583f4568eee5"), type = PyReferenceType.PyWorkcellInputPortAssign)), PyCallFunArg(UUID.fromString("8673457e-de12-429f-bcba-bc0d37ff347b"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyReferenceType.PyMovelPos)), PyCallFunArg(UUID.fromString("8d38ff4d-398e-4ebe-98cc-a14cec094942"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyReferenceType.PyMovelVel)), PyCallFunArg(UUID.fromString("73684609-b7d6-42de-9251-da2710c99b78"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyReferenceType.PyMovelAcc)), PyCallFunArg(UUID.fromString("a53d0752-d336-4dda-9431-8721495485d9"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyReferenceType.PyMovelTime)), PyCallFunArg(UUID.fromString("5064d76d-a08f-41a9-b1d1-1805a5b53ec2"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyReferenceType.PyMovelRadius)), PyCallFunArg(UUID.fromString("7744581c-17d3-4b81-a230-bca55726c320"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyReferenceType.PyMovelRef)), PyCallFunArg(UUID.fromString("71ee24d3-5a9f-48a6-be6a-71f2305b3161"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyReferenceType.PyMovelMod)), PyCallFunArg(UUID.fromString("c4353113-3a4a-47a0-b9f3-7ab755f1ddfc"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("a53d8c59-e3a8-4e39-97e0-168c5f3abc4c"), type = PyReferenceType.PyMovelRa)), PyCallFunArg(UUID.fromString("1ba4a92b-e183-4bcd-b748-b0d002e2607b"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("0d25b411-c7d4-4513-941b-24a7646395af"), type = PyReferenceType.PyVisionVariable)), PyCallFunArg(UUID.fromString("ab66f37a-9dcd-4506-8869-3b2962cdbea8"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("6c1abf08-9685-4c20-8a22-6dd09aa43d66"), type = PyReferenceType.PyRadioGroupValue)), PyCallFunArg(UUID.fromString("541982b5-8eb7-4107-9971-9eb3c41839ec"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("24ac0670-c26b-41e3-9352-aa8118852725"), type = PyReferenceType.PyRetractDistanceValue)), PyCallFunArg(UUID.fromString("f97df6dd-a4f5-43df-abd4-3414a7df9b67"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("5b38a8af-2896-4abf-8425-8028e4a670fd"), type = PyReferenceType.PyRetractDistanceValue)), PyCallFunArg(UUID.fromString("2a5bd264-becb-4be7-94cd-a00dd4e827c7"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("ef1a0ddb-8b0f-4cd9-b9ac-a74106ea75df"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("d4226bf1-e53a-4426-b8b4-7c7194896075"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("0898421a-210f-4df9-81d7-fe63d4c46524"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("155f2963-6f43-458a-b9fc-ef9a865e5ab7"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("2be5156b-581c-4a92-bd05-c921103af44b"), type = PyReferenceType.PyRadioGroupValue)), PyCallFunArg(UUID.fromString("c12c46df-2d42-426c-b54a-3de10fb8d8ab"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"), type = PyReferenceType.PyComplianceMode)), PyCallFunArg(UUID.fromString("04f2d1a1-bd9d-4bc6-aeb4-39201039bcad"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"), type = PyReferenceType.PyComplianceStx)), PyCallFunArg(UUID.fromString("1e1b2fd6-2d09-47ae-97f8-dd51d513c7d9"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("31d625e1-c36f-4f0d-befb-19f07f3bb8dc"), type = PyReferenceType.PyComplianceTime)), PyCallFunArg(UUID.fromString("3781123f-4ccd-488c-8af4-4ff427173d2d"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("91318cf4-789f-4d54-b961-272d3b01b4ab"), type = PyReferenceType.PyToggleButtonValue)), PyCallFunArg(UUID.fromString("a25e04b7-bd20-4997-920a-d1a23d073485"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("67234913-b374-470c-aefe-77a75c84f342"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("8089eedd-11b4-4bb7-b78f-62046c66bad6"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("6fa12421-7660-417b-b0bb-c6dcbd8e7781"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("6716069b-77a1-483a-908b-2ddd58681ebd"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("d1b8ac6f-23e0-47f9-862d-27eaa1839bc5"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("63c0366e-20fd-4d0b-a89b-d2aaf0574f3f"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("7289b7d2-309f-49c0-9c3c-3c439dd26ce6"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("59427ad2-9194-447a-848f-401259c8f828"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("38865dd7-d69d-4eb4-a53e-40e45f426ffe"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("9c0f47d5-0c6a-422a-810a-675817ab316e"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("db308c8d-c3e7-4bf6-a902-33432686a9a9"), type = PyReferenceType.PyToggleButtonValue)), PyCallFunArg(UUID.fromString("945b8550-f1f0-4bbf-bdbc-5546d4256da6"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("a0153f90-d7df-4dca-bea3-42c67c1144b7"), type = PyReferenceType.PyToolWeightName)), PyCallFunArg(UUID.fromString("2a74b50c-0c7f-4f0a-9440-258e9406565d"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("96447c61-fad4-4379-82ea-6e77dfffac76"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("b796ae94-78b8-4a80-983a-cce61f5849e6"), value = PyCallFunArgValue.Custom(code = "[\"DIO\",\"Pick\"]")), PyCallFunArg(UUID.fromString("b7b0a99f-57f0-4cc0-89ca-a9366cd826ea"), value = PyCallFunArgValue.Custom(code = "None")), PyCallFunArg(UUID.fromString("461d69b4-9082-45d2-aaf1-6788c86d06b5"), value = PyCallFunArgValue.Custom(code = "None"))), pyFileName = null),
	),
)

/**
 * Forwards to dra.dsl.skill.Main, sending iconType to nameCode and keeping visible. The root calls
 * it with iconType null and visible false, and every other node of the tree hangs under that root
 * as a child. Like every wrapper here it is private to this file, so other generated files in the
 * same package can declare their own Main wrapper with different parameter names without a clash.
 */
private fun Main(id: java.util.UUID, name: String, iconType: String?, visible: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = iconType, visible = visible)
/**
 * Sends group to workcellTypePrimaryKey, signal to outputPortId and value to power. graspUI and
 * releaseUI both pass value true and the workcell pair listed in the SkillMeta. graspUI uses
 * signal c9123eb5…, which is also the signal of the outClose port node. releaseUI uses 6a98e7ff…,
 * which is outOpen's signal, and passes visible false while graspUI passes true. If a signal id
 * changes here but not on the matching port node, the two name different signals.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, group: Pair<java.util.UUID, java.util.UUID>, signal: java.util.UUID, value: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = iconType, visible = visible, workcellTypePrimaryKey = group, outputPortId = signal, power = value)
/**
 * Sends canRead to displayArea and detail to inputPortSignal. The tree builds each detail directly
 * with InputPortSignal.InputPortSignalDetail from the workcell pair and a port id.
 * inGripperCloseUI passes canRead true and inGripperOpenUI passes false. Their port ids, b4e7b72c…
 * and bb7dc2a9…, are the same ids that the inClose and inOpen port nodes carry as signal.
 */
private fun InputPortSignal(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, canRead: Boolean, detail: dra.dsl.skill.InputPortSignal.InputPortSignalDetail?) = dra.dsl.skill.InputPortSignal(id = id, name = name, nameCode = iconType, visible = visible, displayArea = canRead, inputPortSignal = detail)
/**
 * Sends group to primaryKey, signal to portId and the unnamed seventh argument to assign. The tree
 * passes assign positionally, after the named arguments in their own places, so for outClose the
 * trailing "outClose" becomes assign while name is also "outClose". PickPlaceSkill reads these
 * nodes by id as PyWorkcellOutputPortAssign, taking outOpen as its first argument and outClose as
 * its second.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, group: Pair<java.util.UUID, java.util.UUID>, signal: java.util.UUID, assign: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = iconType, visible = visible, primaryKey = group, portId = signal, assign = assign)
/**
 * Maps its arguments the same way as the output port wrapper: group to primaryKey, signal to
 * portId and the trailing value to assign. inClose carries signal b4e7b72c… and inOpen carries
 * bb7dc2a9…. PickPlaceSkill takes inOpen as its third argument and inClose as its fourth, each as
 * PyWorkcellInputPortAssign, so the call lists open before close although the nodes are declared
 * close first.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, group: Pair<java.util.UUID, java.util.UUID>, signal: java.util.UUID, assign: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = iconType, visible = visible, primaryKey = group, portId = signal, assign = assign)
/**
 * Forwards transform as groups. The tree passes emptyMap(), so the Position node carries no
 * entries and its only child is the Pick Pose Movel. That Movel's id, a53d8c59…, is named by both
 * RetractDistance nodes and by eight PickPlaceSkill arguments. Changing that id in one place
 * leaves those ten references pointing at nothing.
 */
private fun Position(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, transform: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = iconType, visible = visible, groups = transform)
/**
 * Sends attention to simpleType, operationMod to operatingMode, and posjRefGet, posxRefGet and
 * solRefGet to positionSetPosj, positionSetPosx and positionSetSolutionSpace. The final parameter
 * goes to chuckAlign, and the remaining parameters keep their names. The Pick Pose call passes
 * simpleType false, strings such as pos "posPick" and vel "velRef", and chuckAlign null as an
 * unnamed last argument. The first eight PickPlaceSkill arguments after the ports read this one
 * node by id, as PyMovelPos, Vel, Acc, Time, Radius, Ref, Mod and Ra in that order.
 */
private fun Movel(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, attention: Boolean, pos: String?, vel: String?, acc: String?, time: String?, radius: String?, ref: String?, mod: String?, ra: String?, operationMod: String?, posjRefGet: String?, posxRefGet: String?, solRefGet: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = iconType, visible = visible, simpleType = attention, pos = pos, vel = vel, acc = acc, time = time, radius = radius, ref = ref, mod = mod, ra = ra, operatingMode = operationMod, positionSetPosj = posjRefGet, positionSetPosx = posxRefGet, positionSetSolutionSpace = solRefGet, chuckAlign = chuckAlign)
/**
 * Sends result to assign and passes the other parameters through. The visionJob node passes
 * "visionJob" both as its name and as its assign value, and these are two separate strings:
 * renaming one does not rename the other.
 */
private fun VisionJob(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, result: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = iconType, visible = visible, assign = result)
/**
 * Sends types through and result to assign. The visionVariable node lists Position and then Job,
 * and its id, 0d25b411…, is the thirteenth PickPlaceSkill argument. It is read as
 * PyVisionVariable, right after the four port arguments and the eight Movel arguments.
 */
private fun VisionVariable(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, types: List<dra.dsl.skill.VisionVariableType>, result: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = iconType, visible = visible, types = types, assign = result)
/**
 * Only renames iconType to nameCode. The node it builds is the parent of every setting from the
 * app/ret Area down to ToolWeight, so all of those settings sit one level below it rather than
 * directly under the root.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, iconType: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = iconType, visible = visible)
/**
 * Sends code to labelCode and the unnamed sixth argument, a UUID?, to defaultValue. Both Area
 * nodes, app/ret Setting and gripper Action Setting, pass null for the default and have no
 * children. They are leaf siblings of the inputs that follow them, not parents of those inputs.
 */
private fun Area(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, code: dra.common.view.NameCode, defaultValue: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = iconType, visible = visible, labelCode = code, defaultValue = defaultValue)
/**
 * Sends label to labelCode, value to defaultValue, recordValue to horizontal and referenceName to
 * valueAssignName. In both groups, value is one of the group's own option ids: axisDirection
 * passes 7a327bec…, the id of the DR_AXIS_Z option, and accAppRet passes 22015564…, the id of the
 * "250" option. axisDirection passes recordValue true, which arrives as horizontal true, and
 * accAppRet passes false.
 */
private fun RadioGroup(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, label: dra.common.view.NameCode, value: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, recordValue: Boolean, referenceName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = iconType, visible = visible, labelCode = label, defaultValue = value, options = options, horizontal = recordValue, valueAssignName = referenceName)
/**
 * Sends label to labelCode and keeps id and value. An option's id is what a RadioGroup names as
 * its default. value is the option's string: DR_AXIS_X, DR_AXIS_Y or DR_AXIS_Z in the
 * axisDirection group, and 250, 500 or 1000 in the accAppRet group.
 */
private fun RadioGroupOption(id: java.util.UUID, label: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = label, value = value)
/**
 * Sends pos to valueAssignName, app_ret to distanceValue, axis to referenceToolAxisId and pick to
 * referencePoseId. posApp and posRet both pass distance "100", axis 6c1abf08… (the axisDirection
 * RadioGroup) and pick a53d8c59… (the Pick Pose Movel), so each depends on two other nodes by id.
 * PickPlaceSkill reads them as its fifteenth and sixteenth arguments, posApp first, each as
 * PyRetractDistanceValue.
 */
private fun RetractDistance(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, pos: String?, app_ret: String?, axis: java.util.UUID?, pick: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = iconType, visible = visible, valueAssignName = pos, distanceValue = app_ret, referenceToolAxisId = axis, referencePoseId = pick)
/**
 * Sends label to labelCode, placeholder to defaultValue, value to valueAssignName, inputType to
 * type and unit to unit. The field placeholder fills is defaultValue. For example, velApp gets
 * defaultValue "100" with one DoubleRange from 0.1 to 2000.0 in MilliMeterPerSecond. Gripper Time
 * gets "0.5" within 0.0 to 9999.0 in Second. Each numeric input in this tree carries its default
 * as a string and its range as a single DoubleRange with its own id.
 */
private fun InputInline(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, label: dra.common.view.NameCode, placeholder: String?, value: String?, inputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = iconType, visible = visible, labelCode = label, defaultValue = placeholder, valueAssignName = value, type = inputType, unit = unit)
/**
 * Sends compareModel to robotModel, compareFTS to isDisabled and attention to isRemoved. The FTS
 * Check node passes RobotModel.A_NON_FTS_MODEL, isDisabled true and isRemoved false. It is the
 * parent of six nodes: the compliance node, the contactCheck toggle and the four contact-check
 * inputs. Whatever rule ConditionVisible applies therefore covers those six together.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, compareModel: dra.dsl.skill.SkillMeta.RobotModel, compareFTS: Boolean, attention: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = iconType, visible = visible, robotModel = compareModel, isDisabled = compareFTS, isRemoved = attention)
/**
 * Sends mod, stx and time to mode, stx and time, applyForce to onOff, and the six defaults in
 * order to pose1 through pose6. The compliance node therefore gets onOff false, "3000" for pose1
 * to pose3 (from defaultMod, defaultStx and defaultTime) and "200" for pose4 to pose6.
 * PickPlaceSkill reads this node's id, 31d625e1…, three times, as PyComplianceMode,
 * PyComplianceStx and PyComplianceTime, in arguments twenty to twenty-two.
 */
private fun Compliance(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, mod: String?, stx: String?, time: String?, applyForce: Boolean, defaultMod: String?, defaultStx: String?, defaultTime: String?, defaultRefForceForce: String?, defaultRefForceTorque: String?, defaultSlopTime: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = iconType, visible = visible, mode = mod, stx = stx, time = time, onOff = applyForce, pose1 = defaultMod, pose2 = defaultStx, pose3 = defaultTime, pose4 = defaultRefForceForce, pose5 = defaultRefForceTorque, pose6 = defaultSlopTime)
/**
 * Sends label to labelCode, value to defaultValue and referenceName to valueAssignName.
 * contactCheck defaults to false, and releaseBeforePick and checkTCP default to true. contactCheck
 * and releaseBeforePick are passed to PickPlaceSkill as PyToggleButtonValue. checkTCP is instead
 * read by the If node, through an IfReference to its id 8bb40c14….
 */
private fun ToggleButton(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, label: dra.common.view.NameCode, value: Boolean, referenceName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = iconType, visible = visible, labelCode = label, defaultValue = value, valueAssignName = referenceName)
/**
 * Sends reference to references and attention to visible; this wrapper has no parameter named
 * visible. The checkTCP If passes visible false, the condition "___checkTCP___==True" and one
 * IfReference named checkTCP, which points at the checkTCP toggle as PyToggleButtonValue. The text
 * between the triple underscores is the same string as the IfReference name, and the TcpSelect
 * node is the If's only child.
 */
private fun If(id: java.util.UUID, name: String, iconType: String?, attention: Boolean, condition: String, reference: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = iconType, visible = attention, condition = condition, references = reference)
/**
 * Sends reference to id and type to type. In this tree the name is checkTCP, the same text that
 * sits between the triple underscores in the If condition. The id is the checkTCP toggle's id,
 * 8bb40c14…, not the If node's own id.
 */
private fun IfReference(name: String, reference: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = reference, type = type)
/**
 * Sends group to workcellTypePrimaryKey, which may be null. This tree passes the pair
 * 48acd5f6…/aad3d3a7…, the same pair listed in the SkillMeta and used by every port node. The
 * setTCP node passes visible false and sits only under the checkTCP If.
 */
private fun TcpSelect(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, group: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = iconType, visible = visible, workcellTypePrimaryKey = group)
/**
 * Sends toolTcpName to assign and toolSetable to required. The ToolWeight node passes assign
 * "ToolWeight" and required false. PickPlaceSkill reads its id, a0153f90…, as PyToolWeightName in
 * the thirtieth argument.
 */
private fun ToolWeight(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, toolTcpName: String?, toolSetable: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = name, nameCode = iconType, visible = visible, assign = toolTcpName, required = toolSetable)
/**
 * Sends group to funPrimaryKey and pyFileName to assign. PickPlaceSkill passes the pair
 * eded3958…/e31009cc…, assign null and 34 positional arguments. 31 are ReferenceNode values, in
 * this order: four ports, eight Movel fields, the vision variable, the axis, two distances, two
 * velocities, the acceleration, three compliance fields, contactCheck, forceContact, applyForce,
 * tolContact, scratchOffset, gripperTime, releaseBeforePick, ToolWeight and bRadius. The last
 * three are Custom code strings. applyForce comes before tolContact here, unlike the declaration
 * order of those two nodes.
 */
private fun PyCallFun(id: java.util.UUID, name: String, iconType: String?, visible: Boolean, group: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, pyFileName: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = iconType, visible = visible, funPrimaryKey = group, args = args, assign = pyFileName)
