package dra.smartcontroller.view.task

import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.engine.database.jooq.Tables
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.transactional
import dra.engine.repository.TaskRepository
import dra.logger.Tag
import dra.logger.logger
import dra.node.Definition
import dra.node.MotionNode
import dra.node.SharedInstance
import dra.node.advanced.VisionNode
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import dra.node.motion.MoveBNode
import dra.node.motion.MoveCNode
import dra.node.motion.MoveJXNode
import dra.node.motion.MoveLNode
import dra.node.motion.MovePeriodicNode
import dra.node.motion.MoveSXNode
import dra.node.motion.MoveSpiralNode
import dra.node.other.SetNode
import dra.node.skill.MainSkillNode
import dra.node.skill.PatternSelectionNode
import dra.node.skill.SkillNode
import dra.node.skill.WorkcellItemSelectionNode
import dra.node.system.MainRoutine
import dra.node.system.SubTaskRoutine
import dra.node.welding.WeldingNode
import dra.smartcontroller.view.home.HomeController
import java.util.UUID
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.Controller

abstract class AbstractTaskEditController(
    private val homeController: HomeController,
    private val taskRepository: TaskRepository,
    val hasWeldingNode: SimpleBooleanProperty
) : Controller() {
    /**
     * Tracks unsaved edits. saveDefinition resets it to false.
     */
    val isChange = SimpleBooleanProperty(false)

    /**
     * Saves the edited definition and gathers the workcell items it depends on. With taskId null
     * it inserts a new task, otherwise it updates the existing one. Unless isopen is set, it then
     * rewrites each sync-mode sub task file, all in one transaction.
     */
    fun saveDefinition(taskType: TaskType, isopen: Boolean) {
        val definition = definition.value
        // A set, so ids reached through several routes collapse to one.
        val workcellIds = mutableSetOf<UUID>() // workcell ids

        val conveyorCoordNodes = definition.findNodesByType(ConveyorNode::class)
        val conveyorScopeNodes = definition.findNodesByType(ConveyorScopeNode::class)
        val containsConveyorNodeInTaskFile =
            conveyorCoordNodes.isNotEmpty() || conveyorScopeNodes.isNotEmpty()

        // sub tasks
        val subTaskNodes = definition.findNodesByType(SubTaskRoutine::class)
        val containsSubtaskNode = subTaskNodes.isNotEmpty()

        // The user's own selection is added before any conveyor items derived from nodes.
        definition.selectedWorkcellItemIds?.let { workcellIds.addAll(it) }
        if (containsConveyorNodeInTaskFile) {
            val conveyorWCIs = mutableSetOf<ConveyorTracker>()
            val encoderWCIs = mutableSetOf<ExternalEncoder>()
            // Only ConveyorNode ids are resolved here. Scope nodes only set the flag. Ids that are
            // not found, or that are not a ConveyorTracker, are skipped silently.
            for (node in conveyorCoordNodes) {
                val conveyorWci =
                    SharedInstance.workcells.find { it.id == node.conveyorWorkcellId } as? ConveyorTracker
                conveyorWci?.let { conveyorWCIs += it }
            }
            // Each tracker pulls in the ExternalEncoder named by its encoderItem, so a conveyor
            // task carries its encoder too.
            for (conveyor in conveyorWCIs) {
                val encoderWci =
                    SharedInstance.workcells.find { it.id == conveyor.encoderItem } as? ExternalEncoder
                encoderWci?.let { encoderWCIs += it }
            }
            workcellIds += conveyorWCIs.map { it.id }
            workcellIds += encoderWCIs.map { it.id }
        }

        transactional { ctx ->
            if (taskId.value == null) { // save task
                val newTask = taskRepository.insert(
                    ctx,
                    taskName.value,
                    taskType,
                    Definition.jsonElement(definition.apply {
                        // The current name is written into the shared definition before
                        // serializing, so the stored JSON and the in-memory definition agree.
                        taskName = this@AbstractTaskEditController.taskName.value
                    }),
                    definition.selectedWorkcellItems().toList(workcellIds),
                    definition.selectedChildWorkcellItems().toList()
                )
                saveVisionVariables(ctx, newTask, definition)

                // insert returns the new id as first and the UUID as second. They are stored here
                // so that later saves take the update branch.
                taskId.value = newTask.first
                taskUUID.value = newTask.second
                // In build mode the live instance is refreshed with the same item list that was
                // saved.
                if (taskType == TaskType.BUILDER) { // build mode
                    definition.refreshInstance(
                        definition.selectedWorkcellItems().toList(workcellIds)
                    )
                }
            } else { // update: open task
                logger.info(Tag.DATABASE.Update, "Update(taskEditController.saveDefinition) task file.")

                // workcellIds is a set, so adding the selection a second time leaves it unchanged.
                definition.selectedWorkcellItemIds?.let { workcellIds.addAll(it.toList()) }

                // Only build mode rebuilds the instance. Other task types save the definition as
                // is.
                if (taskType == TaskType.BUILDER) { // build mode
                    val userCoordinateList = mutableListOf<UUID>()
                    // A mutable copy is made so that user coordinates can be removed while
                    // iterating.
                    val selectedWorkcellItemList = workcellIds.toList().toMutableList()

                    // move user coordinates out of the selection list
                    val iterator = selectedWorkcellItemList.iterator()
                    while (iterator.hasNext()) {
                        if (selectedWorkcellItemList.isEmpty()) break
                        // Each selected id costs one query, which matches only a live
                        // WORK_CELL_ITEM row whose CLASS_NAME is "UserCoordinate". A match moves
                        // the id from the selection into userCoordinateList.
                        dra.engine.database.ctx.selectFrom(Tables.WORK_CELL_ITEM)
                            .where(Tables.WORK_CELL_ITEM.DELETED_AT.isNull())
                            .and(Tables.WORK_CELL_ITEM.CLASS_NAME.eq("UserCoordinate"))
                            .and(Tables.WORK_CELL_ITEM.ID.eq(iterator.next()))
                            .map { it.id }
                            .firstOrNull()?.let { id ->
                                userCoordinateList.add(id)
                                // Removing through the iterator rather than the list keeps the
                                // loop from failing with ConcurrentModificationException.
                                iterator.remove()
                            }
                    }

                    // A user coordinate goes back only if the definition uses it, so one that is
                    // selected but unused is dropped. Example: selection {A, U1, U2}, where U1 and
                    // U2 are user coordinates and the used items are {U1, B}. Then [A, B, U1]
                    // reaches refreshInstance.
                    if (userCoordinateList.isNotEmpty()) {
                        for (userCoordiante in userCoordinateList) {
                            for (usedWorkCellItem in definition.usedWorkCellItems().toList()) {
                                if (userCoordiante == usedWorkCellItem) {
                                    selectedWorkcellItemList.add(userCoordiante)
                                }
                            }
                        }
                    }
                    selectedWorkcellItemList += definition.usedWorkCellItems().toList()
                    // distinct() collapses the copies left by adding the used items twice.
                    definition.refreshInstance(
                        selectedWorkcellItemList.distinct()
                    )
                }
                taskRepository.update(
                    ctx,
                    taskId.value,
                    taskName.value,
                    Definition.jsonElement(definition.apply {
                        taskName = this@AbstractTaskEditController.taskName.value
                    }),
                    definition.selectedWorkcellItems().toList().distinct(),
                    definition.selectedChildWorkcellItems().toList()
                )
                // This rebuilds the same (id, uuid) pair that insert returns, so
                // saveVisionVariables sees one shape on both paths.
                val newTask = Pair(taskId.value, taskUUID.value)
                saveVisionVariables(ctx, newTask, definition)
            }

            // With isopen true, sub task files are left untouched and only this task is saved.
            if (!isopen) {
                if (containsSubtaskNode) {
                    for (subtask in subTaskNodes) {
                        // Each sub task collects its workcell items from its own definition.
                        val subDef = subtask.toDefinition(taskType)
                        val workcellIdList = mutableListOf<UUID>()
                        val childWorkcellList = mutableListOf<UUID>()
                        // Only direct children of each MainRoutine are scanned. Deeper nesting is
                        // followed one level only, inside conveyor scope, welding and vision
                        // nodes.
                        val mainRoutines = subDef.findNodesByType(MainRoutine::class)
                        for (mainRoutine in mainRoutines) {
                            val nodeList = mainRoutine.children()
                            for (node in nodeList) {
                                // coord..
                                if (node is MotionNode) {
                                    when (node) {
                                        is ConveyorNode -> {
                                            // This resolves the tracker, then its encoder, as for
                                            // the parent task. Either lookup may miss without
                                            // error.
                                            node.conveyorWorkcellId?.let {
                                                val conveyorWci =
                                                    SharedInstance.workcells.find { it.id == node.conveyorWorkcellId } as? ConveyorTracker
                                                conveyorWci?.let {
                                                    workcellIdList += it.id

                                                    val encoderWci =
                                                        SharedInstance.workcells.find { it.id == conveyorWci.encoderItem } as? ExternalEncoder
                                                    encoderWci?.let { workcellIdList += encoderWci.id }
                                                }
                                            }
                                        }
                                        is ConveyorScopeNode -> {
                                            // The scope's own conveyorId is added without checking
                                            // that it resolves to a ConveyorTracker, and the
                                            // encoder behind it is not added.
                                            node.conveyorId?.let { workcellIdList += it }
                                            for (child in node.children()) {
                                                if (child is ConveyorNode) {
                                                    child.conveyorWorkcellId?.let {
                                                        val conveyorWci =
                                                            SharedInstance.workcells.find { it.id == child.conveyorWorkcellId } as? ConveyorTracker
                                                        conveyorWci?.let {
                                                            workcellIdList += it.id

                                                            val encoderWci =
                                                                SharedInstance.workcells.find { it.id == conveyorWci.encoderItem } as? ExternalEncoder
                                                            encoderWci?.let { workcellIdList += encoderWci.id }
                                                        }
                                                    }
                                                }
                                            }
                                            // This second pass over the same children picks up
                                            // user coordinates, which the conveyor pass above
                                            // ignores.
                                            node.children().forEach {
                                                when (it) {
                                                    is MoveLNode -> it.userCoordinateId?.let { id ->
                                                        workcellIdList.add(id)
                                                    }
                                                    is MoveSXNode -> it.userCoordinateId?.let { id ->
                                                        workcellIdList.add(id)
                                                    }
                                                    is MoveCNode -> it.userCoordinateId?.let { id ->
                                                        workcellIdList.add(id)
                                                    }
                                                    is MoveBNode -> it.userCoordinateId?.let { id ->
                                                        workcellIdList.add(id)
                                                    }
                                                    is MoveSpiralNode -> it.userCoordinateId?.let { id ->
                                                        workcellIdList.add(id)
                                                    }
                                                    is MovePeriodicNode -> it.userCoordinateId?.let { id ->
                                                        workcellIdList.add(
                                                            id
                                                        )
                                                    }
                                                    is MoveJXNode -> it.userCoordinateId?.let { id ->
                                                        workcellIdList.add(id)
                                                    }
                                                }
                                            }

                                        }
                                        is MoveLNode -> node.userCoordinateId?.let { workcellIdList.add(it) }
                                        is MoveSXNode -> node.userCoordinateId?.let { workcellIdList.add(it) }
                                        is MoveCNode -> node.userCoordinateId?.let { workcellIdList.add(it) }
                                        is MoveBNode -> node.userCoordinateId?.let { workcellIdList.add(it) }
                                        is MoveSpiralNode -> node.userCoordinateId?.let { workcellIdList.add(it) }
                                        is MovePeriodicNode -> node.userCoordinateId?.let { workcellIdList.add(it) }
                                        is MoveJXNode -> node.userCoordinateId?.let { workcellIdList.add(it) }
                                    }
                                } else if (node is SkillNode) {
                                    // skill..
                                    (node.children().first() as MainSkillNode).let { mainSkillNode ->
                                        mainSkillNode.children().forEach {
                                            // A skill node's first child must be a MainSkillNode.
                                            // A skill node with no children throws
                                            // NoSuchElementException, and a different first child
                                            // throws ClassCastException, which aborts the whole
                                            // transaction.
                                            when (it) {
                                                is WorkcellItemSelectionNode -> {
                                                    it.workcellItemId?.let { workcellId ->
                                                        workcellIdList.add(
                                                            workcellId
                                                        )
                                                    }
                                                }
                                                is PatternSelectionNode -> {
                                                    it.patternId?.let { id ->
                                                        workcellIdList.add(
                                                            id
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else if (node is SetNode) {
                                    // set -> tcp, tool_shape, tool_weight
                                    node.tcpWorkcellId?.let { workcellIdList.add(it) }
                                    // Tool shape and tool weight are separate workcell items from
                                    // the TCP and are collected independently.
                                    node.toolShapeWorkcellId?.let { workcellIdList.add(it) }
                                    node.toolWeightWorkcellId?.let { workcellIdList.add(it) }
                                } else if (node is WeldingNode) {
                                    // welding
                                    for (id in node.workcellItemIds()) workcellIdList.add(id)
                                    // Child ids are kept separate because update takes them as its
                                    // own list.
                                    for (id in node.childWorkcellItemIds()) childWorkcellList.add(id)

                                    node.children().forEach {
                                        when (it) {
                                            is MoveLNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                            is MoveSXNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                            is MoveCNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                            is MoveBNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                            is MoveSpiralNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                            is MovePeriodicNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                            is MoveJXNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                        }
                                    }
                                } else if (node is VisionNode) {
                                    // vision
                                    node.visionWorkcellId?.let { workcellIdList.add(it) }
                                    node.children().forEach {
                                        when (it) {
                                            is MoveLNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                            is MoveSXNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                            is MoveCNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                            is MoveBNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                            is MoveSpiralNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                            is MovePeriodicNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                            is MoveJXNode -> it.userCoordinateId?.let { id ->
                                                workcellIdList.add(id)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The sub task file is looked up by its file name under the parent's task
                        // type.
                        val subTaskFile = TaskRepository.get(subtask.taskFileName.toString(), taskType)
                        // A sub task is written back only when its task file exists and it is in
                        // sync mode. Otherwise its ids still feed the refresh below.
                        if (subTaskFile != null && subtask.issyncmode) {
                            taskRepository.update(
                                ctx,
                                subTaskFile.id,
                                subTaskFile.name,
                                Definition.jsonElement(subDef),
                                workcellIdList.distinct().toList(),
                                childWorkcellList.distinct().toList()
                            )
                            val newTask = Pair(subTaskFile.id, subTaskFile.uuid)
                            saveVisionVariables(ctx, newTask, definition)
                        }
                        // Parent ids are appended only after the sub task update, so the stored
                        // sub task list never holds them. The build-mode refresh still covers
                        // both.
                        workcellIdList.addAll(workcellIds)
                        if (taskType == TaskType.BUILDER) { // build mode
                            definition.refreshInstance(workcellIdList.distinct())
                        }
                    }
                }
            }
        }

        // This runs after transactional returns and reads the parent definition only.
        val weldingNodes = definition.findNodesByType(WeldingNode::class)
        hasWeldingNode.value = weldingNodes.isNotEmpty()
        // Clearing the flag marks the editor as saved.
        isChange.value = false

        // The home view is reloaded only when it shows this task. After an insert, this compares
        // the id just assigned.
        if (homeController.taskId.value == taskId.value) {
            homeController.loadDefinition(taskId.value)
        }
    }
}
