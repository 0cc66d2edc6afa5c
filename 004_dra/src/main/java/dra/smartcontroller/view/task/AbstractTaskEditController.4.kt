package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.PopupView
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.engine.database.ctx
import dra.engine.database.transactional
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.engine.repository.getSaveAsTaskRepository
import dra.node.Definition
import dra.node.SharedInstance
import dra.node.Tree
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import dra.node.system.SubTaskRoutine
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.Controller
import tornadofx.observableListOf

abstract class AbstractTaskEditController : Controller() {

    val isChange = SimpleBooleanProperty(false)

    private val popupView: PopupView = find()
    val trees = observableListOf<Tree>()

    private val taskRepository = TaskRepository

    fun refreshTree() {
        isChange.value = true

        definition.value.correction()
        definition.value.tree(trees)
        // Nodes whose type is in nonSubLabelTypes get their closing row index and all other nodes
        // get their opening row index, both taken from their position in the flattened list.
        trees.forEach {
            if (Tree.nonSubLabelTypes.contains(it.type))
                it.node.endIndex = trees.indexOf(it)
            else
                it.node.startIndex = trees.indexOf(it)
            it.bind()
        }
        definition.value.updateWatchVariable()
    }

    suspend fun saveAsDefinition(fileName: String) {
        saveAsDefinition(fileName, taskType)
    }

    /**
     * The task is inserted first and upserted again at the end under the same name, so the stored
     * copy picks up the subtask file names changed in between.
     */
    internal suspend fun saveAsDefinition(fileName: String, taskType: TaskType) {
        //##### ConveyorWorkcell Info Start
        val subListResult = mutableSetOf<String>()
        val currentTaskInfo = definition.value
        val conveyorCoordNodes = currentTaskInfo.findNodesByType(ConveyorNode::class)
        val conveyorScopeNodes = currentTaskInfo.findNodesByType(ConveyorScopeNode::class)
        val containsConveyorNodeInTaskFile =
                conveyorCoordNodes.isNotEmpty() || conveyorScopeNodes.isNotEmpty()
        val subTaskList = currentTaskInfo.findNodesByType(SubTaskRoutine::class)
        val containsSubtaskNode = subTaskList.isNotEmpty()

        if (containsConveyorNodeInTaskFile) {
            val conveyorWCIs = mutableSetOf<ConveyorTracker>()
            val encoderWCIs = mutableSetOf<ExternalEncoder>()

            // Only ConveyorNode contributes workcell ids. ConveyorScopeNode only decides whether
            // this block runs.
            conveyorCoordNodes.forEach { node ->
                val conveyorWci = SharedInstance.workcells.firstOrNull { it.id == node.conveyorWorkcellId } as? ConveyorTracker
                conveyorWci?.let {
                    conveyorWCIs.add(conveyorWci)
                }
            }

            conveyorWCIs.forEach { conveyor ->
                val encoderWci = SharedInstance.workcells.firstOrNull { it.id == conveyor.encoderItem } as? ExternalEncoder
                encoderWci?.let {
                    encoderWCIs.add(encoderWci)
                }
            }

            // The conveyor ids and their encoder ids are handed to toList together with the
            // selected workcell items.
            subListResult.addAll(conveyorWCIs.map { it.id })
            subListResult.addAll(encoderWCIs.map { it.id })
        }
        //##### ConveyorWorkcell Info END

        transactional { ctx ->
            val newTask = taskRepository.insert(
                    ctx,
                    fileName,
                    taskType,
                    Definition.jsonElement(currentTaskInfo.apply {
                        // apply renames the live definition itself, not only the serialized copy.
                        taskName = fileName
                    }),
                    currentTaskInfo.selectedWorkcellItems().toList(subListResult)
            )
            taskId.value = newTask.first
            taskUUID.value = newTask.second

            saveVisionVariables(ctx, Pair(newTask.first, newTask.second), currentTaskInfo)
        }

        if (containsSubtaskNode) {
            subTaskList.forEach { subtask ->
                if (subtask.issyncmode) {
                    val taskFileName = subtask.taskFileName.toString()
                    val saveAsTaskRepository = getSaveAsTaskRepository(taskType)
                    val s1 = subtask.taskFileName + "(" + subtask.subTaskRoutineName + ")"
                    val subFilename = popupView.taskSaveAsPopup(taskFileName, saveAsTaskRepository, true, s1, false) as String?

                    subFilename?.let {
                        val subTaskDefinition = TaskRepository.get(subtask.taskFileName.toString(), taskType)
                        if (subTaskDefinition != null) {
                            val subTaskListResult = subtask.toDefinition(taskType).usedWorkCellItems().toList()
                            taskRepository.upsert(ctx, subFilename, taskType, Definition.jsonElement(subtask.toDefinition(taskType)), subTaskListResult)
                        }

                        // SubTask 변환
                        val task = TaskRepository.get(subFilename, taskType)
                        task?.let {
                            val subDefinitionMain = Definition.deserialize(task.file!!)
                            // This points the main definition at the renamed copy before the final
                            // upsert.
                            subtask.taskFileName = subFilename
                            subDefinitionMain.children().forEach {
                                it.setUUID(it)
                            }
                        }
                    }
                }
            }
        }
        taskName.value = fileName
        taskRepository.upsert(ctx, fileName, taskType, Definition.jsonElement(currentTaskInfo), currentTaskInfo.usedWorkCellItems().toList())

        // This stays true if any save step throws.
        isChange.value = false

        popupView.toast(template["MSG_COM_RESULT_005"])
    }

}
