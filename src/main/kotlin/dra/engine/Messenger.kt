package dra.engine

import dra.drcf.client.packet.Messaging
import tornadofx.Controller

/**
 * Sends orders to the other programs as messaging packets (1901) through the robot controller's
 * connection. A message is the order's id followed by [messages], joined by [separator].
 */
class Messenger : Controller() {
    private val io: IoController by inject()

    val separator: String = "<sep>"

    /** True when the packet was written. */
    suspend fun send(from: Short, to: Short, order: Order, vararg messages: String): Boolean =
        io.engine.client.send(Messaging(from, to, (listOf(order.id) + messages).joinToString(separator)))

    suspend fun send(to: Short, order: Order, vararg messages: String): Boolean =
        send(dra.engine.from, to, order, *messages)

    /** Sends to every program, this one included; true when every packet was written. */
    suspend fun sendAll(from: Short, order: Order, vararg messages: String): Boolean =
        Identify.values().map { send(from, it.to, order, *messages) }.all { it }

    suspend fun sendAll(order: Order, vararg messages: String): Boolean =
        sendAll(dra.engine.from, order, *messages)
}
