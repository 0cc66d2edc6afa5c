package dra.dsl.skill.items.generated

import dra.dsl.skill.InputPortSignal
import dra.dsl.skill.InputPortSignal.InputPortSignalDetail
import dra.dsl.skill.Main
import dra.dsl.skill.PyCallFun
import dra.dsl.skill.PyCallFunArg
import dra.dsl.skill.PyCallFunArgValue
import dra.dsl.skill.PyReferenceType
import dra.dsl.skill.PyWorkcellInputPort
import dra.dsl.skill.SkillTree
import dra.dsl.skill.WorkcellOutputPortComponent
import dra.dsl.skill.skillTreeOf

import java.util.UUID

/**
 * Root is the Main node, the only one not marked as a start node; the four children sit beside
 * each other under it. All three port nodes share one valueDetail pair. The async InputPortSignal
 * and the Python input port share componentId 23143e30-…, but the output port component uses a
 * different one. The call passes Custom text "0.05" first, with no quotes, unlike a quoted string
 * argument. Its second argument points at the input port by id 3c0a0e28-…, so that id must stay in
 * step with the node above. Argument order is positional, so swapping the two entries changes
 * which value comes first.
 */
private val tree: SkillTree = skillTreeOf(
    Main(
        id = UUID.fromString("b8ad909b-9e91-4bde-b53c-60c75a933931"),
        name = "",
        initialTree = null,
        isStart = false
    ),
    skillTreeOf(
        node = WorkcellOutputPortComponent(
            id = UUID.fromString("0c0ef11f-2a4a-46b3-9390-5b0c28150251"),
            name = "PressStart",
            initialTree = null,
            isStart = true,
            valueDetail = Pair(
                first = UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"),
                second = UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")
            ),
            componentId = UUID.fromString("3075bbc9-21c3-416a-973f-4d241cc379fd"),
            output = true
        )
    ),
    skillTreeOf(
        node = InputPortSignal(
            id = UUID.fromString("8a431fff-68c5-4f9f-a3d4-433816a58f05"),
            name = "ReadyCheckUI",
            isAsync = true,
            initialTree = null,
            isStart = true,
            signalDetail = InputPortSignalDetail(
                valueDetail = Pair(
                    first = UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"),
                    second = UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")
                ),
                componentId = UUID.fromString("23143e30-c4e3-48f5-ae40-71859fac3fbc")
            )
        )
    ),
    skillTreeOf(
        node = PyWorkcellInputPort(
            id = UUID.fromString("3c0a0e28-0eed-4977-957e-53e0d3695e79"),
            name = "checkMachineReady",
            initialTree = null,
            isStart = true,
            valueDetail = Pair(
                first = UUID.fromString("fb3d314b-39f9-47f7-b86b-3cec97113b60"),
                second = UUID.fromString("bf60b7ff-0232-4a49-ab3e-070de73272a0")
            ),
            componentId = UUID.fromString("23143e30-c4e3-48f5-ae40-71859fac3fbc"),
            target = "checkMachineReady"
        )
    ),
    skillTreeOf(
        node = PyCallFun(
            id = UUID.fromString("2dfe4a39-bc21-446e-be7e-a80c4c70aafe"),
            name = "checkmachineReady",
            initialTree = null,
            isStart = true,
            valueDetail = Pair(
                first = UUID.fromString("3b377899-b2dd-43ab-9b99-a08ce3559926"),
                second = UUID.fromString("171412db-3d63-4d5d-b559-a8507f2ad64f")
            ),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("75f8df3a-7e02-45dc-bd9f-3fc0c66ac78f"),
                    value = PyCallFunArgValue.Custom(
                        value = "0.05"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("efff9939-72ef-4e8c-beba-c09d3512a36b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        targetNodeId = UUID.fromString("3c0a0e28-0eed-4977-957e-53e0d3695e79"),
                        targetNodeReferenceType = PyReferenceType.PyWorkcellInputPortAssign
                    )
                )
            ),
            returnType = null
        )
    )
)
