/*
 * Connects the shared variable popup's buttons and pose fields to handlers for the system set,
 * then moves data between InstallationVariable rows and the three in-memory maps. load strips the
 * prefix and sorts each row into the plain, list or pose map by its type, decoding poses from JSON
 * with TypedJsonConverter.gson. flush rebuilds the whole row list and hands it to updateAll in a
 * single call.
 */
package dra.node.common

import dra.dsl.TypedJsonConverter
import dra.engine.database.jooq.enums.VariableType
import dra.engine.database.jooq.tables.pojos.InstallationVariable
import dra.engine.repository.InstallationVariableRepository
import dra.fx.actionFx
import javafx.beans.value.ObservableValue
import kotlinx.coroutines.channels.SendChannel
import tornadofx.onChange

/**
 * Edits the system (installation) variables while a task runs in debug mode. They are stored in
 * InstallationVariableRepository under the "System_" prefix after every accepted change; the
 * channel answers true when the popup is closed.
 */
class SystemVariablePopup(channel: SendChannel<Boolean?>, nodeVariableType: String) :
    VariablePopup(channel, nodeVariableType, "System_") {

    init {
        btnAdd.actionFx(SystemVariablePopupAddHandler(this)::invoke)
        // A new SystemVariablePopupActionHandler is built on each click and receives that click's
        // event.
        btnEdit.actionFx { SystemVariablePopupActionHandler(it, this).invoke() }
        btnDelete.actionFx { removeSelectedVariables(it) }
        btnClose.actionFx(SystemVariablePopupCloseHandler(this)::invoke)
        btnJogPlus.actionFx(SystemVariablePopupJogPlusHandler(this)::invoke)
        getPose.actionFx(SystemVariablePopupPoseRefreshHandler(this)::invoke)
        reset.actionFx(SystemVariablePopupPoseResetHandler(this)::invoke)
        pose.name.onChange(NameSelectionHandler(this))
        listOf(pose.pose1, pose.pose2, pose.pose3, pose.pose4, pose.pose5, pose.pose6, pose.solutionSpace, pose.taskCoordinate)
            .forEach { it.onChange(SystemVariablePopupForEachLambda1(this)) }
        @Suppress("UNCHECKED_CAST")
        (pose.taskCoordinate as ObservableValue<String>).addListener(TaskPoseChangeListener<String>(this))
        // The superclass init has already bound the forms and list, so loading here fills a list
        // that is fully wired.
        loadAll()
    }

    override fun load() {
        for (it in InstallationVariableRepository.variables) {
            val name = it.name.removePrefix(prefix)
            // Any type other than NORMAL or LIST is read as a pose and decoded from its JSON text.
            when (it.type) {
                VariableType.NORMAL -> variables[name] = it.variable
                VariableType.LIST -> listVariables[name] = it.variable
                else -> poses[name] = TypedJsonConverter.gson.fromJson(it.variable, PoseWithType::class.java)
            }
        }
    }

    /** Rows are numbered normal, list, pose and stored with the prefix. */
    override fun flush() {
        // One counter runs across all three maps. With 2 normal entries, 1 list and 1 pose, the
        // rows get ids 0 and 1, then 2, then 3.
        var index = 0
        InstallationVariableRepository.updateAll(
            variables.map { InstallationVariable(index++, prefix + it.key, VariableType.NORMAL, it.value) } +
                listVariables.map { InstallationVariable(index++, prefix + it.key, VariableType.LIST, it.value) } +
                poses.map { InstallationVariable(index++, prefix + it.key, VariableType.POSE, TypedJsonConverter.gson.toJson(it.value)) })
    }
}
