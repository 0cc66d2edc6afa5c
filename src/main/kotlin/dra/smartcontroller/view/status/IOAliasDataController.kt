/*
 * Holds the I/O alias name lists for one task and writes them into that task's Definition on save.
 * loadTaskData sets the state flags from either the task currently being edited or the task
 * selected on the home screen. saveTaskData has two paths. While a task is being edited, it copies
 * the seven alias lists into that editor's definition and saves through the editor. Otherwise it
 * reloads the stored definition, overwrites its alias lists and updates the repository row inside
 * a transaction.
 */
package dra.smartcontroller.view.status

import dra.engine.communicator.RobotInfoController
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.transactional
import dra.engine.repository.TaskRepository
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import dra.node.Definition
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.task.AbstractTaskEditController
import dra.smartcontroller.view.task.SimpleTaskFile
import dra.smartcontroller.view.task.TaskBuilderEditController
import dra.smartcontroller.view.task.TaskWriterEditController

import java.util.LinkedHashSet
import java.util.UUID

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

import tornadofx.Controller
import tornadofx.get

class IOAliasDataController : Controller() {

	private val ui : UiController by inject()

	private val taskWriterEditController:TaskWriterEditController by inject()
	private val taskBuilderEditController:TaskBuilderEditController by inject()
	private val homeController:HomeController by inject()
	private val robotInfoController:RobotInfoController by inject()

	val editingTaskFileId = SimpleObjectProperty<Long>()
	val editingTaskFileUuid = SimpleObjectProperty<UUID>()
	val isChange = SimpleBooleanProperty(false)
	val isLoaded = SimpleBooleanProperty(false)

	val definition = SimpleObjectProperty<Definition>()

	val editingTaskName = SimpleStringProperty(messages["W_TP_00718_01"])
	val editingTaskType = SimpleObjectProperty(TaskType.WRITER)

	val isNew = SimpleBooleanProperty(true)
	val emptyTask = SimpleBooleanProperty(true)
	val load = SimpleBooleanProperty(false)

	/**
	 * Each alias list has a fixed slot count per channel group: 16 controller digital, 6 flange
	 * digital and 2 controller analog for outputs, plus 4 flange analog for inputs. Every slot
	 * starts as an empty string.
	 */
	var ioControllerDigitalOutput: MutableList<String> = MutableList(16) { "" }
	var ioFlangeDigitalOutput: MutableList<String> = MutableList(6) { "" }
	var ioControllerAnalogOutput: MutableList<String> = MutableList(2) { "" }

	var ioControllerDigitalInput: MutableList<String> = MutableList(16) { "" }
	var ioFlangeDigitalInput: MutableList<String> = MutableList(6) { "" }
	var ioControllerAnalogInput: MutableList<String> = MutableList(2) { "" }
	var ioFlangeAnalogInput: MutableList<String> = MutableList(4) { "" }

	fun loadTaskData() {
		// When no edit is in progress, the state follows the home controller's selected task. A
		// null home UUID means no task is selected, so the name falls back to the default message.
		if (!robotInfoController.taskEditing.value) {
			if (homeController.taskUuid.value!=null) {
				emptyTask.value = false
				editingTaskName.value = homeController.taskName.value
				editingTaskFileId.value = homeController.taskId.value
				isNew.value = false
				isChange.value = false
			} else {
				emptyTask.value = true
				editingTaskName.value = messages["W_TP_00718_01"]
			}
		} else {
			// During an edit, the task counts as new only while no file id has been assigned.
			isNew.value = editingTaskFileId.value == null
			emptyTask.value = false
		}

		// Both flags are set on every call, whichever branch ran.
		load.value = true
		isLoaded.value = true
	}

	fun saveTaskData() {
		if (robotInfoController.taskEditing.value) {
			// The task type picks the editor. Any type other than WRITER falls through to the
			// builder editor.
			val controller: AbstractTaskEditController = when (editingTaskType.value) {
				TaskType.WRITER -> taskWriterEditController
				TaskType.BUILDER -> taskBuilderEditController
				else -> taskBuilderEditController
			}
			// The alias lists are assigned and saved inside the fx block, so they reach the
			// editor's definition in that block rather than at this call.
			fx {
				controller.definition.value.run {
					ioControllerDigitalOutput = this@IOAliasDataController.ioControllerDigitalOutput
					ioControllerDigitalInput = this@IOAliasDataController.ioControllerDigitalInput
					ioFlangeDigitalOutput = this@IOAliasDataController.ioFlangeDigitalOutput
					ioFlangeDigitalInput = this@IOAliasDataController.ioFlangeDigitalInput
					ioControllerAnalogOutput = this@IOAliasDataController.ioControllerAnalogOutput
					ioControllerAnalogInput = this@IOAliasDataController.ioControllerAnalogInput
					ioFlangeAnalogInput = this@IOAliasDataController.ioFlangeAnalogInput
				}
				controller.saveDefinition(false)
			}
		} else if (homeController.definition.value != null) {
			val taskId = homeController.taskId.value
			TaskRepository.get(taskId)?.let {
				// loadDefinition refreshes the home task file before it is deserialized. The cast
				// fails with a ClassCastException if that file is not a SimpleTaskFile.
				homeController.loadDefinition(taskId)
				Definition.deserialize((homeController.taskFile.value as SimpleTaskFile).file).also {
					logger.info(Tag.DATABASE.Update, "Update(saveDefinition) task file.")
					it.run {
						ioControllerDigitalOutput = this@IOAliasDataController.ioControllerDigitalOutput
						ioControllerDigitalInput = this@IOAliasDataController.ioControllerDigitalInput
						ioFlangeDigitalOutput = this@IOAliasDataController.ioFlangeDigitalOutput
						ioFlangeDigitalInput = this@IOAliasDataController.ioFlangeDigitalInput
						ioControllerAnalogOutput = this@IOAliasDataController.ioControllerAnalogOutput
						ioControllerAnalogInput = this@IOAliasDataController.ioControllerAnalogInput
						ioFlangeAnalogInput = this@IOAliasDataController.ioFlangeAnalogInput
					}
					saveDefinition(it)
				}
			}
		}

		// isNew is cleared after either branch, even when no save took place.
		isNew.value = false
	}

	/**
	 * Writes the task id, name, serialized JSON and selected workcell ids as one transactional
	 * update.
	 */
	private fun saveDefinition(definition:Definition) {
		TaskRepository.run {
			val taskId = homeController.taskId
			val taskName = homeController.taskName
			// The LinkedHashSet keeps the first-seen order of workcell ids and holds each UUID
			// only once.
			val workcellIds = LinkedHashSet<UUID>()
			transactional { ctx ->
				update(
						ctx,
						taskId.value,
						taskName.value.also {
							taskName.value = homeController.taskName.value
						},
						Definition.jsonElement(definition),
						definition.selectedWorkcellItems().toList(workcellIds)
				)
			}
		}
	}
}
