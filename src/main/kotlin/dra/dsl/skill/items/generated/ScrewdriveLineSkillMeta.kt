/*
 * Declares the deprecated screwdrive line skill as a SkillMeta singleton, its tree, and
 * file-private wrappers that rename the tree's arguments onto the dra.dsl.skill constructors.
 * Besides the pallet node, the tree holds three output-port components and six Python port nodes,
 * four outputs and two inputs. All of them sit on the workcell pair c673f49d-…/ddeadd1f-…, the
 * SkillMeta's second list pair. Two Java calls read the pallet node and assign PalletedPosexes and
 * JavaCoordinate. The Python call ScrewDrivePatternSkill takes speeds, distances, compliance,
 * repeat count, all six port nodes and the screw settings by id, plus JavaCoordinate as Custom
 * text.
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
import dra.dsl.skill.DoubleValidator.DoubleRange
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
 * The first list pair matches the one PolishHoleLine and both StackingLine skills list first; the
 * second pair and the key come from ScrewDrivePoint.
 */
@SubId("b0c34250-293e-4814-a08d-c0e83805a2b7")
object ScrewdriveLineSkillMeta : SkillMeta(
  UUID.fromString("9984d002-d431-48ef-a7c1-b849cee10897") to UUID.fromString("ba6a4a12-a0b7-43f2-b521-9f60d496962b"),
  "1_7 Skill Screwdrive Line",
  NameCode("W_TP_01552_01"),
  "screwDriverPoint",
  tree,
  listOf(
    UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02") to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"),
    UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf") to UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")
  ),
  State.Deprecated,
  listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {

}

/**
 * Nodes are linked by UUID, not by name or pyName, so every id here is part of the tree's contract
 * and must not be regenerated.
 */
private val tree: SkillTree = skillTreeOf(
Main(
visible = false,
id = UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
name = "",
description = null,
) as Component, 
skillTreeOf(WorkcellPallet(
id = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
visible = true,
name = "palletUI",
description = null,
toolComponent = Pair(UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02"), UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9")),
)),
skillTreeOf(WorkcellOutputPortComponent(
id = UUID.fromString("cec164d5-6a88-4d66-8224-3c33fa480dc1"),
visible = true,
name = "screwdriveUI",
description = null,
value = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
nameValue = UUID.fromString("b6440af7-0493-4e23-ac0c-54bbcfdd1abb"),
isRobot = true,
)),
skillTreeOf(WorkcellOutputPortComponent(
id = UUID.fromString("efa44425-73d8-4e9b-aa30-92def101a7ee"),
visible = true,
name = "reverseScrewUI",
description = null,
value = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
nameValue = UUID.fromString("cfcf8852-b674-46ee-98e1-7764cfb2c0a0"),
isRobot = true,
)),
skillTreeOf(WorkcellOutputPortComponent(
id = UUID.fromString("c69fb00e-e6b6-4094-9d7a-b4194da158af"),
visible = true,
name = "VacuumOnUI",
description = null,
value = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
nameValue = UUID.fromString("3b7e7cb3-bcce-4269-80a9-fa69e6f6f8cb"),
isRobot = true,
)),
skillTreeOf(PyWorkcellOutputPort(
pyName = "outScrewdrive",
id = UUID.fromString("9714d894-547a-42b6-8d45-455b298c5ccc"),
visible = true,
name = "outScrewdrive",
description = null,
value = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
nameValue = UUID.fromString("b6440af7-0493-4e23-ac0c-54bbcfdd1abb"),
)),
skillTreeOf(PyWorkcellInputPort(
pyName = "inScrewTorqueOK",
id = UUID.fromString("327c25c4-eedd-417b-8550-25114654fc5a"),
visible = true,
name = "inScrewTorqueOK",
description = null,
value = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
nameValue = UUID.fromString("27aed3a9-7c8e-4ec7-913a-ddcb25149515"),
)),
skillTreeOf(PyWorkcellInputPort(
pyName = "inScrewTorqueNG",
id = UUID.fromString("df89a86e-daa6-452b-b2b1-347be7df873d"),
visible = true,
name = "inScrewTorqueNG",
description = null,
value = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
nameValue = UUID.fromString("14bec99f-c97e-4abb-89d0-7c433fc9ac73"),
)),
skillTreeOf(PyWorkcellOutputPort(
pyName = "outReverseScrew",
id = UUID.fromString("9771a686-0884-4c70-878f-71b3236ba081"),
visible = true,
name = "outReverseScrew",
description = null,
value = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
nameValue = UUID.fromString("cfcf8852-b674-46ee-98e1-7764cfb2c0a0"),
)),
skillTreeOf(PyWorkcellOutputPort(
pyName = "vacuumOn",
id = UUID.fromString("0e090065-9f6a-4e80-8d3e-6e384ae772bc"),
visible = true,
name = "vacuumOn",
description = null,
value = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
nameValue = UUID.fromString("3b7e7cb3-bcce-4269-80a9-fa69e6f6f8cb"),
)),
skillTreeOf(PyWorkcellOutputPort(
pyName = "vacuumOff",
id = UUID.fromString("b865cb17-7e8a-4163-9894-f0afb0645f4c"),
visible = true,
name = "vacuumOff",
description = null,
value = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
nameValue = UUID.fromString("ab5a3c72-7f0a-4ea8-99b6-d40442e03e43"),
)),
skillTreeOf(InputInline(
id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
visible = true,
name = "velScrew",
description = null,
label = NameCode("W_TP_00980_01"),
defaultValue = "100",
pyName = "velPick",
value = UserInputType.UserInputDouble(listOf(DoubleRange(id = UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"),min = 0.1, max = 2000.0))),
unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
)),
skillTreeOf(RepeatValue(
id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
visible = true,
name = "repeatValue",
description = null,
pyName = "repeatValue",
)),
skillTreeOf(VisionJob(
id = UUID.fromString("9d7cc534-d56d-4d4b-bc72-b5827a4e9534"),
visible = true,
name = "visionJob",
description = null,
pyName = "visionJob",
)),
skillTreeOf(VisionVariable(
id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
visible = true,
name = "visionVariable",
description = "W_TP_01026_01",
types = listOf(VisionVariableType.Position, VisionVariableType.Job),
pyName = "visionVariable",
)),
skillTreeOf(InputInline(
id = UUID.fromString("b118bf33-fa8b-4c9f-a3d0-53268b2663fa"),
visible = true,
name = "depthScrew",
description = null,
label = NameCode("W_TP_01551_01"),
defaultValue = "10.0",
pyName = "depthScrew",
value = UserInputType.UserInputDouble(emptyList()),
unit = UserInputTypeUnit.Defined(unit = MilliMeter),
)),

skillTreeOf(
AdvancedOptions(
id = UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
visible = true,
name = "",
description = "W_TP_01144_01",
),

skillTreeOf(Area(
id = UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
visible = true,
name = "app/ret setting",
description = null,
label = NameCode("W_TP_01171_01"),
subLabel = null,
)),
skillTreeOf(RadioGroup(
id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
visible = true,
name = "direction",
description = null,
label = NameCode("W_TP_00261_01"),
defaultValue = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"), 
options = listOf(
RadioGroupOption(
id = UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"),
value = NameCode("W_TP_00970_01"),
pyName = "DR_AXIS_X"
),

RadioGroupOption(
id = UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"),
value = NameCode("W_TP_00972_01"),
pyName = "DR_AXIS_Y"
),

RadioGroupOption(
id = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
value = NameCode("W_TP_00976_01"),
pyName = "DR_AXIS_Z"
),
),
vertical = true,
pyName = "direction",
)),
skillTreeOf(RetractDistance(
id = UUID.fromString("be13cb20-4d7b-42e8-aeb6-7ed9a8adb6e8"),
visible = true,
name = "distApp",
description = "W_TP_00060_01",
pyName = "distApp",
value = "100",
groupFrame = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
ref = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
)),
skillTreeOf(RetractDistance(
id = UUID.fromString("dd03b29d-e80d-4a7a-ae85-e3d12b96653d"),
visible = true,
name = "distRet",
description = "W_TP_00662_01",
pyName = "distRet",
value = "100",
groupFrame = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
ref = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
)),
skillTreeOf(InputInline(
id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
visible = true,
name = "velApp",
description = null,
label = NameCode("W_TP_01172_01"),
defaultValue = "100",
pyName = "velApp",
value = UserInputType.UserInputDouble(listOf(DoubleRange(id = UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"),min = 0.1, max = 2000.0))),
unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
)),
skillTreeOf(InputInline(
id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
visible = true,
name = "velRet",
description = null,
label = NameCode("W_TP_01173_01"),
defaultValue = "100",
pyName = "velRet",
value = UserInputType.UserInputDouble(listOf(DoubleRange(id = UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"),min = 0.1, max = 2000.0))),
unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond),
)),
skillTreeOf(RadioGroup(
id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
visible = true,
name = "accAppRet",
description = null,
label = NameCode("W_TP_01174_01"),
defaultValue = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"), 
options = listOf(
RadioGroupOption(
id = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
value = NameCode("W_TP_01175_01"),
pyName = "250"
),

RadioGroupOption(
id = UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"),
value = NameCode("W_TP_01176_01"),
pyName = "500"
),

RadioGroupOption(
id = UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"),
value = NameCode("W_TP_01177_01"),
pyName = "1000"
),
),
vertical = false,
pyName = "accAppRet",
)),
skillTreeOf(InputInline(
id = UUID.fromString("1f7d02e6-06be-4910-957d-01c861d673e0"),
visible = true,
name = "bRadius",
description = null,
label = NameCode("W_TP_00630_03"),
defaultValue = "0",
pyName = "bRadius",
value = UserInputType.UserInputDouble(listOf(DoubleRange(id = UUID.fromString("782faa25-46d7-4327-8856-beba4b7a88d6"),min = 0.0, max = 10000.0))),
unit = UserInputTypeUnit.Defined(unit = MilliMeter),
)),
skillTreeOf(ConditionVisible(
id = UUID.fromString("43ddcee3-23a6-4c19-b966-2ab8f19fb447"),
visible = true,
name = "",
description = null,
robotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
listFTModel = true,
listNonFTModel = false,
), 

skillTreeOf(Compliance(
id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
visible = true,
name = "compliance",
description = null,
pyTime = "compTime",
pyStx = "compStx",
pyMod = "compMod",
isOnly = false,
forceX = "3000",
forceY = "3000",
forceZ = "3000",
moment = "200",
forceStx = "200",
autoTime = "200",
)),
),
skillTreeOf(Area(
id = UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
visible = true,
name = "screw setting",
description = null,
label = NameCode("W_TP_00945_01"),
subLabel = null,
)),
skillTreeOf(InputInline(
id = UUID.fromString("ebb48775-efff-43b1-a4a5-e8493804071b"),
visible = true,
name = "onoffWaitTime",
description = null,
label = NameCode("W_TP_01549_01"),
defaultValue = "1.0",
pyName = "timeWaitOnOff",
value = UserInputType.UserInputDouble(listOf(DoubleRange(id = UUID.fromString("55e117b4-5193-4552-b2c1-a7b733e6aac5"),min = 0.0, max = 999.0))),
unit = UserInputTypeUnit.Defined(unit = Second),
)),
skillTreeOf(Area(
id = UUID.fromString("9e43f4b6-fbaa-4b1a-b363-621f032a93c8"),
visible = true,
name = "Screw Setting",
description = null,
label = NameCode("W_TP_00705_01"),
subLabel = null,
)),
skillTreeOf(ToggleButton(
id = UUID.fromString("26378da8-3732-4df3-98b8-19b75b495238"),
visible = true,
name = "toggleReverse",
description = null,
label = NameCode("W_TP_01614_01"),
defaultValue = false,
pyName = "toggleReverse",
)),
skillTreeOf(ToggleButton(
id = UUID.fromString("b699ea31-2292-4c93-964e-57e880424f0f"),
visible = true,
name = "checkTCP",
description = null,
label = NameCode("W_TP_01117_01"),
defaultValue = true,
pyName = "checkTCP",
)),
skillTreeOf(
If(
id = UUID.fromString("e510f148-d3d6-42c5-a61c-316e30c24fa4"),
visible = false,
name = "checkTCP",
description = null,
expression = "___checkTCP___==True",
names = listOf(IfReference(name = "checkTCP",refId = UUID.fromString("b699ea31-2292-4c93-964e-57e880424f0f"),type = PyReferenceType.PyToggleButtonValue)),
), 

skillTreeOf(TcpSelect(
id = UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
visible = false,
name = "setTCP",
description = null,
value = Pair(UUID.fromString("c673f49d-ef2e-42d3-8fc8-c5e7f3d535cf"), UUID.fromString("ddeadd1f-1d54-4441-9586-5d7ef10c3a30")),
)),
),
),

skillTreeOf(
JavaCallFun(
id = UUID.fromString("2cc21a4a-ef55-4ea0-8e17-5814505630c7"),
visible = true,
name = "line",
description = null,
func = Pair(UUID.fromString("301ced37-8c47-4e72-9a66-5e5f708a51a0"), UUID.fromString("422987e4-1dde-4703-a123-5f43781c58ad")),
args = listOf(
JavaCallFunArg(
id = UUID.fromString("b220cecc-ef64-4a03-bbd8-896f4153484f"),
value = JavaCallFunArgValue.ReferenceNode(
id = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
type = JavaReferenceType.JavaPalletReference,
)
)
),
pyName = "PalletedPosexes",
)),
skillTreeOf(
JavaCallFun(
id = UUID.fromString("13ba406e-85fd-4931-b6ee-fd1842fe6c9b"),
visible = true,
name = "JavaCoordinate",
description = null,
func = Pair(UUID.fromString("cfff0e22-41e9-4e45-9020-176f5175ceb0"), UUID.fromString("ca0d435c-8cc6-4777-a48e-6fa0bb82c0b7")),
args = listOf(
JavaCallFunArg(
id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
value = JavaCallFunArgValue.ReferenceNode(
id = UUID.fromString("67828471-6c00-4d85-9f01-956081afe872"),
type = JavaReferenceType.JavaPalletReference,
)
)
),
pyName = "JavaCoordinate",
)),
skillTreeOf(
PyCallFun(
id = UUID.fromString("5cb2c2f2-ade0-4085-a167-7f39fda618e7"),
visible = true,
name = "ScrewDrivePatternSkill",
description = null,
func = Pair(UUID.fromString("e1598bea-71b0-47c7-95b5-fa845b0019e9"), UUID.fromString("2cdc9482-ef16-4252-a4e2-8c0a6a757a31")),
args = listOf(
PyCallFunArg(
id = UUID.fromString("6d3471e1-9e99-42a6-9121-4ae19805d87b"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
type = PyReferenceType.PyInputInlineValue,
)
),
PyCallFunArg(
id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
value = PyCallFunArgValue.Custom(code = "JavaCoordinate")
),
PyCallFunArg(
id = UUID.fromString("882890d4-ba4f-460e-9f8e-1b07944282ec"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
type = PyReferenceType.PyVisionVariable,
)
),
PyCallFunArg(
id = UUID.fromString("6d52159b-87ab-44f6-aab9-d98dc8028f61"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
type = PyReferenceType.PyRadioGroupValue,
)
),
PyCallFunArg(
id = UUID.fromString("74ce819c-eb54-44c9-ad6b-37a40034fdaa"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("be13cb20-4d7b-42e8-aeb6-7ed9a8adb6e8"),
type = PyReferenceType.PyRetractDistanceValue,
)
),
PyCallFunArg(
id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("dd03b29d-e80d-4a7a-ae85-e3d12b96653d"),
type = PyReferenceType.PyRetractDistanceValue,
)
),
PyCallFunArg(
id = UUID.fromString("fe9536b0-a6cc-4da2-b146-6f846d9dcbb4"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
type = PyReferenceType.PyInputInlineValue,
)
),
PyCallFunArg(
id = UUID.fromString("b0208eb3-7d7d-4634-a783-3c95ab90f45a"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
type = PyReferenceType.PyInputInlineValue,
)
),
PyCallFunArg(
id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
type = PyReferenceType.PyRadioGroupValue,
)
),
PyCallFunArg(
id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
type = PyReferenceType.PyComplianceMode,
)
),
PyCallFunArg(
id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
type = PyReferenceType.PyComplianceStx,
)
),
PyCallFunArg(
id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"),
type = PyReferenceType.PyComplianceTime,
)
),
PyCallFunArg(
id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
type = PyReferenceType.PyRepeatValue,
)
),
PyCallFunArg(
id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("b865cb17-7e8a-4163-9894-f0afb0645f4c"),
type = PyReferenceType.PyWorkcellOutputPortAssign,
)
),
PyCallFunArg(
id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("0e090065-9f6a-4e80-8d3e-6e384ae772bc"),
type = PyReferenceType.PyWorkcellOutputPortAssign,
)
),
PyCallFunArg(
id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("9714d894-547a-42b6-8d45-455b298c5ccc"),
type = PyReferenceType.PyWorkcellOutputPortAssign,
)
),
PyCallFunArg(
id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("327c25c4-eedd-417b-8550-25114654fc5a"),
type = PyReferenceType.PyWorkcellInputPortAssign,
)
),
PyCallFunArg(
id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("df89a86e-daa6-452b-b2b1-347be7df873d"),
type = PyReferenceType.PyWorkcellInputPortAssign,
)
),
PyCallFunArg(
id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("9771a686-0884-4c70-878f-71b3236ba081"),
type = PyReferenceType.PyWorkcellOutputPortAssign,
)
),
PyCallFunArg(
id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("b118bf33-fa8b-4c9f-a3d0-53268b2663fa"),
type = PyReferenceType.PyInputInlineValue,
)
),
PyCallFunArg(
id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("ebb48775-efff-43b1-a4a5-e8493804071b"),
type = PyReferenceType.PyInputInlineValue,
)
),
PyCallFunArg(
id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("26378da8-3732-4df3-98b8-19b75b495238"),
type = PyReferenceType.PyToggleButtonValue,
)
),
PyCallFunArg(
id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
value = PyCallFunArgValue.ReferenceNode(
id = UUID.fromString("1f7d02e6-06be-4910-957d-01c861d673e0"),
type = PyReferenceType.PyInputInlineValue,
)
),
PyCallFunArg(
id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
value = PyCallFunArgValue.Custom(code = "None")
),
PyCallFunArg(
id = UUID.fromString("919b8be9-7cf8-45ec-90e8-3eb6c45857fd"),
value = PyCallFunArgValue.Custom(code = "None")
),
),
IfDisplayTemplate = null,
)),
)

/**
 * description fills nameCode and visible passes straight through, false for the root. The tree
 * follows this call with as Component, so the first argument of the outer skillTreeOf is typed as
 * Component.
 */
private fun Main(id: java.util.UUID, name: String, description: String?, visible: Boolean) = dra.dsl.skill.Main(id = id, name = name, nameCode = description, visible = visible)
/**
 * toolComponent fills workcellTypePrimaryKey; the tree passes e346d6a2-…/0ccd0d81-…, the first
 * pair in the SkillMeta's list. The node id 67828471-… is the pose reference of both
 * RetractDistance nodes and the pallet argument of both Java calls.
 */
private fun WorkcellPallet(id: java.util.UUID, name: String, description: String?, visible: Boolean, toolComponent: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = name, nameCode = description, visible = visible, workcellTypePrimaryKey = toolComponent)
/**
 * value fills workcellTypePrimaryKey, nameValue fills outputPortId and isRobot fills power. Each
 * component shares its port id with one PyWorkcellOutputPort: screwdriveUI b6440af7-… with
 * outScrewdrive, reverseScrewUI cfcf8852-… with outReverseScrew, and VacuumOnUI 3b7e7cb3-… with
 * vacuumOn.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, name: String, description: String?, visible: Boolean, value: Pair<java.util.UUID, java.util.UUID>, nameValue: java.util.UUID, isRobot: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = name, nameCode = description, visible = visible, workcellTypePrimaryKey = value, outputPortId = nameValue, power = isRobot)
/**
 * value fills primaryKey, nameValue fills portId and pyName fills assign. The Python call reads
 * each of the four output nodes by id as PyWorkcellOutputPortAssign. vacuumOff uses port
 * ab5a3c72-…, which no component node in this tree shares.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, name: String, description: String?, visible: Boolean, value: Pair<java.util.UUID, java.util.UUID>, nameValue: java.util.UUID, pyName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = name, nameCode = description, visible = visible, primaryKey = value, portId = nameValue, assign = pyName)
/**
 * Same argument shape as the output wrapper, building dra.dsl.skill.PyWorkcellInputPort instead.
 * inScrewTorqueOK and inScrewTorqueNG each have their own port id and are read by the Python call
 * as PyWorkcellInputPortAssign.
 */
private fun PyWorkcellInputPort(id: java.util.UUID, name: String, description: String?, visible: Boolean, value: Pair<java.util.UUID, java.util.UUID>, nameValue: java.util.UUID, pyName: String?) = dra.dsl.skill.PyWorkcellInputPort(id = id, name = name, nameCode = description, visible = visible, primaryKey = value, portId = nameValue, assign = pyName)
/**
 * pyName fills valueAssignName and value fills type, the validator holder. The velScrew node
 * passes pyName velPick, so its name and assign name differ. depthScrew passes
 * UserInputDouble(emptyList()) with default "10.0", so no range is attached to it, while velApp
 * keeps 0.1 to 2000.0.
 */
private fun InputInline(id: java.util.UUID, name: String, description: String?, visible: Boolean, label: dra.common.view.NameCode, defaultValue: String?, pyName: String?, value: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = name, nameCode = description, visible = visible, labelCode = label, defaultValue = defaultValue, valueAssignName = pyName, type = value, unit = unit)
/**
 * pyName fills valueAssignName; id ecf49d15-… is read by the Python call as PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, name: String, description: String?, visible: Boolean, pyName: String?) = dra.dsl.skill.RepeatValue(id = id, name = name, nameCode = description, visible = visible, valueAssignName = pyName)
/**
 * pyName fills assign here, not valueAssignName.
 */
private fun VisionJob(id: java.util.UUID, name: String, description: String?, visible: Boolean, pyName: String?) = dra.dsl.skill.VisionJob(id = id, name = name, nameCode = description, visible = visible, assign = pyName)
/**
 * description fills nameCode, W_TP_01026_01 here, and pyName fills assign; id 61c6c6bb-… is read
 * as PyVisionVariable.
 */
private fun VisionVariable(id: java.util.UUID, name: String, description: String?, visible: Boolean, types: List<dra.dsl.skill.VisionVariableType>, pyName: String?) = dra.dsl.skill.VisionVariable(id = id, name = name, nameCode = description, visible = visible, types = types, assign = pyName)
/**
 * description fills nameCode, W_TP_01144_01 here. The skillTreeOf call holding this node nests the
 * approach, compliance, screw and TCP nodes under it.
 */
private fun AdvancedOptions(id: java.util.UUID, name: String, description: String?, visible: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = name, nameCode = description, visible = visible)
/**
 * subLabel fills defaultValue, a nullable UUID; all three Area nodes pass null.
 */
private fun Area(id: java.util.UUID, name: String, description: String?, visible: Boolean, label: dra.common.view.NameCode, subLabel: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = name, nameCode = description, visible = visible, labelCode = label, defaultValue = subLabel)
/**
 * vertical fills horizontal unchanged, so the direction group's vertical = true yields horizontal
 * = true. defaultValue names an option id: 4ef13260-… is DR_AXIS_Z and 72c4c1de-… is the 250
 * option.
 */
private fun RadioGroup(id: java.util.UUID, name: String, description: String?, visible: Boolean, label: dra.common.view.NameCode, defaultValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, vertical: Boolean, pyName: String?) = dra.dsl.skill.RadioGroup(id = id, name = name, nameCode = description, visible = visible, labelCode = label, defaultValue = defaultValue, options = options, horizontal = vertical, valueAssignName = pyName)
/**
 * The wrapper's value parameter is the NameCode label and fills labelCode, while pyName fills the
 * target's value, so value names a different thing on each side.
 */
private fun RadioGroupOption(id: java.util.UUID, value: dra.common.view.NameCode, pyName: String) = dra.dsl.skill.RadioGroupOption(id = id, labelCode = value, value = pyName)
/**
 * pyName fills valueAssignName, value fills distanceValue, groupFrame fills referenceToolAxisId
 * and ref fills referencePoseId. distApp and distRet both point to direction c326787c-… and pallet
 * 67828471-…, with "100" each. The Python call reads their ids be13cb20-… and dd03b29d-… as
 * PyRetractDistanceValue.
 */
private fun RetractDistance(id: java.util.UUID, name: String, description: String?, visible: Boolean, pyName: String?, value: String?, groupFrame: java.util.UUID?, ref: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = name, nameCode = description, visible = visible, valueAssignName = pyName, distanceValue = value, referenceToolAxisId = groupFrame, referencePoseId = ref)
/**
 * listFTModel fills isDisabled and listNonFTModel fills isRemoved. The tree gives A_NON_FTS_MODEL
 * with true and false and nests the Compliance node under it.
 */
private fun ConditionVisible(id: java.util.UUID, name: String, description: String?, visible: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, listFTModel: Boolean, listNonFTModel: Boolean) = dra.dsl.skill.ConditionVisible(id = id, name = name, nameCode = description, visible = visible, robotModel = robotModel, isDisabled = listFTModel, isRemoved = listNonFTModel)
/**
 * pyTime fills mode, pyStx fills stx and pyMod fills time, so the tree's pyTime = "compTime" ends
 * up as mode and pyMod = "compMod" as time. isOnly fills onOff, false here. forceX through
 * autoTime fill pose1 through pose6, giving "3000" three times and then "200" three times. The
 * Python call reads id cce50f84-… as mode, stx and time.
 */
private fun Compliance(id: java.util.UUID, name: String, description: String?, visible: Boolean, pyTime: String?, pyStx: String?, pyMod: String?, isOnly: Boolean, forceX: String?, forceY: String?, forceZ: String?, moment: String?, forceStx: String?, autoTime: String?) = dra.dsl.skill.Compliance(id = id, name = name, nameCode = description, visible = visible, mode = pyTime, stx = pyStx, time = pyMod, onOff = isOnly, pose1 = forceX, pose2 = forceY, pose3 = forceZ, pose4 = moment, pose5 = forceStx, pose6 = autoTime)
/**
 * defaultValue passes through. toggleReverse starts false and is read by the Python call as
 * PyToggleButtonValue; checkTCP starts true and is the target of the If node's IfReference.
 */
private fun ToggleButton(id: java.util.UUID, name: String, description: String?, visible: Boolean, label: dra.common.view.NameCode, defaultValue: Boolean, pyName: String?) = dra.dsl.skill.ToggleButton(id = id, name = name, nameCode = description, visible = visible, labelCode = label, defaultValue = defaultValue, valueAssignName = pyName)
/**
 * expression fills condition and names fills references; the If node passes visible = false, as
 * does the TcpSelect nested under it.
 */
private fun If(id: java.util.UUID, name: String, description: String?, visible: Boolean, expression: String, names: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = name, nameCode = description, visible = visible, condition = expression, references = names)
/**
 * refId fills id, pointing at the checkTCP toggle b699ea31-…; the name checkTCP matches the text
 * between triple underscores in the condition.
 */
private fun IfReference(name: String, refId: java.util.UUID, type: dra.dsl.skill.PyReferenceType) = dra.dsl.skill.IfReference(name = name, id = refId, type = type)
/**
 * value fills workcellTypePrimaryKey; the tree passes c673f49d-…/ddeadd1f-…, the same pair as
 * every port node.
 */
private fun TcpSelect(id: java.util.UUID, name: String, description: String?, visible: Boolean, value: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = name, nameCode = description, visible = visible, workcellTypePrimaryKey = value)
/**
 * func fills funPrimaryKey and pyName fills assign. The line call uses function key
 * 301ced37-…/422987e4-… and the JavaCoordinate call uses cfff0e22-…/ca0d435c-…, the same keys as
 * in the polish-hole line tree. JavaCoordinate reaches the Python call only as Custom text.
 */
private fun JavaCallFun(id: java.util.UUID, name: String, description: String?, visible: Boolean, func: Pair<java.util.UUID, java.util.UUID>, args: List<dra.dsl.skill.JavaCallFunArg>, pyName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = name, nameCode = description, visible = visible, funPrimaryKey = func, args = args, assign = pyName)
/**
 * id fills argId; each Java call passes one argument referencing the pallet node 67828471-… as
 * JavaPalletReference.
 */
private fun JavaCallFunArg(id: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = value)
/**
 * func is nullable and fills funPrimaryKey; IfDisplayTemplate fills assign, and the tree passes
 * null for it.
 */
private fun PyCallFun(id: java.util.UUID, name: String, description: String?, visible: Boolean, func: Pair<java.util.UUID, java.util.UUID>?, args: List<dra.dsl.skill.PyCallFunArg>, IfDisplayTemplate: String?) = dra.dsl.skill.PyCallFun(id = id, name = name, nameCode = description, visible = visible, funPrimaryKey = func, args = args, assign = IfDisplayTemplate)
/**
 * id fills argId. For example, c94ca234-… references depthScrew b118bf33-… as PyInputInlineValue,
 * 48bd9bc9-… reads toggleReverse as PyToggleButtonValue, and the last two arguments carry the
 * Custom text None.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
