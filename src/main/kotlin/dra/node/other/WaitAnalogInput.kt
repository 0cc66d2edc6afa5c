/*
 * Immutable record holding a signal, two operators and a numeric value; each instance gets a
 * random UUID unless one is passed in.
 */
package dra.node.other

import dra.node.Signal

import java.util.UUID

data class WaitAnalogInput(
    val id: UUID = UUID.randomUUID(),
    val operator: WaitNode.OperatorType = WaitNode.OperatorType.AND,
    val signal: Signal,
    val operator2: String = ">",
    val value: Double = 0.0
)
