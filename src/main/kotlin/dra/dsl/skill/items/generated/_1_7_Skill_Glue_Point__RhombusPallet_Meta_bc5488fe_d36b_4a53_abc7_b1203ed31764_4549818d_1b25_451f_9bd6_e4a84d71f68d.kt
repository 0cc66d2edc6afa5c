/*
 * Declares the SkillMeta object for "1_7 Skill Glue Point (RhombusPallet)", with two workcell type
 * pairs, State.Deprecated, four robot models and the private tree below. The tree is built inside
 * run, so the root can be created as the local root0 before the skillTreeOf call that becomes the
 * block's result. The pallet node 4702de72 feeds both RetractDistance nodes and both JavaCallFun
 * nodes, palletRhombus and JavaCoordinate. The final PatternSkillRev call reads the inputs by
 * UUID. The helpers map label to name, labelCode to nameCode and remote to visible.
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
import dra.dsl.skill.Component
import dra.dsl.skill.DoubleValidator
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
 * This is the RhombusPallet variant, with the same two-pair layout as the Line and Pallet
 * variants. It shares only the second pair with them.
 */
@SubId("ff9bed8c-2875-498e-9103-5ca6076a142b")
object _1_7_Skill_Glue_Point__RhombusPallet_Meta_bc5488fe_d36b_4a53_abc7_b1203ed31764_4549818d_1b25_451f_9bd6_e4a84d71f68d : SkillMeta(
  primaryKey = UUID.fromString("bc5488fe-d36b-4a53-abc7-b1203ed31764") to UUID.fromString("4549818d-1b25-451f-9bd6-e4a84d71f68d"),
  name = "1_7 Skill Glue Point (RhombusPallet)",
  nameCode = NameCode("W_TP_02416_01"),
  iconCode = "gluePoint",
  skillTree = tree,
  workcellTypePrimaryKeys = listOf(
    UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9") to UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70"),
    UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7") to UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")
  ),
  state = State.Deprecated,
  robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Skill layout built once, when this file's top-level properties are first initialised. Every id
 * is a fixed UUID literal, so the same tree and the same identities are produced on every run.
 * Code that stores or looks up nodes by id can therefore rely on these values staying put. Editing
 * an id changes that node's identity, not just its position or appearance.
 */
private val tree: SkillTree = run {
  // The root has an empty label, no label code and remote set to false. It only groups the
  // top-level entries passed to skillTreeOf below it. Its id takes part in no cross-reference in
  // this tree.
  val root0: Component = Main(
    id = UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"),
    label = "",
    labelCode = null,
    remote = false,
  )

  /**
   * This call is the last expression in run, so its result becomes tree. root0 goes first as the
   * root Main, and Kotlin evaluates the remaining skillTreeOf arguments left to right. The
   * AdvancedOptions call groups the app/ret and wait settings, the checkTCP toggle and the If, and
   * the If's own call holds setTCP.
   */
  skillTreeOf(root0,
    skillTreeOf(
      WorkcellPallet(
        id = UUID.fromString("4702de72-86a3-4259-8eaf-7593a1401a58"),
        label = "palletUI",
        labelCode = null,
        remote = true,
        workcell = Pair(UUID.fromString("e48c16ef-f403-402e-a375-0ceaef40a7d9"), UUID.fromString("52d41195-c1b1-403f-a989-ceb589c2ec70")),
        ),
    ),
    skillTreeOf(
      WorkcellOutputPortComponent(
        id = UUID.fromString("76811ca2-92bd-4f5c-9f63-ab0eb516bfa5"),
        label = "glueOnOffUI",
        labelCode = null,
        remote = true,
        workcell = Pair(UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"), UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")),
        workcellOutputPortInstance = UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"),
        highInitially = true,
        ),
    ),
    skillTreeOf(
      PyWorkcellOutputPort(
        id = UUID.fromString("9c1ecf2b-2a99-4e52-958b-8886f611db68"),
        label = "outGlueOnOff",
        labelCode = null,
        remote = true,
        workcell = Pair(UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"), UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")),
        workcellOutputPortInstance = UUID.fromString("4c86e3f6-af76-46f6-80f3-7dc3c510bed0"),
        functionName = "outGlueOnOff",
        ),
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"),
        label = "velGlue",
        labelCode = null,
        remote = true,
        labelCode1 = NameCode("W_TP_00980_01"),
        defaultValue = "100",
        functionName = "velGlue",
        validation = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"), 0.1, 2000.0))),
        unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
        ),
    ),
    skillTreeOf(
      RepeatValue(
        id = UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"),
        label = "repeatValue",
        labelCode = null,
        remote = true,
        functionName = "repeatValue",
        ),
    ),
    skillTreeOf(
      InputInline(
        id = UUID.fromString("ce5694f1-5331-4a07-8095-8e417d4e5c47"),
        label = "timeWait",
        labelCode = null,
        remote = true,
        labelCode1 = NameCode("W_TP_00298_01"),
        defaultValue = "3",
        functionName = "timeGlue",
        validation = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("5b84ddc4-84e1-495d-8f22-35edba44368d"), 0.0, 9999.0))),
        unit = UserInputTypeUnit.Defined(Second),
        ),
    ),
    skillTreeOf(
      VisionJob(
        id = UUID.fromString("9d7cc534-d56d-4d4b-bc72-b5827a4e9534"),
        label = "visionJob",
        labelCode = null,
        remote = true,
        functionName = "visionJob",
        ),
    ),
    skillTreeOf(
      VisionVariable(
        id = UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"),
        label = "visionVariable",
        labelCode = "W_TP_01026_01",
        remote = true,
        variableTypes = listOf(VisionVariableType.Position, VisionVariableType.Job),
        functionName = "visionVariable",
        ),
    ),
    skillTreeOf(
      AdvancedOptions(
        id = UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"),
        label = "",
        labelCode = "W_TP_01144_01",
        remote = true,
        ),
      skillTreeOf(
        Area(
          id = UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"),
          label = "app/ret setting",
          labelCode = null,
          remote = true,
          areaLabelCode = NameCode("W_TP_01171_01"),
          description = null,
          ),
      ),
      skillTreeOf(
        RadioGroup(
          id = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
          label = "direction",
          labelCode = null,
          remote = true,
          labelCode1 = NameCode("W_TP_00261_01"),
          groupId = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"),
          options = listOf(
              RadioGroupOption(id = UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"), labelCode = NameCode("W_TP_00970_01"), value = "DR_AXIS_X"),
              RadioGroupOption(id = UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"), labelCode = NameCode("W_TP_00972_01"), value = "DR_AXIS_Y"),
              RadioGroupOption(id = UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"), labelCode = NameCode("W_TP_00976_01"), value = "DR_AXIS_Z")),
          defaultValue = true,
          functionName = "direction",
          ),
      ),
      skillTreeOf(
        RetractDistance(
          id = UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"),
          label = "distApp",
          labelCode = "W_TP_00060_01",
          remote = true,
          functionName = "distApp",
          value = "100",
          direction = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
          component = UUID.fromString("4702de72-86a3-4259-8eaf-7593a1401a58"),
          ),
      ),
      skillTreeOf(
        RetractDistance(
          id = UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"),
          label = "distRet",
          labelCode = "W_TP_00662_01",
          remote = true,
          functionName = "distRet",
          value = "100",
          direction = UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"),
          component = UUID.fromString("4702de72-86a3-4259-8eaf-7593a1401a58"),
          ),
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"),
          label = "velApp",
          labelCode = null,
          remote = true,
          labelCode1 = NameCode("W_TP_01172_01"),
          defaultValue = "100",
          functionName = "velApp",
          validation = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"), 0.1, 2000.0))),
          unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
          ),
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"),
          label = "velRet",
          labelCode = null,
          remote = true,
          labelCode1 = NameCode("W_TP_01173_01"),
          defaultValue = "100",
          functionName = "velRet",
          validation = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"), 0.1, 2000.0))),
          unit = UserInputTypeUnit.Defined(MilliMeterPerSecond),
          ),
      ),
      skillTreeOf(
        RadioGroup(
          id = UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"),
          label = "accAppRet",
          labelCode = null,
          remote = true,
          labelCode1 = NameCode("W_TP_01174_01"),
          groupId = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"),
          options = listOf(
              RadioGroupOption(id = UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"), labelCode = NameCode("W_TP_01175_01"), value = "250"),
              RadioGroupOption(id = UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"), labelCode = NameCode("W_TP_01176_01"), value = "500"),
              RadioGroupOption(id = UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"), labelCode = NameCode("W_TP_01177_01"), value = "1000")),
          defaultValue = false,
          functionName = "accAppRet",
          ),
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("904ac4ea-508d-4b82-ac0a-38eb1c5e4ac2"),
          label = "bRadius",
          labelCode = null,
          remote = true,
          labelCode1 = NameCode("W_TP_00630_03"),
          defaultValue = "0",
          functionName = "bRadius",
          validation = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("5bc64147-3829-4837-868a-8bb3018b2b99"), 0.0, 10000.0))),
          unit = UserInputTypeUnit.Defined(MilliMeter),
          ),
      ),
      skillTreeOf(
        Area(
          id = UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"),
          label = "Wait Time Setting",
          labelCode = null,
          remote = true,
          areaLabelCode = NameCode("W_TP_00945_01"),
          description = null,
          ),
      ),
      skillTreeOf(
        InputInline(
          id = UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"),
          label = "onoffWaitTime",
          labelCode = null,
          remote = true,
          labelCode1 = NameCode("W_TP_01549_01"),
          defaultValue = "1.0",
          functionName = "timeWaitOnOff",
          validation = UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("cccd27e5-b132-492b-92db-fb98dfd94eb7"), 0.0, 9999.0))),
          unit = UserInputTypeUnit.Defined(Second),
          ),
      ),
      skillTreeOf(
        ToggleButton(
          id = UUID.fromString("b577fc0e-91c0-4a08-867d-81b9a506c663"),
          label = "checkTCP",
          labelCode = null,
          remote = true,
          labelCode1 = NameCode("W_TP_01117_01"),
          defaultValue = true,
          functionName = "checkTCP",
          ),
      ),
      skillTreeOf(
        If(
          id = UUID.fromString("4ee85b1c-7db5-4323-b3cb-5cf5c07682fc"),
          label = "checkTCP",
          labelCode = null,
          remote = false,
          predicate = "___checkTCP___==True",
          dependencies = listOf(
            IfReference("checkTCP", UUID.fromString("b577fc0e-91c0-4a08-867d-81b9a506c663"), PyReferenceType.PyToggleButtonValue)),
          ),
        skillTreeOf(
          TcpSelect(
            id = UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"),
            label = "setTCP",
            labelCode = null,
            remote = false,
            workcell = Pair(UUID.fromString("b8f2bf2e-867a-423c-a6db-dfc94588f4f7"), UUID.fromString("a725f176-67b5-4cba-95bf-2c97862106c6")),
            ),
        ),
      ),
    ),
    skillTreeOf(
      JavaCallFun(
        id = UUID.fromString("ceb8d2ea-37f7-4dee-abb5-e98e4a8a95da"),
        label = "palletRhombus",
        labelCode = null,
        remote = true,
        functionSignature = Pair(UUID.fromString("9ef29c10-ef0d-4e38-b7d0-7d7380515e2b"), UUID.fromString("345653b1-463e-4bb9-b6c2-b85da7ccd3fc")),
        paramList = listOf(
          JavaCallFunArg(
            id = UUID.fromString("f4c004e2-78c1-4733-9366-cbf845dd4c72"),
            value = JavaCallFunArgValue.ReferenceNode(UUID.fromString("4702de72-86a3-4259-8eaf-7593a1401a58"), JavaReferenceType.JavaPalletReference)
          )
        ),
        pythonFunctionName = "PalletedPosexes",
        ),
    ),
    skillTreeOf(
      JavaCallFun(
        id = UUID.fromString("e76f6b52-4949-41b3-9439-f340b1cc04b7"),
        label = "JavaCoordinate",
        labelCode = null,
        remote = true,
        functionSignature = Pair(UUID.fromString("3428120c-8a26-443c-b20a-71e1e94004e4"), UUID.fromString("559db4f6-7f17-461b-a79d-e0f6c119d9c8")),
        paramList = listOf(
          JavaCallFunArg(
            id = UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"),
            value = JavaCallFunArgValue.ReferenceNode(UUID.fromString("4702de72-86a3-4259-8eaf-7593a1401a58"), JavaReferenceType.JavaPalletReference)
          )
        ),
        pythonFunctionName = "JavaCoordinate",
        ),
    ),
    skillTreeOf(
      PyCallFun(
        id = UUID.fromString("b9efb685-8eea-4bde-861a-ed81c14e954c"),
        label = "PatternSkillRev",
        labelCode = null,
        remote = true,
        functionSignature = Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"), UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")),
        paramList = listOf(
          PyCallFunArg(
            id = UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"),
            value = PyCallFunArgValue.ReferenceNode(UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"), PyReferenceType.PyInputInlineValue)
          ),
          PyCallFunArg(
            id = UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"),
            value = PyCallFunArgValue.Custom("JavaCoordinate")
          ),
          PyCallFunArg(
            id = UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"),
            value = PyCallFunArgValue.ReferenceNode(UUID.fromString("61c6c6bb-39cd-45ae-9010-ef8dc51f8e32"), PyReferenceType.PyVisionVariable)
          ),
          PyCallFunArg(
            id = UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"),
            value = PyCallFunArgValue.ReferenceNode(UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"), PyReferenceType.PyRadioGroupValue)
          ),
          PyCallFunArg(
            id = UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"),
            value = PyCallFunArgValue.ReferenceNode(UUID.fromString("6cf0bd4c-ab92-4e64-a1c4-420cbccc430d"), PyReferenceType.PyRetractDistanceValue)
          ),
          PyCallFunArg(
            id = UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"),
            value = PyCallFunArgValue.ReferenceNode(UUID.fromString("2347488d-3259-47a5-bd2c-084671d8f4ee"), PyReferenceType.PyRetractDistanceValue)
          ),
          PyCallFunArg(
            id = UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"),
            value = PyCallFunArgValue.ReferenceNode(UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"), PyReferenceType.PyInputInlineValue)
          ),
          PyCallFunArg(
            id = UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"),
            value = PyCallFunArgValue.ReferenceNode(UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"), PyReferenceType.PyInputInlineValue)
          ),
          PyCallFunArg(
            id = UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"),
            value = PyCallFunArgValue.ReferenceNode(UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"), PyReferenceType.PyRadioGroupValue)
          ),
          PyCallFunArg(
            id = UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"),
            value = PyCallFunArgValue.ReferenceNode(UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"), PyReferenceType.PyInputInlineValue)
          ),
          PyCallFunArg(
            id = UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"),
            value = PyCallFunArgValue.ReferenceNode(UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"), PyReferenceType.PyRepeatValue)
          ),
          PyCallFunArg(
            id = UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"),
            value = PyCallFunArgValue.Custom("[\"DIO\",\"Glue\"]")
          ),
          PyCallFunArg(
            id = UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"),
            value = PyCallFunArgValue.ReferenceNode(UUID.fromString("ce5694f1-5331-4a07-8095-8e417d4e5c47"), PyReferenceType.PyInputInlineValue)
          ),
          PyCallFunArg(
            id = UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"),
            value = PyCallFunArgValue.ReferenceNode(UUID.fromString("9c1ecf2b-2a99-4e52-958b-8886f611db68"), PyReferenceType.PyWorkcellOutputPortAssign)
          ),
          PyCallFunArg(
            id = UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"),
            value = PyCallFunArgValue.ReferenceNode(UUID.fromString("904ac4ea-508d-4b82-ac0a-38eb1c5e4ac2"), PyReferenceType.PyInputInlineValue)
          ),
          PyCallFunArg(
            id = UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"),
            value = PyCallFunArgValue.Custom("None")
          ),
          PyCallFunArg(
            id = UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"),
            value = PyCallFunArgValue.Custom("None")
          )
        ),
        pyUuid = null,
        ),
    )
  )
}

/**
 * Builds the root. label becomes name, labelCode becomes nameCode and remote becomes visible;
 * root0 passes "", null and false. All the helpers below map their first four parameters the same
 * way, so remote = true in the tree means visible = true.
 */
private fun Main(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean) = dra.dsl.skill.Main(id = id, name = label, nameCode = labelCode, visible = remote)
/**
 * Builds the pallet node, mapping workcell to workcellTypePrimaryKey. palletUI passes
 * e48c16ef/52d41195, the first pair in workcellTypePrimaryKeys. Its id 4702de72 is the component
 * of both RetractDistance nodes and the argument of both Java calls.
 */
private fun WorkcellPallet(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>) = dra.dsl.skill.WorkcellPallet(id = id, name = label, nameCode = labelCode, visible = remote, workcellTypePrimaryKey = workcell)
/**
 * Builds the UI port node. workcell becomes workcellTypePrimaryKey, workcellOutputPortInstance
 * becomes outputPortId and highInitially becomes power. glueOnOffUI passes b8f2bf2e/a725f176, port
 * 4c86e3f6 and highInitially = true.
 */
private fun WorkcellOutputPortComponent(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, workcellOutputPortInstance: java.util.UUID, highInitially: Boolean) = dra.dsl.skill.WorkcellOutputPortComponent(id = id, name = label, nameCode = labelCode, visible = remote, workcellTypePrimaryKey = workcell, outputPortId = workcellOutputPortInstance, power = highInitially)
/**
 * Builds the port node the call reads, mapping workcell to primaryKey, workcellOutputPortInstance
 * to portId and functionName to assign. outGlueOnOff shares its pair and port with glueOnOffUI.
 * The call reads it at argument 28 by id 9c1ecf2b as PyWorkcellOutputPortAssign.
 */
private fun PyWorkcellOutputPort(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>, workcellOutputPortInstance: java.util.UUID, functionName: String?) = dra.dsl.skill.PyWorkcellOutputPort(id = id, name = label, nameCode = labelCode, visible = remote, primaryKey = workcell, portId = workcellOutputPortInstance, assign = functionName)
/**
 * Builds a numeric entry. labelCode1 becomes labelCode, defaultValue keeps its name, functionName
 * becomes valueAssignName, validation becomes type and unit stays unit. labelCode here is the
 * nullable string that becomes nameCode, while labelCode1 carries the NameCode label. The timeWait
 * node assigns "timeGlue" with default "3" and range 0.0 to 9999.0.
 */
private fun InputInline(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, labelCode1: dra.common.view.NameCode, defaultValue: String?, functionName: String?, validation: dra.dsl.skill.UserInputType?, unit: dra.dsl.skill.UserInputTypeUnit?) = dra.dsl.skill.InputInline(id = id, name = label, nameCode = labelCode, visible = remote, labelCode = labelCode1, defaultValue = defaultValue, valueAssignName = functionName, type = validation, unit = unit)
/**
 * Builds the repeat node, mapping functionName to valueAssignName. The call reads repeatValue at
 * argument 21 by id ecf49d15 as PyRepeatValue.
 */
private fun RepeatValue(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, functionName: String?) = dra.dsl.skill.RepeatValue(id = id, name = label, nameCode = labelCode, visible = remote, valueAssignName = functionName)
/**
 * Builds the vision job node, mapping functionName to assign; visionJob assigns "visionJob".
 */
private fun VisionJob(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, functionName: String?) = dra.dsl.skill.VisionJob(id = id, name = label, nameCode = labelCode, visible = remote, assign = functionName)
/**
 * Builds the vision variable node. labelCode, here "W_TP_01026_01", becomes nameCode,
 * variableTypes becomes types and functionName becomes assign. It lists Position then Job, and the
 * call reads it at argument 3 by id 61c6c6bb.
 */
private fun VisionVariable(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, variableTypes: List<dra.dsl.skill.VisionVariableType>, functionName: String?) = dra.dsl.skill.VisionVariable(id = id, name = label, nameCode = labelCode, visible = remote, types = variableTypes, assign = functionName)
/**
 * Builds the AdvancedOptions group, with labelCode "W_TP_01144_01" becoming nameCode.
 */
private fun AdvancedOptions(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean) = dra.dsl.skill.AdvancedOptions(id = id, name = label, nameCode = labelCode, visible = remote)
/**
 * Builds a section header, mapping areaLabelCode to labelCode and description to defaultValue.
 * Both headers pass description = null.
 */
private fun Area(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, areaLabelCode: dra.common.view.NameCode, description: java.util.UUID?) = dra.dsl.skill.Area(id = id, name = label, nameCode = labelCode, visible = remote, labelCode = areaLabelCode, defaultValue = description)
/**
 * Builds a radio group. Here groupId carries the default option's id into defaultValue, and the
 * Boolean named defaultValue goes to horizontal; labelCode1 becomes labelCode and functionName
 * becomes valueAssignName. direction passes groupId 4ef13260, its DR_AXIS_Z option, and
 * defaultValue = true, so it is built with horizontal = true. accAppRet passes 72c4c1de, its "250"
 * option, and false.
 */
private fun RadioGroup(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, labelCode1: dra.common.view.NameCode, groupId: java.util.UUID?, options: List<dra.dsl.skill.RadioGroupOption>, defaultValue: Boolean, functionName: String?) = dra.dsl.skill.RadioGroup(id = id, name = label, nameCode = labelCode, visible = remote, labelCode = labelCode1, defaultValue = groupId, options = options, horizontal = defaultValue, valueAssignName = functionName)
/**
 * Builds a distance node. labelCode becomes nameCode, functionName becomes valueAssignName, value
 * becomes distanceValue, direction becomes referenceToolAxisId and component becomes
 * referencePoseId. distApp and distRet pass "100", the direction group c326787c and the pallet
 * 4702de72. The call reads them at arguments 5 and 6.
 */
private fun RetractDistance(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, functionName: String?, value: String?, direction: java.util.UUID?, component: java.util.UUID?) = dra.dsl.skill.RetractDistance(id = id, name = label, nameCode = labelCode, visible = remote, valueAssignName = functionName, distanceValue = value, referenceToolAxisId = direction, referencePoseId = component)
/**
 * Builds a toggle. labelCode1 becomes labelCode, defaultValue keeps its name and functionName
 * becomes valueAssignName. checkTCP starts at true, and its id b577fc0e is the target of the If's
 * reference.
 */
private fun ToggleButton(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, labelCode1: dra.common.view.NameCode, defaultValue: Boolean, functionName: String?) = dra.dsl.skill.ToggleButton(id = id, name = label, nameCode = labelCode, visible = remote, labelCode = labelCode1, defaultValue = defaultValue, valueAssignName = functionName)
/**
 * Builds a conditional node, mapping predicate to condition and dependencies to references.
 * checkTCP tests "___checkTCP___==True" with one IfReference to b577fc0e of type
 * PyToggleButtonValue, and passes remote = false.
 */
private fun If(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, predicate: String, dependencies: List<dra.dsl.skill.IfReference>) = dra.dsl.skill.If(id = id, name = label, nameCode = labelCode, visible = remote, condition = predicate, references = dependencies)
/**
 * Builds the TCP picker, mapping workcell to workcellTypePrimaryKey. setTCP passes the glue pair
 * b8f2bf2e/a725f176 with remote = false.
 */
private fun TcpSelect(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, workcell: Pair<java.util.UUID, java.util.UUID>?) = dra.dsl.skill.TcpSelect(id = id, name = label, nameCode = labelCode, visible = remote, workcellTypePrimaryKey = workcell)
/**
 * Builds a Java call node. functionSignature becomes funPrimaryKey, paramList becomes args and
 * pythonFunctionName becomes assign. palletRhombus assigns PalletedPosexes. JavaCoordinate assigns
 * JavaCoordinate, the text passed as the PyCallFun's second argument.
 */
private fun JavaCallFun(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, functionSignature: Pair<java.util.UUID, java.util.UUID>, paramList: List<dra.dsl.skill.JavaCallFunArg>, pythonFunctionName: String?) = dra.dsl.skill.JavaCallFun(id = id, name = label, nameCode = labelCode, visible = remote, funPrimaryKey = functionSignature, args = paramList, assign = pythonFunctionName)
/**
 * Builds one Java call argument, mapping id to argId. Both uses hold a ReferenceNode to the pallet
 * 4702de72 as JavaPalletReference, given positionally.
 */
private fun JavaCallFunArg(id: java.util.UUID, value: dra.dsl.skill.JavaCallFunArgValue) = dra.dsl.skill.JavaCallFunArg(argId = id, value = value)
/**
 * Builds the closing call. functionSignature becomes funPrimaryKey, paramList becomes args, and
 * pyUuid, a nullable string, becomes assign. PatternSkillRev passes ee2833eb/c928235e, 34
 * arguments and pyUuid = null.
 */
private fun PyCallFun(id: java.util.UUID, label: String, labelCode: String?, remote: Boolean, functionSignature: Pair<java.util.UUID, java.util.UUID>?, paramList: List<dra.dsl.skill.PyCallFunArg>, pyUuid: String?) = dra.dsl.skill.PyCallFun(id = id, name = label, nameCode = labelCode, visible = remote, funPrimaryKey = functionSignature, args = paramList, assign = pyUuid)
/**
 * Builds one call argument, mapping id to argId. Each value is a PyCallFunArgValue.Custom or a
 * ReferenceNode, built positionally in the tree.
 */
private fun PyCallFunArg(id: java.util.UUID, value: dra.dsl.skill.PyCallFunArgValue) = dra.dsl.skill.PyCallFunArg(argId = id, value = value)
