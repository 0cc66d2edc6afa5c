/*
 * Declares DeburrHolePalletMeta, its tree, and private wrappers. Each wrapper takes the argument
 * names the tree uses and forwards the values to the dra.dsl.skill constructors under the
 * constructors' own names. The wrapper, not the argument name, decides which field a value fills.
 * The tree's layout matches the Line variant. Its pallet node c993b3a4 is bound to the 4ed32fe8
 * pair; both Java calls read it and both retract distances measure from it. PatternSkillRev reads
 * the inputs by UUID and receives JavaCoordinate as literal text, the name the PalletCoordinate
 * call assigns.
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
 * Lists two workcell-type pairs. The 4ed32fe8 pair is also carried by the palletUI node, and the
 * 474138d0 pair by deburrOnOffUI, outDeburrOnOff and setTCP. The name code W_TP_01729_01 and the
 * primaryKey mark this as the Pallet variant. The icon code is the one every Deburr Hole skill
 * uses.
 */
@SubId(
    "58bacd16-c921-48f4-952c-4d736d806909"
)
/**
 * Shares skillSetId and the 474138d0 prerequisite pair with the other Deburr Hole skills. Its
 * first pair, controlIO, titleCode, SubId and name set the Pallet variant apart.
 */
object DeburrHolePalletMeta : SkillMeta(
    primaryKey = UUID.fromString("b813bd38-a575-47b0-a4bd-61c2100a793d") to UUID.fromString("12d8ad9d-89eb-4029-af84-e14e1b0bbc21"),
    name = "1_7 Skill Deburr Hole (Pallet)",
    nameCode = NameCode("W_TP_01729_01"),
    iconCode = "deburringHole",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169")
 to UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"), UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca")
 to UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Nodes refer to each other only by componentId, so every referenced UUID here is a contract:
 * renaming a code or pyVariableName is harmless, but regenerating a referenced UUID silently
 * detaches the RetractDistance, JavaCallFun and PyCallFun entries that point at it.
 */
private val tree: SkillTree = skillTreeOf(
  Main(componentId = UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"), code = "", allowMultipleUI = false),
  skillTreeOf(
    WorkcellPallet(componentId = UUID.fromString("c993b3a4-6d39-41f7-9dbf-dd5042d9a406"),
        code = "palletUI",
        allowMultipleUI = true,
          componentPallet = Pair(UUID.fromString("4ed32fe8-0584-4b52-948e-741edd941169"), UUID.fromString("46e49c31-8f84-48a3-8cea-1e9d07979237"))
       ),
  ),


  skillTreeOf(
    WorkcellOutputPortComponent(componentId = UUID.fromString("4584640b-1571-4c4a-8867-8696b1b9a952"),
        code = "deburrOnOffUI",allowMultipleUI = true,
          componentPallet = Pair(UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"), UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
          inputReference = UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"), initialValue = true
       ),
  ),


  skillTreeOf(
    PyWorkcellOutputPort(componentId = UUID.fromString("763b226a-73e2-4360-9abb-4a1f08164d5c"),
        code = "outDeburrOnOff",allowMultipleUI = true,
          componentPallet = Pair(UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"), UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7")),
          targetPyVar = UUID.fromString("d3c85f36-37e4-4b7c-8e7c-a36960c03357"), pyVar = "outDeburrOnOff"
       ),
  ),


  skillTreeOf(
    InputInline(componentId = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"), code = "velDeburr",allowMultipleUI = true, codeId = NameCode(nameCodeValue = "W_TP_00980_01"), initialValue = "100", pyVariableName = "velDeburr", userInputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"), min = 0.1, max = 2000.0))), unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)),
  ),


  skillTreeOf(
    RepeatValue(componentId = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"), code = "repeatValue",allowMultipleUI = true, pyVariableName = "repeatValue"),
  ),


  skillTreeOf(
    VisionJob(componentId = UUID.fromString("9d7cc534-d56d-4d4b-bc72-b5827a4e9534"), code = "visionJob",allowMultipleUI = true, pyVariableName = "visionJob"),
  ),


  skillTreeOf(
    VisionVariable(componentId = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
        code = "visionVariable",codeId = "W_TP_01026_01",allowMultipleUI = true, types = listOf(
          VisionVariableType.Position,
          VisionVariableType.Job
        ), pyVariableName = "visionVariable"),
  ),


  skillTreeOf(
    InputInline(componentId = UUID.fromString("3eed1559-2160-433c-a783-9feb275811d0"), code = "depthHole",allowMultipleUI = true, codeId = NameCode(nameCodeValue = "W_TP_00311_01"), initialValue = "50", pyVariableName = "depthHole", userInputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("58024be6-ef43-478e-8610-50994c772195"), min = 0.0, max = 10000.0))), unit = UserInputTypeUnit.Defined(unit = MilliMeter)),
  ),


  skillTreeOf(
    InputInline(componentId = UUID.fromString("5d8e8d9f-a585-4c67-8000-e4318fdda93d"), code = "velDepth",allowMultipleUI = true, codeId = NameCode(nameCodeValue = "W_TP_01732_01"), initialValue = "30", pyVariableName = "velDepth", userInputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("8bf1cfee-2fb1-4805-aa41-c338c3235fbb"), min = 0.1, max = 2000.0))), unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)),
  ),


  skillTreeOf(
    InputInline(componentId = UUID.fromString("d244f885-cd23-4ad4-a283-ed137d3bb2f0"), code = "repeatCount",allowMultipleUI = true, codeId = NameCode(nameCodeValue = "W_TP_01263_01"), initialValue = "1", pyVariableName = "repeatCount", userInputType = UserInputType.UserInputInteger(validators = listOf(IntValidator.IntRange(id = UUID.fromString("5726b194-7cb8-4d27-97da-1b9f7c71c5fe"), min = 1, max = 10000))), unit = null),
  ),


  skillTreeOf(
    AdvancedOptions(componentId = UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
        code = "",
        codeId = "W_TP_01144_01",
        initiallyOpen = true
     ),
    skillTreeOf(
      Area(componentId = UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"), code = "app/ret setting",allowMultipleUI = true, codeId = NameCode(nameCodeValue = "W_TP_01171_01"), infoCodeId = null),
    ),


    skillTreeOf(
      RadioGroup(componentId = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"), code = "direction",allowMultipleUI = true, codeId = NameCode(nameCodeValue = "W_TP_00261_01"), initialValue = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"), options = listOf(
          RadioGroupOption(componentId = UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"), code = NameCode(nameCodeValue = "W_TP_00970_01"), value = "DR_AXIS_X"),
          RadioGroupOption(componentId = UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"), code = NameCode(nameCodeValue = "W_TP_00972_01"), value = "DR_AXIS_Y"),
          RadioGroupOption(componentId = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"), code = NameCode(nameCodeValue = "W_TP_00976_01"), value = "DR_AXIS_Z")
        ), dynamicOption = true, pyVariableName = "direction"),
    ),


    skillTreeOf(
      RetractDistance(componentId = UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"),
        code = "distApp",codeId = "W_TP_00060_01",allowMultipleUI = true,
        initialValue = "100",
        pyVariableName = "distApp",
        radioGroupReference = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
        distanceModeReference = UUID.fromString("c993b3a4-6d39-41f7-9dbf-dd5042d9a406")
       ),
    ),


    skillTreeOf(
      RetractDistance(componentId = UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"),
        code = "distRet",codeId = "W_TP_00662_01",allowMultipleUI = true,
        initialValue = "100",
        pyVariableName = "distRet",
        radioGroupReference = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
        distanceModeReference = UUID.fromString("c993b3a4-6d39-41f7-9dbf-dd5042d9a406")
       ),
    ),


    skillTreeOf(
      InputInline(componentId = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"), code = "velApp",allowMultipleUI = true, codeId = NameCode(nameCodeValue = "W_TP_01172_01"), initialValue = "100", pyVariableName = "velApp", userInputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"), min = 0.1, max = 2000.0))), unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)),
    ),


    skillTreeOf(
      InputInline(componentId = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"), code = "velRet",allowMultipleUI = true, codeId = NameCode(nameCodeValue = "W_TP_01173_01"), initialValue = "100", pyVariableName = "velRet", userInputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"), min = 0.1, max = 2000.0))), unit = UserInputTypeUnit.Defined(unit = MilliMeterPerSecond)),
    ),


    skillTreeOf(
      RadioGroup(componentId = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"), code = "accAppRet",allowMultipleUI = true, codeId = NameCode(nameCodeValue = "W_TP_01174_01"), initialValue = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"), options = listOf(
          RadioGroupOption(componentId = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"), code = NameCode(nameCodeValue = "W_TP_01175_01"), value = "250"),
          RadioGroupOption(componentId = UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"), code = NameCode(nameCodeValue = "W_TP_01176_01"), value = "500"),
          RadioGroupOption(componentId = UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"), code = NameCode(nameCodeValue = "W_TP_01177_01"), value = "1000")
        ), dynamicOption = false, pyVariableName = "accAppRet"),
    ),


    skillTreeOf(
      InputInline(componentId = UUID.fromString("155c9a88-8122-4621-a5c3-c26eb305dd99"), code = "bRadius",allowMultipleUI = true, codeId = NameCode(nameCodeValue = "W_TP_00630_03"), initialValue = "0", pyVariableName = "bRadius", userInputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("ecdb9f66-6025-4178-aea4-07957518ca2b"), min = 0.0, max = 10000.0))), unit = UserInputTypeUnit.Defined(unit = MilliMeter)),
    ),


    skillTreeOf(
      ConditionVisible(componentId = UUID.fromString("b6c492f8-25f7-4610-8aec-6f13a572666a"),
        code = "FTS Check",
        allowMultipleUI = true,
        robotModel = SkillMeta.RobotModel.A_NON_FTS_MODEL,
        modifyName = true,
        invertLogic = false
       ),
      skillTreeOf(
        Compliance(componentId = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), code = "compliance",allowMultipleUI = true, pyCompMode = "compMod", pyCompStx = "compStx", pyCompTime = "compTime", complianceContactForce = true, cpLength = "200", cpAngle = "200", cpMode = "200", cpForceLimit = "3000", cpTorqueLimit = "3000", cpTrans = "3000"),
      ),
    ),


    skillTreeOf(
      Area(componentId = UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"), code = "wait time",allowMultipleUI = true, codeId = NameCode(nameCodeValue = "W_TP_00945_01"), infoCodeId = null),
    ),


    skillTreeOf(
      InputInline(componentId = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"), code = "timeWait",allowMultipleUI = true, codeId = NameCode(nameCodeValue = "W_TP_00870_01"), initialValue = "1", pyVariableName = "timeWait", userInputType = UserInputType.UserInputDouble(validators = listOf(DoubleValidator.DoubleRange(id = UUID.fromString("cccd27e5-b132-492b-92db-fb98dfd94eb7"), min = 0.0, max = 9999.0))), unit = UserInputTypeUnit.Defined(unit = Second)),
    ),


    skillTreeOf(
      ToggleButton(componentId = UUID.fromString("cbb225d6-7a35-4538-a248-abe82436b7db"),
        code = "checkTCP",codeId = NameCode(nameCodeValue = "W_TP_01117_01"),allowMultipleUI = true,
        initialValue = true,
        pyVariableName = "checkTCP"
       ),
    ),


    skillTreeOf(
      If(componentId = UUID.fromString("2ebe4720-5e89-415e-936e-b185d487ff26"),
        code = "checkTCP",
        allowMultipleUI = false,
        pyCondition = "___checkTCP___==True",
        referenceList = listOf(IfReference("checkTCP", UUID.fromString("cbb225d6-7a35-4538-a248-abe82436b7db"), PyReferenceType.PyToggleButtonValue))
       ),
      skillTreeOf(
        TcpSelect(componentId = UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"), code = "setTCP", allowMultipleUI = false, componentPallet = Pair(UUID.fromString("474138d0-768e-45c5-a0cf-1710e30edeca"), UUID.fromString("97dd5086-cf4c-4c57-9540-1932d8a999c7"))),
      ),
    ),
  ),


  skillTreeOf(
    JavaCallFun(componentId = UUID.fromString("a8004250-78fc-45fe-b335-4e235defbd11"),
      code = "cal pallet Pose",allowMultipleUI = true,
      javaSkill = Pair(UUID.fromString("889a67b5-ad02-4319-bb20-0985797ec42a"), UUID.fromString("e8258181-e181-403b-be8d-8072356cedfd")),
      arguments = listOf(
        JavaCallFunArg(index= UUID.fromString("2e8e03a1-035b-4a0c-9bb1-d41baaf972e5"), argValue= JavaCallFunArgValue.ReferenceNode(id = UUID.fromString("c993b3a4-6d39-41f7-9dbf-dd5042d9a406"), type = JavaReferenceType.JavaPalletReference)),
        ),
        pyVariable = "PalletedPosexes"
     ),
  ),


  skillTreeOf(
    JavaCallFun(componentId = UUID.fromString("a7439e63-5c06-4f5f-8a80-27c2c8f6e618"),
      code = "PalletCoordinate",allowMultipleUI = true,
      javaSkill = Pair(UUID.fromString("0277eab4-13d5-467e-92fa-f0a70341fdf0"), UUID.fromString("fe9c7a5e-e377-49b7-8de2-f72960c46e1e")),
      arguments = listOf(
        JavaCallFunArg(index= UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"), argValue= JavaCallFunArgValue.ReferenceNode(id = UUID.fromString("c993b3a4-6d39-41f7-9dbf-dd5042d9a406"), type = JavaReferenceType.JavaPalletReference)),
        ),
        pyVariable = "JavaCoordinate"
     ),
  ),


  skillTreeOf(
    PyCallFun(componentId = UUID.fromString("bf6fe269-562e-4eee-9bbb-90503ffb0c56"),
      code = "PatternSkillRev",allowMultipleUI = true,
      pySkill = Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"), UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")),
      arguments = listOf(
        PyCallFunArg(index= UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"), type = PyReferenceType.PyInputInlineValue)),
PyCallFunArg(index= UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), argValue= PyCallFunArgValue.Custom(code="JavaCoordinate")),
PyCallFunArg(index= UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"), type = PyReferenceType.PyVisionVariable)),
PyCallFunArg(index= UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"), type = PyReferenceType.PyRadioGroupValue)),
PyCallFunArg(index= UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"), type = PyReferenceType.PyRetractDistanceValue)),
PyCallFunArg(index= UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"), type = PyReferenceType.PyRetractDistanceValue)),
PyCallFunArg(index= UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"), type = PyReferenceType.PyInputInlineValue)),
PyCallFunArg(index= UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"), type = PyReferenceType.PyInputInlineValue)),
PyCallFunArg(index= UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"), type = PyReferenceType.PyRadioGroupValue)),
PyCallFunArg(index= UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), type = PyReferenceType.PyComplianceMode)),
PyCallFunArg(index= UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), type = PyReferenceType.PyComplianceStx)),
PyCallFunArg(index= UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), type = PyReferenceType.PyComplianceTime)),
PyCallFunArg(index= UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), argValue= PyCallFunArgValue.Custom(code="None")),
PyCallFunArg(index= UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), argValue= PyCallFunArgValue.Custom(code="0")),
PyCallFunArg(index= UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), argValue= PyCallFunArgValue.Custom(code="0")),
PyCallFunArg(index= UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), argValue= PyCallFunArgValue.Custom(code="0")),
PyCallFunArg(index= UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), argValue= PyCallFunArgValue.Custom(code="0")),
PyCallFunArg(index= UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"), type = PyReferenceType.PyInputInlineValue)),
PyCallFunArg(index= UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), argValue= PyCallFunArgValue.Custom(code="None")),
PyCallFunArg(index= UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), argValue= PyCallFunArgValue.Custom(code="None")),
PyCallFunArg(index= UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"), type = PyReferenceType.PyRepeatValue)),
PyCallFunArg(index= UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), argValue= PyCallFunArgValue.Custom(code="None")),
PyCallFunArg(index= UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), argValue= PyCallFunArgValue.Custom(code="None")),
PyCallFunArg(index= UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), argValue= PyCallFunArgValue.Custom(code="None")),
PyCallFunArg(index= UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), argValue= PyCallFunArgValue.Custom(code="None")),
PyCallFunArg(index= UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), argValue= PyCallFunArgValue.Custom(code="[\"DIO\",\"Deburr\"]")),
PyCallFunArg(index= UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("3eed1559-2160-433c-a783-9feb275811d0"), type = PyReferenceType.PyInputInlineValue)),
PyCallFunArg(index= UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("763b226a-73e2-4360-9abb-4a1f08164d5c"), type = PyReferenceType.PyWorkcellOutputPortAssign)),
PyCallFunArg(index= UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("d244f885-cd23-4ad4-a283-ed137d3bb2f0"), type = PyReferenceType.PyInputInlineValue)),
PyCallFunArg(index= UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("5d8e8d9f-a585-4c67-8000-e4318fdda93d"), type = PyReferenceType.PyInputInlineValue)),
PyCallFunArg(index= UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"), argValue= PyCallFunArgValue.Custom(code="0")),
PyCallFunArg(index= UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"), argValue= PyCallFunArgValue.ReferenceNode(id = UUID.fromString("155c9a88-8122-4621-a5c3-c26eb305dd99"), type = PyReferenceType.PyInputInlineValue)),
PyCallFunArg(index= UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"), argValue= PyCallFunArgValue.Custom(code="None")),
PyCallFunArg(index= UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"), argValue= PyCallFunArgValue.Custom(code="None"))
        ),
        pyVariable = null
     ),
  ),
)

/**
 * Builds the root Main from componentId as id, code as name and allowMultipleUI as visible,
 * passing no nameCode. The tree passes false, so the root is built with visible false.
 */
private fun Main(componentId: java.util.UUID, code: String, allowMultipleUI: Boolean) = dra.dsl.skill.Main(id = componentId, name = code, visible = allowMultipleUI)
/**
 * Forwards componentPallet as workcellTypePrimaryKey and fixes nameCode to null. In the tree, the
 * pallet node passes the 4ed32fe8/46e49c31 pair, the same pair listed first in the object's
 * workcell-type keys.
 */
private fun WorkcellPallet(componentId: java.util.UUID, code: String, allowMultipleUI: Boolean, componentPallet: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = componentId, name = code, nameCode = null, visible = allowMultipleUI, workcellTypePrimaryKey = componentPallet)
/**
 * Sends inputReference to outputPortId and initialValue to power, with nameCode fixed to null. The
 * tree's one call passes port d3c85f36 and true. outDeburrOnOff names the same port.
 */
private fun WorkcellOutputPortComponent(componentId: java.util.UUID, code: String, allowMultipleUI: Boolean, componentPallet: Pair<java.util.UUID, java.util.UUID>, inputReference: java.util.UUID, initialValue: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = componentId, name = code, nameCode = null, visible = allowMultipleUI, workcellTypePrimaryKey = componentPallet, outputPortId = inputReference, power = initialValue)
/**
 * Maps componentPallet to primaryKey, targetPyVar to portId and pyVar to assign. In the tree, port
 * d3c85f36 matches the deburrOnOffUI node, so both nodes address one port. PatternSkillRev reads
 * this node through its UUID, 763b226a, with PyWorkcellOutputPortAssign.
 */
private fun PyWorkcellOutputPort(componentId: java.util.UUID, code: String, allowMultipleUI: Boolean, componentPallet: Pair<java.util.UUID, java.util.UUID>, targetPyVar: java.util.UUID, pyVar: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = componentId, name = code, nameCode = null, visible = allowMultipleUI, primaryKey = componentPallet, portId = targetPyVar, assign = pyVar)
/**
 * Sends codeId to labelCode, initialValue to defaultValue, pyVariableName to valueAssignName,
 * userInputType to type and unit to unit, and sets the component's nameCode to null. For example,
 * velDeburr becomes default "100", assign name velDeburr, one DoubleRange of 0.1 to 2000.0, and
 * unit mm/s. The PatternSkillRev arguments refer to these nodes by their componentId values, never
 * by pyVariableName.
 */
private fun InputInline(componentId: java.util.UUID, code: String, allowMultipleUI: Boolean, codeId: dra.common.view.NameCode, initialValue: String?, pyVariableName: String?, userInputType: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = componentId, name = code, nameCode = null, visible = allowMultipleUI, labelCode = codeId, defaultValue = initialValue, valueAssignName = pyVariableName, type = userInputType, unit = unit)
/**
 * Lets the tree name NameCode's single string argument nameCodeValue, and passes it on as code.
 */
private fun NameCode(nameCodeValue: String) = dra.common.view.NameCode(code = nameCodeValue)
/**
 * Passes pyVariableName as valueAssignName, with nameCode fixed to null. PatternSkillRev reads
 * this node through its UUID, ecf49d15, with PyRepeatValue.
 */
private fun RepeatValue(componentId: java.util.UUID, code: String, allowMultipleUI: Boolean, pyVariableName: String?) = dra.dsl.skill.RepeatValue(id = componentId, name = code, nameCode = null, visible = allowMultipleUI, valueAssignName = pyVariableName)
/**
 * Forwards pyVariableName as assign, with nameCode fixed to null.
 */
private fun VisionJob(componentId: java.util.UUID, code: String, allowMultipleUI: Boolean, pyVariableName: String?) = dra.dsl.skill.VisionJob(id = componentId, name = code, nameCode = null, visible = allowMultipleUI, assign = pyVariableName)
/**
 * Passes codeId, a plain string here rather than a NameCode, as nameCode, and passes types and
 * pyVariableName as types and assign. The tree allows Position and Job.
 */
private fun VisionVariable(componentId: java.util.UUID, code: String, codeId: String?, allowMultipleUI: Boolean, types: List<dra.dsl.skill.VisionVariableType>, pyVariableName: String?) = dra.dsl.skill.VisionVariable(id = componentId, name = code, nameCode = codeId, visible = allowMultipleUI, types = types, assign = pyVariableName)
/**
 * Maps initiallyOpen to visible and codeId to nameCode. The group node's children in the tree
 * become the advanced settings.
 */
private fun AdvancedOptions(componentId: java.util.UUID, code: String, codeId: String?, initiallyOpen: Boolean) = dra.dsl.skill.AdvancedOptions(id = componentId, name = code, nameCode = codeId, visible = initiallyOpen)
/**
 * Sends infoCodeId to nameCode and codeId to labelCode, and always sets defaultValue to null. Both
 * Area calls in the tree pass infoCodeId = null.
 */
private fun Area(componentId: java.util.UUID, code: String, infoCodeId: String?, allowMultipleUI: Boolean, codeId: dra.common.view.NameCode) = dra.dsl.skill.Area(id = componentId, name = code, nameCode = infoCodeId, visible = allowMultipleUI, labelCode = codeId, defaultValue = null)
/**
 * Passes initialValue, an option UUID, as defaultValue and dynamicOption as horizontal. The
 * default must be one of the listed option ids. In the direction group, 4ef13260 is the DR_AXIS_Z
 * option. In the acceleration group, 72c4c1de is the "250" option.
 */
private fun RadioGroup(componentId: java.util.UUID, code: String, allowMultipleUI: Boolean, codeId: dra.common.view.NameCode, initialValue: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, dynamicOption: Boolean, pyVariableName: String?) = dra.dsl.skill.RadioGroup(id = componentId, name = code, nameCode = null, visible = allowMultipleUI, labelCode = codeId, defaultValue = initialValue, options = options, horizontal = dynamicOption, valueAssignName = pyVariableName)
/**
 * Maps componentId to id, code to labelCode and value to value. The value is the text a selected
 * option contributes, such as DR_AXIS_X or 250.
 */
private fun RadioGroupOption(componentId: java.util.UUID, code: dra.common.view.NameCode, value: String) = dra.dsl.skill.RadioGroupOption(id = componentId, labelCode = code, value = value)
/**
 * Sends radioGroupReference to referenceToolAxisId and distanceModeReference to referencePoseId.
 * In the tree, distApp and distRet both pass direction group c326787c and pallet node c993b3a4, so
 * renaming either node's id detaches both distances.
 */
private fun RetractDistance(componentId: java.util.UUID, code: String, codeId: String?, allowMultipleUI: Boolean, pyVariableName: String?, initialValue: String?, radioGroupReference: java.util.UUID?, distanceModeReference: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = componentId, name = code, nameCode = codeId, visible = allowMultipleUI, valueAssignName = pyVariableName, distanceValue = initialValue, referenceToolAxisId = radioGroupReference, referencePoseId = distanceModeReference)
/**
 * Maps robotModel through unchanged, modifyName to isDisabled and invertLogic to isRemoved. The
 * tree passes A_NON_FTS_MODEL, true and false, and nests the compliance node under it.
 */
private fun ConditionVisible(componentId: java.util.UUID, code: String, allowMultipleUI: Boolean, robotModel: dra.dsl.skill.SkillMeta.RobotModel, modifyName: Boolean, invertLogic: Boolean) = dra.dsl.skill.ConditionVisible(id = componentId, name = code, nameCode = null, visible = allowMultipleUI, robotModel = robotModel, isDisabled = modifyName, isRemoved = invertLogic)
/**
 * Maps pyCompMode, pyCompStx and pyCompTime to mode, stx and time, and complianceContactForce to
 * onOff. The six cp values go to pose1 through pose6 in the order cpLength, cpAngle, cpMode,
 * cpForceLimit, cpTorqueLimit, cpTrans. The tree's named call therefore gives pose1 to pose3 the
 * value "200" and pose4 to pose6 the value "3000".
 */
private fun Compliance(componentId: java.util.UUID, code: String, pyCompMode: String?, allowMultipleUI: Boolean, pyCompStx: String?, pyCompTime: String?, cpLength: String?, complianceContactForce: Boolean, cpAngle: String?, cpMode: String?, cpForceLimit: String?, cpTorqueLimit: String?, cpTrans: String?) = dra.dsl.skill.Compliance(id = componentId, name = code, nameCode = null, visible = allowMultipleUI, mode = pyCompMode, stx = pyCompStx, time = pyCompTime, onOff = complianceContactForce, pose1 = cpLength, pose2 = cpAngle, pose3 = cpMode, pose4 = cpForceLimit, pose5 = cpTorqueLimit, pose6 = cpTrans)
/**
 * Forwards initialValue as defaultValue and pyVariableName as valueAssignName. The checkTCP toggle
 * starts true. The If node below reads this toggle through its UUID, cbb225d6.
 */
private fun ToggleButton(componentId: java.util.UUID, code: String, allowMultipleUI: Boolean, codeId: dra.common.view.NameCode, initialValue: Boolean, pyVariableName: String?) = dra.dsl.skill.ToggleButton(id = componentId, name = code, nameCode = null, visible = allowMultipleUI, labelCode = codeId, defaultValue = initialValue, valueAssignName = pyVariableName)
/**
 * Passes pyCondition as condition and referenceList as references, and maps allowMultipleUI to
 * visible (false in the tree). The condition ___checkTCP___==True uses the same name as the
 * IfReference, and that reference points at the toggle's UUID.
 */
private fun If(componentId: java.util.UUID, code: String, allowMultipleUI: Boolean, pyCondition: String, referenceList: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = componentId, name = code, nameCode = null, visible = allowMultipleUI, condition = pyCondition, references = referenceList)
/**
 * Passes the nullable componentPallet as workcellTypePrimaryKey. The tree uses the 474138d0 pair,
 * the same one the output-port nodes carry.
 */
private fun TcpSelect(componentId: java.util.UUID, code: String, allowMultipleUI: Boolean, componentPallet: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = componentId, name = code, nameCode = null, visible = allowMultipleUI, workcellTypePrimaryKey = componentPallet)
/**
 * Maps javaSkill to funPrimaryKey, arguments to args and pyVariable to assign. The tree's two
 * calls assign PalletedPosexes and JavaCoordinate. PatternSkillRev receives JavaCoordinate only as
 * literal text, so the two stay linked by that text alone.
 */
private fun JavaCallFun(componentId: java.util.UUID, code: String, allowMultipleUI: Boolean, javaSkill: Pair<java.util.UUID, java.util.UUID>, arguments: List<dra.dsl.skill.JavaCallFunArg>, pyVariable: String?) = dra.dsl.skill.JavaCallFun(id = componentId, name = code, nameCode = null, visible = allowMultipleUI, funPrimaryKey = javaSkill, args = arguments, assign = pyVariable)
/**
 * Builds a Java call argument from index as argId and argValue as value. In the tree, each Java
 * call has one argument, a pallet reference to c993b3a4.
 */
private fun JavaCallFunArg(index: java.util.UUID, argValue: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = index, value = argValue)
/**
 * Maps pySkill to funPrimaryKey and arguments to args, sends pyVariable to nameCode, and always
 * sets assign to null. The tree passes pyVariable = null, so PatternSkillRev gets no nameCode and
 * no assigned result.
 */
private fun PyCallFun(componentId: java.util.UUID, code: String, pyVariable: String?, allowMultipleUI: Boolean, pySkill: Pair<java.util.UUID, java.util.UUID>?, arguments: List<dra.dsl.skill.PyCallFunArg>) = dra.dsl.skill.PyCallFun(id = componentId, name = code, nameCode = pyVariable, visible = allowMultipleUI, funPrimaryKey = pySkill, args = arguments, assign = null)
/**
 * Pairs an argument id (index) with its value: either a ReferenceNode, a node UUID plus reference
 * type, or Custom literal text such as "None", "0" or the DIO list.
 */
private fun PyCallFunArg(index: java.util.UUID, argValue: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = index, value = argValue)
