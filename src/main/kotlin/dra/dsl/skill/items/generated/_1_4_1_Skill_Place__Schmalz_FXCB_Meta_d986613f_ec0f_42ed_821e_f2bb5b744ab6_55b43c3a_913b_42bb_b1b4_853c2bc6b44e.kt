/*
 * Declares a deprecated place skill for a suction gripper and the node tree it is built from. The
 * object gives SkillMeta its id pair, name, name code, the key "place", the tree, one definition
 * pair and four robot models. The tree first holds setup nodes: ports, the Place Pose Movel,
 * vision nodes, TCP selection and advanced settings. The PyCallFun and If nodes that follow reach
 * those setup nodes by id. Under the If for refPlace != DR_WORLD, the nodes are listed in this
 * order: pose calculation, approach, the place branches chosen by compliance and contact settings,
 * retract, and compliance off. Under the If for DR_WORLD there is only a popup.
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
import dra.dsl.skill.If
import dra.dsl.skill.IfReference
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.MilliMeter
import dra.dsl.skill.MilliMeterPerSecond
import dra.dsl.skill.Movel
import dra.dsl.skill.Popup
import dra.dsl.skill.Popup.PopupType
import dra.dsl.skill.Position
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType.PyCallFunAssign
import dra.dsl.skill.PyReferenceType.PyComplianceMode
import dra.dsl.skill.PyReferenceType.PyComplianceStx
import dra.dsl.skill.PyReferenceType.PyComplianceTime
import dra.dsl.skill.PyReferenceType.PyInputInlineValue
import dra.dsl.skill.PyReferenceType.PyMovelAcc
import dra.dsl.skill.PyReferenceType.PyMovelMod
import dra.dsl.skill.PyReferenceType.PyMovelOperatingMode
import dra.dsl.skill.PyReferenceType.PyMovelPos
import dra.dsl.skill.PyReferenceType.PyMovelRa
import dra.dsl.skill.PyReferenceType.PyMovelRadius
import dra.dsl.skill.PyReferenceType.PyMovelRef
import dra.dsl.skill.PyReferenceType.PyMovelTime
import dra.dsl.skill.PyReferenceType.PyMovelVel
import dra.dsl.skill.PyReferenceType.PyRadioGroupValue
import dra.dsl.skill.PyReferenceType.PyRetractDistanceValue
import dra.dsl.skill.PyReferenceType.PyToggleButtonValue
import dra.dsl.skill.PyReferenceType.PyVisionVariable
import dra.dsl.skill.PyReferenceType.PyWorkcellInputPortAssign
import dra.dsl.skill.PyReferenceType.PyWorkcellOutputPortAssign
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RadioGroupOption
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.Second
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The one listed pair here is also the second pair of the 3c03373b pallet object. The two
 * declarations hold separate copies, so editing one leaves the other as it is.
 */
@SubId("dcf7216b-e564-4d95-b54e-cd4f18ec8412")
object _1_4_1_Skill_Place__Schmalz_FXCB_Meta_d986613f_ec0f_42ed_821e_f2bb5b744ab6_55b43c3a_913b_42bb_b1b4_853c2bc6b44e :
    SkillMeta(
        UUID.fromString("d986613f-ec0f-42ed-821e-f2bb5b744ab6") to UUID.fromString("55b43c3a-913b-42bb-b1b4-853c2bc6b44e"),
        "1_4_1 Skill Place (Schmalz_FXCB)",
        NameCode("W_TP_01073_01"),
        "place",
        tree,
        listOf(
            Pair(
                UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b"),
                UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),
            ),
        ),
        State.Deprecated,
        listOf(
            RobotModel.M_MODEL,
            RobotModel.A_FTS_MODEL,
            RobotModel.A_NON_FTS_MODEL,
            RobotModel.H_MODEL,
        ),
    )

/**
 * Nodes are wired to each other only by UUID. Every calleeId, directionId, movelId and
 * defaultValue below must equal the id of a node or option in this tree. Changing an id without
 * updating all of its references silently disconnects the link.
 */
private val tree = skillTreeOf(Main(id = UUID.fromString("bb77de78-44e1-45e4-ad9a-2570bec1abfe"),name = "",isVisible = false,comments = null),
    skillTreeOf(WorkcellOutputPortComponent(id = UUID.fromString("6fb6d5c0-f1f8-4208-9116-99793c8c11ae"),name = "SuctionUI",isVisible = true,comments = null,definitionPortName = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"),calleeId = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),canHavePosition = true)),
    skillTreeOf(PyWorkcellOutputPort(id = UUID.fromString("2bbb7fa6-b50f-461c-af9e-cdb1963226e2"),name = "outSuction",isVisible = true,comments = null,definitionPortName = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"), calleeId = UUID.fromString("37d9a109-e308-4e6a-8e62-85841f34f51a"),functionName = "outSuction")),
    skillTreeOf(PyWorkcellOutputPort(id = UUID.fromString("6d0a3e24-5ae4-45da-a161-98730be4c7eb"),name = "outVent",isVisible = true,comments = null,definitionPortName = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"), calleeId = UUID.fromString("b92c994e-7731-458b-aec8-24d4944787c7"),functionName = "outVent")),
    skillTreeOf(PyWorkcellOutputPort(id = UUID.fromString("c537fdc0-5bb5-4492-9249-431a3cb5dd0c"),name = "normallyOpenClose",isVisible = true,comments = null,definitionPortName = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"), calleeId = UUID.fromString("79f53944-322d-42c5-a3e2-28a68258e420"),functionName = "normallyOpenClose")),
    skillTreeOf(PyWorkcellInputPort(id = UUID.fromString("00d0a0f3-bbb9-43c8-8aab-f83c1fee3898"),name = "inGraspSensing",isVisible = true,comments = null,definitionPortName = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"), calleeId = UUID.fromString("286cb16c-b840-4aba-a93a-8ccffecc4b39"),functionName = "inGraspSensing")),
    skillTreeOf(Position(id = UUID.fromString("efcbfd3b-de4a-497c-9c82-4d7e853b0db6"),name = "",isVisible = true,comments = null,informationExposed = emptyMap()),
        skillTreeOf(Movel(id = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),name = "Place Pose",icon = "W_TP_00553_01", isVisible = true, isOperatingModeChangeable = false,functionName = "posPlace",velocityName = "velPlace",accName = "accPlace",timeName = "timePlace",radiusName = "radPlace",refName = "refPlace",modeName = "modPlace",raName = "raPlace",operatingModeName = "opModPlace",posjName = "posjGetPlace",posxName = "posxGetPlace",solutionSpaceName = "solGetPlace", null))),
    skillTreeOf(VisionJob(id = UUID.fromString("457d9d2b-b611-4fbd-b029-d85151c1879e"),name = "visionJob",isVisible = true,comments = null,functionName = "visionJob")),
    skillTreeOf(VisionVariable(id = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),name = "visionVariable",icon = "W_TP_01026_01", isVisible = true,type = listOf(VisionVariableType.Position,VisionVariableType.Job),functionName = "visionVariable")),
    skillTreeOf(TcpSelect(id = UUID.fromString("c37ebece-e253-470b-980e-65c5f5450232"),name = "setTCP",isVisible = false,comments = null,definitionPortName = UUID.fromString("77c2a8b0-690b-46ff-8b23-47c7b354bf0b") to UUID.fromString("ec4df98a-0e68-421f-a419-e20bf24347c6"))),
    skillTreeOf(AdvancedOptions(id = UUID.fromString("3e327866-2da2-4497-86ea-099fd793597f"),name = "",icon = "W_TP_00036_01", isVisible = true),
        skillTreeOf(Area(id = UUID.fromString("a1fc1f3e-fb97-4331-a94a-bd1cfef9bf77"),name = "app ret setting",isVisible = true,comments = null,displayName = NameCode("W_TP_01171_01"),description = null)),
        skillTreeOf(RadioGroup(id = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),name = "axisDirection",isVisible = true,comments = null,displayName = NameCode("W_TP_00261_01"),defaultValue = UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),options = listOf(RadioGroupOption(id = UUID.fromString("801404cc-4a6c-48bf-9836-e16647191b38"),displayName = NameCode("W_TP_00970_01"),value = "DR_AXIS_X"),RadioGroupOption(id = UUID.fromString("6ccb5cf9-a5bd-473d-84f6-573b2b6ab1bd"),displayName = NameCode("W_TP_00972_01"),value = "DR_AXIS_Y"),RadioGroupOption(id = UUID.fromString("91bd7c3f-d5d2-42bb-b79d-1822cc09e47b"),displayName = NameCode("W_TP_00976_01"),value = "DR_AXIS_Z")),isNullable = true,functionName = "dirRef")),
        skillTreeOf(RetractDistance(id = UUID.fromString("f3daa87a-5c82-42c2-8e8f-92f18e5bf061"),name = "posApp",icon = "W_TP_00060_01", isVisible = true,functionName = "posApp",value = "100",directionId = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),movelId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"))),
        skillTreeOf(RetractDistance(id = UUID.fromString("57016b32-71b5-428c-b839-24cc4759dc65"),name = "posRet",icon = "W_TP_00662_01", isVisible = true,functionName = "posRet",value = "100",directionId = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),movelId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"))),
        skillTreeOf(InputInline(id = UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),name = "velApp",isVisible = true,comments = null,displayName = NameCode("W_TP_01172_01"),value = "250",functionName = "velApp",inputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(id = UUID.fromString("99107eb5-c65e-4ca4-9c2d-54e8d8f04600"),min = 1.0,max = 2000.0))),unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond))),
        skillTreeOf(InputInline(id = UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),name = "velRet",isVisible = true,comments = null,displayName = NameCode("W_TP_01173_01"),value = "250",functionName = "velRet",inputType = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(id = UUID.fromString("1ccba41d-4c80-4ab2-9979-dec28f7775ac"),min = 1.0,max = 2000.0))),unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond))),
        skillTreeOf(RadioGroup(id = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),name = "accAppRet",isVisible = true,comments = null,displayName = NameCode("W_TP_01174_01"),defaultValue = UUID.fromString("9f75b840-dcac-4e0e-bf21-f1e937296313"),options = listOf(RadioGroupOption(id = UUID.fromString("56450236-aff4-4cb6-bd47-0a582eb2b2aa"),displayName = NameCode("W_TP_01175_01"),value = "250"),RadioGroupOption(id = UUID.fromString("da8d3186-b455-415e-8110-22193e54a2db"),displayName = NameCode("W_TP_01176_01"),value = "500"),RadioGroupOption(id = UUID.fromString("9f75b840-dcac-4e0e-bf21-f1e937296313"),displayName = NameCode("W_TP_01177_01"),value = "1000")),isNullable = false,functionName = "accAppRet")),
        skillTreeOf(ConditionVisible(id = UUID.fromString("0d1b057d-88cf-42f9-86b6-80de0c9c1203"),name = "FTS Check",isVisible = true,comments = null,robotModel = RobotModel.A_NON_FTS_MODEL,isNotMode = true,isDisabled = false),
            skillTreeOf(Compliance(UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"), "compliance", null, true, "compMod", "compStx", "compTime", false, "3000", "3000", "3000", "200", "200", "200")),
            skillTreeOf(ToggleButton(id = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),name = "contact Check on/off",isVisible = true,comments = null,displayName = NameCode("W_TP_01178_01"),defaultValue = false,functionName = "contactOn")),
            skillTreeOf(InputInline(id = UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),name = "contact Check Force",isVisible = true,comments = null,displayName = NameCode("W_TP_00144_01"),value = "10",functionName = "forceContact",inputType = UserInputType.UserInputDouble(emptyList()),unit = UserInputTypeUnit.Custom(code = NameCode("W_TP_00475_01")))),
            skillTreeOf(InputInline(id = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),name = "contact check Margin",isVisible = true,comments = null,displayName = NameCode("W_TP_01179_01"),value = "2",functionName = "tolContact",inputType = UserInputType.UserInputDouble(emptyList()),unit = UserInputTypeUnit.Defined(unit = MilliMeter)))),
        skillTreeOf(Area(id = UUID.fromString("f2734f8c-0c83-42af-bba9-28bffdbf9d67"),name = "wait time",isVisible = true,comments = null,displayName = NameCode("W_TP_00945_01"),description = null)),
        skillTreeOf(InputInline(id = UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),name = "Gripper Time",isVisible = true,comments = null,displayName = NameCode("W_TP_01163_01"),value = "0.5",functionName = "gripperTime",inputType = UserInputType.UserInputDouble(emptyList()),unit = UserInputTypeUnit.Defined(unit = Second)))),
    skillTreeOf(If(id = UUID.fromString("5ce39800-2131-4a6f-aeea-3dc900256761"),name = "",icon = null, isVisible = true,ifReferencesFormula = "___refPlace___!=DR_WORLD",references = listOf(IfReference(fieldName = "refPlace",calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelRef))),
        skillTreeOf(PyCallFun(id = UUID.fromString("243cbcc5-afb0-4c7e-9110-64eb7e66a6cd"),name = "posVision",icon = "W_TP_01026_01", isVisible = true,definitionPortName = UUID.fromString("1adc03e5-ccaa-42c0-9de9-ae7e28b28b72") to UUID.fromString("08ff1b3b-b646-4ab9-a902-da942e0b6b4c"),args = listOf(PyCallFunArg(id = UUID.fromString("e2ecb891-2229-4647-893d-30b0d28a0365"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelPos)),
                PyCallFunArg(id = UUID.fromString("043eaf56-8810-4a90-8709-e0537891cd41"),argValue = ReferenceNode(calleeId = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),typeOf = PyVisionVariable))),functionName = "posVision")),
        skillTreeOf(PyCallFun(id = UUID.fromString("1c4e3989-9ec9-4de9-93e2-5063726c5683"),name = "posAppVision",icon = null, isVisible = true,definitionPortName = UUID.fromString("1adc03e5-ccaa-42c0-9de9-ae7e28b28b72") to UUID.fromString("08ff1b3b-b646-4ab9-a902-da942e0b6b4c"),args = listOf(PyCallFunArg(id = UUID.fromString("e2ecb891-2229-4647-893d-30b0d28a0365"),argValue = ReferenceNode(calleeId = UUID.fromString("f3daa87a-5c82-42c2-8e8f-92f18e5bf061"),typeOf = PyRetractDistanceValue)),
                PyCallFunArg(id = UUID.fromString("043eaf56-8810-4a90-8709-e0537891cd41"),argValue = ReferenceNode(calleeId = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),typeOf = PyVisionVariable))),functionName = "posAppVision")),
        skillTreeOf(PyCallFun(id = UUID.fromString("58704a1d-23fc-407a-a06f-aaaae24015fe"),name = "posRetVision",icon = null, isVisible = true,definitionPortName = UUID.fromString("1adc03e5-ccaa-42c0-9de9-ae7e28b28b72") to UUID.fromString("08ff1b3b-b646-4ab9-a902-da942e0b6b4c"),args = listOf(PyCallFunArg(id = UUID.fromString("e2ecb891-2229-4647-893d-30b0d28a0365"),argValue = ReferenceNode(calleeId = UUID.fromString("57016b32-71b5-428c-b839-24cc4759dc65"),typeOf = PyRetractDistanceValue)),
                PyCallFunArg(id = UUID.fromString("043eaf56-8810-4a90-8709-e0537891cd41"),argValue = ReferenceNode(calleeId = UUID.fromString("2d6f6b4c-0aa9-4e1e-9f78-a6c7096f8f66"),typeOf = PyVisionVariable))),functionName = "posRetVision")),
        skillTreeOf(PyCallFun(id = UUID.fromString("6008e882-a8bb-4134-b625-de372f91f10a"),name = "appMotionL",icon = null, isVisible = false,definitionPortName = UUID.fromString("9684cd93-dea4-4f3b-a6a1-e6edea99a47a") to UUID.fromString("c52b4c5d-09d9-4e5d-b6a1-10cd27e87b89"),args = listOf(PyCallFunArg(id = UUID.fromString("a586eb96-c1d7-47ee-942f-18e20595b8f4"),argValue = ReferenceNode(calleeId = UUID.fromString("1c4e3989-9ec9-4de9-93e2-5063726c5683"),typeOf = PyCallFunAssign)),
                PyCallFunArg(id = UUID.fromString("4ae3ee02-6ca3-4a05-95cb-ad63b82caf04"),argValue = ReferenceNode(calleeId = UUID.fromString("455d68f8-1bff-408d-b6cc-3e92812e36db"),typeOf = PyInputInlineValue)),
                PyCallFunArg(id = UUID.fromString("1e3cf124-aab5-4dc8-a5a0-61bb1a4095b0"),argValue = ReferenceNode(calleeId = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),typeOf = PyRadioGroupValue)),
                PyCallFunArg(id = UUID.fromString("0c2437a8-d8a0-4c2c-adf0-90c87c6e87b9"),argValue = Custom(value = "None")),
                PyCallFunArg(id = UUID.fromString("824254f6-108f-4e2f-9708-ac2cadc911ba"),argValue = Custom(value = "None")),
                PyCallFunArg(id = UUID.fromString("e28d24c1-6a0c-4b87-b6aa-fd63064a7228"),argValue = Custom(value = "DR_MV_MOD_ABS")),
                PyCallFunArg(id = UUID.fromString("222aced2-d656-43b3-99fa-021ec9298735"),argValue = Custom(value = "DR_MV_RA_DUPLICATE")),
                PyCallFunArg(id = UUID.fromString("b0f7f881-9fbd-4c8a-afc6-2646119bbb7b"),argValue = Custom(value = "DR_BASE")),
                PyCallFunArg(id = UUID.fromString("badffcca-244d-48e5-81b5-003ea131c13e"),argValue = Custom(value = "\"sync\""))),
                functionName = null)),
        skillTreeOf(If(id = UUID.fromString("4701807b-f61f-4d44-9fa7-459ae8948d37"),name = "compliance use",icon = null, isVisible = false,ifReferencesFormula = "___compMod___ == \"on\"",references = listOf(IfReference(fieldName = "compMod",calleeId = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),typeOf = PyComplianceMode))),
            skillTreeOf(PyCallFun(id = UUID.fromString("693e5508-34a3-4383-b8d2-2d3a4d842063"),name = "compliance on",icon = null, isVisible = false,definitionPortName = UUID.fromString("6415a2b8-a476-4b59-bcb5-d7df8b6f5bd7") to UUID.fromString("f2091da0-f9aa-483b-860c-864b2103ec30"),args = listOf(PyCallFunArg(id = UUID.fromString("2b5b6415-11df-43bc-943d-612b5ddb9dab"),argValue = ReferenceNode(calleeId = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),typeOf = PyComplianceStx)),
                PyCallFunArg(id = UUID.fromString("c280015c-4df1-4cfe-beb2-80593aa9948c"),argValue = ReferenceNode(calleeId = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),typeOf = PyComplianceTime))),
                functionName = null))),
        skillTreeOf(If(id = UUID.fromString("09999545-b830-4925-a48f-07ba344ae9ad"),name = "comp not use and contact not use",icon = null, isVisible = false,ifReferencesFormula = "___contactOn___ == False",references = listOf(IfReference(fieldName = "contactOn",calleeId = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),typeOf = PyToggleButtonValue))),
            skillTreeOf(PyCallFun(id = UUID.fromString("16c5d485-d6c9-4119-a0f2-306ec799a47f"),name = "picking motion",icon = null, isVisible = false,definitionPortName = UUID.fromString("9684cd93-dea4-4f3b-a6a1-e6edea99a47a") to UUID.fromString("c52b4c5d-09d9-4e5d-b6a1-10cd27e87b89"),args = listOf(PyCallFunArg(id = UUID.fromString("a586eb96-c1d7-47ee-942f-18e20595b8f4"),argValue = ReferenceNode(calleeId = UUID.fromString("243cbcc5-afb0-4c7e-9110-64eb7e66a6cd"),typeOf = PyCallFunAssign)),
                PyCallFunArg(id = UUID.fromString("4ae3ee02-6ca3-4a05-95cb-ad63b82caf04"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelVel)),
                PyCallFunArg(id = UUID.fromString("1e3cf124-aab5-4dc8-a5a0-61bb1a4095b0"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelAcc)),
                PyCallFunArg(id = UUID.fromString("0c2437a8-d8a0-4c2c-adf0-90c87c6e87b9"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelTime)),
                PyCallFunArg(id = UUID.fromString("824254f6-108f-4e2f-9708-ac2cadc911ba"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelRadius)),
                PyCallFunArg(id = UUID.fromString("e28d24c1-6a0c-4b87-b6aa-fd63064a7228"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelMod)),
                PyCallFunArg(id = UUID.fromString("222aced2-d656-43b3-99fa-021ec9298735"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelRa)),
                PyCallFunArg(id = UUID.fromString("b0f7f881-9fbd-4c8a-afc6-2646119bbb7b"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelRef)),
                PyCallFunArg(id = UUID.fromString("badffcca-244d-48e5-81b5-003ea131c13e"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelOperatingMode))),
                functionName = null)),
            skillTreeOf(PyCallFun(id = UUID.fromString("00d1df62-848b-466f-bb42-1ad8ba0ac5ce"),name = "gripper open",icon = null,isVisible = true,definitionPortName = UUID.fromString("37d77d97-64e0-426d-ab19-626ba3fa29f5") to UUID.fromString("2333d5ec-aa63-4bc9-a617-d6ed8a295b43"),args = listOf(PyCallFunArg(id = UUID.fromString("9eed114e-c51e-4e5a-b1a6-000f5aedfab0"),argValue = Custom(value = "1")),
                PyCallFunArg(id = UUID.fromString("fc30bcb8-023f-4d28-a52a-122c2e408f66"),argValue = ReferenceNode(calleeId = UUID.fromString("c537fdc0-5bb5-4492-9249-431a3cb5dd0c"),typeOf = PyWorkcellOutputPortAssign)),
                PyCallFunArg(id = UUID.fromString("c7db8ccc-5b14-497d-b340-3c175782d071"),argValue = ReferenceNode(calleeId = UUID.fromString("2bbb7fa6-b50f-461c-af9e-cdb1963226e2"),typeOf = PyWorkcellOutputPortAssign)),
                PyCallFunArg(id = UUID.fromString("8d92a68a-a154-4218-8d32-d120549ba4a5"),argValue = ReferenceNode(calleeId = UUID.fromString("6d0a3e24-5ae4-45da-a161-98730be4c7eb"),typeOf = PyWorkcellOutputPortAssign)),
                PyCallFunArg(id = UUID.fromString("36ac5d79-0d50-4451-88fc-86f3c4dfa87a"),argValue = ReferenceNode(calleeId = UUID.fromString("00d0a0f3-bbb9-43c8-8aab-f83c1fee3898"),typeOf = PyWorkcellInputPortAssign)),
                PyCallFunArg(id = UUID.fromString("f0e615f2-5b57-4ffe-ab56-35d2dab2bba8"),argValue = ReferenceNode(calleeId = UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),typeOf = PyInputInlineValue))),
                functionName = null))),
        skillTreeOf(If(id = UUID.fromString("ef600d60-196c-4a69-871a-5702f269d5b7"),name = "comp on and contact on",icon = null, isVisible = false,ifReferencesFormula = "___compMod___ == \"on\" and ___contactOn___ == True",references = listOf(IfReference(fieldName = "compMod",calleeId = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),typeOf = PyComplianceMode),
            IfReference(fieldName = "contactOn",calleeId = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),typeOf = PyToggleButtonValue))),
            skillTreeOf(PyCallFun(id = UUID.fromString("df2f1bd0-1e9d-4198-b15c-8368e5526871"),name = "calMaxTargetPose",icon = null, isVisible = false,definitionPortName = UUID.fromString("8d8929e3-93c6-4c9f-b6d4-8a706c7e70aa") to UUID.fromString("f118e5b6-d529-410a-afc1-fece8798ed43"),args = listOf(PyCallFunArg(id = UUID.fromString("c0d3e0b5-ff2f-43f0-bd8c-2e71e18ab743"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelPos)),
                PyCallFunArg(id = UUID.fromString("7f0ca313-c601-4830-bd40-88adc481957d"),argValue = ReferenceNode(calleeId = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),typeOf = PyInputInlineValue)),
                PyCallFunArg(id = UUID.fromString("70d6c335-d8bd-42fd-96a6-dc41813e0757"),argValue = Custom(value = "DR_TOOL")),
                PyCallFunArg(id = UUID.fromString("e90a3c2c-ace5-4c2e-bb7e-6d915dbf1ffd"),argValue = ReferenceNode(calleeId = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),typeOf = PyRadioGroupValue)),
                PyCallFunArg(id = UUID.fromString("410d2a68-e72f-447e-9971-bd8342bce6a9"),argValue = Custom(value = "True"))),
                functionName = "posMax")),
            skillTreeOf(PyCallFun(id = UUID.fromString("e08a1158-b4f6-478d-8a2e-f261397b46d5"),name = "posmaxMotion",icon = null, isVisible = false,definitionPortName = UUID.fromString("9684cd93-dea4-4f3b-a6a1-e6edea99a47a") to UUID.fromString("c52b4c5d-09d9-4e5d-b6a1-10cd27e87b89"),args = listOf(PyCallFunArg(id = UUID.fromString("a586eb96-c1d7-47ee-942f-18e20595b8f4"),argValue = ReferenceNode(calleeId = UUID.fromString("df2f1bd0-1e9d-4198-b15c-8368e5526871"),typeOf = PyCallFunAssign)),
                PyCallFunArg(id = UUID.fromString("4ae3ee02-6ca3-4a05-95cb-ad63b82caf04"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelVel)),
                PyCallFunArg(id = UUID.fromString("1e3cf124-aab5-4dc8-a5a0-61bb1a4095b0"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelAcc)),
                PyCallFunArg(id = UUID.fromString("0c2437a8-d8a0-4c2c-adf0-90c87c6e87b9"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelTime)),
                PyCallFunArg(id = UUID.fromString("824254f6-108f-4e2f-9708-ac2cadc911ba"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelRadius)),
                PyCallFunArg(id = UUID.fromString("e28d24c1-6a0c-4b87-b6aa-fd63064a7228"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelMod)),
                PyCallFunArg(id = UUID.fromString("222aced2-d656-43b3-99fa-021ec9298735"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelRa)),
                PyCallFunArg(id = UUID.fromString("b0f7f881-9fbd-4c8a-afc6-2646119bbb7b"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelRef)),
                PyCallFunArg(id = UUID.fromString("badffcca-244d-48e5-81b5-003ea131c13e"),argValue = Custom(value = "\"async\""))),
                functionName = null)),
            skillTreeOf(PyCallFun(id = UUID.fromString("84a9b478-2e87-4f22-83b7-1f2b3161242b"),name = "checkForceStop",icon = null, isVisible = false,definitionPortName = UUID.fromString("3b24eec9-b795-48eb-8555-f57bd26f75f1") to UUID.fromString("9ae505f0-771a-46c1-bdc4-b8eda267fc2d"),args = listOf(PyCallFunArg(id = UUID.fromString("4d92df9c-1d70-4f27-8280-3875fdb788b3"),argValue = ReferenceNode(calleeId = UUID.fromString("d0601079-f308-423f-a8c4-682cfcba9b3e"),typeOf = PyInputInlineValue)),
                PyCallFunArg(id = UUID.fromString("d8df44b7-1f00-4cf8-ba28-4ea6f5be7ae4"),argValue = ReferenceNode(calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelPos)),
                PyCallFunArg(id = UUID.fromString("f8ed5ca1-b86e-4e9c-b09b-6368567a4283"),argValue = ReferenceNode(calleeId = UUID.fromString("e9518c34-0d45-4133-907b-e24931e8abfb"),typeOf = PyInputInlineValue)),
                PyCallFunArg(id = UUID.fromString("623451a4-8dc9-47e6-b46d-25a87e65afa5"),argValue = ReferenceNode(calleeId = UUID.fromString("c2f6259c-d358-40b1-934c-986063ee9d32"),typeOf = PyRadioGroupValue)),
                PyCallFunArg(id = UUID.fromString("f2260df6-a253-4abc-abac-45e42b0d44f7"),argValue = Custom(value = "\"Abnormal contact is sensed while approach motion.\""))),
                functionName = "flagAct")),
            skillTreeOf(If(id = UUID.fromString("b31c422f-a446-4cc7-9853-d0e8e2368e0c"),name = "allow gripper close",icon = null, isVisible = false,ifReferencesFormula = "___flagAct___ == 0",references = listOf(IfReference(fieldName = "flagAct",calleeId = UUID.fromString("84a9b478-2e87-4f22-83b7-1f2b3161242b"),typeOf = PyCallFunAssign))),
                skillTreeOf(PyCallFun(id = UUID.fromString("894a726c-2d61-4c5a-b326-ae173bae7dc4"),name = "gripper open",icon = null,isVisible = true,definitionPortName = UUID.fromString("37d77d97-64e0-426d-ab19-626ba3fa29f5") to UUID.fromString("2333d5ec-aa63-4bc9-a617-d6ed8a295b43"),args = listOf(PyCallFunArg(id = UUID.fromString("9eed114e-c51e-4e5a-b1a6-000f5aedfab0"),argValue = Custom(value = "1")),
                PyCallFunArg(id = UUID.fromString("fc30bcb8-023f-4d28-a52a-122c2e408f66"),argValue = ReferenceNode(calleeId = UUID.fromString("c537fdc0-5bb5-4492-9249-431a3cb5dd0c"),typeOf = PyWorkcellOutputPortAssign)),
                PyCallFunArg(id = UUID.fromString("c7db8ccc-5b14-497d-b340-3c175782d071"),argValue = ReferenceNode(calleeId = UUID.fromString("2bbb7fa6-b50f-461c-af9e-cdb1963226e2"),typeOf = PyWorkcellOutputPortAssign)),
                PyCallFunArg(id = UUID.fromString("8d92a68a-a154-4218-8d32-d120549ba4a5"),argValue = ReferenceNode(calleeId = UUID.fromString("6d0a3e24-5ae4-45da-a161-98730be4c7eb"),typeOf = PyWorkcellOutputPortAssign)),
                PyCallFunArg(id = UUID.fromString("36ac5d79-0d50-4451-88fc-86f3c4dfa87a"),argValue = ReferenceNode(calleeId = UUID.fromString("00d0a0f3-bbb9-43c8-8aab-f83c1fee3898"),typeOf = PyWorkcellInputPortAssign)),
                PyCallFunArg(id = UUID.fromString("f0e615f2-5b57-4ffe-ab56-35d2dab2bba8"),argValue = ReferenceNode(calleeId = UUID.fromString("f8489360-fce5-4d5b-b293-9255d5373087"),typeOf = PyInputInlineValue))),
                functionName = null))),
            skillTreeOf(If(id = UUID.fromString("8c393d2b-d516-4163-8248-fce2ad5ec659"),name = "not allow gripper",icon = null, isVisible = false,ifReferencesFormula = "___flagAct___ == -1",references = listOf(IfReference(fieldName = "flagAct",calleeId = UUID.fromString("84a9b478-2e87-4f22-83b7-1f2b3161242b"),typeOf = PyCallFunAssign))),
                skillTreeOf(Popup(id = UUID.fromString("cd4af07f-0b43-4d32-9ef6-40e4701fe1ae"),name = "Message no Workpiece",isVisible = false,comments = null,type = PopupType.Message,message = "There is no Base.")))),
        skillTreeOf(If(id = UUID.fromString("9cfdb5b7-f87f-45e1-b00b-4c8d6e314a25"),name = "com off and contact on",icon = null, isVisible = false,ifReferencesFormula = "___compMod___ == \"off\" and ___contactOn___ == True",references = listOf(IfReference(fieldName = "compMod",calleeId = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),typeOf = PyComplianceMode),
            IfReference(fieldName = "contactOn",calleeId = UUID.fromString("d89b3427-405c-4161-afdf-3b636e34d558"),typeOf = PyToggleButtonValue))),
            skillTreeOf(Popup(id = UUID.fromString("5cd7996d-3690-46c3-b3b6-79846a192a79"),name = "com on message",isVisible = false,comments = null,type = PopupType.Message,message = "Activate Compliance Control for sensing contact."))),
        skillTreeOf(PyCallFun(id = UUID.fromString("9aec1d70-219c-4f16-b02e-28f3cb265aa6"),name = "retract motion",icon = null, isVisible = false,definitionPortName = UUID.fromString("9684cd93-dea4-4f3b-a6a1-e6edea99a47a") to UUID.fromString("c52b4c5d-09d9-4e5d-b6a1-10cd27e87b89"),args = listOf(PyCallFunArg(id = UUID.fromString("a586eb96-c1d7-47ee-942f-18e20595b8f4"),argValue = ReferenceNode(calleeId = UUID.fromString("58704a1d-23fc-407a-a06f-aaaae24015fe"),typeOf = PyCallFunAssign)),
                PyCallFunArg(id = UUID.fromString("4ae3ee02-6ca3-4a05-95cb-ad63b82caf04"),argValue = ReferenceNode(calleeId = UUID.fromString("7befa207-d076-44b8-b205-532b93caf014"),typeOf = PyInputInlineValue)),
                PyCallFunArg(id = UUID.fromString("1e3cf124-aab5-4dc8-a5a0-61bb1a4095b0"),argValue = ReferenceNode(calleeId = UUID.fromString("5299db77-4183-4b5d-b7e0-952446726437"),typeOf = PyRadioGroupValue)),
                PyCallFunArg(id = UUID.fromString("0c2437a8-d8a0-4c2c-adf0-90c87c6e87b9"),argValue = Custom(value = "None")),
                PyCallFunArg(id = UUID.fromString("824254f6-108f-4e2f-9708-ac2cadc911ba"),argValue = Custom(value = "None")),
                PyCallFunArg(id = UUID.fromString("e28d24c1-6a0c-4b87-b6aa-fd63064a7228"),argValue = Custom(value = "DR_MV_MOD_ABS")),
                PyCallFunArg(id = UUID.fromString("222aced2-d656-43b3-99fa-021ec9298735"),argValue = Custom(value = "DR_MV_RA_DUPLICATE")),
                PyCallFunArg(id = UUID.fromString("b0f7f881-9fbd-4c8a-afc6-2646119bbb7b"),argValue = Custom(value = "DR_BASE")),
                PyCallFunArg(id = UUID.fromString("badffcca-244d-48e5-81b5-003ea131c13e"),argValue = Custom(value = "\"sync\""))),
                functionName = null)),
        skillTreeOf(If(id = UUID.fromString("1dcaf89d-fc7e-4fc7-b50e-40ee469a9931"),name = "comp on check",icon = null, isVisible = false,ifReferencesFormula = "___compMod___ == \"on\"",references = listOf(IfReference(fieldName = "compMod",calleeId = UUID.fromString("8ee85461-dddc-485a-b0b4-de815a618e4b"),typeOf = PyComplianceMode))),
            skillTreeOf(PyCallFun(id = UUID.fromString("44ad0449-9b4d-43d3-a44c-5c8c037e562a"),name = "compliance off",icon = null, isVisible = false,definitionPortName = UUID.fromString("3453d1c9-9f5e-40c6-ba89-393e252ca84f") to UUID.fromString("1456ef02-ae93-4b57-aaaf-bb7428d4206b"),args = emptyList(),functionName = null)))),
    skillTreeOf(If(id = UUID.fromString("fa8dc3e9-1260-4650-a8d3-2bdac21595ae"),name = "",icon = null, isVisible = true,ifReferencesFormula = "___refPlace___==DR_WORLD",references = listOf(IfReference(fieldName = "refPlace",calleeId = UUID.fromString("81cc3f6e-f59d-4b64-b944-20ed2d257392"),typeOf = PyMovelRef))),
        skillTreeOf(Popup(id = UUID.fromString("9d100ea5-a9b8-4b8c-87ce-37c7071140f9"),name = "",isVisible = true,comments = null,type = PopupType.Message,message = "World coordinate is not supported in This Skill")))
)

/**
 * Each function from here down is one call that forwards its parameters by name to the
 * dra.dsl.skill class of the same name. The tree's named arguments must therefore use the
 * left-hand parameter names, while the right-hand names decide which field receives each value. A
 * misleading left name, such as comments here, still lands in the field on the right. In this case
 * comments becomes nameCode and isVisible becomes visible. The tree's root passes an empty name,
 * null and false.
 */
private fun Main(id: java.util.UUID, name: String, comments: String?, isVisible: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = comments, visible = isVisible)
/**
 * Maps definitionPortName to workcellTypePrimaryKey, calleeId to outputPortId and canHavePosition
 * to power. SuctionUI passes the pair 77c2a8b0/ec4df98a, the port 37d9a109 and true. outSuction
 * carries the same port id, so the two nodes name one port. Changing that id in one call but not
 * the other leaves them naming different ports.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, comments: String?, isVisible: Boolean, definitionPortName: Pair<java.util.UUID, java.util.UUID>, calleeId: java.util.UUID, canHavePosition: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = comments, visible = isVisible, workcellTypePrimaryKey = definitionPortName, outputPortId = calleeId, power = canHavePosition)
/**
 * Maps definitionPortName to primaryKey, calleeId to portId and functionName to assign. Each of
 * the three output ports in the tree uses the same string for name and functionName, so "outVent"
 * is both its name and its assign value. Both gripper open calls reach these nodes through
 * PyWorkcellOutputPortAssign references to their ids (c537fdc0, 2bbb7fa6, 6d0a3e24), not through
 * their names. Changing an id therefore means changing it in both calls too.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, comments: String?, isVisible: Boolean, definitionPortName: Pair<java.util.UUID, java.util.UUID>, calleeId: java.util.UUID, functionName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = comments, visible = isVisible, primaryKey = definitionPortName, portId = calleeId, assign = functionName)
/**
 * Uses the same mapping as the output port wrapper: definitionPortName to primaryKey, calleeId to
 * portId and functionName to assign. inGraspSensing (00d0a0f3) is the one input port in the tree.
 * Both gripper open calls pass it with PyWorkcellInputPortAssign, after the three output ports and
 * before the gripper time.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, comments: String?, isVisible: Boolean, definitionPortName: Pair<java.util.UUID, java.util.UUID>, calleeId: java.util.UUID, functionName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = comments, visible = isVisible, primaryKey = definitionPortName, portId = calleeId, assign = functionName)
/**
 * Maps informationExposed to groups, and the tree passes emptyMap. The Place Pose Movel is
 * attached as a child through the surrounding skillTreeOf, not through this map. Moving the Movel
 * out of that skillTreeOf changes the tree shape, but it leaves every id reference to 81cc3f6e as
 * it is.
 */
private fun Position(id: java.util.UUID, name: String, comments: String?, isVisible: Boolean, informationExposed: Map<java.util.UUID, java.util.UUID>) = dra.dsl.skill.Position(id = id, name = name, nameCode = comments, visible = isVisible, groups = informationExposed)
/**
 * Maps each name field onto the Movel field on the right: icon to nameCode,
 * isOperatingModeChangeable to simpleType, functionName to pos, velocityName to vel, and so on
 * through solutionSpaceName to positionSetSolutionSpace. The tree passes chuckAlign as a bare null
 * after the named arguments. Kotlin accepts this only because null sits in the last parameter's
 * own position. Adding a parameter before chuckAlign would break that call.
 */
private fun Movel(id: java.util.UUID, name: String, icon: String?, isVisible: Boolean, isOperatingModeChangeable: Boolean, functionName: String?, velocityName: String?, accName: String?, timeName: String?, radiusName: String?, refName: String?, modeName: String?, raName: String?, operatingModeName: String?, posjName: String?, posxName: String?, solutionSpaceName: String?, chuckAlign: dra.dsl.skill.Movel.ChuckAlign?) = dra.dsl.skill.Movel(id = id, name = name, nameCode = icon, visible = isVisible, simpleType = isOperatingModeChangeable, pos = functionName, vel = velocityName, acc = accName, time = timeName, radius = radiusName, ref = refName, mod = modeName, ra = raName, operatingMode = operatingModeName, positionSetPosj = posjName, positionSetPosx = posxName, positionSetSolutionSpace = solutionSpaceName, chuckAlign = chuckAlign)
/**
 * Maps comments to nameCode and functionName to assign. The tree passes "visionJob" as both name
 * and functionName.
 */
private fun VisionJob(id: java.util.UUID, name: String, comments: String?, isVisible: Boolean, functionName: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = comments, visible = isVisible, assign = functionName)
/**
 * Maps icon to nameCode, type to types and functionName to assign. The tree passes the types
 * Position and Job. posVision, posAppVision and posRetVision each pass this node's id, 2d6f6b4c,
 * with PyVisionVariable as their second argument, so a changed id must be changed in all three.
 */
private fun VisionVariable(id: java.util.UUID, name: String, icon: String?, isVisible: Boolean, type: List<dra.dsl.skill.VisionVariableType>, functionName: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = icon, visible = isVisible, types = type, assign = functionName)
/**
 * Maps the nullable pair definitionPortName to workcellTypePrimaryKey. The tree passes the suction
 * pair 77c2a8b0/ec4df98a, the same pair as the ports and as the SkillMeta list, with isVisible
 * false.
 */
private fun TcpSelect(id: java.util.UUID, name: String, comments: String?, isVisible: Boolean, definitionPortName: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = comments, visible = isVisible, workcellTypePrimaryKey = definitionPortName)
/**
 * Maps icon to nameCode and isVisible to visible. It has no comments parameter. The settings nodes
 * become children through the surrounding skillTreeOf, and the PyCallFun and If nodes reach them
 * by id, not by their place under this node.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, icon: String?, isVisible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = icon, visible = isVisible)
/**
 * Maps comments to nameCode and displayName to labelCode. The UUID? parameter named description
 * becomes defaultValue, so it takes an id, not text. Both Area nodes in the tree pass null for it
 * and only supply a label code.
 */
private fun Area(id: java.util.UUID, name: String, comments: String?, isVisible: Boolean, displayName: dra.common.view.NameCode, description: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = comments, visible = isVisible, labelCode = displayName, defaultValue = description)
/**
 * Maps isNullable to horizontal and functionName to valueAssignName. For example, axisDirection
 * passes true, so horizontal is true, and accAppRet passes false. defaultValue is an option id:
 * 91bd7c3f is the DR_AXIS_Z option, and 9f75b840 is the "1000" option. The If and PyCallFun nodes
 * read the chosen value through PyRadioGroupValue references to the group id c2f6259c or 5299db77.
 */
private fun RadioGroup(id: java.util.UUID, name: String, comments: String?, isVisible: Boolean, displayName: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, isNullable: Boolean, functionName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = comments, visible = isVisible, labelCode = displayName, defaultValue = defaultValue, options = options, horizontal = isNullable, valueAssignName = functionName)
/**
 * Maps displayName to labelCode and keeps value as a String. Acceleration choices are held as text
 * too, "250", "500" and "1000". The RadioGroup's defaultValue must equal one of these option ids
 * to point at an option.
 */
private fun RadioGroupOption(id: java.util.UUID, displayName: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = displayName, value = value)
/**
 * Maps functionName to valueAssignName, value to distanceValue, directionId to referenceToolAxisId
 * and movelId to referencePoseId. posApp and posRet both pass "100", point at axisDirection
 * c2f6259c and point at Place Pose 81cc3f6e. posAppVision and posRetVision read their ids,
 * f3daa87a and 57016b32, through PyRetractDistanceValue.
 */
private fun RetractDistance(id: java.util.UUID, name: String, icon: String?, isVisible: Boolean, functionName: String?, value: String?, directionId: java.util.UUID?, movelId: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = icon, visible = isVisible, valueAssignName = functionName, distanceValue = value, referenceToolAxisId = directionId, referencePoseId = movelId)
/**
 * Maps value to defaultValue (kept as a String), functionName to valueAssignName and inputType to
 * type. velApp and velRet default to "250" inside a 1.0 to 2000.0 DoubleRange. The contact inputs
 * and Gripper Time pass emptyList, so no range is attached here. contact Check Force uses a Custom
 * unit code, W_TP_00475_01, while the others use Defined units.
 */
private fun InputInline(id: java.util.UUID, name: String, comments: String?, isVisible: Boolean, displayName: dra.common.view.NameCode, value: String?, functionName: String?, inputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = comments, visible = isVisible, labelCode = displayName, defaultValue = value, valueAssignName = functionName, type = inputType, unit = unit)
/**
 * The parameters come in the order robotModel, isDisabled, isNotMode, and isNotMode becomes
 * isRemoved. The tree names its arguments in the order isNotMode = true, isDisabled = false. That
 * different order is harmless only because the arguments are named. The result for A_NON_FTS_MODEL
 * is isRemoved true and isDisabled false. A positional call would have to put isDisabled first.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, comments: String?, isVisible: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, isDisabled: Boolean, isNotMode: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = comments, visible = isVisible, robotModel = robotModel, isDisabled = isDisabled, isRemoved = isNotMode)
/**
 * Maps displayName to labelCode and functionName to valueAssignName. defaultValue is a Boolean.
 * contactOn starts false. The If nodes refer to it by id d89b3427 with fieldName "contactOn", the
 * same text as its assign name, and compare it with Python True or False.
 */
private fun ToggleButton(id: java.util.UUID, name: String, comments: String?, isVisible: Boolean, displayName: dra.common.view.NameCode, defaultValue: Boolean, functionName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = comments, visible = isVisible, labelCode = displayName, defaultValue = defaultValue, valueAssignName = functionName)
/**
 * Maps icon to nameCode and ifReferencesFormula to condition. The formula names its inputs as
 * ___name___. In every If here, each placeholder matches the fieldName of one listed reference.
 * For example, "___compMod___ == \"on\" and ___contactOn___ == True" lists two references: compMod
 * on Compliance 8ee85461 and contactOn on the toggle d89b3427. A placeholder without a matching
 * reference has nothing listed to fill it.
 */
private fun If(id: java.util.UUID, name: String, icon: String?, isVisible: Boolean, ifReferencesFormula: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = icon, visible = isVisible, condition = ifReferencesFormula, references = references)
/**
 * Maps fieldName to name, calleeId to id and typeOf to type. Take flagAct: its id 84a9b478 is the
 * checkForceStop call, the type is PyCallFunAssign, and that call's assign is "flagAct". refPlace
 * points at the Movel 81cc3f6e with PyMovelRef, whose refName is also "refPlace".
 */
private fun IfReference(fieldName: String, calleeId: java.util.UUID, typeOf: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = fieldName, id = calleeId, type = typeOf)
/**
 * Maps icon to nameCode, definitionPortName to funPrimaryKey and functionName to assign. Five
 * calls set assign: posVision, posAppVision, posRetVision, posMax and flagAct. Every
 * PyCallFunAssign reference in the tree targets one of these five. For example, appMotionL's first
 * argument points at posAppVision, 1c4e3989. The motion, compliance and gripper calls pass null.
 */
private fun PyCallFun(id: java.util.UUID, name: String, icon: String?, isVisible: Boolean, definitionPortName: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, functionName: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = icon, visible = isVisible, funPrimaryKey = definitionPortName, args = args, assign = functionName)
/**
 * Maps id to argId and argValue to value. Argument ids repeat across calls to the same function
 * pair. a586eb96 through badffcca are the nine argument ids of each of the four calls to 9684cd93,
 * and the two gripper open calls share theirs. So argId identifies a slot of that function, not
 * one node in the tree.
 */
private fun PyCallFunArg(id: java.util.UUID, argValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = argValue)
/**
 * Maps calleeId to id and typeOf to type. The pair names a node and which of its values to pass.
 * For example, 81cc3f6e with PyMovelVel gives the Place Pose velocity, and the same id with
 * PyMovelPos gives its position. The id must belong to a node in this tree whose kind has that
 * value.
 */
private fun ReferenceNode(calleeId: java.util.UUID, typeOf: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.PyCallFunArgValue.ReferenceNode(id = calleeId, type = typeOf)
/**
 * Maps value to code, a literal String. "\"sync\"" and "\"async\"" carry their own quote
 * characters, while DR_BASE, None and True carry none. appMotionL and retract motion pass Custom
 * values in the slots where picking motion passes Place Pose references, so those two motions do
 * not follow the pose's mode, ra or ref.
 */
private fun Custom(value: String) = dra.dsl.skill.PyCallFunArgValue.Custom(code = value)
/**
 * Maps comments to nameCode. type and the nullable message pass through unchanged. Each of the
 * three popups in the tree uses PopupType.Message with a literal text and sits alone under an If,
 * so its condition alone decides whether it is reached.
 */
private fun Popup(id: java.util.UUID, name: String, comments: String?, isVisible: Boolean, type: dra.dsl.skill.Popup.PopupType, message: String?) = dra.dsl.skill.Popup(id = id, name = name, nameCode = comments, visible = isVisible, type = type, message = message)
