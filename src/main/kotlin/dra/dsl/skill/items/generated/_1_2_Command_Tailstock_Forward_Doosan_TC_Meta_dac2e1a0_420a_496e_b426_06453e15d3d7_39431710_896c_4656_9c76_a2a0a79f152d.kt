/*
 * Defines a deprecated tailstock-forward skill for one workcell type and four robot models. Its
 * tree is built step by step inside run. Each node gets its ids, becomes a leaf tree through the
 * local skillTreeOf extension, and goes into a fixed eight-slot array, which is then spread as the
 * children of a Main root. Slots 0–1 are UI output components, 2–3 output ports, 4–5 input ports,
 * 6 an inline time input, and 7 a TailStockForward call whose arguments reference those nodes by
 * id.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.Component
import dra.dsl.skill.InputInline
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue.Custom
import dra.dsl.skill.PyCallFunArgValue.ReferenceNode
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.PyWorkcellOutputPort
import dra.dsl.skill.Second
import dra.dsl.skill.SkillTree
import dra.dsl.skill.UserInputType.UserInputDouble
import dra.dsl.skill.UserInputTypeUnit.Defined
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

/**
 * The workcell type pair listed here equals pairA to pairF in the tree.
 */
@SubId("bd004b2a-ae2a-440d-9d43-b3a6a2f9b6a1")
object _1_2_Command_Tailstock_Forward_Doosan_TC_Meta_dac2e1a0_420a_496e_b426_06453e15d3d7_39431710_896c_4656_9c76_a2a0a79f152d: SkillMeta(
    UUID.fromString("dac2e1a0-420a-496e-b426-06453e15d3d7") to  UUID.fromString("39431710-896c-4656-9c76-a2a0a79f152d"),
    name = "1_2 Command Tailstock Forward(Doosan TC)",
    nameCode = NameCode("W_TP_01251_02"),
    iconCode = "tcChuckOpen",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    ),
    state = State.Deprecated,
    robotModel = listOf(
        RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL
    )
)

private val tree: SkillTree = run {
    val mainId = UUID.fromString("b9276ee1-6521-4d31-a821-7ab6322ead82")
    val mainComponent: Component = Main(mainId, "", null, false)
    /**
     * The slot count must equal the number of assignments below: a ninth assignment throws an
     * index error, and an unassigned slot would reach the unchecked cast as null.
     */
    val trees = arrayOfNulls<SkillTree>(8)
    val tailStockForwardUiId = UUID.fromString("cd28dccf-87cc-4041-8d9f-74b1623e4a19")
    /**
     * pairA to pairF hold the same two UUIDs, and each port node gets its own Pair instance.
     */
    val pairA = Pair(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    )
    /**
     * This is the same port id as outTailStockForwardTargetId, so the forward UI component and the
     * forward output port address one output. The backward UI component and backward output port
     * likewise share 563fef6b.
     */
    val tailStockForwardUiTargetId = UUID.fromString("577d1dc2-6b2c-4759-83d3-4be19b29ab48")
    trees[0] = WorkcellOutputPortComponent(tailStockForwardUiId, "tailStockForwardUI", null, true, pairA, tailStockForwardUiTargetId, true).skillTreeOf()
    val tailStockBackwardUiId = UUID.fromString("c40e7981-0d4e-490a-ac81-5834b152e352")
    val pairB = Pair(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    )
    val tailStockBackwardUiTargetId = UUID.fromString("563fef6b-76c4-4e56-949f-29738e84efce")
    /**
     * This node has the same shape as slot 0, except for its ids, its name and the fourth
     * argument, which is false here and true for the forward UI.
     */
    trees[1] = WorkcellOutputPortComponent(tailStockBackwardUiId, "tailStockBackwardUI", null, false, pairB, tailStockBackwardUiTargetId, true).skillTreeOf()
    val outTailStockForwardId = UUID.fromString("42670005-e103-44bf-9e3e-e1f8845a2c7c")
    val pairC = Pair(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    )
    val outTailStockForwardTargetId = UUID.fromString("577d1dc2-6b2c-4759-83d3-4be19b29ab48")
    /**
     * Output ports assign under their own names, outTailStockForward and outTailStockBackward.
     */
    trees[2] = PyWorkcellOutputPort(outTailStockForwardId, "outTailStockForward", null, true, pairC, outTailStockForwardTargetId, "outTailStockForward").skillTreeOf()
    val outTailStockBackwardId = UUID.fromString("1da24c28-81ec-41be-a8ef-bf9d0cd08c88")
    val pairD = Pair(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    )
    val outTailStockBackwardTargetId = UUID.fromString("563fef6b-76c4-4e56-949f-29738e84efce")
    trees[3] = PyWorkcellOutputPort(outTailStockBackwardId, "outTailStockBackward", null, true, pairD, outTailStockBackwardTargetId, "outTailStockBackward").skillTreeOf()
    val inTailStockForwardId = UUID.fromString("2d521520-6735-46b4-947a-2b5e2fe8a8c7")
    val pairE = Pair(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    )
    val inTailStockForwardTargetId = UUID.fromString("b51616e0-47fd-45a5-b612-4482ed5f26e2")
    trees[4] = PyWorkcellInputPort(inTailStockForwardId, "inTailStockForward", null, true, pairE, inTailStockForwardTargetId, "inTailStockForward").skillTreeOf()
    val inTailStockBackwardId = UUID.fromString("af30a786-c4d7-4e16-88fe-db4f37e5a271")
    val pairF = Pair(
        UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
        UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
    )
    val inTailStockBackwardTargetId = UUID.fromString("093d41fb-1800-429d-99d5-38f256fde7a6")
    trees[5] = PyWorkcellInputPort(inTailStockBackwardId, "inTailStockBackward", null, true, pairF, inTailStockBackwardTargetId, "inTailStockBackward").skillTreeOf()
    val inputInlineId = UUID.fromString("63691f2d-cdc7-4040-9465-7c3c05355c18")
    val code = NameCode("W_TP_00945_01")
    val name = "time"
    val version = "2.0"
    /**
     * The inline time value is a double with Second as its unit. The local name is passed
     * alongside the literal "time", so both hold the same text.
     */
    trees[6] = InputInline(inputInlineId, "time", null, true, code, version, name, UserInputDouble(emptyList()), Defined(Second)).skillTreeOf()
    val pyCallFunId = UUID.fromString("1d4d6359-9f25-43e3-b29b-c8567bcaf0a3")
    val pairG = Pair(
        UUID.fromString("bcba0cfc-05f6-41af-9b1e-04fe0d4b2e13"),
        UUID.fromString("b96c66c9-c5f1-4b3b-bb0c-9dd93eec4f3a")
    )
    val pyCallFunArgId = UUID.fromString("b4411a25-26fe-47fc-badf-ac14d6fcc3a3")
    /**
     * Each argN reference id repeats the id of a node above: arg0 is the time input, arg1 and arg2
     * the backward and forward output ports, and arg3 and arg4 the backward and forward input
     * ports. The strings are parsed separately, so a changed node id must be repeated here.
     */
    val arg0ReferenceId = UUID.fromString("63691f2d-cdc7-4040-9465-7c3c05355c18")
    val pyCallFunArgId2 = UUID.fromString("8426cbb3-7a21-4366-b195-ca4629ebfa95")
    val arg1ReferenceId = UUID.fromString("1da24c28-81ec-41be-a8ef-bf9d0cd08c88")
    val pyCallFunArgId3 = UUID.fromString("412e1366-4f9c-4ed6-b200-656cce349642")
    val arg2ReferenceId = UUID.fromString("42670005-e103-44bf-9e3e-e1f8845a2c7c")
    val pyCallFunArgId4 = UUID.fromString("0e1faa53-7505-4cb0-9c37-2620ea1e78b6")
    val arg3ReferenceId = UUID.fromString("af30a786-c4d7-4e16-88fe-db4f37e5a271")
    val pyCallFunArgId5 = UUID.fromString("f08fad6b-ffcf-4f44-9ba0-4a24f2d85515")
    val arg4ReferenceId = UUID.fromString("2d521520-6735-46b4-947a-2b5e2fe8a8c7")
    val pyCallFunArgId6 = UUID.fromString("6b042f40-5cea-478f-81a3-83d696211f90")
    val pyCallFunArgId7 = UUID.fromString("0d6d9816-a650-46a1-83ac-c0c8bb7e5608")
    /**
     * The arguments go in listOf order: time, the backward then forward output port, the backward
     * then forward input port, the fail message, then the description. Both messages keep their
     * escaped quotes so they stay quoted strings.
     */
    trees[7] = PyCallFun(pyCallFunId, "TailStockForward", null, true, pairG, listOf(PyCallFunArg(pyCallFunArgId, ReferenceNode(arg0ReferenceId, PyReferenceType.PyInputInlineValue)), PyCallFunArg(
        pyCallFunArgId2,
        ReferenceNode(arg1ReferenceId, PyReferenceType.PyWorkcellOutputPortAssign)
    ), PyCallFunArg(pyCallFunArgId3, ReferenceNode(arg2ReferenceId, PyReferenceType.PyWorkcellOutputPortAssign)), PyCallFunArg(
        pyCallFunArgId4,
        ReferenceNode(arg3ReferenceId, PyReferenceType.PyWorkcellInputPortAssign)
    ), PyCallFunArg(pyCallFunArgId5, ReferenceNode(arg4ReferenceId, PyReferenceType.PyWorkcellInputPortAssign)), PyCallFunArg(pyCallFunArgId6, Custom("\"Tailstock Forward Fail.\"")), PyCallFunArg(
        pyCallFunArgId7,
        Custom("\"Activate Tailstock Backward/Forward Command on related Workcell Item.\"")
    )), null).skillTreeOf()
    // Every slot is filled above, so the array holds no nulls.
    @Suppress("UNCHECKED_CAST")
    mainComponent.skillTreeOf(*(trees as Array<SkillTree>))
}

/**
 * Lets the run block write component.skillTreeOf(children). With no children, as for slots 0 to 7,
 * it yields a leaf, and the Main root then receives all eight leaves by spread.
 */
private fun dra.dsl.skill.Component.skillTreeOf(vararg children: dra.dsl.skill.SkillTree) = dra.dsl.skill.skillTreeOf(this, *children)
