/*
 * Gives the task runner base class the task name, id, UUID, definition and trees from the process
 * button controller. Each getter reads the controller's current value on every call, so it returns
 * whatever the controller holds at that moment. Runs here count as real: the flag starts true, and
 * reset sets it back to true after the base reset.
 */
package dra.smartcontroller.simulator

import dra.node.Definition
import dra.node.Tree
import dra.smartcontroller.view.setup.ProcessButtonController

import java.util.UUID

import javafx.beans.property.BooleanProperty
import javafx.beans.property.SimpleBooleanProperty

import tornadofx.find

object ProcessButtonTaskRunner : AbstractHomeTaskRunner() {

    override fun isReal(): BooleanProperty = real

    override fun drlLogFilePrefix(): String {
        return "remote_task_play"
    }

    override fun taskName(): String {
        return processButtonController.taskName.value
    }

    override fun taskId(): Long {
        return processButtonController.taskId.value
    }

    override fun taskUuid(): UUID {
        return processButtonController.taskUuid.value
    }

    override fun definition(): Definition {
        return processButtonController.definition.value
    }

    override fun trees(): List<Tree> {
        return processButtonController.trees
    }

    override fun reset() {
        super.reset()
        // The base reset runs first, so this value is the one left in place afterwards.
        isReal().set(true)
    }

    fun playProcessButtonProgram() {
        // Starts the program first and then registers listeners, in that order; both steps are
        // inherited from the base class.
        super.startProgram()
        super.registerListeners()
    }

    private val real: BooleanProperty = SimpleBooleanProperty(true)
    /**
     * Looked up once when the object is created; every getter above reads from this one
     * controller.
     */
    private val processButtonController = find<ProcessButtonController>()
}
