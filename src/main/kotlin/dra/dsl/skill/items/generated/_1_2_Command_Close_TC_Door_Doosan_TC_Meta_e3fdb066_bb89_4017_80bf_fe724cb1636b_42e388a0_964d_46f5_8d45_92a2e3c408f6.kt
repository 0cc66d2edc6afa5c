/*
 * Declares a deprecated skill, registered under service name tcDoorClose, together with the
 * behaviour tree it runs against one workcell item identified by a UUID pair. Under its root Main
 * the tree holds flat single-node subtrees: two output-port UI components, two Python output-port
 * bindings, two Python input-port bindings, a wait-time input defaulting to 3 seconds, and a final
 * Python call. That call receives the wait time, all four port bindings and two message strings.
 * The object hands the tree to SkillMeta together with the skill ID pair, task code, required
 * hardware and robot models.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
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
import dra.dsl.skill.skillTreeOf
import dra.dsl.skill.UserInputType
import dra.dsl.skill.UserInputTypeUnit
import dra.dsl.skill.WorkcellOutputPortComponent

/**
 * The required hardware pair equals the workcell pair that every port node in tree passes, so the
 * skill's hardware requirement and its port bindings stay on one workcell item only while both are
 * changed together. The open-door skill in this document uses the same hardware, port IDs and four
 * robot models. It differs from this one in skill IDs, name, task code and service name.
 */
@SubId("0da40c1e-274b-4d9b-9885-472194828f9d") object `_1_2_Command_Close_TC_Door_Doosan_TC_Meta_e3fdb066_bb89_4017_80bf_fe724cb1636b_42e388a0_964d_46f5_8d45_92a2e3c408f6` : SkillMeta(
    /* Skill ID         */   UUID.fromString("e3fdb066-bb89-4017-80bf-fe724cb1636b") to UUID.fromString("42e388a0-964d-46f5-8d45-92a2e3c408f6"),
    /* Skill Name       */   "1_2 Command Close TC Door(Doosan TC)",
    /* Task Code        */   NameCode("W_TP_01135_01"),
    /* Service Name     */   "tcDoorClose",
    /* root BT Node     */   tree,
    /* required Hw name */   listOf(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c") to UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
    /* state            */   State.Deprecated,
    /* robot model      */   listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL)
)

/**
 * The call's arguments point at earlier nodes by UUID rather than by object. In order they are the
 * timeWait inline value, the open and then the close output ports as assignments, the open and
 * then the close input ports, and two Custom strings. The escaped quotes inside those strings are
 * part of the code text, so each reads as a quoted literal. Changing a referenced node's UUID
 * without updating the matching ReferenceNode breaks that argument. TCdoorCloseUI and
 * outTCdoorClose point at the same output port ID, and so do TCdoorOpenUI and outTCdoorOpen. The
 * two UI components differ only in the fourth argument: true for close and false for open.
 */
private val tree: SkillTree = skillTreeOf(
    Main(UUID.fromString("ee1e1ecb-5b7e-4ed0-85bc-e3631ff1f0a4"), "", null, false),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("c3a9d986-2eff-4fe3-9a98-0dbb5f422abe"),
            "TCdoorCloseUI",
            null,
            true,
            Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
            UUID.fromString("21a78b93-3f70-41f0-901e-2b0959c0ebb9"),
            true,
        )
    ),
    skillTreeOf(
        WorkcellOutputPortComponent(
            UUID.fromString("40e1ba39-2da3-4fc2-92c8-037815de0a9c"),
            "TCdoorOpenUI",
            null,
            false,
            Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
            UUID.fromString("81e8970f-5de0-4bba-8b42-30e75ce2eac8"),
            true,
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("77f634ca-6a07-4ff0-942a-1784accac61b"),
            "outTCdoorClose",
            null,
            true,
            Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
            UUID.fromString("21a78b93-3f70-41f0-901e-2b0959c0ebb9"),
            "outTCdoorClose",
        )
    ),
    skillTreeOf(
        PyWorkcellOutputPort(
            UUID.fromString("16578eaa-6b57-409d-b790-03a4022b8f76"),
            "outTCdoorOpen",
            null,
            true,
            Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
            UUID.fromString("81e8970f-5de0-4bba-8b42-30e75ce2eac8"),
            "outTCdoorOpen",
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("2690bdb7-96fb-4024-a5f0-c775935f3e9b"),
            "inTCdoorClose",
            null,
            true,
            Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
            UUID.fromString("9683d358-8421-4390-a1e1-d0e95a530faf"),
            "inTCdoorClose",
        )
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("411653bd-4f43-49b8-a5ec-6f4fcca3acf0"),
            "inTCdoorOpen",
            null,
            true,
            Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
            UUID.fromString("7f779446-ef44-4761-a387-576a58aba119"),
            "inTCdoorOpen",
        )
    ),
    skillTreeOf(
        InputInline(
            UUID.fromString("f6357810-ac5c-4005-8632-f9786598e598"),
            "timeWait",
            null,
            true,
            NameCode("W_TP_00870_01"),
            "3",
            "timeWait",
            UserInputType.UserInputDouble(listOf()),
            UserInputTypeUnit.Defined(Second),
        )
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("78f5ccc1-2500-4b09-98f0-9997269b9b8d"),
            "closeDoorAction",
            null,
            true,
            Pair(UUID.fromString("bcba0cfc-05f6-41af-9b1e-04fe0d4b2e13"), UUID.fromString("b96c66c9-c5f1-4b3b-bb0c-9dd93eec4f3a")),
            listOf(
                PyCallFunArg(
                    UUID.fromString("b4411a25-26fe-47fc-badf-ac14d6fcc3a3"),
                    ReferenceNode(UUID.fromString("f6357810-ac5c-4005-8632-f9786598e598"), PyReferenceType.PyInputInlineValue),
                ),
                PyCallFunArg(
                    UUID.fromString("8426cbb3-7a21-4366-b195-ca4629ebfa95"),
                    ReferenceNode(UUID.fromString("16578eaa-6b57-409d-b790-03a4022b8f76"), PyReferenceType.PyWorkcellOutputPortAssign),
                ),
                PyCallFunArg(
                    UUID.fromString("412e1366-4f9c-4ed6-b200-656cce349642"),
                    ReferenceNode(UUID.fromString("77f634ca-6a07-4ff0-942a-1784accac61b"), PyReferenceType.PyWorkcellOutputPortAssign),
                ),
                PyCallFunArg(
                    UUID.fromString("0e1faa53-7505-4cb0-9c37-2620ea1e78b6"),
                    ReferenceNode(UUID.fromString("411653bd-4f43-49b8-a5ec-6f4fcca3acf0"), PyReferenceType.PyWorkcellInputPortAssign),
                ),
                PyCallFunArg(
                    UUID.fromString("f08fad6b-ffcf-4f44-9ba0-4a24f2d85515"),
                    ReferenceNode(UUID.fromString("2690bdb7-96fb-4024-a5f0-c775935f3e9b"), PyReferenceType.PyWorkcellInputPortAssign),
                ),
                PyCallFunArg(UUID.fromString("6b042f40-5cea-478f-81a3-83d696211f90"), Custom("\"Door Close Fail.\"")),
                PyCallFunArg(UUID.fromString("0d6d9816-a650-46a1-83ac-c0c8bb7e5608"), Custom("\"Activate Door Open/Close Command on related Workcell Item.\"")),
            ),
            null,
        )
    ),
)
