/*
 * Keeps system installation variables in memory as normal, list and pose maps, loading them from
 * InstallationVariableRepository on construction and on refresh. getInstallationVariables turns
 * the maps back into indexed rows, and flushVariables writes those rows back with the prefix
 * restored.
 */
package dra.smartcontroller.view.task

import dra.dsl.TypedJsonConverter
import dra.engine.database.jooq.enums.VariableType
import dra.engine.database.jooq.tables.pojos.InstallationVariable
import dra.engine.repository.InstallationVariableRepository
import dra.logger.Tag
import dra.logger.logger
import dra.node.common.HasVariableAndPoseAttribute
import dra.node.common.PoseWithType
import tornadofx.Controller

class InstallationVariableController : Controller(), HasVariableAndPoseAttribute {
    companion object {
        const val SYSTEM_VARIABLE_LIMIT = 200
    }
    val variableLimit = SYSTEM_VARIABLE_LIMIT
    override val prefix = "System_"

    /**
     * Keys in these maps carry no prefix: refresh strips it and flushVariables adds it back.
     */
    override val variables = mutableMapOf<String, String>()
    override val listVariables = mutableMapOf<String, String>()
    override val poses = mutableMapOf<String, PoseWithType>()
    override var annotation: String = ""

    fun getInstallationVariables() : List<InstallationVariable> {
        var index = 0
        // Indices are assigned in the order normal, list, pose
        val installationVariables = variables.map {
            InstallationVariable(index++, it.key, VariableType.NORMAL, it.value)
        }
        val installationListVariables = listVariables.map {
            InstallationVariable(index++, it.key, VariableType.LIST, it.value)
        }
        val installationPoseVariables = poses.map {
            InstallationVariable(index++, it.key, VariableType.POSE, TypedJsonConverter.gson.toJson(it.value))
        }
        // The result is ordered normal, pose, list, so with two normal, one list and one pose
        // entry the indices come out 0, 1, 3, 2.
        return installationVariables + installationPoseVariables + installationListVariables
    }

    fun refresh() {
        variables.clear()
        listVariables.clear()
        poses.clear()

        // Any type other than NORMAL or LIST is parsed from JSON as a pose, and names equal after
        // stripping overwrite each other, so the last row wins.
        for (it in InstallationVariableRepository.variables) {
            if(it.type == VariableType.NORMAL)
                variables[it.name.removePrefix(prefix)] = it.variable
            else if(it.type == VariableType.LIST)
                listVariables[it.name.removePrefix(prefix)] = it.variable
            else
                poses[it.name.removePrefix(prefix)] = TypedJsonConverter.gson.fromJson(it.variable, PoseWithType::class.java)
        }
    }

    fun flushVariables() {
        logger.info(Tag.DATABASE.Update, "Upate InstallationVariableRepository.")
        InstallationVariableRepository.updateAll(
            getInstallationVariables().map { it.apply { this.name = prefix + this.name } })
    }

    init {
        refresh()
    }
}
