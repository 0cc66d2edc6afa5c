/*
 * Hands the base simulator view the builder edit controller found through TornadoFX, plus the
 * builder runner and simulator.
 */
package dra.smartcontroller.view.task

import dra.smartcontroller.simulator.TaskBuilderRunner
import dra.smartcontroller.simulator.TaskBuilderSimulator
import tornadofx.find

class TaskBuilderSimulatorView : AbstractTaskSimulatorView(find(TaskBuilderEditController::class), TaskBuilderRunner, TaskBuilderSimulator)
