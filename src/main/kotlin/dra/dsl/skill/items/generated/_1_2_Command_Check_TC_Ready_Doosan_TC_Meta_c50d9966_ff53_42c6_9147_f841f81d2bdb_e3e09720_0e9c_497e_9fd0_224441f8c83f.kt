/*
 * Defines a check skill built on workcell input ports rather than output ports: a root, an input
 * signal UI node, two Python input ports and two check calls. Both calls use the same function key
 * and pass a custom first argument followed by a reference to one input port of type
 * PyWorkcellInputPortAssign. The first call reads inMachineReady with the first argument 0, and
 * the second reads inMachineOnline with 0.01. All constructors are called by position on the
 * imported classes.
 */
package dra.dsl.skill.items.generated

import dra.common.view.NameCode
import dra.dsl.SubId
import dra.dsl.skill.SkillMeta
import dra.dsl.skill.SkillMeta.RobotModel
import dra.dsl.skill.SkillMeta.State
import java.util.UUID
import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.skillTreeOf
import kotlin.Pair

/**
 * The listed key pair is the workcell key used by the signal detail and by both input ports below.
 */
@SubId("0d0c8a11-3663-4770-a31e-879e0c49767f")
object _1_2_Command_Check_TC_Ready_Doosan_TC_Meta_c50d9966_ff53_42c6_9147_f841f81d2bdb_e3e09720_0e9c_497e_9fd0_224441f8c83f : SkillMeta(
    UUID.fromString("c50d9966-ff53-42c6-9147-f841f81d2bdb") to
        UUID.fromString("e3e09720-0e9c-497e-9fd0-224441f8c83f"),
    "1_2 Command Check TC Ready(Nordline TC)",
    NameCode("W_TP_01132_01"),
    "turningCenterCheck",
    tree,
    listOf(
        Pair(
            UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"),
            UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")
        )
    ),
    State.Deprecated,
    listOf(RobotModel.M_MODEL, RobotModel.A_FTS_MODEL, RobotModel.A_NON_FTS_MODEL, RobotModel.H_MODEL),
) {
}

/**
 * The signal detail names the same port id as inMachineReady, not the one inMachineOnline uses.
 * Both calls reuse the same two argument ids, and only the custom value and the referenced port
 * differ. Each reference id must match its port's node id: the ready port for checkmachineReady
 * and the online port for the second call.
 */
private val tree = skillTreeOf(
    Main(
        UUID.fromString("b8ad909b-9e91-4bde-b53c-60c75a933931"),
        "",
        null,
        false,
    ),
    skillTreeOf(
        InputPortSignal(
            UUID.fromString("8a431fff-68c5-4f9f-a3d4-433816a58f05"),
            "ReadyCheckUI",
            null,
            true,
            true,
            InputPortSignalDetail(
                Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
                UUID.fromString("f44b572b-c569-43f0-91f3-a2158bd83a94"),
            ),
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("16877a1a-293c-441d-b506-eb46c5834165"),
            "inMachineReady",
            null,
            true,
            Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
            UUID.fromString("f44b572b-c569-43f0-91f3-a2158bd83a94"),
            "inMachineReady",
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            UUID.fromString("12a7205a-775b-4e65-907e-92efe55134c8"),
            "inMachineOnline",
            null,
            true,
            Pair(UUID.fromString("694d6ec3-c2b5-4d52-a6a3-51b9f36d518c"), UUID.fromString("bde7a4ee-21c9-41b8-8f27-3eb2f820644b")),
            UUID.fromString("c54b8fba-b380-4063-9c07-09fe092a5183"),
            "inMachineOnline",
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("2dfe4a39-bc21-446e-be7e-a80c4c70aafe"),
            "checkmachineReady",
            null,
            true,
            Pair(UUID.fromString("3b377899-b2dd-43ab-9b99-a08ce3559926"), UUID.fromString("171412db-3d63-4d5d-b559-a8507f2ad64f")),
            listOf(
                PyCallFunArg(
                    UUID.fromString("75f8df3a-7e02-45dc-bd9f-3fc0c66ac78f"),
                    PyCallFunArgValue.Custom("0"),
                ),
                PyCallFunArg(
                    UUID.fromString("efff9939-72ef-4e8c-beba-c09d3512a36b"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("16877a1a-293c-441d-b506-eb46c5834165"),
                        PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
            ),
            null,
        ),
    ),
    skillTreeOf(
        PyCallFun(
            UUID.fromString("21574beb-4bf3-4e15-96e1-63e656995ddf"),
            "checkMahcineOnlineReady",
            null,
            true,
            Pair(UUID.fromString("3b377899-b2dd-43ab-9b99-a08ce3559926"), UUID.fromString("171412db-3d63-4d5d-b559-a8507f2ad64f")),
            listOf(
                PyCallFunArg(
                    UUID.fromString("75f8df3a-7e02-45dc-bd9f-3fc0c66ac78f"),
                    PyCallFunArgValue.Custom("0.01"),
                ),
                PyCallFunArg(
                    UUID.fromString("efff9939-72ef-4e8c-beba-c09d3512a36b"),
                    PyCallFunArgValue.ReferenceNode(
                        UUID.fromString("12a7205a-775b-4e65-907e-92efe55134c8"),
                        PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
            ),
            null,
        ),
    ),
)
