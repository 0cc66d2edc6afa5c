/*
 * Gives the task runner base class the data from the task writer edit controller. It shares its
 * real flag with TaskWriterSimulator, so changing the flag here also changes that simulator's
 * isSetToPose. The flag is set false at creation and again after every reset, so runs count as
 * simulated.
 */
package dra.smartcontroller.simulator

import dra.node.Definition
import dra.node.Tree
import dra.smartcontroller.view.task.TaskWriterEditController

import java.util.UUID

import javafx.beans.property.BooleanProperty

import tornadofx.find

object TaskWriterRunner : AbstractHomeTaskRunner() {

    private val editController = find<TaskWriterEditController>()

    init {
        // Reading the flag first initializes TaskWriterSimulator if that object has not been used
        // yet.
        isReal().set(false)
    }

    override fun isReal(): BooleanProperty = TaskWriterSimulator.isReal

    override fun drlLogFilePrefix(): String {
        return "task_writer_play"
    }

    override fun taskName(): String {
        return editController.taskName.value
    }

    override fun taskId(): Long {
        return editController.taskId.value.toLong()
    }

    override fun taskUuid(): UUID {
        return editController.taskUUID.value
    }

    override fun definition(): Definition {
        return editController.definition.value
    }

    override fun trees(): List<Tree> {
        return editController.trees
    }

    override fun reset() {
        super.reset()
        isReal().set(false)
    }
}
