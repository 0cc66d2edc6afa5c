/*
 * Declares DestackingLineVacuumGripperMeta and its tree, using the positional dra.dsl.skill
 * constructors directly. The layout follows the other Destacking Line skills. Pallet node a3614130
 * sits on the e346d6a2 pair, and the output and input port nodes sit on the fd932878 gripper pair.
 * Advanced options cover contact check, gripper time, release, TCP settings and tool weight,
 * followed by lineDestack, JavaCoordinate and PatternSkillRev. Some node UUIDs are shared with the
 * electric variant and others are its own, so check each id when copying references between the
 * files.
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
 * The second workcell-type pair, fd932878/0e6c3c9c, is repeated on the eight gripper port nodes
 * and on setTCP in the tree below. The first pair is the pallet's.
 */
@SubId(
    "0303a942-65f2-4f2a-a291-e1230f91172c"
)
/**
 * State is Deprecated and the tags list all four robot models, as in every skill object here. The
 * titleCode matches the other gripper variants, so the name carries the gripper type.
 */
object DestackingLineVacuumGripperMeta : SkillMeta(
    primaryKey = UUID.fromString("53d392bc-aa99-45c8-af60-253568c392e9") to UUID.fromString("38d6f713-0102-4535-a185-2fa6dbd4137b"),
    name = "1_7 Skill Destacking Line (Vacuum Gripper)",
    nameCode = NameCode("W_TP_01193_01"),
    iconCode = "palletPick",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02")
 to UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"), UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619")
 to UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
    state = State.Deprecated,
    robotModel = listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * Port ids tie the gripper nodes together. gripperCloseUI and outGripperClose both name b2882408,
 * gripperOpenUI and outGripperOpen name ee270e0b, inGripperCloseUI and checkGripperClose name
 * 78fa57c4, and inGripperOpenUI and checkGripperOpen name 8e161597. PatternSkillRev reads the
 * bindings by node UUID: 35d85587 (open output), then 455fe19d (close output), bf86bc27 (open
 * input), then c720753e (close input). Its tool-weight argument points at 87a97620, this tree's
 * ToolWeight node, and its blend-radius argument points at 2f9b0368.
 */
private val tree: SkillTree = skillTreeOf(
  Main(UUID.fromString("a05cc022-f56b-4c01-b6f9-a4fca4a1359d"), "", null, false),
  skillTreeOf(
    WorkcellPallet(UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16"), "LinePatternUI", null, true, Pair(UUID.fromString("e346d6a2-78b8-4300-8b62-9f0afb902a02"), UUID.fromString("0ccd0d81-3aaf-4406-a53e-a2db391766c9"))),
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(UUID.fromString("d5454b41-0430-48ef-8cd3-0ed6b29e89e7"), "gripperCloseUI", null, true, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"), true),
  ),
  skillTreeOf(
    WorkcellOutputPortComponent(UUID.fromString("43b3fee3-144e-4288-af58-8035618a6bb8"), "gripperOpenUI", null, false, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"), true),
  ),
  skillTreeOf(
    PyWorkcellOutputPort(UUID.fromString("455fe19d-85d0-43e1-8645-ed48ba1914b2"), "outGripperClose", null, true, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"), "outGripperClose"),
  ),
  skillTreeOf(
    PyWorkcellOutputPort(UUID.fromString("35d85587-cdc4-4d41-b0bb-1ef75ad0da59"), "outGripperOpen", null, true, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"), "outGripperOpen"),
  ),
  skillTreeOf(
    InputPortSignal(UUID.fromString("0feecdd3-4750-4ef3-b64c-d8e68bf18707"), "inGripperCloseUI", null, true, true, InputPortSignal.InputPortSignalDetail(Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"))),
  ),
  skillTreeOf(
    InputPortSignal(UUID.fromString("d56f2704-4424-4e10-ac0f-a4b09b83948a"), "inGripperOpenUI", null, true, false, InputPortSignal.InputPortSignalDetail(Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"))),
  ),
  skillTreeOf(
    PyWorkcellInputPort(UUID.fromString("c720753e-8045-433c-9421-e6facd1d12c5"), "checkGripperClose", null, true, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"), "checkGripperClose"),
  ),
  skillTreeOf(
    PyWorkcellInputPort(UUID.fromString("bf86bc27-8bf1-42bd-a8cb-cfbdb6f5e787"), "checkGripperOpen", null, true, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"), "checkGripperOpen"),
  ),
  skillTreeOf(
    InputInline(UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"), "velPick", null, true, NameCode("W_TP_00980_01"), "100", "velPick", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("719cdce1-d1df-47d1-a4b3-5cd9d01cc370"), 0.1, 2000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond)),
  ),
  skillTreeOf(
    VisionJob(UUID.fromString("3752e1c3-73e4-4406-b045-385b24fbeb75"), "visionJob", null, true, "visionJob"),
  ),
  skillTreeOf(
    VisionVariable(UUID.fromString("09190c5a-c885-4d00-aab9-c8c11d951eb2"), "visionVariable", "W_TP_01026_01", true, listOf(VisionVariableType.Position, VisionVariableType.Job), "visionVariable"),
  ),
  skillTreeOf(
    RepeatValue(UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"), "repeatValue", null, true, "repeatValue"),
  ),
  skillTreeOf(
    AdvancedOptions(UUID.fromString("b56e20a3-bf0a-43c3-8f89-06e03d9b6167"), "", "W_TP_01144_01", true),
    skillTreeOf(
      Area(UUID.fromString("7131e162-6555-4423-94c1-7a96a0f02b3f"), "app/ret setting", null, true, NameCode("W_TP_01171_01"), null),
    ),
    skillTreeOf(
      RadioGroup(UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"), "direction", null, true, NameCode("W_TP_00261_01"), UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"), listOf(RadioGroupOption(UUID.fromString("2a7101d8-31af-47b8-9e55-aaf60e765b85"), NameCode("W_TP_00970_01"), "DR_AXIS_X"), RadioGroupOption(UUID.fromString("dbe18448-ad84-46b6-bdef-2efc0d06848f"), NameCode("W_TP_00972_01"), "DR_AXIS_Y"), RadioGroupOption(UUID.fromString("4ef13260-5ec0-40a4-93c9-82b1a84d874d"), NameCode("W_TP_00976_01"), "DR_AXIS_Z")), true, "direction"),
    ),
    skillTreeOf(
      RetractDistance(UUID.fromString("9270d28c-27d6-4d7d-8ee6-5dbd4ef31da3"), "distApp", "W_TP_00060_01", true, "distApp", "100", UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"), UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16")),
    ),
    skillTreeOf(
      RetractDistance(UUID.fromString("a4df9a79-1fa6-4c89-bf16-77133c6fda87"), "distRet", "W_TP_00662_01", true, "distRet", "100", UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"), UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16")),
    ),
    skillTreeOf(
      InputInline(UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"), "velApp", null, true, NameCode("W_TP_01172_01"), "100", "velApp", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("24cf02d7-e1a7-47e9-962f-c7b7d5fe842b"), 0.1, 2000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond)),
    ),
    skillTreeOf(
      InputInline(UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"), "velRet", null, true, NameCode("W_TP_01173_01"), "100", "velRet", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("461e4481-068d-49bd-aecd-bbaa3053b333"), 0.1, 2000.0))), UserInputTypeUnit.Defined(MilliMeterPerSecond)),
    ),
    skillTreeOf(
      RadioGroup(UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"), "accAppRet", null, true, NameCode("W_TP_01174_01"), UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"), listOf(RadioGroupOption(UUID.fromString("72c4c1de-3154-4def-9f3c-f8a7498bd371"), NameCode("W_TP_01175_01"), "250"), RadioGroupOption(UUID.fromString("9b6aa544-4c88-415a-a45e-e2a1e8691924"), NameCode("W_TP_01176_01"), "500"), RadioGroupOption(UUID.fromString("92c69d66-29bf-4a4c-8998-f066b82a6b70"), NameCode("W_TP_01177_01"), "1000")), false, "accAppRet"),
    ),
    skillTreeOf(
      InputInline(UUID.fromString("2f9b0368-654b-4703-8402-7238238148a8"), "bRadius", null, true, NameCode("W_TP_00630_03"), "0", "bRadius", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("5691d3e3-1ebb-430f-abf2-0c63c5efbf0e"), 0.0, 10000.0))), UserInputTypeUnit.Defined(MilliMeter)),
    ),
    skillTreeOf(
      ConditionVisible(UUID.fromString("f720e192-0482-47e9-af77-b4e2c71a3e80"), "check FTS", null, true, SkillMeta.RobotModel.A_NON_FTS_MODEL, true, false),
      skillTreeOf(
        Compliance(UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), "compliance", null, true, "compMod", "compStx", "compTime", false, "3000", "3000", "3000", "200", "200", "200"),
      ),
      skillTreeOf(
        ToggleButton(UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"), "contactCheck", null, true, NameCode("W_TP_01178_01"), false, "contactCheck"),
      ),
      skillTreeOf(
        InputInline(UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"), "contact Check Force", null, true, NameCode("W_TP_00144_01"), "10", "forceContact", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("88615919-e2fe-4e4a-b47a-482b4a4eb1eb"), 0.0, 99999.0))), UserInputTypeUnit.Defined(Force)),
      ),
      skillTreeOf(
        InputInline(UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"), "contact check margin", null, true, NameCode("W_TP_01179_01"), "2", "tolContact", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("60864c41-8137-4207-83bd-5755f48b49d1"), 0.0, 9999.0))), UserInputTypeUnit.Defined(MilliMeter)),
      ),
      skillTreeOf(
        InputInline(UUID.fromString("42888a61-b379-41e6-9728-d574660e1089"), "contact check Apply Force", null, true, NameCode("W_TP_00285_01"), "15", "applyForce", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("f0399044-582a-4ac3-aeb2-42e9b74585d7"), 0.0, 99999.0))), UserInputTypeUnit.Defined(Force)),
      ),
      skillTreeOf(
        InputInline(UUID.fromString("b7b0ed70-b959-4872-8aa2-dd0959eb6e20"), "contact check scratch offset", null, true, NameCode("W_TP_01548_01"), "2", "scratchOffset", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("5d97435f-b0fa-4356-b6b5-5c2df766d8f7"), 0.0, 9999.0))), UserInputTypeUnit.Defined(MilliMeter)),
      ),
    ),
    skillTreeOf(
      Area(UUID.fromString("3bdfdfab-75e6-4e5d-9051-a9156f88bd24"), "gripper", null, true, NameCode("W_TP_00945_01"), null),
    ),
    skillTreeOf(
      InputInline(UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"), "Gripper Time", null, true, NameCode("W_TP_01163_01"), "0.5", "timeGripper", UserInputType.UserInputDouble(listOf(DoubleValidator.DoubleRange(UUID.fromString("a21eba61-a4c5-41a1-bd5e-4f3835c4bb68"), 0.0, 9999.0))), UserInputTypeUnit.Defined(Second)),
    ),
    skillTreeOf(
      ToggleButton(UUID.fromString("46ef89ca-f199-4a99-9344-12b55d7b93ab"), "releaseBeforePick", null, true, NameCode("W_TP_01617_01"), true, "releaseBeforePick"),
    ),
    skillTreeOf(
      ToggleButton(UUID.fromString("6535724b-d9d8-4d64-b27a-14d08facee45"), "checkTCP", null, true, NameCode("W_TP_01117_01"), true, "checkTCP"),
    ),
    skillTreeOf(
      If(UUID.fromString("cd0f8453-b61e-4956-bb7b-aa1d7d39c2fd"), "checkTCP", null, false, "___checkTCP___==True", listOf(IfReference("checkTCP", UUID.fromString("6535724b-d9d8-4d64-b27a-14d08facee45"), PyReferenceType.PyToggleButtonValue))),
      skillTreeOf(
        TcpSelect(UUID.fromString("b938d775-d679-418e-84e2-8a930dd47ba5"), "setTCP", null, false, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb"))),
      ),
    ),
    skillTreeOf(
      ToolWeight(UUID.fromString("87a97620-f5f4-4b3d-aaab-068e14f9a9d1"), "ToolWeight", null, true, "ToolWeight", false),
    ),
  ),
  skillTreeOf(
    JavaCallFun(UUID.fromString("ecb3e4ab-319a-4a6e-aa23-185ececab874"), "lineDestack", null, true, Pair(UUID.fromString("81e92180-25fd-4002-9aa7-13e0f6148951"), UUID.fromString("479b5d8e-dab3-4a0e-8d45-e218ec2821b1")), listOf(JavaCallFunArg(UUID.fromString("fd73ef92-0498-4770-9974-f606c801a7e5"), JavaCallFunArgValue.ReferenceNode(UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16"), JavaReferenceType.JavaPalletReference))), "PalletedPosexes"),
  ),
  skillTreeOf(
    JavaCallFun(UUID.fromString("0064a684-f6f4-4b53-8ec3-d995731cfcb4"), "JavaCoordinate", null, true, Pair(UUID.fromString("cfff0e22-41e9-4e45-9020-176f5175ceb0"), UUID.fromString("ca0d435c-8cc6-4777-a48e-6fa0bb82c0b7")), listOf(JavaCallFunArg(UUID.fromString("d7427cb7-f380-4cab-b619-315d83fe5eb1"), JavaCallFunArgValue.ReferenceNode(UUID.fromString("a3614130-c5d9-4e82-8bf5-ef6f99a07a16"), JavaReferenceType.JavaPalletReference))), "JavaCoordinate"),
  ),
  skillTreeOf(
    PyCallFun(UUID.fromString("fb19a4e8-4b91-4f69-8570-3aaf6fee186a"), "PatternSkillRev", null, true, Pair(UUID.fromString("ee2833eb-54a4-4e2a-827a-effa78f32ac1"), UUID.fromString("c928235e-b590-45cd-8806-a48a6fd9b119")), listOf(
      PyCallFunArg(UUID.fromString("d767eada-baf9-4412-9c87-cf5dc4388d32"), PyCallFunArgValue.ReferenceNode(UUID.fromString("8bec5130-57e8-44b1-989f-265267779bcb"), PyReferenceType.PyInputInlineValue)),
      PyCallFunArg(UUID.fromString("e7728214-53bc-4238-9f01-c81f3954ed3f"), PyCallFunArgValue.Custom("JavaCoordinate")),
      PyCallFunArg(UUID.fromString("c9115f6f-826f-4288-a678-8767773aec34"), PyCallFunArgValue.ReferenceNode(UUID.fromString("09190c5a-c885-4d00-aab9-c8c11d951eb2"), PyReferenceType.PyVisionVariable)),
      PyCallFunArg(UUID.fromString("1c203eae-b2c1-4b8e-8f31-a915103437fd"), PyCallFunArgValue.ReferenceNode(UUID.fromString("c326787c-207e-4422-bfa6-31c82eee15b1"), PyReferenceType.PyRadioGroupValue)),
      PyCallFunArg(UUID.fromString("a8edbdaa-b9ae-4e16-9ef6-c3e70c1e8552"), PyCallFunArgValue.ReferenceNode(UUID.fromString("9270d28c-27d6-4d7d-8ee6-5dbd4ef31da3"), PyReferenceType.PyRetractDistanceValue)),
      PyCallFunArg(UUID.fromString("8d545598-9437-43b4-b07e-0f86022dfa46"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a4df9a79-1fa6-4c89-bf16-77133c6fda87"), PyReferenceType.PyRetractDistanceValue)),
      PyCallFunArg(UUID.fromString("9871d55e-2a58-4a87-937c-caab4803d45d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("939e25fa-363b-4bc5-9a41-32146793a2e5"), PyReferenceType.PyInputInlineValue)),
      PyCallFunArg(UUID.fromString("c352ff4d-85a7-4355-a3d7-87d7d5db85ee"), PyCallFunArgValue.ReferenceNode(UUID.fromString("0716892b-fc6e-479f-9fb1-f85f4c7845df"), PyReferenceType.PyInputInlineValue)),
      PyCallFunArg(UUID.fromString("24dd3622-b32b-408a-9424-4e3865d1ec5c"), PyCallFunArgValue.ReferenceNode(UUID.fromString("4bcbbc61-6d03-4e0b-9fc8-de4cd6d79b9e"), PyReferenceType.PyRadioGroupValue)),
      PyCallFunArg(UUID.fromString("a2d8aca2-541a-4c33-826c-486ea0c7400b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), PyReferenceType.PyComplianceMode)),
      PyCallFunArg(UUID.fromString("7809e06e-70db-4f42-8177-f39c0025b94d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), PyReferenceType.PyComplianceStx)),
      PyCallFunArg(UUID.fromString("bee63e29-3111-4faa-8e4d-f718c1b0df2d"), PyCallFunArgValue.ReferenceNode(UUID.fromString("cce50f84-4b89-4814-9707-7caf35e91cbb"), PyReferenceType.PyComplianceTime)),
      PyCallFunArg(UUID.fromString("47638479-13bc-473e-942c-c78f2f48daa3"), PyCallFunArgValue.ReferenceNode(UUID.fromString("4ddad8b5-eeea-45d2-8cd9-2e65083beead"), PyReferenceType.PyToggleButtonValue)),
      PyCallFunArg(UUID.fromString("c94ca234-65fc-4c03-b9d2-e6cabd41b887"), PyCallFunArgValue.ReferenceNode(UUID.fromString("d36e6d79-f9af-4f50-996b-a2a0dc787a46"), PyReferenceType.PyInputInlineValue)),
      PyCallFunArg(UUID.fromString("c508b699-d327-401c-9b8e-04f0905c25af"), PyCallFunArgValue.ReferenceNode(UUID.fromString("42888a61-b379-41e6-9728-d574660e1089"), PyReferenceType.PyInputInlineValue)),
      PyCallFunArg(UUID.fromString("48bd9bc9-f2d5-4d2d-9b10-da4dc6d8646b"), PyCallFunArgValue.ReferenceNode(UUID.fromString("03f1fac1-ede0-4995-b527-5eeb70326968"), PyReferenceType.PyInputInlineValue)),
      PyCallFunArg(UUID.fromString("6cc151e9-3096-4b84-a752-53f1d21ea268"), PyCallFunArgValue.ReferenceNode(UUID.fromString("b7b0ed70-b959-4872-8aa2-dd0959eb6e20"), PyReferenceType.PyInputInlineValue)),
      PyCallFunArg(UUID.fromString("8074a53d-f11c-4276-8dfe-5a8c04e40b2f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("fbc6cc0a-99e1-4bd1-b6c1-b8c02ea575fd"), PyReferenceType.PyInputInlineValue)),
      PyCallFunArg(UUID.fromString("6d90a87d-9fe9-4ecc-b523-4152a3cfc1ee"), PyCallFunArgValue.ReferenceNode(UUID.fromString("46ef89ca-f199-4a99-9344-12b55d7b93ab"), PyReferenceType.PyToggleButtonValue)),
      PyCallFunArg(UUID.fromString("59454596-5bc6-4529-b42b-9185edba2453"), PyCallFunArgValue.ReferenceNode(UUID.fromString("87a97620-f5f4-4b3d-aaab-068e14f9a9d1"), PyReferenceType.PyToolWeightName)),
      PyCallFunArg(UUID.fromString("c3913dd0-3c27-4d65-8633-3f22b6106116"), PyCallFunArgValue.ReferenceNode(UUID.fromString("ecf49d15-044b-4681-92f0-8561f301c653"), PyReferenceType.PyRepeatValue)),
      PyCallFunArg(UUID.fromString("3f163637-420a-4b19-8631-e03d71fdfed6"), PyCallFunArgValue.ReferenceNode(UUID.fromString("35d85587-cdc4-4d41-b0bb-1ef75ad0da59"), PyReferenceType.PyWorkcellOutputPortAssign)),
      PyCallFunArg(UUID.fromString("b98e01b8-f74f-480c-8092-c900205b4ac1"), PyCallFunArgValue.ReferenceNode(UUID.fromString("455fe19d-85d0-43e1-8645-ed48ba1914b2"), PyReferenceType.PyWorkcellOutputPortAssign)),
      PyCallFunArg(UUID.fromString("1fc48a2a-9962-49fe-9eb7-fa105ded95b8"), PyCallFunArgValue.ReferenceNode(UUID.fromString("bf86bc27-8bf1-42bd-a8cb-cfbdb6f5e787"), PyReferenceType.PyWorkcellInputPortAssign)),
      PyCallFunArg(UUID.fromString("a0fa51c5-35b2-4d1d-9be6-7829d2dfd08f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("c720753e-8045-433c-9421-e6facd1d12c5"), PyReferenceType.PyWorkcellInputPortAssign)),
      PyCallFunArg(UUID.fromString("556b8f7a-52b6-4121-aa63-c9daa5af1cde"), PyCallFunArgValue.Custom("[\"DIO\",\"Destack\"]")),
      PyCallFunArg(UUID.fromString("4833b6b0-1d6f-4bae-819c-5cdf45809987"), PyCallFunArgValue.Custom("None")),
      PyCallFunArg(UUID.fromString("67fcf8c3-ad61-4d96-bab7-5650dee34017"), PyCallFunArgValue.Custom("None")),
      PyCallFunArg(UUID.fromString("9f83fa5d-957f-4828-9b02-b39f7ef5bf03"), PyCallFunArgValue.Custom("None")),
      PyCallFunArg(UUID.fromString("e7bf8c13-31d7-4b96-9985-237087a41a4d"), PyCallFunArgValue.Custom("None")),
      PyCallFunArg(UUID.fromString("cc786134-e9f1-4839-8da1-d21ad6043734"), PyCallFunArgValue.Custom("None")),
      PyCallFunArg(UUID.fromString("a11cbc14-f6c9-450f-8bd6-8e5bb41f419f"), PyCallFunArgValue.ReferenceNode(UUID.fromString("2f9b0368-654b-4703-8402-7238238148a8"), PyReferenceType.PyInputInlineValue)),
      PyCallFunArg(UUID.fromString("25e97574-c975-47b2-b10a-a06e7feca65f"), PyCallFunArgValue.Custom("None")),
      PyCallFunArg(UUID.fromString("cb39a4bd-2d91-4bfa-a0b1-304e2d00f949"), PyCallFunArgValue.Custom("None")),
    ), null),
  ),
)
