package dra.smartcontroller.view.task

import dra.common.template
import dra.common.view.LastCustomCodeError
import dra.common.view.PopupView
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.repository.TaskRepository
import dra.fx.fx
import dra.node.Definition
import dra.node.Tree
import dra.node.advanced.DiameterPose
import dra.node.advanced.PositionPose
import dra.node.advanced.VisionJobVariableSingleValue
import dra.node.advanced.VisionNode
import dra.node.system.MainRoutine
import dra.node.system.SubTaskRoutine
import java.util.UUID
import javafx.beans.property.BooleanProperty
import javafx.beans.property.ObjectProperty
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import org.jooq.DSLContext
import org.jooq.impl.DSL
import tornadofx.Controller

abstract class AbstractTaskEditController : Controller() {
    val isChange = SimpleBooleanProperty(false)

    private val popupView: PopupView = find<PopupView>()
    val currentPropertyKey: SimpleObjectProperty<TreeSelectItemKey> = SimpleObjectProperty<TreeSelectItemKey>()
    val selectedItem: ObjectProperty<Tree?> = SimpleObjectProperty<Tree?>()
    private val taskRepository: TaskRepository = TaskRepository
    val enableDebug: BooleanProperty = SimpleBooleanProperty(false)
    val debugPauseState: BooleanProperty = SimpleBooleanProperty(false)


    fun changeDefinition(id: Long, name: String, def: Definition, uuid: UUID) {
        val subTaskList: List<SubTaskRoutine> = def.findNodesByType(SubTaskRoutine::class)
        val containsSubtaskNode = subTaskList.isNotEmpty()

        taskId.value = id
        taskUUID.value = uuid
        taskName.value = name
        //임포트 된 task인지 확인하는 값
        val isImportedTask: Boolean = TaskRepository.getIsTaskImported(id)
        definition.apply {

            value = def.apply {
                checkMissingInstallationVariable(def)
                refreshInstance()
                // Imported tasks are reset after the instance refresh and before correction, so
                // correction runs on the reset state.
                if(isImportedTask){ def.reset() }
                correction()
            }
        }


        if (taskType == TaskType.BUILDER) {

            // Live selected UserCoordinate items are moved out of this list and added back only if
            // the definition also uses them. Every other selected item is kept as is.
            var copySelectworkcellItemList =
                def.selectedWorkcellItems().toList().toMutableList()
            var copyWorkcellItemList: MutableList<UUID> = mutableListOf()
            // UserCoordinate 항목은 선택 목록에서 빼서 따로 모음
            val iterator = copySelectworkcellItemList.iterator()
            while (iterator.hasNext()) {
                if (copySelectworkcellItemList.isEmpty()) break
                // This yields the id only for a UserCoordinate item that is not soft-deleted.
                // Otherwise it yields null and the item stays in the selection.
                val ownerUuid = ctx.selectFrom(Tables.WORK_CELL_ITEM)
                    .where(Tables.WORK_CELL_ITEM.DELETED_AT.isNull)
                    .and(Tables.WORK_CELL_ITEM.CLASS_NAME.eq("UserCoordinate"))
                    .and(Tables.WORK_CELL_ITEM.ID.eq(iterator.next()))
                    .map { it.id }
                    .firstOrNull()
                ownerUuid?.let {
                    copyWorkcellItemList.add(it)
                    iterator.remove()
                }
            }


            if (copyWorkcellItemList.isNotEmpty()) {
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


        if(containsSubtaskNode){
            val workcelllist: MutableList<UUID> = arrayListOf()
            subTaskList.forEach {
                val subtask: SubTaskRoutine = it
                // A sync-mode subtask takes its children from the stored task file named by
                // taskFileName, not from its own saved children.
                if (it.issyncmode) {
                    //subTaskList 는 현재 서브테스크에 연결된 태스크 중에 저장된 Definition을 하나 가져옴.
                    val subTaskFile : TaskFile = TaskRepository.get(subtask.taskFileName.toString(), taskType)!!
                    val subWorkcellItemId = subTaskFile.workCellItemIds
                    val subDefinition = Definition.deserialize(subTaskFile.file!!)

                    //현재 서브테스크 노드에 자식노드들 모두 삭제
                    it.children().forEach {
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

                // The list grows across sync subtasks and may repeat ids, so it is passed through
                // distinct() wherever it is used.
                if (def.selectedWorkcellItemIds!= null && it.issyncmode) {
                      workcelllist.addAll(def.selectedWorkcellItemIds!!.toList())
                }
                if(it.issyncmode) {
                    if (taskType == TaskType.BUILDER) {
                        def.selectedWorkcellItemIds = workcelllist.distinct()
                    }
                    // The upsert runs once for each sync subtask. Each run writes the definition
                    // and the workcell ids gathered so far.
                    taskRepository.upsert(ctx = ctx, name = taskName.value, taskType = taskType, definition = Definition.jsonElement(def), workcellItemIds = workcelllist.distinct().toList())
                }
                // This runs for every subtask, sync or not, and throws if one has no MainRoutine
                // child.
                val mainRoutine =subtask.findChildNode(MainRoutine::class)!!
                if (mainRoutine.isRepeat || mainRoutine.repeatType == dra.node.system.MainRoutine.RepeatType.INFINITE) {
                    // fx is used so the warning popup is shown through the FX thread helper.
                    fx {
                        popupView.warningMessage(template.get("MSG_TASKBUILDER_VAL_031"))
                    }
                }
            }


            // The combined workcell list is applied once, after every subtask has been merged.
            if(taskType == TaskType.BUILDER) def.refreshInstance(workcelllist.distinct())
        }





        // Loading starts with no selection, no pending change, no property key and debugging off.
        selectedItem.value = null
        isChange.value = false
        currentPropertyKey.value = null
        debugPauseState.value = false
        enableDebug.value =  false
        LastCustomCodeError.clear()
    }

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
            // Each job variable becomes its own row. Rows from earlier saves stay in the table,
            // marked deleted by the update above.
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
                // The tool type stored is the runtime class name of the variable.
                record.toolType = jobVariable.javaClass.simpleName

                // Set variable values based on type
                when (jobVariable) {
                    is VisionJobVariableSingleValue -> {
                        record.value = jobVariable.value.toDouble()
                    }
                    is PositionPose -> {
                        record.tx = jobVariable.x.toDouble()
                        record.ty = jobVariable.y.toDouble()
                        record.tz = jobVariable.z.toDouble()
                        record.rx = jobVariable.rx.toDouble()
                        record.ry = jobVariable.ry.toDouble()
                        record.rz = jobVariable.rz.toDouble()
                    }
                    is DiameterPose -> {
                        record.tx = jobVariable.x.toDouble()
                        record.ty = jobVariable.y.toDouble()
                        record.tz = jobVariable.z.toDouble()
                    }
                }

                record.store()
            }
        }
    }

}
