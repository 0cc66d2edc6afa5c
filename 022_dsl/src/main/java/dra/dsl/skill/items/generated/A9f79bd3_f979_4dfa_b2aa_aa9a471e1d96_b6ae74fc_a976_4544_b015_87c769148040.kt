package dra.dsl.skill.items.generated

import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellPortVariable
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WciAppbuilderInputPort
import dra.dsl.skill.WciAppbuilderOutputPort
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * The first argument refers back to the port variable through its id, so if that variable's id
 * changes, the reference must change with it. All three port nodes share one targetId pair and one
 * name. The arguments are positional, so the four custom values "0", "100", "0" and "3" must keep
 * their order; they are passed as strings, not numbers. A malformed UUID string makes
 * UUID.fromString throw when this value initializes.
 */
val tree: SkillTree = skillTreeOf(
    Main(id = UUID.fromString("ebf5ff0c-f28b-48d1-8b9c-3b62d224fc42"), "", null, false),
    skillTreeOf(
        PyWorkcellPortVariable(
            id = UUID.fromString("2bf045f8-69e6-43b2-afd1-a47db1aaf9c5"),
            "OnRobot3FG15",
            null,
            isBlock = true,
            targetId = UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815") to UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db"),
            alias = "endeffector"
        )
    ),
    skillTreeOf(
        WciAppbuilderInputPort(
            id = UUID.fromString("00221ea0-0441-4d15-a105-f94a6df0c8cf"),
            "OnRobot3FG15",
            null,
            isBlock = true,
            targetId = UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815") to UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db")
        )
    ),
    skillTreeOf(
        WciAppbuilderOutputPort(
            id =  UUID.fromString("1112af77-cc31-40b6-8ef7-719f61035d51"),
            "OnRobot3FG15",
            null,
            isBlock = true,
            targetId = UUID.fromString("9c787dd9-27f3-4568-8461-02d9d00f4815") to UUID.fromString("a88dc466-5ab3-4f79-ae67-d7217f3cf5db")
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("29b01c39-f9bd-4cf8-9496-0c80e30c852c"),
            "",
            null,
            isBlock = true,
            targetId = UUID.fromString("447fe7fe-e9ed-475f-960e-b5361cf83349") to UUID.fromString("b82a2df6-fc4e-46da-b31f-89f18f02e5d3"),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("62d6be51-b122-4ebd-87e6-63e13d4a3653"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("2bf045f8-69e6-43b2-afd1-a47db1aaf9c5"),
                        referenceType = PyReferenceType.PyWorkcellOutputPortAssign
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("4054c418-dcb4-42c9-a532-d65451796873"),
                    value = PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    id = UUID.fromString("9d4e83d6-5d42-46eb-808a-472548cfee54"),
                    value = PyCallFunArgValue.Custom("100")
                ),
                PyCallFunArg(
                    id = UUID.fromString("a6a541b5-1892-4231-81a1-efc90890616e"),
                    value = PyCallFunArgValue.Custom("0")
                ),
                PyCallFunArg(
                    id = UUID.fromString("ea07349b-f101-4ec8-a862-e9894e5ba94a"),
                    value = PyCallFunArgValue.Custom("3")
                )
            ),
            null
        )
    )
)
