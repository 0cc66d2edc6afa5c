package dra.dsl.skill.items.generated

import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Main is the root, and the three nodes are its children. The call's second argument points at the
 * workcell input port by its id b350e6f0-…, tagged PyWorkcellInputPortAssign, so changing that
 * port's id means changing the reference too. The signal and the port name the same composite pair
 * and the same component id (a1ec332c-…), so they refer to one component and must be kept in step.
 * The first argument is the literal text "0".
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("b8ad909b-9e91-4bde-b53c-60c75a933931"),
        name = "",
        ownerId = null,
        isAutomatic = false,
    ),
    skillTreeOf(
        InputPortSignal(
            id = UUID.fromString("8a431fff-68c5-4f9f-a3d4-433816a58f05"),
            name = "ReadyCheckUI",
            ownerId = null,
            needsController = true,
            isSignal = true,
            detail = InputPortSignal.InputPortSignalDetail(
                componentComposite = Pair(
                    UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                    UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
                ),
                componentId = UUID.fromString("a1ec332c-5af3-4282-916d-f734a85cad60"),
            ),
        ),
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("b350e6f0-2b06-4737-a8dd-e487da914521"),
            name = "checkMachineReady",
            ownerId = null,
            isLocalByDefault = true,
            workcellCompositeId = Pair(
                UUID.fromString("e2b7e39f-fd50-4b65-9020-2afd9450d136"),
                UUID.fromString("cd046292-6579-47f1-bd43-11e473a196f0"),
            ),
            targetCID = UUID.fromString("a1ec332c-5af3-4282-916d-f734a85cad60"),
            pyStub = "checkMachineReady",
        ),
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("2dfe4a39-bc21-446e-be7e-a80c4c70aafe"),
            name = "checkmachineReady",
            ownerId = null,
            isLocalByDefault = true,
            pyActionCompositeId = Pair(
                UUID.fromString("3b377899-b2dd-43ab-9b99-a08ce3559926"),
                UUID.fromString("171412db-3d63-4d5d-b559-a8507f2ad64f"),
            ),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("75f8df3a-7e02-45dc-bd9f-3fc0c66ac78f"),
                    value = PyCallFunArgValue.Custom(value = "0"),
                ),
                PyCallFunArg(
                    id = UUID.fromString("efff9939-72ef-4e8c-beba-c09d3512a36b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        nodeId = UUID.fromString("b350e6f0-2b06-4737-a8dd-e487da914521"),
                        nodeType = PyReferenceType.PyWorkcellInputPortAssign,
                    ),
                ),
            ),
            null,
        ),
    ),
)
