/*
 * Immutable record pairing a signal with wait-node operator and value settings.
 */
package dra.node.other

import dra.node.OnOff
import dra.node.Signal
import java.util.UUID

/**
 * Only signal is required; each omitted id gets a fresh random UUID.
 */
data class WaitInput (
    val id: UUID = UUID.randomUUID(),
    val operator: WaitNode.OperatorType = WaitNode.OperatorType.AND,
    val signal: Signal,
    val onOff: OnOff = OnOff.ON,
    val modbusAnalogValue: Int = 0,
    val outputValueList: List<Int> = listOf()
)
