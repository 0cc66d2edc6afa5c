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
 * The input port node and the InputPortSignal node have the same name and the same ports pair.
 * They also point at the same item, because refId equals connectedTo,
 * c9f98e3d-8302-4850-89c2-46539c2382ec. Edit both together. boltReadyCheck first takes the literal
 * text "0.0", then a reference to the input port node by its id,
 * e4f54e26-159d-4550-8cf2-94af4aacecf6. Arguments keep their list order.
 */
val tree :SkillTree  = skillTreeOf(
    Main(
        id = UUID.fromString("3a16b3bb-8059-4774-b5c6-8ed63fbb891d"),
        name = "",
        reposition = null,
        repositioning = false
    ),
    skillTreeOf(
        PyWorkcellInputPort(
            id = UUID.fromString("e4f54e26-159d-4550-8cf2-94af4aacecf6"),
            name = "inBoltFeederReady",
            reposition = null,
            repositioning = true,
            ports = Pair(UUID.fromString("7c8f29c6-3821-4388-85f8-abc038540dfa"), UUID.fromString("41b686e5-4c2c-4ec6-9aed-ae8c09c1422a")),
            refId = UUID.fromString("c9f98e3d-8302-4850-89c2-46539c2382ec"),
            signalPort = "inBoltFeederReady"
        )
    ),
    skillTreeOf(
        InputPortSignal(
            id = UUID.fromString("cde9432e-35eb-42de-bfbd-8567f76a81b7"),
            name = "inBoltFeederReady",
            reposition = null,
            repositioning = true,
            showSignal = true,
            detail = InputPortSignal.InputPortSignalDetail(
                ports = Pair(UUID.fromString("7c8f29c6-3821-4388-85f8-abc038540dfa"), UUID.fromString("41b686e5-4c2c-4ec6-9aed-ae8c09c1422a")),
                connectedTo = UUID.fromString("c9f98e3d-8302-4850-89c2-46539c2382ec")
            )
        )
    ),
    skillTreeOf(
        PyCallFun(
            id = UUID.fromString("8e205b13-def3-4462-8707-093772c88f28"),
            name = "boltReadyCheck",
            reposition = null,
            repositioning = true,
            ports = Pair(UUID.fromString("3b377899-b2dd-43ab-9b99-a08ce3559926"), UUID.fromString("171412db-3d63-4d5d-b559-a8507f2ad64f")),
            args = listOf(
                PyCallFunArg(
                    id = UUID.fromString("75f8df3a-7e02-45dc-bd9f-3fc0c66ac78f"),
                    value = PyCallFunArgValue.Custom(
                        value = "0.0"
                    )
                ),
                PyCallFunArg(
                    id = UUID.fromString("efff9939-72ef-4e8c-beba-c09d3512a36b"),
                    value = PyCallFunArgValue.ReferenceNode(
                        id = UUID.fromString("e4f54e26-159d-4550-8cf2-94af4aacecf6"),
                        reference = PyReferenceType.PyWorkcellInputPortAssign
                    )
                )
            ),
            mockCall = null
        )
    )
)
