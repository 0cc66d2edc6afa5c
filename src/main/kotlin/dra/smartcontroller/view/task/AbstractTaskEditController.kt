/*
 * Keeps one robot task open for editing: subclasses supply the task's id, UUID, name, Definition
 * property and TaskType, and this controller loads, edits and stores that Definition. Loading
 * through newDefinition or either changeDefinition comes first, since the edit and save methods
 * read definition.value; changeDefinition with an id also refills sync-mode sub task routines from
 * their stored files and may write the parent task back. Edits such as addNode, paste, cut, delete
 * and suppress change the node tree and then call refreshTree, which rebuilds the flat trees row
 * list used for selection and for the row chosen after each edit. Saving runs through
 * TaskRepository inside transactional blocks, gathering the workcell item ids the nodes refer to
 * and rewriting vision variable rows. A directory of .txt and .drl scripts can also be turned into
 * CustomCode, SubRoutine and Call nodes.
 */
package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.LastCustomCodeError
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.TaskRepository
import dra.fx.fx
import dra.node.ComplexNode
import dra.node.Definition
import dra.node.ScopeNode
import dra.node.parentRoutine
import dra.node.Tree
import dra.node.welding.WeldingNode
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.home.HomeController

import java.io.File
import java.util.UUID

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.StringProperty
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.control.Tab

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

import tornadofx.Controller
import tornadofx.get
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.node.advanced.DiameterPose
import dra.node.advanced.PositionPose
import dra.node.advanced.VisionJobVariableSingleValue
import dra.node.advanced.VisionNode
import dra.node.system.MainRoutine
import dra.node.system.SubTaskRoutine
import org.jooq.DSLContext
import org.jooq.impl.DSL
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.engine.database.transactional
import dra.logger.Tag
import dra.logger.logger
import dra.node.MotionNode
import dra.node.SharedInstance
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
import dra.engine.repository.getSaveAsTaskRepository
import tornadofx.observableListOf
import dra.node.Node
import dra.node.NodeType
import dra.node.motion.MoveSJNode
import dra.node.statement.IfBlockNode
import dra.node.statement.IfNode
import dra.node.statement.WatchProcessButtonNode
import dra.node.system.GlobalNode
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.node.motion.MoveSNode
import dra.node.other.RunNode
import dra.node.motion.MultiPoseMotionNode
import dra.node.skill.SkillContainerNode
import tornadofx.observable
import dra.engine.communicator.ClientManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.channels.produce
import dra.node.system.SubRoutine
import dra.node.other.CallNode
import dra.node.other.CustomCodeNode
import java.util.LinkedHashSet
import tornadofx.onChange

/**
 * Base for the task editor controllers: subclasses provide the abstract identity properties and
 * taskType, while selection, clipboard, row list and feature flags live here and are bound by the
 * views.
 */
abstract class AbstractTaskEditController : Controller() {
    /**
     * Unsaved-changes flag: refreshTree sets it on every rebuild, and the load, save and save-as
     * paths set it back to false.
     */
    val isChange = SimpleBooleanProperty(false)
    /**
     * Enabling the simulator turns useControlButton off and disabling it turns it back on; the
     * listener fires only on later changes, so the initial false leaves useControlButton at its
     * own initial true.
     */
    val isEnableSimulator = SimpleBooleanProperty(false).apply {
        onChange { newValue ->
            useControlButton.value = !newValue
        }
    }
    val isTaskValidated = SimpleBooleanProperty(false)
    val isDrlImport = SimpleBooleanProperty(false)
    val drlImportFile = SimpleObjectProperty<File>()

    /**
     * Shared popup used for every error, warning, confirmation, list alert and toast this
     * controller shows.
     */
    private val popupView = find<PopupView>()
    /**
     * Home screen controller; saveDefinition asks it to reload when it shows the task just saved.
     */
    private val homeController = find<HomeController>()
    /**
     * Used only by addNode, which hides it before an error popup when it is active.
     */
    private val loading: LoadingView by inject()

    /**
     * A null id marks a task that has not been stored yet; saveDefinition inserts in that case and
     * updates otherwise.
     */
    abstract val taskId: ObjectProperty<Long>
    abstract val taskUUID: ObjectProperty<UUID>
    abstract val taskName: StringProperty
    abstract val definition: ObjectProperty<Definition>
    /**
     * Selects the model task type in newDefinition and switches on the build-mode workcell refresh
     * in the load and save paths.
     */
    abstract val taskType: TaskType

    val currentTab = SimpleObjectProperty<Tab>()
    /**
     * Cleared by every load path.
     */
    val currentPropertyKey = SimpleObjectProperty<TreeSelectItemKey>()
    /**
     * Row the edit commands act on; addNode, rowUp, rowDown, copy, paste and deleteByCockpit do
     * nothing without one, and the load paths clear it.
     */
    val selectedItem: ObjectProperty<Tree> = SimpleObjectProperty()
    val notSavedItem: ObjectProperty<Tree> = SimpleObjectProperty()
    /**
     * Flat list of editor rows rebuilt by refreshTree; a node can own more than one row, so
     * lookups match on both row type and node id where that matters.
     */
    val trees: ObservableList<Tree> = FXCollections.observableArrayList()
    /**
     * Holds clones wrapped in a ScopeNode whose from is the source routine; paste clones it again,
     * so one copy can be pasted any number of times.
     */
    private val clipboardItem = SimpleObjectProperty<ScopeNode>()
    val useControlButton = SimpleBooleanProperty(true)
    /**
     * Switches copy, cut and delete between the selected row and the checked rows; any change
     * clears all row checks through the listener in init.
     */
    val multiSelect: BooleanProperty = SimpleBooleanProperty(false)
    /**
     * True while the clipboard holds content.
     */
    val enablePaste: BooleanBinding = clipboardItem.isNotNull
    val enableSuppress: BooleanProperty = SimpleBooleanProperty(false)
    /**
     * Conflated, so a subscriber that falls behind sees only the latest signal; addNode, rowUp and
     * rowDown post to it and onConfirm exposes it.
     */
    private val onConfirmChannel: BroadcastChannel<Unit> = ConflatedBroadcastChannel()
    /**
     * Instance used for insert, update and upsert; lookups by name go through TaskRepository.get
     * on the class itself.
     */
    private val taskRepository = TaskRepository()
    val enableVision = SimpleBooleanProperty(false)
    val enableNudge = SimpleBooleanProperty(false)
    val enableConveyor = SimpleBooleanProperty(false)
    val enableConveyorAll = SimpleBooleanProperty(false)
    val enableWelding = SimpleBooleanProperty(false)
    /**
     * Recomputed from the definition's WeldingNode list when a task file is loaded and after each
     * save; newDefinition sets it false.
     */
    val hasWeldingNode = SimpleBooleanProperty(false)
    val hasFocasWCI = SimpleBooleanProperty(false)
    /**
     * Turning it on also turns multiSelect off, through the listener in init.
     */
    val enableDebug: BooleanProperty = SimpleBooleanProperty(false)
    val debugPauseState: BooleanProperty = SimpleBooleanProperty(false)

    /**
     * Toggle plus button
     */
    fun treePlusbutton(tree: Tree, string: String): Boolean {
        // when the node has children, hide every descendant whose parent
        // is hidden or not selected in the tree.
        var tmp = false
        val node = tree.node
        if (node is ComplexNode && node.hasChildren()) {
            // Read before the loop below rewrites visibility, so the return value says whether the
            // first child was visible on entry; without children the method returns false.
            tmp = !node.children()[0].isHidden

            // Descendants whose parent is visible and tree-selected are made visible again, so
            // this both collapses and expands; each child reads its parent's flags as they stand
            // when the child is reached in this list.
            val tobeCollapsed = node.childrenRecursive(node.children())
            tobeCollapsed.forEach { child ->
                child.isHidden = child.parent!!.isHidden || !child.parent!!.treeSelected
            }
        }
        // Rebuilds the rows so the new visibility shows, which also marks the task as changed.
        refreshTree()
        // Any string other than "builder" routes to the writer view.
        if (string == "builder") {
            MainView.genTaskBuilderEditView().treePlusbutton(tree)
        } else {
            MainView.genTaskWriterEditView().treePlusbutton(tree)
        }
        return tmp
    }

    /**
     * Asks the matching editor view to run its treePlusbutton for the row without touching node
     * visibility, the row list or the change flag.
     */
    fun selectHighlight(tree: Tree, string: String) {
        if (string == "builder") {
            MainView.genTaskBuilderEditView().treePlusbutton(tree)
        } else {
            MainView.genTaskWriterEditView().treePlusbutton(tree)
        }
    }

    /**
     * Starts an unsaved task named name: the IO label lists default to empty strings, sized 16 for
     * controller digital, 6 for flange digital and 2 for controller analog, for outputs and inputs
     * alike, and both workcell selections default to null.
     */
    fun newDefinition(
        name: String,
        selectedWorkcellItemIds: List<UUID>? = null,
        selectedChildWorkcellItemIds: List<UUID>? = null,
        ioControllerDigitalOutput: List<String> = List(16) { "" },
        ioFlangeDigitalOutput: List<String> = List(6) { "" },
        ioControllerAnalogOutput: List<String> = List(2) { "" },
        ioControllerDigitalInput: List<String> = List(16) { "" },
        ioFlangeDigitalInput: List<String> = List(6) { "" },
        ioControllerAnalogInput: List<String> = List(2) { "" }
    ) {
        // Clearing the id and UUID makes the next saveDefinition insert a new row rather than
        // update the previous task.
        taskId.value = null
        taskUUID.value = null
        taskName.value = name

        // The database TaskType of this controller is mapped onto the model TaskType stored in the
        // definition; the when covers every constant, as an expression must.
        definition.value = Definition(
            taskType = when (taskType) {
                TaskType.WRITER -> dra.common.model.TaskType.TASK_WRITER
                TaskType.BUILDER -> dra.common.model.TaskType.TASK_BUILDER
            },
            selectedWorkcellItemIds = selectedWorkcellItemIds,
            selecteChildWorkcellItemIds = selectedChildWorkcellItemIds,
            ioControllerDigitalOutput = ioControllerDigitalOutput,
            ioFlangeDigitalOutput = ioFlangeDigitalOutput,
            ioControllerAnalogOutput = ioControllerAnalogOutput,
            ioControllerDigitalInput = ioControllerDigitalInput,
            ioFlangeDigitalInput = ioFlangeDigitalInput,
            ioControllerAnalogInput = ioControllerAnalogInput
        )
        // Clears selection, change, property and debug state so nothing from the previous task
        // carries over.
        selectedItem.value = null
        isChange.value = false
        currentPropertyKey.value = null
        debugPauseState.value = false
        enableDebug.value = false
        hasWeldingNode.value = false
        LastCustomCodeError.clear()
    }

    fun changeDefinition(taskFile: SimpleTaskFile) {
        taskId.value = taskFile.id
        taskUUID.value = taskFile.uuid
        taskName.value = taskFile.name
        // The stored file is turned into text and parsed, then checked for missing installation
        // variables, refreshed and corrected before the apply result is assigned to the definition
        // property.
        definition.value = Definition.deserialize(taskFile.file.toString()).apply {
            checkMissingInstallationVariable(this)
            refreshInstance()
            correction()
        }
        selectedItem.value = null
        isChange.value = false
        currentPropertyKey.value = null
        debugPauseState.value = false
        enableDebug.value = false
        // True only when the loaded tree contains at least one WeldingNode.
        hasWeldingNode.value = definition.value.findNodesByType(WeldingNode::class).isNotEmpty()
        LastCustomCodeError.clear()
    }

    /**
     * Shows one list popup naming every missing installation variable; an empty list shows
     * nothing.
     */
    private fun checkMissingInstallationVariable(def: Definition) {
        val missing = def.missingInstallationVariableList
        if (missing.isNotEmpty()) {
            fx {
                popupView.customListItemAlertPopup(
                    messages["W_TP_01554_01"],
                    template["MSG_TASKWRITER_VAL_010"],
                    missing
                )
            }
        }
    }

    /**
     * Loads a definition already read from the database. Builder tasks get their workcell instance
     * rebuilt from the selection, keeping user coordinates only when the tree uses them; sync-mode
     * sub task routines are refilled from their stored task files, and the parent task is written
     * back through upsert.
     */
    fun changeDefinition(id: Long, name: String, def: Definition, uuid: UUID) {
        // Sub task routines are found once, from the tree as passed in, and reused below.
        val subTaskList: List<SubTaskRoutine> = def.findNodesByType(SubTaskRoutine::class)
        val containsSubtaskNode = subTaskList.isNotEmpty()

        taskId.value = id
        taskUUID.value = uuid
        taskName.value = name
        //임포트 된 task인지 확인하는 값
        val isImportedTask: Boolean = TaskRepository.getIsTaskImported(id)
        definition.apply {

            // The apply block runs before the assignment, so listeners of definition see the tree
            // after checks, refresh, optional reset and correction; reset runs only for tasks the
            // repository reports as imported.
            value = def.apply {
                checkMissingInstallationVariable(def)
                refreshInstance()
                if(isImportedTask){ def.reset() }
                correction()
            }
        }


        if (taskType == TaskType.BUILDER) {

            // Builder only: the saved selection is split into user coordinate items and the rest,
            // and a user coordinate is put back only if the tree uses it. Example: selection [A,
            // U1, U2] with U1 and U2 user coordinates and used items [U1] refreshes the instance
            // with [A, U1].
            var copySelectworkcellItemList =
                def.selectedWorkcellItems().toList().toMutableList()
            var copyWorkcellItemList: MutableList<UUID> = mutableListOf()
            // UserCoordinate 항목은 선택 목록에서 빼서 따로 모음
            val iterator = copySelectworkcellItemList.iterator()
            while (iterator.hasNext()) {
                if (copySelectworkcellItemList.isEmpty()) break
                // One query per id returns that id only when a live WORK_CELL_ITEM row, DELETED_AT
                // null, with CLASS_NAME UserCoordinate has it.
                val ownerUuid = ctx.selectFrom(Tables.WORK_CELL_ITEM)
                    .where(Tables.WORK_CELL_ITEM.DELETED_AT.isNull)
                    .and(Tables.WORK_CELL_ITEM.CLASS_NAME.eq("UserCoordinate"))
                    .and(Tables.WORK_CELL_ITEM.ID.eq(iterator.next()))
                    .map { it.id }
                    .firstOrNull()
                ownerUuid?.let {
                    copyWorkcellItemList.add(it)
                    // Removing through the iterator keeps the iteration valid while the list
                    // shrinks.
                    iterator.remove()
                }
            }


            if (copyWorkcellItemList.isNotEmpty()) {
                // A user coordinate is appended once for each matching entry in the used list.
                copyWorkcellItemList.forEach { index ->
                    def.usedWorkCellItems().toList().forEach {
                        if (index == it) {
                            copySelectworkcellItemList.add(index)
                        }
                    }
                }
            }

            def.refreshInstance(copySelectworkcellItemList)
        }


        // Each sub task routine is handled in turn; workcelllist gathers ids across all of them,
        // so later upserts carry the ids of earlier sub tasks too.
        if(containsSubtaskNode){
            val workcelllist: MutableList<UUID> = arrayListOf()
            subTaskList.forEach {
                val subtask: SubTaskRoutine = it
                // Sync-mode routines whose stored task file can be found by taskFileName and
                // taskType get their children replaced; otherwise the children stay as loaded.
                if (it.issyncmode && TaskRepository.get(subtask.taskFileName.toString(), taskType) != null) {
                    //subTaskList 는 현재 서브테스크에 연결된 태스크 중에 저장된 Definition을 하나 가져옴.
                    val subTaskFile : TaskFile = TaskRepository.get(subtask.taskFileName.toString(), taskType)!!
                    // The stored file's workcell item ids are carried into the parent's list
                    // below.
                    val subWorkcellItemId = subTaskFile.workCellItemIds
                    val subDefinition = Definition.deserialize(subTaskFile.file!!)

                    //현재 서브테스크 노드에 자식노드들 모두 삭제
                    it.children().forEach {
                        // Nodes are removed by id through the definition as a whole rather than
                        // through the routine directly.
                        def.removeNode(it.id())
                    }
                    //하나 가져온 Definition의 최상위 자식들을 현재 서브테스크 노드에 추가
                    subDefinition.children().forEach {
                        it.setUUID(it)
                        subtask.appendNode(it)
                    }
                    //서브테스크에 연결된 workcell 항목 id 를 목록에 추가
                    subWorkcellItemId.forEach {
                        workcelllist.add(it)
                    }
                }

                // For synced routines the parent's own selection is added each time; distinct
                // removes the repeats later.
                if (def.selectedWorkcellItemIds!= null && it.issyncmode) {
                      workcelllist.addAll(def.selectedWorkcellItemIds!!.toList())
                }
                // Only sync-mode routines update the selection and write the parent task; builder
                // tasks also store the merged distinct ids as their selection.
                if(it.issyncmode) {
                    if (taskType == TaskType.BUILDER) {
                        def.selectedWorkcellItemIds = workcelllist.distinct()
                    }
                    // Writes the parent definition, keyed by the current name and task type,
                    // during loading; with several synced routines this runs once per routine,
                    // each time with the ids gathered so far.
                    taskRepository.upsert(ctx = ctx, name = taskName.value, taskType = taskType, definition = Definition.jsonElement(def), workcellItemIds = workcelllist.distinct().toList())
                }
                // Every sub task routine must contain a MainRoutine child; otherwise the !! throws
                // a NullPointerException.
                val mainRoutine =subtask.findChildNode(MainRoutine::class)!!
                // Warns for each sub task whose main routine has isRepeat set or repeatType
                // INFINITE, whether or not it is in sync mode.
                if (mainRoutine.isRepeat || mainRoutine.repeatType == dra.node.system.MainRoutine.RepeatType.INFINITE) {
                    fx {
                        popupView.warningMessage(template.get("MSG_TASKBUILDER_VAL_031"))
                    }
                }
            }


            // Builder instance rebuilt with every id gathered from synced routines plus the parent
            // selection, which is an empty list when no routine is in sync mode.
            if(taskType == TaskType.BUILDER) def.refreshInstance(workcelllist.distinct())
        }





        // Same selection and debug reset as the other loaders.
        selectedItem.value = null
        isChange.value = false
        currentPropertyKey.value = null
        debugPauseState.value = false
        enableDebug.value =  false
        LastCustomCodeError.clear()
    }

    /**
     * Saves under this controller's taskType and confirms with a toast unless popup is false;
     * isopen true skips rewriting sub task files.
     */
    suspend fun saveDefinition(popup: Boolean = true, isopen: Boolean = false) {
        saveDefinition(taskType = taskType, isopen = isopen)
        if (popup) popupView.toast(template["MSG_COM_RESULT_005"])
    }

    /**
     * Stores the VisionNode variables of the definition in the vision_variable table.
     */
    private fun saveVisionVariables(ctx: DSLContext, taskInfo: Pair<Long, UUID>, definition: Definition) {
        // Mark existing vision variables of this task as deleted
        ctx.update(Tables.VISION_VARIABLE)
            .set(Tables.VISION_VARIABLE.DELETED_AT, DSL.currentLocalDateTime())
            .where(Tables.VISION_VARIABLE.TASK_UUID.eq(taskInfo.second))
            .execute()

        // Find all VisionNodes with a job in the definition tree
        val visionNodes = definition.findNodesByType(VisionNode::class)
            .filter { it.jobId != null }

        // For each VisionNode, extract and store variables
        for (visionNode in visionNodes) {
            // Each entry of jobVariables becomes one row; the key supplies the job and tool ids
            // and names.
            for (jobVariable in visionNode.jobVariables) {
                val record = ctx.newRecord(Tables.VISION_VARIABLE)

                // Set task and job info
                record.taskFileId = taskInfo.first
                record.taskUuid = taskInfo.second
                record.visionNodeId = visionNode.id()
                record.jobId = jobVariable.key.jobId
                record.jobName = jobVariable.key.jobName
                record.toolId = jobVariable.key.toolId
                record.toolName = jobVariable.key.toolName
                // toolType holds the runtime class's simple name, so a PositionPose entry stores
                // "PositionPose".
                record.toolType = jobVariable.javaClass.simpleName

                // Set variable values based on type
                when (jobVariable) {
                    is VisionJobVariableSingleValue -> {
                        // Single values fill only the value column; pose columns stay unset.
                        record.value = jobVariable.value.toDouble()
                    }
                    is PositionPose -> {
                        // Position poses fill all six pose columns, translation and rotation.
                        record.tx = jobVariable.x.toDouble()
                        record.ty = jobVariable.y.toDouble()
                        record.tz = jobVariable.z.toDouble()
                        record.rx = jobVariable.rx.toDouble()
                        record.ry = jobVariable.ry.toDouble()
                        record.rz = jobVariable.rz.toDouble()
                    }
                    is DiameterPose -> {
                        // Diameter poses fill only the three translation columns; other variable
                        // kinds store just the key columns.
                        record.tx = jobVariable.x.toDouble()
                        record.ty = jobVariable.y.toDouble()
                        record.tz = jobVariable.z.toDouble()
                    }
                    else -> {}
                }

                // Inserts a new row; earlier rows for the task were only marked deleted above, so
                // they remain in the table with DELETED_AT set.
                record.store()
            }
        }
    }

    /**
     * Stores the current definition: inserts when taskId is null, otherwise updates, inside one
     * transactional block that also rewrites vision variables and, unless isopen, the stored files
     * of sync-mode sub tasks. Afterwards it refreshes hasWeldingNode, clears isChange and asks the
     * home screen to reload when it shows this task.
     */
    fun saveDefinition(taskType: TaskType, isopen: Boolean) {
        val definition = definition.value
        // A set, so ids added from several sources are kept once.
        val workcellIds = mutableSetOf<UUID>() // workcell ids

        val conveyorCoordNodes = definition.findNodesByType(ConveyorNode::class)
        val conveyorScopeNodes = definition.findNodesByType(ConveyorScopeNode::class)
        // A ConveyorScopeNode alone also triggers the lookup below, but only ConveyorNode entries
        // are resolved to trackers.
        val containsConveyorNodeInTaskFile =
            conveyorCoordNodes.isNotEmpty() || conveyorScopeNodes.isNotEmpty()

        // sub tasks
        val subTaskNodes = definition.findNodesByType(SubTaskRoutine::class)
        val containsSubtaskNode = subTaskNodes.isNotEmpty()

        definition.selectedWorkcellItemIds?.let { workcellIds.addAll(it) }
        if (containsConveyorNodeInTaskFile) {
            val conveyorWCIs = mutableSetOf<ConveyorTracker>()
            val encoderWCIs = mutableSetOf<ExternalEncoder>()
            for (node in conveyorCoordNodes) {
                // The as? cast yields null for an id that names a different kind of item or none
                // at all, and that node is skipped.
                val conveyorWci =
                    SharedInstance.workcells.find { it.id == node.conveyorWorkcellId } as? ConveyorTracker
                conveyorWci?.let { conveyorWCIs += it }
            }
            for (conveyor in conveyorWCIs) {
                // Each tracker's encoderItem is resolved the same way, adding its ExternalEncoder
                // when there is one.
                val encoderWci =
                    SharedInstance.workcells.find { it.id == conveyor.encoderItem } as? ExternalEncoder
                encoderWci?.let { encoderWCIs += it }
            }
            // Example: one ConveyorNode pointing at tracker T whose encoderItem is E adds T and E
            // to the selection ids.
            workcellIds += conveyorWCIs.map { it.id }
            workcellIds += encoderWCIs.map { it.id }
        }

        // All writes in this block use the ctx it receives, including the sub task updates further
        // down.
        transactional { ctx ->
            if (taskId.value == null) { // save task
                // insert returns the new id and UUID as a pair; the definition's taskName is set
                // to the controller's name before serializing so the JSON carries it.
                val newTask = taskRepository.insert(
                    ctx,
                    taskName.value,
                    taskType,
                    Definition.jsonElement(definition.apply {
                        taskName = this@AbstractTaskEditController.taskName.value
                    }),
                    definition.selectedWorkcellItems().toList(workcellIds),
                    definition.selectedChildWorkcellItems().toList()
                )
                // Vision rows need the new id and UUID, so they are written after the insert.
                saveVisionVariables(ctx, newTask, definition)

                // Storing the identity makes later saves take the update branch.
                taskId.value = newTask.first
                taskUUID.value = newTask.second
                if (taskType == TaskType.BUILDER) { // build mode
                    definition.refreshInstance(
                        definition.selectedWorkcellItems().toList(workcellIds)
                    )
                }
            } else { // update: open task
                logger.info(Tag.DATABASE.Update, "Update(taskEditController.saveDefinition) task file.")

                // Adds the saved selection again; the set drops the duplicates.
                definition.selectedWorkcellItemIds?.let { workcellIds.addAll(it.toList()) }

                // Builder: the same user-coordinate split as in loading, after which every used
                // item is appended, so a used user coordinate appears twice until distinct.
                // Example: ids {A, U1} with U1 a user coordinate and used items [U1, B] give [A],
                // then [A, U1], then [A, U1, U1, B] and finally [A, U1, B].
                if (taskType == TaskType.BUILDER) { // build mode
                    val userCoordinateList = mutableListOf<UUID>()
                    val selectedWorkcellItemList = workcellIds.toList().toMutableList()

                    // move user coordinates out of the selection list
                    val iterator = selectedWorkcellItemList.iterator()
                    while (iterator.hasNext()) {
                        if (selectedWorkcellItemList.isEmpty()) break
                        dra.engine.database.ctx.selectFrom(Tables.WORK_CELL_ITEM)
                            .where(Tables.WORK_CELL_ITEM.DELETED_AT.isNull())
                            .and(Tables.WORK_CELL_ITEM.CLASS_NAME.eq("UserCoordinate"))
                            .and(Tables.WORK_CELL_ITEM.ID.eq(iterator.next()))
                            .map { it.id }
                            .firstOrNull()?.let { id ->
                                userCoordinateList.add(id)
                                // Removing through the iterator keeps the loop valid while the
                                // list shrinks.
                                iterator.remove()
                            }
                    }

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
                    definition.refreshInstance(
                        selectedWorkcellItemList.distinct()
                    )
                }
                // Writes the distinct selected items and the child items alongside the definition.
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
                // Same pair shape as the insert result, so vision rows are rewritten for this
                // task's id and UUID.
                val newTask = Pair(taskId.value, taskUUID.value)
                saveVisionVariables(ctx, newTask, definition)
            }

            // isopen true skips all sub task writes; only the parent is stored.
            if (!isopen) {
                if (containsSubtaskNode) {
                    for (subtask in subTaskNodes) {
                        // Each sub task routine is turned into its own definition and scanned for
                        // the workcell items it refers to; both lists start empty for every
                        // routine.
                        val subDef = subtask.toDefinition(taskType)
                        val workcellIdList = mutableListOf<UUID>()
                        val childWorkcellList = mutableListOf<UUID>()
                        val mainRoutines = subDef.findNodesByType(MainRoutine::class)
                        for (mainRoutine in mainRoutines) {
                            val nodeList = mainRoutine.children()
                            // Only direct children of each main routine are scanned, with one
                            // extra level below conveyor scope, welding and vision nodes.
                            for (node in nodeList) {
                                // coord..
                                if (node is MotionNode) {
                                    // ConveyorNode and ConveyorScopeNode are matched before the
                                    // move kinds; motion kinds not listed add nothing.
                                    when (node) {
                                        is ConveyorNode -> {
                                            // A conveyor node adds its tracker and that tracker's
                                            // encoder, each only when it resolves to the expected
                                            // class.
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
                                            // A scope adds its own conveyorId, then the trackers
                                            // and encoders of its ConveyorNode children, then the
                                            // user coordinates of its move children.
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
                                            // The skill's first child must be a MainSkillNode, as
                                            // the cast throws otherwise; its workcell and pattern
                                            // selection children contribute their ids.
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
                                    node.toolShapeWorkcellId?.let { workcellIdList.add(it) }
                                    node.toolWeightWorkcellId?.let { workcellIdList.add(it) }
                                } else if (node is WeldingNode) {
                                    // welding
                                    for (id in node.workcellItemIds()) workcellIdList.add(id)
                                    // Child workcell ids of welding nodes go to a separate list
                                    // stored as the sub task's child items.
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
                                    // Vision children add their move user coordinates just like
                                    // welding children.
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

                        // Looked up by the routine's taskFileName; a sub task with no stored file,
                        // or not in sync mode, is not written.
                        val subTaskFile = TaskRepository.get(subtask.taskFileName.toString(), taskType)
                        if (subTaskFile != null && subtask.issyncmode) {
                            // Replaces the stored sub task with this routine's tree and its own
                            // distinct item lists.
                            taskRepository.update(
                                ctx,
                                subTaskFile.id,
                                subTaskFile.name,
                                Definition.jsonElement(subDef),
                                workcellIdList.distinct().toList(),
                                childWorkcellList.distinct().toList()
                            )
                            val newTask = Pair(subTaskFile.id, subTaskFile.uuid)
                            // Vision rows of the sub task are rewritten under its own id and UUID.
                            saveVisionVariables(ctx, newTask, subDef)
                        }
                        // Parent ids are appended only after the sub task update, so the stored
                        // sub task list never holds them. The build-mode refresh covers the
                        // parent and every sub task handled so far.
                        workcellIdList.addAll(workcellIds)
                        workcellIds.addAll(workcellIdList)
                        if (taskType == TaskType.BUILDER) { // build mode
                            // In build mode the parent instance is refreshed after each sub task
                            // with the ids gathered so far.
                            definition.refreshInstance(workcellIdList.distinct())
                        }
                    }
                }
            }
        }

        // Runs after the transactional block returns.
        val weldingNodes = definition.findNodesByType(WeldingNode::class)
        hasWeldingNode.value = weldingNodes.isNotEmpty()
        isChange.value = false

        // Reloads the home screen only when it holds this task's id.
        if (homeController.taskId.value == taskId.value) {
            homeController.loadDefinition(taskId.value)
        }
    }

    /**
     * Rebuilds the flat row list from the definition and records each node's row positions;
     * structural edits call it before using row indexes. It always marks the task as changed.
     */
    fun refreshTree() {
        isChange.value = true

        // Correction runs before rows are built, so the rows reflect the corrected tree.
        definition.value.correction()
        definition.value.tree(trees)
        // Rows of types in Tree.nonSubLabelTypes write their index to the node's endIndex and all
        // others to startIndex. Example: a node with its start row at 3 and a row at 7 whose type
        // is in that set ends with startIndex 3 and endIndex 7.
        trees.forEach {
            if (Tree.nonSubLabelTypes.contains(it.type))
                it.node.endIndex = trees.indexOf(it)
            else
                it.node.startIndex = trees.indexOf(it)
            it.bind()
        }
        // Watch variables are updated last, from the corrected tree.
        definition.value.updateWatchVariable()
    }

    /**
     * Saves a copy under fileName with this controller's taskType.
     */
    suspend fun saveAsDefinition(fileName: String) {
        saveAsDefinition(fileName, taskType)
    }

    /**
     * Inserts the current tree as a new task named fileName and switches this controller to it,
     * then offers a save-as prompt for each sync-mode sub task. A confirmed name stores that sub
     * task under the new name and points the routine's taskFileName at it. The parent is then
     * written once more so the stored JSON carries the renamed sub task references.
     */
    internal suspend fun saveAsDefinition(fileName: String, taskType: TaskType) {
        //##### ConveyorWorkcell Info Start
        val subListResult = mutableSetOf<UUID>()
        val currentTaskInfo = definition.value
        val conveyorCoordNodes = currentTaskInfo.findNodesByType(ConveyorNode::class)
        val conveyorScopeNodes = currentTaskInfo.findNodesByType(ConveyorScopeNode::class)
        val containsConveyorNodeInTaskFile =
                conveyorCoordNodes.isNotEmpty() || conveyorScopeNodes.isNotEmpty()
        val subTaskList = currentTaskInfo.findNodesByType(SubTaskRoutine::class)
        val containsSubtaskNode = subTaskList.isNotEmpty()

        // Only ConveyorNode entries resolve to trackers, whose encoders are then added; the result
        // is passed to selectedWorkcellItems().toList for the insert.
        if (containsConveyorNodeInTaskFile) {
            val conveyorWCIs = mutableSetOf<ConveyorTracker>()
            val encoderWCIs = mutableSetOf<ExternalEncoder>()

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
                        // The tree's taskName is set to fileName before serializing; the same tree
                        // object is used for the rest of the method.
                        taskName = fileName
                    }),
                    currentTaskInfo.selectedWorkcellItems().toList(subListResult)
            )
            // From here on the controller refers to the new task, so later saves update it.
            taskId.value = newTask.first
            taskUUID.value = newTask.second

            saveVisionVariables(ctx, Pair(newTask.first, newTask.second), currentTaskInfo)
        }

        if (containsSubtaskNode) {
            subTaskList.forEach { subtask ->
                if (subtask.issyncmode) {
                    val taskFileName = subtask.taskFileName.toString()
                    val saveAsTaskRepository = getSaveAsTaskRepository(taskType)
                    // s1 is built from the sub task's file name followed by its routine name in
                    // parentheses and passed to the prompt.
                    val s1 = subtask.taskFileName + "(" + subtask.subTaskRoutineName + ")"
                    // The prompt's result is cast to String?; a null result leaves this sub task
                    // unchanged.
                    val subFilename = popupView.taskSaveAsPopup(taskFileName, saveAsTaskRepository, true, s1, false) as String?

                    subFilename?.let {
                        // The sub task is stored under the new name only when the original file
                        // exists; its items are those its own tree uses.
                        val subTaskDefinition = TaskRepository.get(subtask.taskFileName.toString(), taskType)
                        if (subTaskDefinition != null) {
                            val subTaskListResult = subtask.toDefinition(taskType).usedWorkCellItems().toList()
                            // This and the final upsert use the package-level ctx, outside the
                            // transactional block above.
                            taskRepository.upsert(ctx, subFilename, taskType, Definition.jsonElement(subtask.toDefinition(taskType)), subTaskListResult)
                        }

                        // SubTask 변환
                        val task = TaskRepository.get(subFilename, taskType)
                        // When the new file can be read back, the routine is pointed at
                        // subFilename; the deserialized copy is only used for setUUID on its
                        // top-level children.
                        task?.let {
                            val subDefinitionMain = Definition.deserialize(task.file!!)
                            subtask.taskFileName = subFilename
                            subDefinitionMain.children().forEach {
                                it.setUUID(it)
                            }
                        }
                    }
                }
            }
        }
        // The parent is upserted under fileName again after the sub tasks, with the items the tree
        // uses instead of the selection-based list of the insert.
        taskName.value = fileName
        taskRepository.upsert(ctx, fileName, taskType, Definition.jsonElement(currentTaskInfo), currentTaskInfo.usedWorkCellItems().toList())

        isChange.value = false

        popupView.toast(template["MSG_COM_RESULT_005"])
    }

  /**
   * Inserts node relative to the selected row and its row type. Returns false with an error popup
   * when the target lies inside a ConveyorScopeNode and the node's class is on the scope's refused
   * list, when the target row is a sub task start and the node is not a GlobalNode, or when the
   * definition refuses the insert; returns false without a popup when nothing is selected.
   */
  suspend fun addNode(node: Node, onAdd: (suspend ((Tree) -> Unit))? = null): Boolean {
    if (selectedItem.value != null) {

      if (selectedItem.value.node.closest(ConveyorScopeNode::class) != null && ConveyorScopeNode.conveyorScopelackList.contains(node::class)) {
        // Any active loading view is hidden before each error popup in this method.
        if (loading.isActive()) loading.hide()
        val message = template["MSG_PROG_ERR_INSERT"]
        popupView.errorMessage(message)
        return false
      }

      // Only a GlobalNode may be added at a sub task start row.
      if (selectedItem.value.type == NodeType.SUB_TASK_START && node !is GlobalNode) {
        if (loading.isActive()) loading.hide()
        val message = template["MSG_PROG_ERR_INSERT"]
        popupView.errorMessage(message)
        return false
      } else if (definition.value.addNode(node, selectedItem.value.node, selectedItem.value.type)) {

        /* 隠れている子ノードを表示し、選択状態にする */
        (selectedItem.value.node as? ComplexNode)?.let {
          // A collapsed complex target is expanded after the insert: its descendants are unhidden
          // and the node is marked tree-selected. The listed kinds are never expanded here, nor an
          // END row, nor a node with fewer than two children, nor one whose second child is
          // already visible.
          when (it) {
            is MoveSJNode,
            is MoveSXNode,
            is MoveBNode,
            is WatchProcessButtonNode -> {}
            else -> when {
              selectedItem.value.type != NodeType.END
              && it.children().size > 1
              && (it.children()[1] as Node).isHidden -> {
                it.childrenRecursive(it.children())
                  .forEach { (it as Node).isHidden = false }
                it.treeSelected = true
              }
            }
          }
        }
        // Rows are rebuilt before the signal and the callback, so subscribers and onAdd see the
        // new row list.
        refreshTree()
        // offer never suspends; subscribers of onConfirm receive the Unit.
        onConfirmChannel.offer(Unit)

        // A local list, shadowing the field, holding only the new node's rows; the first of them
        // is handed to onAdd.
        val trees = mutableListOf<Tree>()
        node.tree(trees)

        onAdd?.invoke(trees[0])
        return true
      } else {
        if (loading.isActive()) loading.hide()
        val message = template["MSG_PROG_ERR_INSERT"]
        popupView.errorMessage(message)
        return false
      }
    }
    return false
  }

  /**
   * Moves the selected node up through the definition; on success it signals onConfirm and
   * corrects the tree, on refusal it shows the move error. The row list is not rebuilt here, so
   * row indexes still reflect the old order until refreshTree runs.
   */
  suspend fun rowUp() {
    if (selectedItem.value == null) return
    if (definition.value.rowUp(selectedItem.value.node)) {
      onConfirmChannel.offer(Unit)
      definition.value.correction()
    } else {
      val message = template["MSG_PROG_ERR_MOVE"]
      popupView.errorMessage(message)
    }
  }

  /**
   * Mirror of rowUp for moving down, with the same signal, correction and error.
   */
  suspend fun rowDown() {
    if (selectedItem.value == null) return
    if (definition.value.rowDown(selectedItem.value.node)) {
      onConfirmChannel.offer(Unit)
      definition.value.correction()
    } else {
      val message = template["MSG_PROG_ERR_MOVE"]
      popupView.errorMessage(message)
    }
  }

  /**
   * Puts a clone on the clipboard. Multi-select copies the checked rows reduced to their topmost
   * checked nodes; otherwise the selected node is copied, an IfNode by its whole parent block.
   * With nothing checked or selected the clipboard is left unchanged.
   */
  suspend fun copy() {
    when {
      // 複数行コピー
      multiSelect.value -> {
        val selectedTrees = getSelectedNodeTree()
        if (selectedTrees.isNotEmpty()) {

          // Clearing first makes enablePaste drop to false before it turns true again.
          clipboardItem.value = null

          val loadNodes = selectedTrees.map { it.node }
          // Nodes whose checked parent is also in the set collapse onto that parent, so nothing is
          // copied twice.
          val nodes = ClipboardCopyUtils(loadNodes).find()

          clipboardItem.value = ScopeNode().apply {
            // The scope records the routine of the first node as its source.
            from = nodes.first().parentRoutine
            nodes.forEach { appendNode(it.clone()) }
          }
        }
      }

      // 単一行コピー
      selectedItem.value != null -> {
        val node = selectedItem.value.node
        // IfNode は親の IfBlockNode ごとコピーする
        val clone = if (node is IfNode) node.parent!!.clone() else node.clone()

        ScopeNode().apply {
          from = selectedItem.value.node.parentRoutine
          appendNode(clone)
          clipboardItem.value = this
        }
      }

      else -> Unit
    }
  }

  /**
   * Decides whether a single selected node may be cut. A MainRoutine never can; an IfNode only
   * when the other branches of its IfBlockNode have no children, its own children not counted; a
   * ConveyorScopeNode unless it sits directly under the Definition. Example: an If branch holding
   * two moves beside an empty Else may be cut, but not once the Else holds a move.
   */
  private fun cutable(node: Node): Boolean {
    return when (node) {
      is MainRoutine -> false
      // 同じ IfBlockNode 内の他の分岐に子ノードが無い場合のみ
      is IfNode -> (node.parent as IfBlockNode).children()
        .filter { it.id() != node.id() }
        .map { it as ComplexNode }
        .flatMap { it.children() }
        .toList()
        .isEmpty()
      is ConveyorScopeNode -> node.parent !is Definition
      else -> true
    }
  }

    /**
     * Removes the selected task node or nodes from the definition after confirmation
     * and puts a copy on the clipboard. [onCut] receives the tree row that is selected afterwards.
     */
    suspend fun cut(onCut: (suspend (Tree) -> Unit)? = null) {
        // Multi-select path: needs at least one checked row and a confirmation; checked rows are
        // reduced to topmost nodes, cloned onto the clipboard and removed from the definition in
        // that order.
        if (multiSelect.value) {
            val selectedNodeTree = getSelectedNodeTree()
            if (selectedNodeTree.isEmpty()) {
                popupView.infoMessage(template["MSG_COM_CFM_023"])
                return
            }
            if (popupView.confirmationOk(template["MSG_COM_CFM_022"]).not()) {
                return
            }
            val nodes = ClipboardCopyUtils(selectedNodeTree.map { it.node }).find()
            val scopeNode = ScopeNode().apply {
                from = nodes.first().parentRoutine
                nodes.forEach {
                    appendNode(it.clone())
                }
            }
            val lastNode = nodes.last()
            // Row above the last cut node; it becomes the selection after cutting
            val i = trees.indexOfFirst { it.node.id() == lastNode.id() } - 1
            // -1 means the last cut node sits on the first row, where there is no row above, and
            // the cut is refused before anything is removed.
            if (i == -1) {
                popupView.errorMessage(template["MSG_PROG_ERR_CUT"])
                return
            }
            nodes.forEach {
                definition.value.removeNode(it.id())
            }
            // Cleared and then set, as in copy, so enablePaste drops and rises again.
            clipboardItem.value = null
            clipboardItem.value = scopeNode
            refreshTree()
            onCut?.let {
                onCut(
                        trees.let {
                            var index = i
                            // After removal the list is shorter, so the index is lowered to the
                            // new last row when it runs past it. Example: ten rows with the last
                            // cut node on row 9 give i = 8; if eight rows remain the callback gets
                            // row 7.
                            while (index > it.lastIndex) {
                                index--
                            }
                            it[index]
                        }
                )
            }
        } else {
            val tree = selectedItem.value ?: return
            val node = tree.node
            // Single path: the cutable rules apply here, and confirmation is asked only after they
            // pass.
            if (cutable(node).not()) {
                popupView.errorMessage(template["MSG_PROG_ERR_CUT"])
                return
            }
            if (popupView.confirmationOk(template["MSG_COM_CFM_022"]).not()) {
                return
            }
            // Row above the cut node; it becomes the selection after cutting
            val i = trees.indexOfFirst { it.type == tree.type && it.node.id() == tree.node.id() } - 1
            // The row is matched on type and id, since a node can own more than one row; a node on
            // the first row is refused.
            if (i == -1) {
                popupView.errorMessage(template["MSG_PROG_ERR_CUT"])
                return
            }
            // The clone is taken before the node is removed; for an IfNode the whole parent block
            // is cloned.
            val copyNode = when (node) {
                is IfNode -> node.parent!!.clone()
                else -> node.clone()
            }
            definition.value.removeNode(node.id())
            refreshTree()
            // The callback runs before the clipboard is set, with the index lowered to the last
            // row when needed.
            i.let {
                var index = it
                while (index > trees.lastIndex) {
                    index--
                }
                onCut?.invoke(trees[index])
            }
            // The clipboard scope records the routine the node came from.
            val sg = ScopeNode().also { sg ->
                sg.from = node.parentRoutine
                sg.appendNode(copyNode)
            }
            clipboardItem.value = sg
        }
    }

    /**
     * Pastes the clipboard at the selected row in two passes: a trial on a deserialized copy of
     * the definition checks conveyor nesting, mixed scope content, that every node can be added
     * and, for builder tasks, that all used workcell items are selected; only then are fresh
     * clones added to the live definition. onPaste receives the last row of the last pasted node.
     */
    suspend fun paste(onPaste: (suspend (Tree) -> Unit)?) {
        // 클립보드나 선택 항목이 없으면 무시
        if (clipboardItem.value == null) return
        if (selectedItem.value == null) return

        // 하위 작업 시작 노드에는 붙여넣기로 노드추가가 되지 않도록 차단
        if (selectedItem.value.type == NodeType.SUB_TASK_START) {
            popupView.errorMessage(template.get("MSG_PROG_ERR_PASTE"))
            return
        }

        // trees 변경을 실제 반영하기 전에 임시 테스크 생성
        val cloneSourceNodes = (clipboardItem.value.clone() as ScopeNode).children()

        // Serializing and parsing back gives an independent copy, so the trial adds leave the live
        // tree untouched; the target is found in it by id, and the !! throws if it is missing.
        val text = Definition.serialize(definition.value)
        val cloneDef = Definition.deserialize(text)
        val cloneTargetNode = cloneDef.findNode(selectedItem.value.node.id())!!
        val cloneTargetNodeType = selectedItem.value.type

        var hasError = false

        // 컨베이어 범위 안에 지원하지 않는 노드를 붙여넣으려 하면 차단. target 기준 부모를 역방향 탐색
        val childAll =
            (clipboardItem.value.clone() as ScopeNode).childrenRecursive(cloneSourceNodes)
        // True when a ConveyorScopeNode appears anywhere in the clipboard content, nested or not;
        // the paste is refused only when the target also has a closest ConveyorScopeNode.
        val existNotSupportConveyorNode = childAll.asSequence().filter { it is ConveyorScopeNode }.any()
        if (cloneTargetNode.closest(ConveyorScopeNode::class) != null && existNotSupportConveyorNode) {
            popupView.errorMessage(template.get("MSG_PROG_ERR_PASTE"))
            return
        }

        // 예약 노드 변수 이름 자동 설정
        val clipboardRunNodes = childAll.asSequence().filter { it is RunNode }.toList()
        // Names of clipboard RunNodes that already exist in the task before the paste. Example:
        // clipboard names [r1, r2] and task names [r2, r3] give [r2], and the pasted r2 later gets
        // an empty variableName.
        val duplicatedRunNodeNames = if (clipboardRunNodes.isNotEmpty()) {
            val clipboardRunNodeNames = clipboardRunNodes.map { (it as RunNode).variableName }.toList()
            val taskRunNodeNames =
                cloneDef.findNodesByType(RunNode::class).asSequence().map { (it as RunNode).variableName }.toList()
            clipboardRunNodeNames.intersect(taskRunNodeNames).toMutableList()
        } else mutableListOf()

        // 1. tempDef 에 노드 추가 가능 여부
        if (cloneSourceNodes.asSequence().filter { it is ConveyorScopeNode }.any() &&
            cloneSourceNodes.asSequence().filter { it !is ConveyorScopeNode }.any()
        ) {
            // Top-level clipboard content mixing a ConveyorScopeNode with any other node is
            // refused as a whole.
            hasError = true
        }

        if (!hasError) {
            // Trial adds go in clipboard order against the copy and stop at the first refusal.
            for (source in cloneSourceNodes) {
                if (!cloneDef.addNode(
                        source,
                        cloneTargetNode,
                        cloneTargetNodeType
                    )
                ) {
                    hasError = true
                    break
                }


            }
        }


        // 태스크 빌더에서는 선택되지 않은 워크셀 항목을 사용하는 노드의 붙여넣기를 막는다
        if (!hasError) {
            // Builder tasks only; the check runs on the copy, so the pasted nodes' items are
            // counted.
            if (definition.value.taskType == dra.common.model.TaskType.TASK_BUILDER) {
                // User coordinates in the copy's instance count as selected.
                val uccIds =
                    cloneDef.instance.workcells
                        .filterIsInstance<UserCoordinate>().map { it.id }
                val selectedWorkcellItemIds = mutableListOf<UUID>()
                cloneDef.selectedWorkcellItemIds?.let { selectedWorkcellItemIds.addAll(it) }
                uccIds.forEach { selectedWorkcellItemIds.add(it) }
                val requiredSelectedWorkcellItemIds =
                    cloneDef.usedWorkCellItems(false).toList().toMutableList()
                // The id of a freshly built WeldingCondition is never reported as missing.
                val exceptionWorkcellItemIds = listOf(WeldingCondition().id)
                if (requiredSelectedWorkcellItemIds.isNotEmpty()) {
                    // 전체 required 에서 selected 를 제외한다
                    val missingSelectedWorkcellItemIds =
                        requiredSelectedWorkcellItemIds.minus(selectedWorkcellItemIds).minus(exceptionWorkcellItemIds)
                    // Example: required [A, B, U], selected [A] and user coordinate [U] leave [B];
                    // the popup lists B's name and the paste stops. An id with no matching item in
                    // the instance adds no name but still stops the paste.
                    if (missingSelectedWorkcellItemIds.isNotEmpty()) {
                        val missingSelectedWorkcellItems = cloneDef.instance.workcells
                            .asSequence()
                            .filter { missingSelectedWorkcellItemIds.contains(it.id) }
                            .map { it.name }.toList()

                        popupView.customListItemAlertPopup(
                            messages["W_TP_01777_01"],
                            messages["W_TP_01778_01"],
                            missingSelectedWorkcellItems
                        )
                        // Returns after the list popup without the generic paste error.
                        return
                    }
                }
            }
        }


        if (hasError) {
            popupView.errorMessage(template.get("MSG_PROG_ERR_PASTE"))
            return
        }

        // 실제 테이크 진행
        val sourceNodes = (clipboardItem.value.clone() as ScopeNode).children()


        // The live target and row type, which the trial used through its copy.
        val targetNode = selectedItem.value.node
        val targetNodeType = selectedItem.value.type
        val def = definition.value

        // The last node in clipboard order, whose rows decide the selection afterwards.
        val lastNode = sourceNodes.last()
        // 원래 순서대로 들어가도록 역순으로 추가한다
        val nodes = sourceNodes.reversed()

        // Duplicated RunNode names are blanked only among top-level pasted nodes, since this
        // filter walks sourceNodes rather than their descendants.
        if (duplicatedRunNodeNames.isNotEmpty()) {
            sourceNodes.asSequence().filter { it is RunNode }.forEach {
                if (duplicatedRunNodeNames.contains((it as RunNode).variableName)) {
                    it.variableName = ""
                }
            }
        }

        // The Boolean result of each live add is not checked; the trial run on the copy already
        // passed.
        for (source in nodes) {
            // node 의 시작공간을 지정하고, definition 에 노드를 추가한다.
            def.addNode(source, targetNode, targetNodeType)
        }

        // 붙여넣기 할 때 파라미터 값 초기화
        when (targetNode) {
            is MoveSXNode -> {
                // Defaults are reset on the target node pasted into, not on the pasted nodes, and
                // only for these four move kinds.
                targetNode.setDefaultValues()
            }
            is MoveSJNode -> {
                targetNode.setDefaultValues()
            }
            is MoveBNode -> {
                targetNode.setDefaultValues()
            }
            is MoveSNode -> {
                targetNode.setDefaultValues()
            }
        }

        // 실제 definition 에있는 공간의 값을 재할당한다
        definition.value.correction()

        // 복사된 노드 전체를 조사한다. 가장 끝에 있는 노드의 위치를 찾기위해.
        val tempTrees = arrayListOf<Tree>()
        // lastNode's own rows, built apart from the field; the last of them is matched against the
        // rebuilt list below.
        lastNode.tree(tempTrees)

        // 트리 새로고침 진행
        refreshTree()

        // indexOfLast picks the last row of that node in the rebuilt list, which is handed to
        // onPaste.
        val indexOf =
            trees.indexOfLast { tree -> tree.node.id() == tempTrees.last().node.id() }
        onPaste?.invoke(trees[indexOf])
    }

    /**
     * Rules for deleting one node, checked in order with the first match winning: multi-pose
     * motion, skill, skill container and sub task nodes are deletable even with children, while
     * any other ComplexNode must be empty; an IfNode needs no children in itself or in any branch
     * of its block, and an IfBlockNode needs all its branches empty.
     */
    private fun deletable(node: Node) = when (node) {
        is MainRoutine -> false// モジュールルート/トップレベルルートは削除不可能
        is IfNode -> node.children().isEmpty() && (node.parent as IfBlockNode).children().map { it as ComplexNode }.flatMap { it.children() }.isEmpty()// if,elseifブロックに複合node式が存在する場合false
        is MultiPoseMotionNode -> true
        is IfBlockNode -> node.children().map { it as ComplexNode }.flatMap { it.children() }.isEmpty()// IfBlockNode以下のブロック内に複合式が存在する場合false
        is SkillNode -> true
        is SkillContainerNode -> true
        is SubTaskRoutine -> true
        is ComplexNode -> node.children().isEmpty()
        else -> true
    }

    /**
     * 単票操作/削除を行う
     * @param onDelete 削除後に選択されるアイテム
     */
    suspend fun deleteByCockpit(onDelete: (suspend (Tree) -> Unit)? = null) {
        // Single selection only and no confirmation; multi-select mode returns at once.
        if (multiSelect.value) return
        val it = selectedItem.value ?: return
        if (!deletable(it.node)) { popupView.errorMessage(template["MSG_PROG_ERR_DELETE"]); return }
        // デリート前のインデックス取得
        var i = trees.indexOfFirst { i -> i.type == it.type && i.node.id() == it.node.id() } - 1
        // The row above the deleted node was recorded before removal and is lowered to the new
        // last row when the list got shorter.
        definition.value.removeNode(it.node.id())
        refreshTree()
        // デリート後の選択アイテム取得
        while (i > trees.size - 1) i--
        onDelete?.invoke(trees[i])
    }

    // Confirms and removes the selected nodes, refreshes the tree and reports how many were removed.
    suspend fun delete(onDelete: (suspend (tree: Tree)->Unit)? = null) {
        // The single path wraps selectedItem as the only entry; the multi path uses the checked
        // rows in row order.
        val nodes = mutableListOf<Tree>()
        if (multiSelect.value) {
            val selectedNodes = getSelectedNodeTree()
            if (selectedNodes.isEmpty()) {
                popupView.infoMessage(template["MSG_TASKWRITER_VAL_002"])
                return
            }
            nodes.addAll(selectedNodes)
        } else {
            nodes.add(selectedItem.value)
        }
        if (!multiSelect.value) {
            // A sub task routine with children is refused here although deletable alone would
            // allow it.
            val subTaskRoutine = nodes[0].node
            if (subTaskRoutine is SubTaskRoutine) {
                if (subTaskRoutine.children().isNotEmpty()) {
                    popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
                    return
                }
            }
            if (!deletable(subTaskRoutine)) {
                popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
                return
            }
        }
        // Nothing is removed until the confirmation is accepted.
        if (!popupView.confirmationOk(template["MSG_COM_CFM_003"])) {
            return
        }
        try {
            var nextIndex = 0
            var removed = 0
            if (multiSelect.value) {
                // Holds the first checked row; its row index becomes the selection afterwards, one
                // lower when that node is removed, and a first checked row at index 0 refuses the
                // delete.
                val last = nodes[0]
                nextIndex = trees.indexOfFirst { it.type == last.type && it.node.id() == last.node.id() }
                if (nextIndex == 0) {
                    popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
                    return
                }
                // Removal order is by descending node id rather than row order; nodes failing
                // deletable are skipped silently and not counted.
                nodes.sortedBy { it.node.id() }.reversed().forEach { tree ->
                    if (deletable(tree.node)) {
                        definition.value.removeNode(tree.node.id())
                        // Example: the first checked row is 5 and that node is removed, so
                        // nextIndex becomes 4.
                        if (last.node.id() == tree.node.id() && last.type == tree.type) {
                            --nextIndex
                        }
                        removed++
                    }
                }
            } else {
                if (deletable(nodes[0].node)) {
                    // Row above the single node; a node on the first row is refused.
                    nextIndex = trees.indexOfFirst { it.type == nodes[0].type && it.node.id() == nodes[0].node.id() } - 1
                    if (nextIndex == -1) {
                        popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
                        return
                    }
                    definition.value.removeNode(nodes[0].node.id())
                    removed++
                } else {
                    popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
                    return
                }
            }
            // A multi delete where every checked node failed deletable ends here.
            if (removed == 0) {
                popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
                return
            }
            refreshTree()
            // Lowered to the new last row when the list got shorter, so 4 becomes 2 when three
            // rows remain.
            while (nextIndex > trees.lastIndex) {
                --nextIndex
            }
            onDelete?.invoke(trees[nextIndex])
            // The toast reports the count of removed nodes.
            popupView.toast(template["MSG_TASKWRITER_VAL_004", removed.toString()])
        } catch (e: Exception) {
            e.printStackTrace()
            popupView.errorMessage(template["MSG_PROG_ERR_DELETE"])
        }
    }

    /**
     * Sets the skip check on the rows below the clicked node. An IfNode is redirected to its
     * IfBlockNode, so the block's row and every row in it except the clicked IfNode's are changed;
     * for other nodes only descendant rows are touched.
     */
    fun setSkip(value: Tree?, skip: Boolean) {
        value?.also { v ->
            val node = v.node
            val realNode = if (node is IfNode) node.parent!! else node
            skipSelect(node, realNode, skip)
        }
    }

    /**
     * Like setSkip, but copies the clicked row's own current check, isSkipSelected when forSkip
     * and isSelected otherwise, down to its descendants' rows.
     */
    fun select(value: Tree?, forSkip: Boolean = false) {
        value?.also { v ->
            val node = v.node
            val realNode = if (node is IfNode) node.parent!! else node

            if (forSkip) {
                select(node, realNode, v.isSkipSelected.value, forSkip)
            } else {
                select(node, realNode, v.isSelected.value, forSkip)
            }
        }
    }

    /**
     * Recursive walk: every row reached, except the root's, gets the check value and is disabled
     * while checked. Children of skill and skill container nodes are not walked, and trees.first
     * throws NoSuchElementException when a node has no row.
     */
    private fun select(root: Node, node: Node, isSelected: Boolean, forSkip: Boolean) {
        if (root.id() != node.id()) {
            val findTree = trees.first { x -> x.node.id() == node.id() }
            if (forSkip) {
                findTree.isSkipSelected.value = isSelected
            } else {
                findTree.isSelected.value = isSelected
            }
            findTree.isDisableSelected.value = isSelected
        }

        if (node is ComplexNode &&
            node !is SkillNode &&
            node !is SkillContainerNode
        ) {
            node.children().forEach { child ->
                val findChild = trees.first { x -> x.node.id() == child.id() }
                if (root.id() != child.id()) {
                    if (forSkip) {
                        findChild.isSkipSelected.value = isSelected
                    } else {
                        findChild.isSelected.value = isSelected
                    }
                    findChild.isDisableSelected.value = isSelected
                }
                select(root, child, isSelected, forSkip)
            }
        }
    }

    /**
     * Same walk as select, writing only the skip check and the disabled flag.
     */
    private fun skipSelect(root: Node, node: Node, isSkip: Boolean) {
        if (root.id() != node.id()) {
            val findTree = trees.first { x -> x.node.id() == node.id() }
            findTree.isSkipSelected.value = isSkip
            findTree.isDisableSelected.value = isSkip
        }

        if (node is ComplexNode &&
            node !is SkillNode &&
            node !is SkillContainerNode
        ) {
            node.children().forEach { child ->
                val findChild = trees.first { x -> x.node.id() == child.id() }
                if (root.id() != child.id()) {
                    findChild.isSkipSelected.value = isSkip
                    findChild.isDisableSelected.value = isSkip
                }
                skipSelect(root, child, isSkip)
            }
        }
    }

    /**
     * Empties the clipboard, which turns enablePaste off.
     */
    fun refreshClipboard() {
        clipboardItem.value = null
    }

    /**
     * Says whether the suppress command is available for a row. Global, start, segment and end
     * rows never allow it; a nudge row only when the robot series is not "A"; a
     * watch-process-button row only when it is. Any other row allows it unless the node is
     * suppressed and isParentSuppress() is also true. Example: a suppressed node whose
     * isParentSuppress() is false still allows it, so it can be restored.
     */
    fun checkSuppressEnableRule(tree: Tree): Boolean {
        val nodeType = tree.type
        val node = tree.node

        val currentRobotModel: String? = ClientManager.robotModel.value?.toString()
        // The series is the first character of the model text; with no model it is "Null", which
        // is not "A".
        val currentRobotSeries = currentRobotModel?.get(0)?.toString() ?: "Null"
        val nodeNudge = currentRobotSeries != "A"
        val nodeWatchProcess = currentRobotSeries == "A"

        return when (nodeType) {
            NodeType.GLOBAL,
            NodeType.START,
            NodeType.MOVE_C_SEGMENT,
            NodeType.MOVE_L_SEGMENT,
            NodeType.MOVE_SJ_SEGMENT,
            NodeType.MOVE_SX_SEGMENT,

            NodeType.END,
            NodeType.IF_END,
            NodeType.REPEAT_END,
            NodeType.SUB_END,
            NodeType.SUB_TASK_END,
            NodeType.THREAD_END,
            NodeType.VISION_END,
            NodeType.CONVEYOR_END,
            NodeType.WELDING_END,
            NodeType.FOCAS_END,
            -> false

            NodeType.NUDGE -> nodeNudge
            NodeType.WATCH_PROCESS_BUTTON -> nodeWatchProcess

            else -> !node.isSuppress || !node.isParentSuppress()
        }
    }

    /**
     * Flipping the mode clears every row's check and disabled flag through the listener in init.
     */
    fun toggleMultiSelect() {
        multiSelect.value = !multiSelect.value
    }

    /**
     * Returns a channel forwarding each confirm signal while until() holds; until is asked when a
     * signal arrives, and the first false ends the producer and cancels the subscription. Because
     * the source is conflated, a slow reader may only see the latest signal.
     */
    fun onConfirm(until: () -> Boolean): ReceiveChannel<Unit> = GlobalScope.produce(Dispatchers.Unconfined) {
        onConfirmChannel.openSubscription().consume { for (e in this) { if (!until()) break; send(e) } }
    }

    fun setDebugPoint(mode: Node.DebugPoint) {
        // the mode is not applied; only the selection state of the current item is read
        selectedItem.value.isSelected
    }

    /**
     * Toggles suppression of the selected node, or of its IfBlockNode when an IfNode is selected,
     * then rebuilds the rows and hands onSuppress the row with the same type and node.
     */
    suspend fun suppress(onSuppress: (suspend (Tree) -> Unit)? = null) {
        val tree = selectedItem.value

        logger.debug(Tag.TASK.Status, "suppress target node : ${tree.node.name}(${tree.node.id()}), type : ${tree.type}")

        val indexOf = with(tree.node) {
            if (this is IfNode) {
                val targetNode = parent!!
                // The IfNode's own flag decides the direction applied to the whole block.
                val nextIsSuppress = isSuppress.not()
                if (nextIsSuppress) {
                    targetNode.suppressed()
                } else {
                    targetNode.unsuppressed()
                }
            } else {
                val nextIsSuppress = isSuppress.not()
                if (nextIsSuppress) {
                    suppressed()
                } else {
                    unsuppressed()
                }
            }

            refreshTree()

            trees.indexOfFirst {
                it.type == tree.type &&
                        it.node.id() == tree.node.id()
            }
        }

        onSuppress?.invoke(trees[indexOf])
    }

    /**
     * Checked rows that are also selectable, in row order.
     */
    private fun getSelectedNodeTree(): List<Tree> {
        return trees.filter { x -> x.isSelectable && x.isSelected.value }
    }

    /**
     * drl 노드 생성
     * @param file : 메인 스크립트(txt)와 서브 스크립트(drl) 파일이 있는 디렉토리
     * return 노드를 생성하면 true, txt 파일 구성이 맞지 않으면 경고 후 false
     */
    suspend fun createDrlNodes(file: File): Boolean {
        val allFileList = file.listFiles()
        // Accepted only when the directory has exactly one .txt file; a meta.txt counts toward
        // that but is then dropped from the scripts. Example: main.txt, a.drl and b.drl give main
        // script main.txt and sub scripts a and b.
        if (allFileList.filter { it.extension == "txt" }.size <= 1 && allFileList.any { it.extension == "txt" }) {
            val scriptFileList = allFileList.filter { it.name != "meta.txt" }.filter { it.extension == "txt" || it.extension == "drl" }
            val mainScriptFile = scriptFileList.firstOrNull { it.extension == "txt" }
            val subScriptFileList = scriptFileList.filter { it.extension == "drl" }

            logger.info(Tag.UI.Common, "script file list(${scriptFileList.size}개) : ${scriptFileList.map { it.name }}")
            logger.info(Tag.UI.Common, "mainScriptFile : ${mainScriptFile?.name}")
            logger.info(Tag.UI.Common, "subScriptFiles(${subScriptFileList.size}개) : ${subScriptFileList.map { it.name }}")

            val mainScript = mainScriptFile?.readText().toString()
            logger.info(Tag.UI.Common, "main script start")
            logger.info(Tag.UI.Common, mainScript)
            logger.info(Tag.UI.Common, "main script end")

            val definition = definition.value
            val mainRoutine = definition.children().firstOrNull { it is MainRoutine } as ComplexNode
            // Sub routines are created first, so the main script's sub_program_run lines can find
            // them when they become call nodes.
            subScriptFileList.forEach { subScriptFile ->
                addSubRoutine(definition, subScriptFile.nameWithoutExtension)
            }
            // The main script fills the first MainRoutine at the top level; each .drl file then
            // fills the SubRoutine whose subroutineName matches its base name.
            addNodes(definition, mainRoutine, mainScriptFile!!)
            subScriptFileList.forEach { subScriptFile ->
                val subRoutine = definition.findNodes(SubRoutine::class).first { it.subroutineName == subScriptFile.nameWithoutExtension }
                addNodes(definition, subRoutine, subScriptFile)
            }
            return true
        } else {
            popupView.warningMessage(template["MSG_UPDATE_VAL_023"])
            return false
        }

    }

    /**
     * Splits a script into nodes line by line: lines containing "import *" are dropped, a line
     * starting with an active sub_program_run flushes the text gathered so far into a
     * CustomCodeNode and adds a CallNode, and all other lines are gathered. Leftover text becomes
     * a final CustomCodeNode.
     */
    private fun addNodes(definition: Definition, parentNode: ComplexNode, scriptFile: File) {
        val tmpScript = StringBuilder()
        scriptFile.readText().apply {
            this.lines().forEach { line ->
                var targetLine = line
                if (targetLine.contains("import *").not()) {
                    // A sub_program_run behind a '#' comment does not count; such lines are
                    // gathered as plain text.
                    if(isSubProgramRunLine(targetLine)) {
                        // subProgram 을 실행하는 라인이면, custom code 노드 생성을 위해 tmpScript에 지금까지 모아진 코드가 있으면 parentNode의 하위 스크립트로 만들어지고,
                        // 이후 모이는 코드를 위해 tmpScript는 clear 된다
                        if (targetLine.indexOf("sub_program_run") == 0) {
                            // 라인의 처음이 sub_program_run 일 때만 노드로 변환
                            if (tmpScript.isNotBlank()) {
                                // 지금까지 모아진 코드가 있으면 parentNode의 하위 스크립트로 만든다.
                                addCustomCodeNode(parentNode, tmpScript.toString())
                            }
                            tmpScript.clear()
                            // The quoted argument names the SubRoutine to call; first below throws
                            // NoSuchElementException when none has that name, for example when no
                            // .drl file of that name was given.
                            val subnetName = findSubTaskName(targetLine)
                            // 호출된 subTaskName을 기준으로 진행
                            val subRoutine = definition.findNodes(SubRoutine::class).first { subRoutine -> subRoutine.subroutineName == subnetName }
                            // SubRoutine Call 노드를 생성한다
                            addCallNode(parentNode, subRoutine)
                        } else {
                            // 라인의 처음이 sub_program_run 이 아닌 경우, '#' 주석 앞부분의 subTaskName만 변경해서 tmpScript에 append
                            targetLine = if (targetLine.contains("#")) {
                                // A call that does not open the line, such as an indented one,
                                // stays in the script text; only the part before the comment is
                                // rewritten. Example: "    sub_program_run("pick")" becomes "
                                // pick()".
                                val indexOfSharp = targetLine.indexOfFirst { it.toString() == "#" }
                                val lineWithoutAnnotation = targetLine.substring(0, indexOfSharp)
                                replaceSubTaskName(lineWithoutAnnotation) + targetLine.substring(indexOfSharp)
                            } else {
                                replaceSubTaskName(targetLine)
                            }
                            tmpScript.append(targetLine).appendln()
                        }
                    } else {
                        // 일반 라인은 그대로 tmpScript에 append
                        tmpScript.append(targetLine).appendln()
                    }
                }
            }
        }
        // Final flush; a flush inside the loop needs non-blank text, this one any text.
        if (tmpScript.isNotEmpty()) {
            // 반복문이 끝났는데 tmpScript에 값이 있으면, custom code 노드로 추가
            addCustomCodeNode(parentNode, tmpScript.toString())
            tmpScript.clear()
        }
    }

    init {
        // Either direction clears every row's check and disabled flag.
        multiSelect.onChange {
            if (!it) {
                for (tree in trees) {
                    tree.isSelected.value = false
                    tree.isDisableSelected.value = false
                }
            } else {
                for (tree in trees) {
                    tree.isSelected.value = false
                    tree.isDisableSelected.value = false
                }
            }
        }
        // Turning debug on leaves multi-select mode
        enableDebug.onChange {
            if (it) {
                multiSelect.value = false
            }
        }
    }

    /**
     * Returns the text between the first two double quotes, so sub_program_run("pick") gives pick.
     * With fewer than two quotes substring throws StringIndexOutOfBoundsException.
     */
    private fun findSubTaskName(line: String): String {
        val start = line.indexOf("\"")
        val end = line
                .substring(start + 1).indexOf("\"") + start + 1
        return line
                .substring(start + 1, end)
    }

    /**
     * True when the first '#' comes before the first sub_program_run, so the call is commented
     * out. Example: # sub_program_run("a") is a comment line, while sub_program_run("a") # note is
     * not. The only caller passes lines that contain the call.
     */
    private fun isAnnotationLine(line: String): Boolean {
        if (line.contains("#")) {
            val indexOfSharp = line.indexOf("#")
            val indexOfFun = line.indexOf("sub_program_run")
            return indexOfSharp <= indexOfFun
        }
        return false
    }

    /**
     * True for a line that calls sub_program_run outside a comment.
     */
    private fun isSubProgramRunLine(line: String): Boolean {
        if (line.contains("sub_program_run")) {
            return isAnnotationLine(line).not()
        }
        return false
    }

    /**
     * Wraps gathered script text in one confirmed CustomCodeNode of SCRIPT type under parentNode.
     */
    private fun addCustomCodeNode(parentNode: ComplexNode, script: String) {
        val node = CustomCodeNode().apply {
            this.script = script
            this.isConfirm = true
            this.type = CustomCodeNode.CustomCodeType.SCRIPT
        }
        parentNode.addNode(-1, node)
    }

    /**
     * Adds a SubRoutine with the given subroutineName unless an existing SubRoutine's name already
     * equals it.
     */
    private fun addSubRoutine(definition: Definition, subroutineName: String) {
        val subroutineNames = definition.findNodes(SubRoutine::class).map { it.name }
        if (subroutineName !in subroutineNames) {
            val routine = SubRoutine().apply {
                this.subroutineName = subroutineName
            }
            definition.addNode(-1, routine)
        }

    }

    /**
     * The call refers to the routine by id and carries its name.
     */
    private fun addCallNode(parentNode: ComplexNode, subRoutine: SubRoutine) {
        val node = CallNode().apply {
            this.subId = subRoutine.id()
            this.subName = subRoutine.name
        }
        parentNode.addNode(-1, node)
    }

    // Puts the quoted sub task name in place of sub_program_run and drops the quoted argument
    private fun replaceSubTaskName(line: String): String {
        // Example: x = sub_program_run("pick") becomes x = pick("pick") and then x = pick(), since
        // the first quoted span, quotes included, is removed everywhere it occurs.
        val line1 = line.replace("sub_program_run", findSubTaskName(line))
        val firstIndex = line1.indexOf("\"")
        val lastIndex = line1.substring(firstIndex + 1).indexOf("\"") + firstIndex + 1
        return line1.replace(line1.substring(firstIndex, lastIndex + 1), "")
    }

    /**
     * Reduces a selection to its topmost selected nodes: each node climbs through parents whose
     * isSelected flag is set, stopping below a Definition or MainRoutine parent. The LinkedHashSet
     * keeps first-seen order and drops repeats. Example: a selected node P and its selected child
     * C both map to P, which is copied once.
     */
    class ClipboardCopyUtils(val nodes: List<Node>) {

        private val copyNodes = LinkedHashSet<Node>()
        /**
         * Requires a parent; the !! throws for a node without one.
         */
        private fun Node.findTarget(): Node {
            return if (parent!! is Definition || parent is MainRoutine) {
                this
            }
            else if (parent!!.isSelected) {
                parent!!.findTarget()
            }
            else {
                this
            }
        }

        fun find(): List<Node> {
            nodes.forEach {
                copyNodes.add(it.findTarget())
            }
            return copyNodes.toList()
        }
    }

}
