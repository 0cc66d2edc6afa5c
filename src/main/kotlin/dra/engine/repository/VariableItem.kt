package dra.engine.repository

import dra.drcf.client.packet.VariableType

/** A variable as the task run and debug views watch it: where it comes from, its name, packet type and current value. */
class VariableItem(val category: String, val nodeVariableType: String, val name: String, val type: VariableType, var value: String)
