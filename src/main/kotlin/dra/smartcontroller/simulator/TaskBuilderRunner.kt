/*
 * Gives the task runner base class the data from the task builder edit controller. It shares its
 * real flag with TaskBuilderSimulator, so changing the flag here also changes what that
 * simulator's isSetToPose returns. The flag is set false at creation and again after every reset,
 * so runs count as simulated.
 */
package dra.smartcontroller.simulator

import dra.node.Definition
import dra.node.Tree
import dra.smartcontroller.view.task.TaskBuilderEditController

import java.util.UUID

import javafx.beans.property.BooleanProperty

import tornadofx.find

object TaskBuilderRunner : AbstractHomeTaskRunner() {

    /**
     * Declared before init, so it is resolved before the flag is set.
     */
    private val editController = find<TaskBuilderEditController>()

    init {
        // Reading the flag first initializes TaskBuilderSimulator if that object has not been used
        // yet.
        isReal().set(false)
    }

    override fun isReal(): BooleanProperty = TaskBuilderSimulator.isReal

    override fun drlLogFilePrefix(): String {
        return "task_builder_play"
    }

    override fun taskName(): String {
        return editController.taskName.value
    }

    override fun taskId(): Long {
        // The non-null assertion throws NullPointerException when the id value is null.
        return editController.taskId.value!!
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
