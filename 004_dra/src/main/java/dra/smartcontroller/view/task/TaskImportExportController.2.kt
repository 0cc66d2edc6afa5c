package dra.smartcontroller.view.task

import com.google.gson.Gson
import com.google.gson.JsonElement
import dra.common.encodeBase64
import dra.common.template
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.WorkcellMap
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.engine.communicator.ClientManager
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.WORKCELL_CHILD_ITEM
import dra.engine.database.jooq.Tables.WORK_CELL_ITEM
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.TaskFile
import dra.engine.database.jooq.tables.pojos.WorkCellItem
import dra.engine.database.jooq.tables.pojos.WorkcellChildItem
import dra.engine.repository.InstallationVariableRepository
import dra.logger.Tag
import dra.logger.logger
import dra.node.Definition
import dra.node.SharedInstance
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import dra.node.welding.WeldingNode
import dra.smartcontroller.SmartControllerVersion
import java.io.File
import java.util.UUID
import tornadofx.Controller

class TaskImportExportController: Controller(){

    suspend fun export(file: File, taskType: TaskType, taskName: String, definition: Definition) {
        // Any failure to get a writable target shows an error popup and returns before anything is
        // collected, so no partial archive is written.
        if(!file.exists()) {
            try {
                if(!file.createNewFile()) {
                    popupView.errorMessage(template["MSG_EXPORT_VAL_001"])
                    return
                }
            } catch(e: Exception) {
                e.printStackTrace()
                popupView.errorMessage(template["MSG_EXPORT_VAL_003"])
                return
            }
        } else {
            if(!file.canWrite()) {
                popupView.errorMessage(template["MSG_EXPORT_VAL_001"])
                return
            }
        }

        //Robot Model
        val robotModel = ClientManager.robotModel.value

        //WorkcellItem
        val workcellIds = mutableSetOf<UUID>()
        val conveyorCoordNodes = definition.findNodesByType(ConveyorNode::class)
        val conveyorScopeNodes = definition.findNodesByType(ConveyorScopeNode::class)
        val containsConveyorNodeInTaskFile = conveyorCoordNodes.isNotEmpty() || conveyorScopeNodes.isNotEmpty()
        if(containsConveyorNodeInTaskFile) {
            val conveyorWCIs = mutableListOf<ConveyorTracker>()
            // Scope nodes only open this branch. The trackers are looked up only from ConveyorNode
            // ids. Ids with no workcell, or whose workcell is not a ConveyorTracker, are skipped.
            conveyorCoordNodes.forEach { conveyorNode ->
                val conveyorWci = SharedInstance.workcells.firstOrNull {
                    it.id == conveyorNode.conveyorWorkcellId
                } as? ConveyorTracker
                if(conveyorWci != null) {
                    conveyorWCIs.add(conveyorWci)
                }
            }

            // Each tracker's encoder is added only if it resolves to an ExternalEncoder. Sets keep
            // shared trackers or encoders from being listed twice.
            val encoderWCIs = mutableListOf<ExternalEncoder>()
            conveyorWCIs.forEach {
                val encoderItem = it.encoderItem
                val encoderWci = SharedInstance.workcells.firstOrNull { workcellItem ->
                    workcellItem.id == encoderItem
                } as? ExternalEncoder

                if(encoderWci != null) {
                    encoderWCIs.add(encoderWci)
                }
            }

            workcellIds.addAll(conveyorWCIs.map {  it.id })
            workcellIds.addAll(encoderWCIs.map { it.id })
        }

        val childWorkcellIds = mutableSetOf<UUID>()
        definition.findNodesByType(WeldingNode::class).takeIf { it.isNotEmpty() }?.forEach {
            val weldingNode = it
            // Missing welding or weaving conditions are skipped.
            weldingNode.weldingConditionItem?.let { childWorkcellIds.add(it) }
            weldingNode.weavingConditionItem?.let { childWorkcellIds.add(it) }
        }

        //Task File
        val element: JsonElement = Definition.jsonElement(definition)
        // The conveyor and encoder ids gathered above are passed in here, so their workcell items
        // are listed in the task file along with the selected ones.
        val taskFile = TaskFile(null, taskName, taskType, element, definition.selectedWorkcellItems().toList(workcellIds).toTypedArray(), null, null, null, definition.selectedChildWorkcellItems().toList().toTypedArray(), null, false)

        //WorkcellType
        val map: WorkcellMap = io.engine.workCellManager.map

        //WorkcellItem
        val all = io.engine.workCellManager.all()

        // Every enabled workspace or zone item goes into the archive whether or not the task uses
        // it. Only the Robot category is left out.
        val workspaceAndZone = RobotCategory.values().filter { it != RobotCategory.Robot }
        val workspaceAndZoneWorkcellItems = all.filter {
            if(!it.enable) return@filter false
            // An item with no entry in the map has a null category, so it never matches and is
            // left out.
            val category = map[it]?.category
            workspaceAndZone.any { category == it }
        }

        //DB에 있는 WorkcellItem 중 할릴에서 사용한 WorkcellItem
        val workcellItems = ctx.selectFrom(WORK_CELL_ITEM)
                .where(
                        WORK_CELL_ITEM.DELETED_AT.isNull.and(WORK_CELL_ITEM.ID.`in`(*taskFile.workCellItemIds).or(WORK_CELL_ITEM.ID.`in`(*workspaceAndZoneWorkcellItems.map { it.id }.toTypedArray())))
                ).fetch { it.into(WorkCellItem::class.java) }

        //ChildWorkcellItem
        val childWorkcellItems = ctx.selectFrom(WORKCELL_CHILD_ITEM)
                .where(WORKCELL_CHILD_ITEM.ID.`in`(childWorkcellIds))
                .fetch { it.into(WorkcellChildItem::class.java) }

        //System Variable
        val systemVariables = InstallationVariableRepository.getVariables()

        //전체 sys 변수 중 할릴에서 사용한 변수
        val usedSystemVariables = systemVariables.filter { definition.getUsedVariableNameSet().contains(it.name) }
        logger.info(Tag.UI.ScreenUpdate, "Export used system variables = $usedSystemVariables")


        val version = SmartControllerVersion.version

        //Task Archive
        val taskArchive = TaskArchive(version, robotModel, taskFile, workcellItems, childWorkcellItems, usedSystemVariables)

        //Task Json
        val json = Gson().toJson(taskArchive)

        // The file holds the Base64 text of the Gson JSON, not the raw JSON, so a reader must
        // decode Base64 before parsing the TaskArchive.
        val encoded = json.encodeBase64()
        file.writeText(encoded)

        popupView.infoMessage(template["MSG_COM_RESULT_005"])
    }
}
