/*
 * Simulator view for writer tasks. It passes the writer edit controller from the TornadoFX scope,
 * the writer runner and the writer simulator to the abstract view.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.simulator.TaskWriterRunner
import dra.smartcontroller.simulator.TaskWriterSimulator
import tornadofx.find

class TaskWriterSimulatorView : AbstractTaskSimulatorView(
        find<TaskWriterEditController>(),
        TaskWriterRunner,
        TaskWriterSimulator
)
