/*
 * Holds the port set that Screwdriver_3_0Type passes as its portSetMeta, built once as an internal
 * top-level value in this package. It declares four output ports (screw, reverseMode, vacuumOn,
 * vacuumOff) and two input ports (torque_ok, torque_ng), each with a fixed UUID and a label from
 * the message bundle.
 */
package dra.dsl.workcell.items.generated.endEffector.tools

import dra.dsl.workcell.InputPortMeta
import dra.dsl.workcell.OutputPortMeta
import dra.dsl.workcell.WorkcellPortSetMeta
import dra.dsl.workcell.WorkcellPortType
import java.util.UUID
import tornadofx.FX
import tornadofx.get

/**
 * Arguments are positional, so their order must match WorkcellPortSetMeta's constructor. The pair
 * set names ports only by UUID, so the vacuumOn and vacuumOff UUIDs there must stay equal to those
 * in the output list. If one side changes alone, the pair no longer points at those two ports.
 */
internal val screwdriver3_0PortSetMeta = WorkcellPortSetMeta(
    true,
    false,
    setOf(
        WorkcellPortType.Controller,
        WorkcellPortType.Flange,
        WorkcellPortType.Modbus
    ),
    // 出力制御用のポート
    listOf(
        OutputPortMeta(
            UUID.fromString("b6440af7-0493-4e23-ac0c-54bbcfdd1abb"),
            "screw",
            FX.messages["W_TP_00706_01"],
            false
        ),
        // スクリュードライバーの逆転用のポート
        OutputPortMeta(
            UUID.fromString("cfcf8852-b674-46ee-98e1-7764cfb2c0a0"),
            "reverseMode",
            FX.messages["W_TP_01614_01"],
            true
        ),
        OutputPortMeta(
            UUID.fromString("3b7e7cb3-bcce-4269-80a9-fa69e6f6f8cb"),
            "vacuumOn",
            FX.messages["W_TP_01615_01"],
            true
        ),
        // on-offの内のoffを受け付ける
        OutputPortMeta(
            UUID.fromString("ab5a3c72-7f0a-4ea8-99b6-d40442e03e43"),
            "vacuumOff",
            FX.messages["W_TP_01616_01"],
            true
        )
        ),
    // vacuumOn と vacuumOff の組
    setOf(
        UUID.fromString("3b7e7cb3-bcce-4269-80a9-fa69e6f6f8cb") to UUID.fromString("ab5a3c72-7f0a-4ea8-99b6-d40442e03e43")
    ),
    emptySet(),
    listOf(
        InputPortMeta(
            UUID.fromString("27aed3a9-7c8e-4ec7-913a-ddcb25149515"),
            "torque_ok",
            FX.messages["W_TP_00891_01"],
            true
        ),
        InputPortMeta(
            UUID.fromString("14bec99f-c97e-4abb-89d0-7c433fc9ac73"),
            "torque_ng",
            FX.messages["W_TP_00890_01"],
            true
        )
    ),
    setOf(
        WorkcellPortType.Controller,
        WorkcellPortType.Flange,
        WorkcellPortType.Modbus
    ),
    true,
    false
)
