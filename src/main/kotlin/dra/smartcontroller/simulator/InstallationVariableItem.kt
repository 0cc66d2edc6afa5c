package dra.smartcontroller.simulator

import dra.drcf.client.packet.VariableType
import dra.dsl.TypedJsonConverter
import dra.engine.database.jooq.enums.VariableType as DbVariableType
import dra.engine.database.jooq.tables.pojos.InstallationVariable
import dra.engine.repository.InstallationVariableRepository
import dra.engine.repository.VariableItem
import dra.node.PoseType
import dra.node.common.PoseWithType

/**
 * The watch item of an installation variable, in the form the monitoring packets use: a list is sent
 * in brackets, a pose as its packet value with its joint or task type, and a normal value with the
 * type its text reads as (integer, real, boolean or else string).
 */
fun InstallationVariableRepository.toVariableItem(variable: InstallationVariable): VariableItem {
    val text = variable.variable.orEmpty()
    return when (variable.type) {
        DbVariableType.LIST -> VariableItem("Installation", "", variable.name!!, VariableType.LIST, "[$text]")
        DbVariableType.POSE -> {
            val pose = TypedJsonConverter.gson.fromJson(text, PoseWithType::class.java)
            val type = if (pose.type == PoseType.TASK) VariableType.TASK else VariableType.JOINT
            VariableItem("Installation", "", variable.name!!, type, pose.toPacketValue())
        }
        else -> {
            val type = when {
                text.toIntOrNull() != null -> VariableType.INT
                text.toDoubleOrNull() != null -> VariableType.FLOAT
                text.equals("true", true) || text.equals("false", true) -> VariableType.BOOL
                else -> VariableType.STRING
            }
            VariableItem("Installation", "", variable.name!!, type, text)
        }
    }
}
