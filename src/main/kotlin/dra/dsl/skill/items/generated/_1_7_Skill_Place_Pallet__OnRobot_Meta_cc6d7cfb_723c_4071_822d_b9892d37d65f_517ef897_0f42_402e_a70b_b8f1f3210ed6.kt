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
import dra.dsl.skill.SkillTree
import dra.dsl.skill.TcpSelect
import dra.dsl.skill.ToggleButton
import dra.dsl.skill.ToolWeight
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.VisionJob
import dra.dsl.skill.VisionVariable
import dra.dsl.skill.VisionVariableType
import dra.dsl.skill.WorkcellPallet
import dra.dsl.skill.skillTreeOf

/**
 * Only this object lists the second pair. The first pair and NameCode W_TP_01075_01 are shared
 * with the electric and pneumatic Place Pallet objects.
 */
@SubId("e2fd14ef-da4c-4aea-93fa-fc21b698109c")
object `_1_7_Skill_Place_Pallet__OnRobot_Meta_cc6d7cfb_723c_4071_822d_b9892d37d65f_517ef897_0f42_402e_a70b_b8f1f3210ed6` : SkillMeta(
    UUID.fromString("cc6d7cfb-723c-4071-822d-b9892d37d65f") to UUID.fromString("517ef897-0f42-402e-a70b-b8f1f3210ed6"),
    "1_7 Skill Place Pallet (OnRobot)",
    NameCode("W_TP_01075_01"),
    "palletPlace",
    tree,
    listOf(
        UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"),
        UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19") to UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"),
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

//@formatter:off
private val tree = skillTreeOf(
  Main(
  uuid = UUID.fromString("66a71f4f-42a4-41df-8a92-e5b0bfd575d6"),
  name = "",
  description = null,
  suppress = false),
  arrayOf<SkillTree>(
    skillTreeOf(
  WorkcellPallet(
  uuid = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"),
  name = "palletUI",
  supportPallet = null,
  suppress = true,
  fieldNames = Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"))),
  arrayOf()
),
    skillTreeOf(
  OutputPortSignalSelect(
  uuid = UUID.fromString("cda5f037-bfe4-4768-a87f-cccf0aeec360"),
  name = "selectWPOnrobot",
  description = null,
  suppress = true,
  fieldNames = Pair(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"), UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f")),
  callBy = "selectWPOnrobot"),
  arrayOf()
),
    skillTreeOf(
  InputInline(
  uuid = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"),
  name = "velPick",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_00980_01"),
  defaultValue = "100",
  callBy = "velPlace",
  validator = UserInputDouble(items = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("9432b227-25a5-4d89-963f-a4d14fd3b87d"),min = 1.0,max = 2000.0))),
  unit = Defined(MilliMeterPerSecond)),
  arrayOf()
),
    skillTreeOf(
  RepeatValue(
  uuid = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"),
  name = "repeatValue",
  description = null,
  suppress = true,
  callBy = "repeatValue"),
  arrayOf()
),
    skillTreeOf(
  VisionJob(
  uuid = UUID.fromString("0a63b46e-a102-41dc-a8f3-c70a65dd32db"),
  name = "visionJob",
  description = null,
  suppress = true,
  callBy = "visionJob"),
  arrayOf()
),
    skillTreeOf(
  VisionVariable(
  uuid = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"),
  name = "visionVariable",
  description = "W_TP_01026_01",
  suppress = true,
  type = listOf(VisionVariableType.Position, VisionVariableType.Job),
  callBy = "visionVariable"),
  arrayOf()
),
    skillTreeOf(
  AdvancedOptions(
  uuid = UUID.fromString("2b960a32-a178-4b5a-9486-f37a5e1498fe"),
  name = "",
  description = "W_TP_01144_01",
  suppress = true),
  arrayOf<SkillTree>(
    skillTreeOf(
  Area(
  uuid = UUID.fromString("2118043d-df5e-472c-ab0c-d2d299ecd81d"),
  name = "app ret setting",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_01171_01"),
  units = null),
  arrayOf()
),
    skillTreeOf(
  RadioGroup(
  uuid = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
  name = "direction",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_00261_01"),
  defaultOption = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"),
  options = listOf(RadioGroupOption(uuid = UUID.fromString("b412cd8e-4de4-4744-9f96-92bb26ad855c"), name = NameCode(value = "W_TP_00970_01"), bitDiv = "DR_AXIS_X"), RadioGroupOption(uuid = UUID.fromString("5c0a6551-8dc9-435b-99cf-6d88941d4055"), name = NameCode(value = "W_TP_00972_01"), bitDiv = "DR_AXIS_Y"), RadioGroupOption(uuid = UUID.fromString("58bd8e4c-b3e3-4929-8cd7-30bc4f3a4192"), name = NameCode(value = "W_TP_00976_01"), bitDiv = "DR_AXIS_Z")),
  includeF = true,
  callBy = "direction"),
  arrayOf()
),
    skillTreeOf(
  RetractDistance(
  uuid = UUID.fromString("37b321e8-0e1e-4ec6-8596-6473fc357d4b"),
  name = "distApp",
  description = "W_TP_00060_01",
  suppress = true,
  callBy = "distApp",
  defaultNumber = "100",
  directionReference = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
  appRetAreaRef = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace")),
  arrayOf()
),
    skillTreeOf(
  RetractDistance(
  uuid = UUID.fromString("3f2be2d5-800a-495f-98f2-d89458216038"),
  name = "distRet",
  description = "W_TP_00662_01",
  suppress = true,
  callBy = "distRet",
  defaultNumber = "100",
  directionReference = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"),
  appRetAreaRef = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace")),
  arrayOf()
),
    skillTreeOf(
  InputInline(
  uuid = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"),
  name = "velApp",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_01172_01"),
  defaultValue = "100",
  callBy = "velApp",
  validator = UserInputDouble(items = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("5d12b9dc-93f5-4675-bc15-6ee4c65bb771"),min = 0.1,max = 2000.0))),
  unit = Defined(MilliMeterPerSecond)),
  arrayOf()
),
    skillTreeOf(
  InputInline(
  uuid = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"),
  name = "velRet",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_01173_01"),
  defaultValue = "100",
  callBy = "velRet",
  validator = UserInputDouble(items = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("c23048c7-90b0-41d2-8a53-99536eb79d6d"),min = 0.1,max = 2000.0))),
  unit = Defined(MilliMeterPerSecond)),
  arrayOf()
),
    skillTreeOf(
  RadioGroup(
  uuid = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"),
  name = "accAppRet",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_01174_01"),
  defaultOption = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"),
  options = listOf(RadioGroupOption(uuid = UUID.fromString("a681baa9-394b-43b7-9140-49ee92131328"), name = NameCode(value = "W_TP_01175_01"), bitDiv = "250"), RadioGroupOption(uuid = UUID.fromString("a2a99ba9-6f88-408b-be4c-ebfe21549010"), name = NameCode(value = "W_TP_01176_01"), bitDiv = "500"), RadioGroupOption(uuid = UUID.fromString("506743af-6493-4283-8ee9-a0049b28907c"), name = NameCode(value = "W_TP_01177_01"), bitDiv = "1000")),
  includeF = false,
  callBy = "accAppRet"),
  arrayOf()
),
    skillTreeOf(
  InputInline(
  uuid = UUID.fromString("8fbaeca0-bb2d-4d01-b8fd-e6b4ba030c39"),
  name = "bRadius",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_00630_03"),
  defaultValue = "0",
  callBy = "bRadius",
  validator = UserInputDouble(items = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("61518588-27b9-4d29-a9f4-c1d70bc6e84e"),min = 0.0,max = 10000.0))),
  unit = Defined(MilliMeter)),
  arrayOf()
),
    skillTreeOf(
  ConditionVisible(
  uuid = UUID.fromString("ff9e47be-d701-4315-b080-d71ec7ca9f15"),
  name = "check FTS",
  description = null,
  suppress = true,
  robotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
  enable = true,
  reverse = false),
  arrayOf<SkillTree>(
    skillTreeOf(
  Compliance(
  uuid = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"),
  name = "compliance",
  description = null,
  suppress = true,
  komMode = "compMod",
  komStx = "compStx",
  komTime = "compTime",
  traceMove = false,
  komForceX = "3000",
  komForceY = "3000",
  komForceZ = "3000",
  komTorqueRx = "200",
  komTorqueRy = "200",
  komTorqueRz = "200"),
  arrayOf()
),
    skillTreeOf(
  ToggleButton(
  uuid = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"),
  name = "contactCheck",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_01178_01"),
  defaultValue = false,
  callBy = "contactCheck"),
  arrayOf()
),
    skillTreeOf(
  InputInline(
  uuid = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"),
  name = "contact Check Force",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_00144_01"),
  defaultValue = "10",
  callBy = "contactForce",
  validator = UserInputDouble(items = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("19770fe3-b903-46e7-aca4-090412bfc9c7"),min = 0.0,max = 99999.0))),
  unit = Defined(Force)),
  arrayOf()
),
    skillTreeOf(
  InputInline(
  uuid = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"),
  name = "tolerance",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_01179_01"),
  defaultValue = "2",
  callBy = "tolerance",
  validator = UserInputDouble(items = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("393996f5-2d29-4275-b2eb-246133e08cff"),min = 0.0,max = 9999.0))),
  unit = Defined(MilliMeter)),
  arrayOf()
),
    skillTreeOf(
  InputInline(
  uuid = UUID.fromString("655b2690-4a4f-4922-a891-71ea969d3690"),
  name = "applyForce",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_00285_01"),
  defaultValue = "15",
  callBy = "applyForce",
  validator = UserInputDouble(items = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("bb57c95d-b35e-45ce-a94b-b62a8cc43082"),min = 0.0,max = 99999.0))),
  unit = Defined(Force)),
  arrayOf()
)
)
),
    skillTreeOf(
  Area(
  uuid = UUID.fromString("4ec383ed-e274-4388-acba-718370024b25"),
  name = "wait time",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_00945_01"),
  units = null),
  arrayOf()
),
    skillTreeOf(
  InputInline(
  uuid = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"),
  name = "timeGripper",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_01163_01"),
  defaultValue = "0.5",
  callBy = "timeGripper",
  validator = UserInputDouble(items = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("839a8bc5-89a9-4d88-9b51-d5da559d9c07"),min = 0.0,max = 9999.0))),
  unit = Defined(Second)),
  arrayOf()
),
    skillTreeOf(
  ToggleButton(
  uuid = UUID.fromString("c4a92694-5b78-4ea4-8e09-337ead7c3645"),
  name = "checkTCP",
  description = null,
  suppress = true,
  title = NameCode(value = "W_TP_01117_01"),
  defaultValue = true,
  callBy = "checkTCP"),
  arrayOf()
),
    skillTreeOf(
  If(
  uuid = UUID.fromString("7e6dd7c0-1d68-4770-95cb-35ff603e0caa"),
  name = "checkTCP",
  description = null,
  suppress = true,
  ifCondition = "___checkTCP___==True",
  references = listOf(IfReference(name = "checkTCP", referenceNode = UUID.fromString("c4a92694-5b78-4ea4-8e09-337ead7c3645"), type = PyReferenceType.PyToggleButtonValue))),
  arrayOf<SkillTree>(
    skillTreeOf(
  TcpSelect(
  uuid = UUID.fromString("8ebafd4c-6ee8-4c6f-b05e-4973a0cfded6"),
  name = "setTCP",
  description = null,
  suppress = false,
  fieldNames = Pair(UUID.fromString("cb824d15-7e72-4a1f-836c-10f2d3633a19"), UUID.fromString("e15a18d1-5141-43ad-9ac5-ba4f3216dd8f"))),
  arrayOf()
)
)
),
    skillTreeOf(
  ToolWeight(
  uuid = UUID.fromString("435a4474-42b1-49ea-a3a6-4f60bcddf08b"),
  name = "ToolWeight",
  description = null,
  suppress = true,
  callBy = "ToolWeight",
  checkComponentValueFromTc = false),
  arrayOf()
)
)
),
    skillTreeOf(
  JavaCallFun(
  uuid = UUID.fromString("7796494f-f4e5-4152-81f4-df9b1755d80e"),
  name = "cal pallet Pose",
  description = null,
  suppress = true,
  fieldNames = Pair(UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"), UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")),
  args = listOf(JavaCallFunArg(uuid = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"), value = JavaCallFunArgValue.ReferenceNode(id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"), type = JavaReferenceType.JavaPalletReference))),
  callBy = "PalletedPosexes"),
  arrayOf()
),
    skillTreeOf(
  JavaCallFun(
  uuid = UUID.fromString("49b85ef3-99ec-4012-acfd-e9e8de98eff2"),
  name = "JavaCoordinate",
  description = null,
  suppress = true,
  fieldNames = Pair(UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"), UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")),
  args = listOf(JavaCallFunArg(uuid = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"), value = JavaCallFunArgValue.ReferenceNode(id = UUID.fromString("a1a28db6-d027-4913-8590-a76c93899ace"), type = JavaReferenceType.JavaPalletReference))),
  callBy = "JavaCoordinate"),
  arrayOf()
),
    skillTreeOf(
  PyCallFun(
  uuid = UUID.fromString("6699e85d-0df9-4e50-a45a-de489c5d0b7a"),
  name = "PatternSkillRev",
  description = null,
  suppress = true,
  fieldNames = Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"), UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")),
  args = listOf<PyCallFunArg>(PyCallFunArg(uuid = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("6f1e6910-bf39-466f-bec4-72dcc0f7331d"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(uuid = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), value = PyCallFunArgValue.Custom("JavaCoordinate")), PyCallFunArg(uuid = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("d17b9694-81ab-4561-b0e3-d7357c7b7d52"), type = PyReferenceType.PyVisionVariable)), PyCallFunArg(uuid = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("5eb29e51-d11d-4ef3-8d99-c85441c7b299"), type = PyReferenceType.PyRadioGroupValue)), PyCallFunArg(uuid = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("37b321e8-0e1e-4ec6-8596-6473fc357d4b"), type = PyReferenceType.PyRetractDistanceValue)), PyCallFunArg(uuid = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("3f2be2d5-800a-495f-98f2-d89458216038"), type = PyReferenceType.PyRetractDistanceValue)), PyCallFunArg(uuid = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("026fd455-cc62-4119-acb5-be89b994ac82"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(uuid = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("7509e760-1b0b-4875-b42a-f33726b00599"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(uuid = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("80e57eeb-ccd1-4655-ae95-633ab299c372"), type = PyReferenceType.PyRadioGroupValue)), PyCallFunArg(uuid = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), type = PyReferenceType.PyComplianceMode)), PyCallFunArg(uuid = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), type = PyReferenceType.PyComplianceStx)), PyCallFunArg(uuid = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("8ebf8d1b-4aa9-4c21-87a0-a2b3e6657e44"), type = PyReferenceType.PyComplianceTime)), PyCallFunArg(uuid = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("bde1ecd4-f9a6-430d-9d22-ec4d2e18d679"), type = PyReferenceType.PyToggleButtonValue)), PyCallFunArg(uuid = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("982e921e-072c-4f18-94fb-100823f9a900"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(uuid = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("655b2690-4a4f-4922-a891-71ea969d3690"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(uuid = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("3043b371-ffc6-4749-ac7b-3d28332398a0"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(uuid = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), value = PyCallFunArgValue.Custom("0")), PyCallFunArg(uuid = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("82628b0f-7c31-43a4-b39d-0eedc0727d39"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(uuid = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), value = PyCallFunArgValue.Custom("None")), PyCallFunArg(uuid = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("435a4474-42b1-49ea-a3a6-4f60bcddf08b"), type = PyReferenceType.PyToolWeightName)), PyCallFunArg(uuid = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("f2fa49c6-8a9e-4c95-9235-d72bfa5fcf14"), type = PyReferenceType.PyRepeatValue)), PyCallFunArg(uuid = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), value = PyCallFunArgValue.Custom("None")), PyCallFunArg(uuid = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), value = PyCallFunArgValue.Custom("None")), PyCallFunArg(uuid = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), value = PyCallFunArgValue.Custom("None")), PyCallFunArg(uuid = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), value = PyCallFunArgValue.Custom("None")), PyCallFunArg(uuid = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), value = PyCallFunArgValue.Custom("[\"Onrobot\",\"Place\"]")), PyCallFunArg(uuid = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("cda5f037-bfe4-4768-a87f-cccf0aeec360"), type = PyReferenceType.PyOutputPortSignalSelect)), PyCallFunArg(uuid = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), value = PyCallFunArgValue.Custom("None")), PyCallFunArg(uuid = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), value = PyCallFunArgValue.Custom("None")), PyCallFunArg(uuid = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), value = PyCallFunArgValue.Custom("None")), PyCallFunArg(uuid = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"), value = PyCallFunArgValue.Custom("None")), PyCallFunArg(uuid = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"), value = PyCallFunArgValue.ReferenceNode(id = UUID.fromString("8fbaeca0-bb2d-4d01-b8fd-e6b4ba030c39"), type = PyReferenceType.PyInputInlineValue)), PyCallFunArg(uuid = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"), value = PyCallFunArgValue.Custom("None")), PyCallFunArg(uuid = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"), value = PyCallFunArgValue.Custom("None"))),
  callBy = null),
  arrayOf()
)
)
)
//@formatter:on

@JvmName("skillTreeOfArray") private fun skillTreeOf(label: dra.dsl.skill.Component, children: Array<out dra.dsl.skill.SkillTree>) = dra.dsl.skill.skillTreeOf(label, *children)
private fun Main(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean) = dra.dsl.skill.Main(id = uuid, name = name, nameCode = description, visible = suppress)
private fun WorkcellPallet(uuid: java.util.UUID, name: String, supportPallet: String?, suppress: Boolean, fieldNames: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = uuid, name = name, nameCode = supportPallet, visible = suppress, workcellTypePrimaryKey = fieldNames)
private fun OutputPortSignalSelect(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, fieldNames: Pair<java.util.UUID, java.util.UUID>?, callBy: String?) = dra.dsl.skill.OutputPortSignalSelect(id = uuid, name = name, nameCode = description, visible = suppress, workcellTypePrimaryKey = fieldNames, valueAssignName = callBy)
private fun InputInline(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, title: dra.common.view.NameCode, defaultValue: String?, callBy: String?, validator: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = uuid, name = name, nameCode = description, visible = suppress, labelCode = title, defaultValue = defaultValue, valueAssignName = callBy, type = validator, unit = unit)
private fun NameCode(value: String) = dra.common.view.NameCode(code = value)
private fun UserInputDouble(items: List<dra.dsl.skill.DoubleValidator>) = dra.dsl.skill.UserInputType.UserInputDouble(validators = items)
private fun RepeatValue(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, callBy: String?) = dra.dsl.skill.RepeatValue(id = uuid, name = name, nameCode = description, visible = suppress, valueAssignName = callBy)
private fun VisionJob(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, callBy: String?) = dra.dsl.skill.VisionJob(id = uuid, name = name, nameCode = description, visible = suppress, assign = callBy)
private fun VisionVariable(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, type: List<dra.dsl.skill.VisionVariableType>, callBy: String?) = dra.dsl.skill.VisionVariable(id = uuid, name = name, nameCode = description, visible = suppress, types = type, assign = callBy)
private fun AdvancedOptions(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean) = dra.dsl.skill.AdvancedOptions(id = uuid, name = name, nameCode = description, visible = suppress)
private fun Area(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, title: dra.common.view.NameCode, units: java.util.UUID?) = dra.dsl.skill.Area(id = uuid, name = name, nameCode = description, visible = suppress, labelCode = title, defaultValue = units)
private fun RadioGroup(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, title: dra.common.view.NameCode, defaultOption: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, includeF: Boolean, callBy: String?) = dra.dsl.skill.RadioGroup(id = uuid, name = name, nameCode = description, visible = suppress, labelCode = title, defaultValue = defaultOption, options = options, horizontal = includeF, valueAssignName = callBy)
private fun RadioGroupOption(uuid: java.util.UUID, name: dra.common.view.NameCode, bitDiv: String) = dra.dsl.skill.RadioGroupOption(id = uuid, labelCode = name, value = bitDiv)
private fun RetractDistance(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, callBy: String?, defaultNumber: String?, directionReference: java.util.UUID?, appRetAreaRef: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = uuid, name = name, nameCode = description, visible = suppress, valueAssignName = callBy, distanceValue = defaultNumber, referenceToolAxisId = directionReference, referencePoseId = appRetAreaRef)
private fun ConditionVisible(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, enable: Boolean, reverse: Boolean) = dra.dsl.skill.ConditionVisible(id = uuid, name = name, nameCode = description, visible = suppress, robotModel = robotModel, isDisabled = enable, isRemoved = reverse)
private fun Compliance(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, komMode: String?, komStx: String?, komTime: String?, traceMove: Boolean, komForceX: String?, komForceY: String?, komForceZ: String?, komTorqueRx: String?, komTorqueRy: String?, komTorqueRz: String?) = dra.dsl.skill.Compliance(id = uuid, name = name, nameCode = description, visible = suppress, mode = komMode, stx = komStx, time = komTime, onOff = traceMove, pose1 = komForceX, pose2 = komForceY, pose3 = komForceZ, pose4 = komTorqueRx, pose5 = komTorqueRy, pose6 = komTorqueRz)
private fun ToggleButton(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, title: dra.common.view.NameCode, defaultValue: Boolean, callBy: String?) = dra.dsl.skill.ToggleButton(id = uuid, name = name, nameCode = description, visible = suppress, labelCode = title, defaultValue = defaultValue, valueAssignName = callBy)
private fun If(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, ifCondition: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = uuid, name = name, nameCode = description, visible = suppress, condition = ifCondition, references = references)
private fun IfReference(name: String, referenceNode: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = referenceNode, type = type)
private fun TcpSelect(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, fieldNames: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = uuid, name = name, nameCode = description, visible = suppress, workcellTypePrimaryKey = fieldNames)
private fun ToolWeight(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, callBy: String?, checkComponentValueFromTc: Boolean?) = dra.dsl.skill.ToolWeight(id = uuid, name = name, nameCode = description, visible = suppress, assign = callBy, required = checkComponentValueFromTc)
private fun JavaCallFun(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, fieldNames: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, callBy: String?) = dra.dsl.skill.JavaCallFun(id = uuid, name = name, nameCode = description, visible = suppress, funPrimaryKey = fieldNames, args = args, assign = callBy)
private fun JavaCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = uuid, value = value)
private fun PyCallFun(uuid: java.util.UUID, name: String, description: String?, suppress: Boolean, fieldNames: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, callBy: String?) = dra.dsl.skill.PyCallFun(id = uuid, name = name, nameCode = description, visible = suppress, funPrimaryKey = fieldNames, args = args, assign = callBy)
private fun PyCallFunArg(uuid: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = uuid, value = value)
