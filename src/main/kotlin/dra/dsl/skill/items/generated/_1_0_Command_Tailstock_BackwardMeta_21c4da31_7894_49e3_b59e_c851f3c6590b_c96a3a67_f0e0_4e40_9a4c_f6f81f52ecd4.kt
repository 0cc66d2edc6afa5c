/*
 * Declares a deprecated skill whose node tree ends in a call to tailStockBackward for one workcell
 * type. The singleton object passes the private tree to SkillMeta, along with its id pair, display
 * name, name code, icon, the workcell type key it applies to and the four robot models it is
 * offered on. The tree is one Main node followed by single-node subtrees: two UI output
 * components, two Python output ports, two Python input ports, a time input and the call. The call
 * links the other nodes only by listing their UUIDs as reference arguments, so a node id changed
 * in one place must be changed in the matching argument as well.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import java.util.UUID
import dra.dsl.skill.InputInline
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
import kotlin.Pair

/**
 * Registers the skill under the UUID pair given first, with State.Deprecated and the four listed
 * robot models. The single workcell type key here is the same UUID pair that each port and UI
 * component in the tree carries, so the metadata and the nodes all point at one workcell type.
 * Keep these pairs equal when editing any of them.
 */
@SubId("8555a520-1b81-486a-8dc6-95f71c04faec")
object _1_0_Command_Tailstock_BackwardMeta_21c4da31_7894_49e3_b59e_c851f3c6590b_c96a3a67_f0e0_4e40_9a4c_f6f81f52ecd4: SkillMeta(
    UUID.fromString("21c4da31-7894-49e3-b59e-c851f3c6590b") to UUID.fromString("c96a3a67-f0e0-4e40-9a4c-f6f81f52ecd4"),
    name = "1_0 Command Tailstock Backward",
    nameCode = NameCode("W_TP_01252_02"),
    iconCode = "tcChuckClose",
    skillTree = tree,
    workcellTypePrimaryKeys = listOf(
        Pair(UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"), UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"))
    ),
    state = SkillMeta.State.Deprecated,
    robotModel = listOf(
        SkillMeta.RobotModel.M_MODEL,
        SkillMeta.RobotModel.A_FTS_MODEL,
        SkillMeta.RobotModel.A_NON_FTS_MODEL,
        SkillMeta.RobotModel.H_MODEL
    ),
)

/**
 * Children follow Main, and each child is wrapped in its own skillTreeOf. Each UI component shares
 * its port UUID with the Python output port of the same direction: 4fb07aa0 for forward and
 * 14c6aea4 for backward. The tailStockBackward call takes seven arguments in a fixed order. First
 * come the time node (by the InputInline id 2e92a87a), the backward and forward output ports, and
 * the backward and forward input ports. Last come two literal messages whose escaped quotes keep
 * them quoted inside the code text. The time node carries "2" alongside a double input type and
 * the Second unit.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        UUID.fromString("7d7d65c2-7c2c-4457-8ef3-9908d3c48ae1"),
        "",
        null,
        false,
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("cb573dd2-ee06-4de0-a2dd-6d20dd1124d9"),
            "TailstockForwardUI",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("4fb07aa0-98b7-4512-9bd2-b0cdd495693f"),
            true,
        ),
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("e8381dd6-8a82-48a4-94e9-11cc98b7e87b"),
            "TailstockBackwordUI",
            null,
            false,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("14c6aea4-b947-4d82-a701-18e7e23f3723"),
            true,
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("e103600f-5395-461d-8ece-9e0e1e82d44a"),
            "outTailstockForward",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("4fb07aa0-98b7-4512-9bd2-b0cdd495693f"),
            "outTailstockForward",
        ),
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("d9428992-22df-4b2e-a375-d960dd31c56a"),
            "outTailstockBackword",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("14c6aea4-b947-4d82-a701-18e7e23f3723"),
            "outTailstockBackword",
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("67998653-ed2b-475c-a292-a4448cff277e"),
            "inTailstockForward",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("40d03ace-c7e4-4b10-ac34-be1e41dbb3fc"),
            "inTailstockForward",
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("792955b5-1422-467e-bc10-b25976cbb13e"),
            "inTailstockBackward",
            null,
            true,
            Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            UUID.fromString("a986c62b-39d9-45ca-a858-a711300ced91"),
            "inTailstockBackward",
        ),
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("2e92a87a-e5ae-4eb9-9abd-0541521fe97e"),
            "time",
            null,
            true,
            NameCode("W_TP_00945_01"),
            "2",
            "time",
            UserInputType.UserInputDouble(emptyList()),
            UserInputTypeUnit.Defined(Second),
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("0566a991-bb54-425f-9c55-2fdd48ace953"),
            "tailStockBackward",
            null,
            true,
            Pair(
                UUID.fromString("94edb1ee-3bcf-4b6f-9493-dca03af91f54"),
                UUID.fromString("8eb0fa2c-2194-46d8-b018-0390512f7af0"),
            ),
            listOf(
                PyCallFunArg(
                    UUID.fromString("9123a69f-f387-4350-b4c0-238c1f33fa50"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("2e92a87a-e5ae-4eb9-9abd-0541521fe97e"),
                        PyReferenceType.PyInputInlineValue,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("df1f1c03-3e74-4404-b6f6-0cc987634d6e"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("d9428992-22df-4b2e-a375-d960dd31c56a"),
                        PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("7dae3cd4-c631-47ca-a439-5f337ef51682"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("e103600f-5395-461d-8ece-9e0e1e82d44a"),
                        PyReferenceType.PyWorkcellOutputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("34a78742-30ef-4a30-80b3-33c92e25140a"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("792955b5-1422-467e-bc10-b25976cbb13e"),
                        PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("592038ed-dece-4c8b-bdb1-a1b152135e43"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("67998653-ed2b-475c-a292-a4448cff277e"),
                        PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
                PyCallFunArg(
                    UUID.fromString("6c9cd13b-9228-4f83-b3d5-c1acabef6340"),
                    PyCallFunArgValue.Custom("\"Tailstock Backward Fail.\""),
                ),
                PyCallFunArg(
                    UUID.fromString("4965b920-9068-4685-9339-4a49f04a51c4"),
                    PyCallFunArgValue.Custom("\"Activate Tailstock Backward/Forward Command on related Workcell Item.\""),
                ),
            ),
            null,
        ),
    ),
)
