/*
 * Gives the task runner base class the task data held by the remote controller, reading each value
 * again on every call. Runs count as real: the flag starts true, and reset sets it back to true
 * after the base reset runs.
 */
package dra.smartcontroller.simulator

import dra.node.Definition
import dra.node.Tree
import dra.smartcontroller.view.setup.RemoteController

import java.util.UUID

import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty

import tornadofx.find

object RemoteTaskRunner : AbstractHomeTaskRunner() {

    override fun isReal(): BooleanProperty = real

    /**
     * The process button runner uses this same prefix, so log files from both runners share it.
     */
    override fun drlLogFilePrefix() = "remote_task_play"

    override fun taskName(): String = remoteController.taskName.value

    override fun taskId(): Long = remoteController.taskId.value

    override fun taskUuid(): UUID = remoteController.taskUuid.value

    override fun definition(): Definition = remoteController.definition.value

    override fun trees(): List<Tree> = remoteController.trees

    override fun reset() {
        super.reset()
        isReal().set(true)
    }

    private val real = SimpleBooleanProperty(true)
    /**
     * Resolved once when the object is created; all getters read from it.
     */
    private val remoteController = find<RemoteController>()
}
