/*
 * Declares a deprecated pallet pick skill as a SkillMeta object and builds the private skill tree
 * that object points to. The tree is a Main root over sibling subtrees. These are a WorkcellPallet
 * node tied to the first workcell-type pair, an output-signal select and a TCP select tied to the
 * second pair, user inputs grouped under AdvancedOptions, two JavaCallFun nodes fed the pallet
 * node, and one PyCallFun that gathers the values. Nodes reach each other only through UUIDs and,
 * in one place, through matching text. The private wrappers at the end rename the tree's arguments
 * into dra.dsl.skill constructor parameters, and that renaming decides what each value becomes.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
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

/**
 * The object name ends with the two zone UUIDs, with dashes changed to underscores. If zones
 * change, change the name too. The same holds for every entry below.
 */
@SubId("d1c770dc-aee6-440b-8ada-e934edcfce61")
object `_1_7_Skill_Pick_Pallet__Robotiq_Meta_939642ee_1ee5_4e1e_a9da_5359943daf48_ac7046fa_c126_4745_bdf8_205fcd8dee85`: SkillMeta(
    primaryKey= UUID.fromString("939642ee-1ee5-4e1e-a9da-5359943daf48") to UUID.fromString("ac7046fa-c126-4745-bdf8-205fcd8dee85"),
    name= "1_7 Skill Pick Pallet (Robotiq)",
    nameCode= NameCode("W_TP_01074_01"),
    iconCode= "palletPick",
    skillTree= tree,
    workcellTypePrimaryKeys= listOf(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")),
    state= SkillMeta.State.Deprecated,
    robotModel= listOf(SkillMeta.RobotModel.M_MODEL, SkillMeta.RobotModel.A_FTS_MODEL, SkillMeta.RobotModel.A_NON_FTS_MODEL, SkillMeta.RobotModel.H_MODEL)
)

/**
 * Nodes link to each other by UUID value, not by reference, so changing any node id silently
 * breaks every ReferenceNode, dataUUID, workcellId or IfReference that repeats it. For example,
 * c442c8a2 is the WorkcellPallet id and is reused by both RetractDistance nodes and both
 * JavaCallFun arguments.
 */
private val tree = skillTreeOf(
Main(
id = UUID.fromString("5cf79403-3be9-4272-a72a-a519e87e7663"),
alias = "",
commandId = null,
preemptible = false
),
skillTreeOf(
WorkcellPallet(
id = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
alias = "palletUI",
commandId = null,
preemptible = true,
dataUUID = UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169") to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237")
)
),
skillTreeOf(
OutputPortSignalSelect(
id = UUID.fromString("a22c9e62-97ed-4a36-a86c-8ed966aed29c"),
alias = "selectWPRobotiq",
commandId = null,
preemptible = true,
dataUUID = UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0"),
skillName = "selectWPRobotiq"
)
),
skillTreeOf(
InputInline(
id = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
alias = "velPick",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_00980_01"),
value = "100",
default = "velPick",
uType = UserInputType.UserInputDouble(
validators = listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("4b08471a-d53b-4c3b-ace6-3d8a7def8d5b"),
min = 1.0,
max = 2000.0
)
)
),
uTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
)
),
skillTreeOf(
RepeatValue(
id = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
alias = "repeatCondition",
commandId = null,
preemptible = true,
optionName = "repeatCondition"
)
),
skillTreeOf(
VisionJob(
id = UUID.fromString("dc072b1c-b7dc-41e4-b036-e116bcb88c82"),
alias = "visionJob",
commandId = null,
preemptible = true,
serviceName = "visionJob"
)
),
skillTreeOf(
VisionVariable(
id = UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
alias = "visionVariable",
commandId = "W_TP_01026_01",
preemptible = true,
supportTypes = listOf(
VisionVariableType.Position,
VisionVariableType.Job
),
serviceName = "visionVariable"
)
),
skillTreeOf(
AdvancedOptions(
id = UUID.fromString("5b62d99b-11d0-4dc4-aca9-6dff4a8f907b"),
alias = "",
commandId = "W_TP_01144_01",
preemptible = true
),
skillTreeOf(
Area(
id = UUID.fromString("814e2835-d8a6-476c-b879-6650377b2070"),
alias = "app/ret setting",
commandId = null,
preemptible = true,
callerId = NameCode("W_TP_01171_01"),
isParameter = null
)
),
skillTreeOf(
RadioGroup(
id = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
alias = "direction",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_00261_01"),
script = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
options = listOf(
RadioGroupOption(
id = UUID.fromString("b8983513-997f-4879-82e1-736879020a5a"),
optionName = NameCode("W_TP_00970_01"),
optionScript = "DR_AXIS_X"
),
RadioGroupOption(
id = UUID.fromString("45065a8d-38fe-445b-913e-728338f663a6"),
optionName = NameCode("W_TP_00972_01"),
optionScript = "DR_AXIS_Y"
),
RadioGroupOption(
id = UUID.fromString("a6ae9877-c2b0-4e9a-b145-e50e1b8a4aec"),
optionName = NameCode("W_TP_00976_01"),
optionScript = "DR_AXIS_Z"
)
),
translatable = true,
constName = "direction"
)
),
skillTreeOf(
RetractDistance(
id = UUID.fromString("9880864c-7f76-4b92-859b-442c4423b702"),
alias = "distApp",
commandId = "W_TP_00060_01",
preemptible = true,
updateName = "distApp",
value = "100",
dataUUID = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
workcellId = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf")
)
),
skillTreeOf(
RetractDistance(
id = UUID.fromString("aa6365c2-db1b-4798-80e5-f455678523c6"),
alias = "distRet",
commandId = "W_TP_00662_01",
preemptible = true,
updateName = "distRet",
value = "100",
dataUUID = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
workcellId = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf")
)
),
skillTreeOf(
InputInline(
id = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
alias = "velApp",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_01172_01"),
value = "100",
default = "velApp",
uType = UserInputType.UserInputDouble(
validators = listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("48b5f3cc-27a0-4f07-aa32-a46b386f450c"),
min = 0.1,
max = 2000.0
)
)
),
uTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
)
),
skillTreeOf(
InputInline(
id = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
alias = "velRet",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_01173_01"),
value = "100",
default = "velRet",
uType = UserInputType.UserInputDouble(
validators = listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("d0d0ca3d-585c-42d0-9ce6-5fed5c560d47"),
min = 0.1,
max = 2000.0
)
)
),
uTypeUnit = UserInputTypeUnit.Defined(MilliMeterPerSecond)
)
),
skillTreeOf(
RadioGroup(
id = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
alias = "accAppRet",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_01174_01"),
script = UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),
options = listOf(
RadioGroupOption(
id = UUID.fromString("f5f734ec-43f5-4b27-b8d0-076bf74dbcb5"),
optionName = NameCode("W_TP_01175_01"),
optionScript = "250"
),
RadioGroupOption(
id = UUID.fromString("adfaa1a8-f78f-4027-bdc5-27743953de0c"),
optionName = NameCode("W_TP_01176_01"),
optionScript = "500"
),
RadioGroupOption(
id = UUID.fromString("6bcd4c8a-7991-444c-8947-1716ff3650d0"),
optionName = NameCode("W_TP_01177_01"),
optionScript = "1000"
)
),
translatable = false,
constName = "accAppRet"
)
),
skillTreeOf(
InputInline(
id = UUID.fromString("527ca13f-1dd3-4f04-9a11-dedd5992e164"),
alias = "bRadius",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_00630_03"),
value = "0",
default = "bRadius",
uType = UserInputType.UserInputDouble(
validators = listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("44626fc1-fde1-480e-8301-f6f79636d4aa"),
min = 0.0,
max = 10000.0
)
)
),
uTypeUnit = UserInputTypeUnit.Defined(MilliMeter)
)
),
skillTreeOf(
ConditionVisible(
id = UUID.fromString("686508d9-169e-4a06-a619-06ae065dbf11"),
alias = "check FTS",
commandId = null,
preemptible = true,
modelType = SkillMeta.RobotModel.A_NON_FTS_MODEL,
visible = true,
disabled = false
),
skillTreeOf(
Compliance(
id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
alias = "compliance",
commandId = null,
preemptible = true,
modelConst = "compMod",
stxConst = "compStx",
periodConst = "compTime",
showVelocity = false,
force = "3000",
torque = "3000",
velocity = "3000",
appForce = "200",
appTorque = "200",
appVelocity = "200"
)
),
skillTreeOf(
ToggleButton(
id = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
alias = "contactCheck",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_01178_01"),
value = false,
constName = "contactCheck"
)
),
skillTreeOf(
InputInline(
id = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
alias = "contact Check Force",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_00144_01"),
value = "10",
default = "contactForce",
uType = UserInputType.UserInputDouble(
validators = listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("8ff10ccb-b9ea-4d21-bb3b-ac3516e91ac1"),
min = 0.0,
max = 99999.0
)
)
),
uTypeUnit = UserInputTypeUnit.Defined(Force)
)
),
skillTreeOf(
InputInline(
id = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
alias = "tolerance",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_01179_01"),
value = "2",
default = "tolerance",
uType = UserInputType.UserInputDouble(
validators = listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("5267ed1c-f837-40f8-bd75-6741f835d3a7"),
min = 0.0,
max = 9999.0
)
)
),
uTypeUnit = UserInputTypeUnit.Defined(MilliMeter)
)
),
skillTreeOf(
InputInline(
id = UUID.fromString("52b7cc25-1d39-417f-97bb-b7e13bf16626"),
alias = "applyForce",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_00285_01"),
value = "15",
default = "applyForce",
uType = UserInputType.UserInputDouble(
validators = listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("e7efcbb5-020a-4c88-8387-ad1259bdc6a8"),
min = 0.0,
max = 99999.0
)
)
),
uTypeUnit = UserInputTypeUnit.Defined(Force)
)
),
skillTreeOf(
InputInline(
id = UUID.fromString("c35a4791-34e1-4461-bdf4-d7e830acbd5e"),
alias = "antiscratchoffset",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_01548_01"),
value = "2",
default = "scratchoffset",
uType = UserInputType.UserInputDouble(
validators = listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("d940af96-0a67-466b-8868-1d1b12103e50"),
min = 0.0,
max = 99999.0
)
)
),
uTypeUnit = UserInputTypeUnit.Defined(MilliMeter)
)
)
),
skillTreeOf(
Area(
id = UUID.fromString("0051e911-061a-4994-87bc-c19c3fedff9d"),
alias = "gripper",
commandId = null,
preemptible = true,
callerId = NameCode("W_TP_00945_01"),
isParameter = null
)
),
skillTreeOf(
InputInline(
id = UUID.fromString("e579734a-28c5-491b-8337-7f05181c9bc4"),
alias = "Gripper Time",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_01163_01"),
value = "0.5",
default = "gripperTime",
uType = UserInputType.UserInputDouble(
validators = listOf(
DoubleValidator.DoubleRange(
id = UUID.fromString("8f041ee4-23e1-4deb-8ef8-f8a4c5e5e155"),
min = 0.0,
max = 9999.0
)
)
),
uTypeUnit = UserInputTypeUnit.Defined(Second)
)
),
skillTreeOf(
ToggleButton(
id = UUID.fromString("b978e0d9-4794-45f1-983c-5122f504f81a"),
alias = "releaseBeforePick",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_01617_01"),
value = true,
constName = "releaseBeforePick"
)
),
skillTreeOf(
ToggleButton(
id = UUID.fromString("d89cb616-88c1-437d-bbd8-b0e61034bf43"),
alias = "checkTCP",
commandId = null,
preemptible = true,
optionName = NameCode("W_TP_01117_01"),
value = true,
constName = "checkTCP"
)
),
skillTreeOf(
If(
id = UUID.fromString("5e902bc2-643e-4181-8db9-0b95113f7884"),
alias = "checkTCP",
commandId = null,
preemptible = true,
condition = "___checkTCP___==True",
references = listOf(
IfReference(
alias = "checkTCP",
dataUUID = UUID.fromString("d89cb616-88c1-437d-bbd8-b0e61034bf43"),
nodeType = PyReferenceType.PyToggleButtonValue
)
)
),
skillTreeOf(
TcpSelect(
id = UUID.fromString("cbfba049-9836-489a-b0c3-0dbb7bd8506c"),
alias = "setTCP",
commandId = null,
preemptible = false,
dataUUID = UUID.fromString("abbab691-6097-4904-8a87-0d6b5af055e0") to UUID.fromString("9963dbff-6231-401e-9d6f-9a54c7a357c0")
)
)
),
skillTreeOf(
ToolWeight(
id = UUID.fromString("fabe0086-69e1-4c79-a47f-55d8bd33a6d2"),
alias = "ToolWeight",
commandId = null,
preemptible = true,
optionName = "ToolWeight",
value = false
)
)
),
skillTreeOf(
JavaCallFun(
id = UUID.fromString("78593eeb-fad7-4ecc-ab87-244630dca831"),
alias = "cal pallet Pose",
commandId = null,
preemptible = true,
dataUUID = UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a") to UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd"),
argList = listOf(
JavaCallFunArg(
id = UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"),
argValue = JavaCallFunArgValue.ReferenceNode(
id = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
type = JavaReferenceType.JavaPalletReference
)
)
),
returnAliasName = "PalletedPosexes"
)
),
skillTreeOf(
JavaCallFun(
id = UUID.fromString("07610a94-2bfe-4095-8f1d-c718f52fd602"),
alias = "JavaCoordinate",
commandId = null,
preemptible = true,
dataUUID = UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0") to UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e"),
argList = listOf(
JavaCallFunArg(
id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
argValue = JavaCallFunArgValue.ReferenceNode(
id = UUID.fromString("c442c8a2-1091-4916-80a5-4177e7baf9cf"),
type = JavaReferenceType.JavaPalletReference
)
)
),
returnAliasName = "JavaCoordinate"
)
),
skillTreeOf(
PyCallFun(
id = UUID.fromString("b0328198-5d74-4ded-b8a8-cfac6e2345e7"),
alias = "PatternSkillRev",
commandId = null,
preemptible = true,
dataUUID = UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1") to UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119"),
argList = listOf(
PyCallFunArg(
id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("7d84dce9-a6c6-4e1a-a031-f3fcf3e2ccde"),
type = PyReferenceType.PyInputInlineValue
)
),
PyCallFunArg(
id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
argValue = PyCallFunArgValue.Custom(code = "JavaCoordinate")
),
PyCallFunArg(
id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("827d047e-bb9f-45fb-bf7d-2cce78a95514"),
type = PyReferenceType.PyVisionVariable
)
),
PyCallFunArg(
id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("dadc2b27-2322-44fe-98b9-0d5518aeaa89"),
type = PyReferenceType.PyRadioGroupValue
)
),
PyCallFunArg(
id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("9880864c-7f76-4b92-859b-442c4423b702"),
type = PyReferenceType.PyRetractDistanceValue
)
),
PyCallFunArg(
id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("aa6365c2-db1b-4798-80e5-f455678523c6"),
type = PyReferenceType.PyRetractDistanceValue
)
),
PyCallFunArg(
id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("1c8ae523-9b5a-4ef8-9de1-057bdacb10db"),
type = PyReferenceType.PyInputInlineValue
)
),
PyCallFunArg(
id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("b17f294b-56ea-483c-a68d-d79ef03f9a70"),
type = PyReferenceType.PyInputInlineValue
)
),
PyCallFunArg(
id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("7b217be8-e74d-45f2-8125-89014a092ae9"),
type = PyReferenceType.PyRadioGroupValue
)
),
PyCallFunArg(
id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
type = PyReferenceType.PyComplianceMode
)
),
PyCallFunArg(
id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
type = PyReferenceType.PyComplianceStx
)
),
PyCallFunArg(
id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("6ee6dcc3-731e-433c-bdfb-41dd40e0086d"),
type = PyReferenceType.PyComplianceTime
)
),
PyCallFunArg(
id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("a6561d3d-e68f-4679-9b1c-e1f5cfaee6d7"),
type = PyReferenceType.PyToggleButtonValue
)
),
PyCallFunArg(
id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("3b910cc9-ddd1-4acc-a77f-6328143e8223"),
type = PyReferenceType.PyInputInlineValue
)
),
PyCallFunArg(
id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("52b7cc25-1d39-417f-97bb-b7e13bf16626"),
type = PyReferenceType.PyInputInlineValue
)
),
PyCallFunArg(
id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("4a21db0d-65c1-45f2-8fda-b51d03232a58"),
type = PyReferenceType.PyInputInlineValue
)
),
PyCallFunArg(
id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("c35a4791-34e1-4461-bdf4-d7e830acbd5e"),
type = PyReferenceType.PyInputInlineValue
)
),
PyCallFunArg(
id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("e579734a-28c5-491b-8337-7f05181c9bc4"),
type = PyReferenceType.PyInputInlineValue
)
),
PyCallFunArg(
id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("b978e0d9-4794-45f1-983c-5122f504f81a"),
type = PyReferenceType.PyToggleButtonValue
)
),
PyCallFunArg(
id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("fabe0086-69e1-4c79-a47f-55d8bd33a6d2"),
type = PyReferenceType.PyToolWeightName
)
),
PyCallFunArg(
id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("40aa6883-e528-4c46-8e52-cc0f0556bdac"),
type = PyReferenceType.PyRepeatValue
)
),
PyCallFunArg(
id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
argValue = PyCallFunArgValue.Custom(code = "None")
),
PyCallFunArg(
id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
argValue = PyCallFunArgValue.Custom(code = "None")
),
PyCallFunArg(
id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
argValue = PyCallFunArgValue.Custom(code = "None")
),
PyCallFunArg(
id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
argValue = PyCallFunArgValue.Custom(code = "None")
),
PyCallFunArg(
id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
argValue = PyCallFunArgValue.Custom(code = "[\"Robotiq\",\"Pick\"]")
),
PyCallFunArg(
id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("a22c9e62-97ed-4a36-a86c-8ed966aed29c"),
type = PyReferenceType.PyOutputPortSignalSelect
)
),
PyCallFunArg(
id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
argValue = PyCallFunArgValue.Custom(code = "None")
),
PyCallFunArg(
id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
argValue = PyCallFunArgValue.Custom(code = "None")
),
PyCallFunArg(
id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
argValue = PyCallFunArgValue.Custom(code = "None")
),
PyCallFunArg(
id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
argValue = PyCallFunArgValue.Custom(code = "None")
),
PyCallFunArg(
id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
argValue = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("527ca13f-1dd3-4f04-9a11-dedd5992e164"),
type = PyReferenceType.PyInputInlineValue
)
),
PyCallFunArg(
id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
argValue = PyCallFunArgValue.Custom(code = "None")
),
PyCallFunArg(
id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
argValue = PyCallFunArgValue.Custom(code = "None")
)
),
returnAliasName = null
)
)
)

/**
 * Each node wrapper in this file takes alias, commandId and preemptible and passes them on as
 * name, nameCode and visible. So the value the tree calls preemptible ends up as visibility, and
 * commandId ends up as a name code. The root here gets name "", nameCode null and visible false.
 * Go by this mapping, not by the parameter names, when reading or adding calls.
 */
private fun Main(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean) = dra.dsl.skill.Main(id = id, name = alias, nameCode = commandId, visible = preemptible)
/**
 * dataUUID becomes workcellTypePrimaryKey. The tree passes the pair 4ed32fe8/46e49c31, which is
 * also the first entry of the object's workcellTypePrimaryKeys. The two copies are separate
 * literals, so editing one leaves the other unchanged.
 */
private fun WorkcellPallet(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, dataUUID: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = alias, nameCode = commandId, visible = preemptible, workcellTypePrimaryKey = dataUUID)
/**
 * dataUUID becomes a nullable workcellTypePrimaryKey and skillName becomes valueAssignName. The
 * tree passes the second workcell-type pair, abbab691/9963dbff, and a skillName equal to the
 * node's alias. The PyCallFun picks this node up by its id a22c9e62 as its 27th argument, typed
 * PyOutputPortSignalSelect.
 */
private fun OutputPortSignalSelect(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, dataUUID: Pair<java.util.UUID, java.util.UUID>?, skillName: String?) = dra.dsl.skill.OutputPortSignalSelect(id = id, name = alias, nameCode = commandId, visible = preemptible, workcellTypePrimaryKey = dataUUID, valueAssignName = skillName)
/**
 * The parameter names shift here: value becomes defaultValue, default becomes valueAssignName,
 * optionName becomes labelCode, and uType and uTypeUnit become type and unit. For velPick that
 * gives defaultValue "100", assign name "velPick" and a DoubleRange of 1.0 to 2000.0 in
 * MilliMeterPerSecond. velApp and velRet use the same range but start at 0.1. The alias and the
 * assign name need not agree: "antiscratchoffset" assigns to "scratchoffset", and "contact Check
 * Force" assigns to "contactForce".
 */
private fun InputInline(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, optionName: dra.common.view.NameCode, value: String?, default: String?, uType: dra.dsl.skill.UserInputType?, uTypeUnit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = alias, nameCode = commandId, visible = preemptible, labelCode = optionName, defaultValue = value, valueAssignName = default, type = uType, unit = uTypeUnit)
/**
 * optionName becomes valueAssignName. The tree passes "repeatCondition", and the PyCallFun reads
 * this node as its 21st argument with type PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, optionName: String?) = dra.dsl.skill.RepeatValue(id = id, name = alias, nameCode = commandId, visible = preemptible, valueAssignName = optionName)
/**
 * serviceName becomes assign. The tree passes "visionJob", the same text as the alias.
 */
private fun VisionJob(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, serviceName: String?) = dra.dsl.skill.VisionJob(id = id, name = alias, nameCode = commandId, visible = preemptible, assign = serviceName)
/**
 * supportTypes becomes types and serviceName becomes assign. The tree passes Position and Job, and
 * commandId "W_TP_01026_01" becomes the nameCode. The PyCallFun's third argument reads node
 * 827d047e as PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, supportTypes: List<dra.dsl.skill.VisionVariableType>, serviceName: String?) = dra.dsl.skill.VisionVariable(id = id, name = alias, nameCode = commandId, visible = preemptible, types = supportTypes, assign = serviceName)
/**
 * Only the four shared fields are set here. The grouped inputs are attached as further skillTreeOf
 * arguments after this node in the tree, not through this wrapper. commandId "W_TP_01144_01"
 * becomes its nameCode.
 */
private fun AdvancedOptions(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = alias, nameCode = commandId, visible = preemptible)
/**
 * callerId becomes labelCode and isParameter becomes a UUID defaultValue. Both Area calls pass
 * null, so neither has a default. In the tree each Area sits alone in its own skillTreeOf, so the
 * inputs after it are its siblings, not its children.
 */
private fun Area(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, callerId: dra.common.view.NameCode, isParameter: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = alias, nameCode = commandId, visible = preemptible, labelCode = callerId, defaultValue = isParameter)
/**
 * script becomes defaultValue and holds the id of one of the group's own options. translatable
 * becomes horizontal, and constName becomes valueAssignName. Example: direction's script a6ae9877
 * equals the third option's id, so DR_AXIS_Z is its default. accAppRet's f5f734ec is its first
 * option, value "250". direction passes translatable true, so horizontal is true; accAppRet passes
 * false.
 */
private fun RadioGroup(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, optionName: dra.common.view.NameCode, script: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, translatable: Boolean, constName: String?) = dra.dsl.skill.RadioGroup(id = id, name = alias, nameCode = commandId, visible = preemptible, labelCode = optionName, defaultValue = script, options = options, horizontal = translatable, valueAssignName = constName)
/**
 * optionName becomes labelCode and optionScript becomes value. The value stays a String even for
 * the numeric acceleration choices "250", "500" and "1000".
 */
private fun RadioGroupOption(id: java.util.UUID, optionName: dra.common.view.NameCode, optionScript: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = optionName, value = optionScript)
/**
 * updateName becomes valueAssignName and value becomes distanceValue. dataUUID becomes
 * referenceToolAxisId and workcellId becomes referencePoseId. Both distApp and distRet pass the
 * direction RadioGroup id dadc2b27 as the axis reference and a distance of "100". The PyCallFun
 * reads them as its 5th and 6th arguments with type PyRetractDistanceValue.
 */
private fun RetractDistance(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, updateName: String?, value: String?, dataUUID: java.util.UUID?, workcellId: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = alias, nameCode = commandId, visible = preemptible, valueAssignName = updateName, distanceValue = value, referenceToolAxisId = dataUUID, referencePoseId = workcellId)
/**
 * The two booleans are not passed under their own names: visible becomes isDisabled and disabled
 * becomes isRemoved. The tree's "check FTS" node passes visible = true and disabled = false for
 * A_NON_FTS_MODEL. It therefore gets isDisabled = true and isRemoved = false. Its subtree holds
 * the compliance node, the contactCheck toggle and four inputs.
 */
private fun ConditionVisible(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, modelType: dra.dsl.skill.SkillMeta.RobotModel, visible: Boolean, disabled: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = alias, nameCode = commandId, visible = preemptible, robotModel = modelType, isDisabled = visible, isRemoved = disabled)
/**
 * modelConst, stxConst and periodConst become mode, stx and time, and showVelocity becomes onOff.
 * force, torque, velocity, appForce, appTorque and appVelocity fill pose1 through pose6 in that
 * order. The tree therefore sets pose1 to pose3 to "3000", pose4 to pose6 to "200", and onOff to
 * false. The PyCallFun reads this one node, 6ee6dcc3, three times: as PyComplianceMode,
 * PyComplianceStx and PyComplianceTime.
 */
private fun Compliance(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, modelConst: String?, stxConst: String?, periodConst: String?, showVelocity: Boolean, force: String?, torque: String?, velocity: String?, appForce: String?, appTorque: String?, appVelocity: String?) = dra.dsl.skill.Compliance(id = id, name = alias, nameCode = commandId, visible = preemptible, mode = modelConst, stx = stxConst, time = periodConst, onOff = showVelocity, pose1 = force, pose2 = torque, pose3 = velocity, pose4 = appForce, pose5 = appTorque, pose6 = appVelocity)
/**
 * optionName becomes labelCode, value becomes defaultValue and constName becomes valueAssignName.
 * The tree's defaults are contactCheck false, releaseBeforePick true and checkTCP true.
 */
private fun ToggleButton(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, optionName: dra.common.view.NameCode, value: Boolean, constName: String?) = dra.dsl.skill.ToggleButton(id = id, name = alias, nameCode = commandId, visible = preemptible, labelCode = optionName, defaultValue = value, valueAssignName = constName)
/**
 * The If carries condition text plus a reference list. In the tree, the condition
 * "___checkTCP___==True" repeats the reference's name between triple underscores. That reference's
 * id, d89cb616, is the checkTCP toggle. Its only child is the setTCP TcpSelect. The If also has
 * alias "checkTCP", like the toggle, but they are separate nodes with different ids.
 */
private fun If(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, condition: String, references: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = alias, nameCode = commandId, visible = preemptible, condition = condition, references = references)
/**
 * An IfReference has no id of its own. dataUUID becomes id and must be an existing node's id,
 * alias becomes name, and nodeType becomes type.
 */
private fun IfReference(alias: String, dataUUID: java.util.UUID, nodeType: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = alias, id = dataUUID, type = nodeType)
/**
 * dataUUID becomes workcellTypePrimaryKey. setTCP passes preemptible = false, so it is built with
 * visible false. It also passes the second workcell-type pair, the same one the output-signal
 * select uses.
 */
private fun TcpSelect(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, dataUUID: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = alias, nameCode = commandId, visible = preemptible, workcellTypePrimaryKey = dataUUID)
/**
 * optionName becomes assign and value becomes the nullable required flag. The tree passes
 * "ToolWeight" and false. The PyCallFun reads node fabe0086 as its 20th argument with type
 * PyToolWeightName.
 */
private fun ToolWeight(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, optionName: String?, value: Boolean?) = dra.dsl.skill.ToolWeight(id = id, name = alias, nameCode = commandId, visible = preemptible, assign = optionName, required = value)
/**
 * dataUUID becomes funPrimaryKey, argList becomes args and returnAliasName becomes assign. Each of
 * the two calls has one ReferenceNode argument typed JavaPalletReference. Their assign names are
 * "PalletedPosexes" and "JavaCoordinate". The PyCallFun's second argument is Custom code
 * "JavaCoordinate", which links to the second call by text rather than by UUID. Renaming that
 * assign means editing the Custom string too.
 */
private fun JavaCallFun(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, dataUUID: Pair<java.util.UUID, java.util.UUID>, argList: List<dra.dsl.skill.JavaCallFunArg>, returnAliasName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = alias, nameCode = commandId, visible = preemptible, funPrimaryKey = dataUUID, args = argList, assign = returnAliasName)
/**
 * id becomes argId, the UUID of the argument itself. The node the argument points at is the id
 * inside its ReferenceNode value.
 */
private fun JavaCallFunArg(id: java.util.UUID, argValue: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = argValue)
/**
 * This uses the same mapping as the Java call, but funPrimaryKey may be null and the tree passes
 * returnAliasName null, so assign is null. The call lists 34 arguments, and their order comes from
 * argList, not from tree order. For example, applyForce is 15th and tolerance 16th, although
 * tolerance comes first in the tree. Custom "None" fills ten positions, and a two-string list
 * literal sits at the 26th.
 */
private fun PyCallFun(id: java.util.UUID, alias: String, commandId: String?, preemptible: Boolean, dataUUID: Pair<java.util.UUID, java.util.UUID>?, argList: List<dra.dsl.skill.PyCallFunArg>, returnAliasName: String?) = dra.dsl.skill.PyCallFun(id = id, name = alias, nameCode = commandId, visible = preemptible, funPrimaryKey = dataUUID, args = argList, assign = returnAliasName)
/**
 * id becomes argId, a UUID separate from any node. argValue is either ReferenceNode(id, type),
 * whose id must match a tree node and whose type says which value to read, or Custom(code), which
 * carries raw text.
 */
private fun PyCallFunArg(id: java.util.UUID, argValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = argValue)
