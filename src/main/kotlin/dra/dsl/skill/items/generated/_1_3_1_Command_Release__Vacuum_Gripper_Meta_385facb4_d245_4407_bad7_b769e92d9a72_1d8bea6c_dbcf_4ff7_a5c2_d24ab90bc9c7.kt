/*
 * Declares the deprecated vacuum gripper variant of the release skill and builds its skill tree in
 * one expression. The tree has the same shape as the electric gripper release tree. It holds a
 * Main root, two output-port UI components, two input-port signals, and two output and two input
 * ports matched to them by shared port ids. A timeWait input and a gripperOpen call complete it,
 * and the call refers back to the wait input and the four ports by id. Every call passes
 * positional arguments straight to the imported dra.dsl.skill types, because this file declares no
 * wrappers.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel.A_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.A_NON_FTS_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.H_MODEL
import dra.dsl.skill.SkillMeta.RobotModel.M_MODEL
import java.util.UUID
import dra.dsl.skill.DoubleValidator.DoubleRange
import dra.dsl.skill.InputInline
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * Every port in the tree repeats its single workcellTypePrimaryKeys pair, so changing it here
 * means changing each of those literals. The nameCode, icon, state and four robot models match the
 * electric gripper release skill.
 */
@SubId("f41e7dfa-ef28-48d7-8e4b-bffe1e7add9f")
object `_1_3_1_Command_Release__Vacuum_Gripper_Meta_385facb4_d245_4407_bad7_b769e92d9a72_1d8bea6c_dbcf_4ff7_a5c2_d24ab90bc9c7` : SkillMeta(
    primaryKey = UUID.fromString("385facb4-d245-4407-bad7-b769e92d9a72") to UUID.fromString("1d8bea6c-dbcf-4ff7-a5c2-d24ab90bc9c7"),
    name = "1_3_1 Command Release (Vacuum Gripper)",
    nameCode = NameCode("W_TP_00650_02"),
    iconCode = "release",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")),
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(M_MODEL, A_FTS_MODEL, A_NON_FTS_MODEL, H_MODEL),
)

/**
 * Each argument's meaning follows the parameter order of the imported constructor. Port ids pair
 * up gripperCloseUI with outGripperClose, gripperOpenUI with outGripperOpen, inGripperCloseUI with
 * InCheckGripperClose, and inGripperOpenUI with InCheckGripperOpen. The gripperOpen references
 * repeat the ids of timeWait, outGripperOpen, outGripperClose, InCheckGripperOpen and
 * InCheckGripperClose in that order, so giving a node a new id means editing its reference too.
 * The Main, timeWait and gripperOpen ids, the function pair and every argument id are the same
 * literals as in the electric gripper tree.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("f0195bd3-2b92-4776-9c9d-5b6fcd39c289"), "", null, false),
    skillTreeOf(WorkcellOutputPortComponent(UUID.fromString("f4f5b911-a9f5-487d-96d1-df6eee46b5a0"), "gripperCloseUI", null, true, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"), true)),
    skillTreeOf(WorkcellOutputPortComponent(UUID.fromString("e9e9bcab-153a-4652-b05d-6f1b96e29a9f"), "gripperOpenUI", null, false, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"), true)),
    skillTreeOf(InputPortSignal(UUID.fromString("d794ff3d-625f-4a18-8f1e-27fbd1f2b621"), "inGripperCloseUI", null, true, true, InputPortSignalDetail(Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d")))),
    skillTreeOf(InputPortSignal(UUID.fromString("a9eff4cb-cb04-473d-b03b-f244fe52fdd2"), "inGripperOpenUI", null, true, false, InputPortSignalDetail(Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9")))),
    skillTreeOf(PyWorkcellOutputPort(UUID.fromString("3af3174f-fe37-4312-93f6-4ad67f171208"), "outGripperClose", null, true, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("b2882408-a9d4-46be-8109-2ddafc11dc67"), "outGripperClose")),
    skillTreeOf(PyWorkcellOutputPort(UUID.fromString("a25d4f95-8337-45d4-b295-f9a1be2665aa"), "outGripperOpen", null, true, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("ee270e0b-7413-485c-83fd-645b77577405"), "outGripperOpen")),
    skillTreeOf(PyWorkcellInputPort(UUID.fromString("4517718c-ba62-42e3-b524-28133ab8dd22"), "InCheckGripperClose", null, true, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("78fa57c4-036b-4707-a869-9de17b67255d"), "InCheckGripperClose")),
    skillTreeOf(PyWorkcellInputPort(UUID.fromString("bb708fe0-f0fc-4a76-a83c-5644775c56c2"), "InCheckGripperOpen", null, true, Pair(UUID.fromString("fd932878-c8e0-4920-abc5-b42805c52619"), UUID.fromString("0e6c3c9c-6dbb-4be4-897b-93b2f80f4ecb")), UUID.fromString("8e161597-83c7-4c50-adb9-a39bfb0ea1e9"), "InCheckGripperOpen")),
    skillTreeOf(InputInline(UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3"), "timeWait", null, true, NameCode("W_TP_00870_01"), "0.5", "timeWait", UserInputType.UserInputDouble(
        listOf(DoubleRange(UUID.fromString("f37e9ec0-2441-4b76-b5eb-0e4132fe46f0"), 0.0, 9999.0))
    ), UserInputTypeUnit.Defined(
        Second
    ))),
    skillTreeOf(PyCallFun(UUID.fromString("18dd72b3-92b5-43c9-8a76-74fda9d66ace"), "gripperOpen", null, true, Pair(UUID.fromString("94edb1ee-3bcf-4b6f-9493-dca03af91f54"), UUID.fromString("8eb0fa2c-2194-46d8-b018-0390512f7af0")), listOf(PyCallFunArg(UUID.fromString("9123a69f-f387-4350-b4c0-238c1f33fa50"), PyCallFunArgValue.ReferenceNode(UUID.fromString("ccb7d801-f14f-4de1-ac38-a7bb5690f1d3"), PyReferenceType.PyInputInlineValue)), PyCallFunArg(UUID.fromString("df1f1c03-3e74-4404-b6f6-0cc987634d6e"), PyCallFunArgValue.ReferenceNode(UUID.fromString("a25d4f95-8337-45d4-b295-f9a1be2665aa"), PyReferenceType.PyWorkcellOutputPortAssign)), PyCallFunArg(UUID.fromString("7dae3cd4-c631-47ca-a439-5f337ef51682"), PyCallFunArgValue.ReferenceNode(UUID.fromString("3af3174f-fe37-4312-93f6-4ad67f171208"), PyReferenceType.PyWorkcellOutputPortAssign)), PyCallFunArg(UUID.fromString("34a78742-30ef-4a30-80b3-33c92e25140a"), PyCallFunArgValue.ReferenceNode(UUID.fromString("bb708fe0-f0fc-4a76-a83c-5644775c56c2"), PyReferenceType.PyWorkcellInputPortAssign)), PyCallFunArg(UUID.fromString("592038ed-dece-4c8b-bdb1-a1b152135e43"), PyCallFunArgValue.ReferenceNode(UUID.fromString("4517718c-ba62-42e3-b524-28133ab8dd22"), PyReferenceType.PyWorkcellInputPortAssign)), PyCallFunArg(UUID.fromString("6c9cd13b-9228-4f83-b3d5-c1acabef6340"), PyCallFunArgValue.Custom("\"Release Fail.\"")), PyCallFunArg(UUID.fromString("4965b920-9068-4685-9339-4a49f04a51c4"), PyCallFunArgValue.Custom("\"Activate Grasp/Release Command on related Workcell Item.\""))), null))
)
