/*
 * Exports a task definition to a Base64-encoded JSON archive file and imports such archives back,
 * and it checks whether workcell items may be enabled, sends their settings to the controller
 * client and saves their enabled state. Export collects the workcell items, child welding and
 * weaving items and system variables a task uses, wraps them with the robot model and software
 * version in a TaskArchive, and writes it. Import runs the reverse path: decode, parse, adjust the
 * task's nodes to the current robot, check model, name, version, license and workcell duplicates
 * through popups, then add the missing workcell items and store the task on an IO coroutine.
 * Enabling an item goes through isSettingEnableItem or isLimitOver for per-type limits, then
 * sendPackets, which validates the item and calls onEnable to send its packets. All paths share
 * the injected popup view and the io engine's workcell manager.
 */
package dra.smartcontroller.view.task

import dra.common.view.PopupView
import dra.engine.IoController
import dra.smartcontroller.controller.WorkcellViewController
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.workcellmanager.items.welding.controller.WeldingController
import tornadofx.Controller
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
import dra.engine.database.transactional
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
import com.google.gson.JsonObject
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasToolWeight
import dra.dsl.workcell.HasWeldingMachine
import dra.dsl.workcell.IsToolShape
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCollaborativeZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCrushingPreventionZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCustomZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsLocalCollisionSensitivitySettingZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSpaceLimiting
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsToolOrientationRestrictedZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyZone
import dra.wci.model.model.HasPassword
import kotlinx.coroutines.runBlocking
import dra.drcf.client.packet.EncoderCh
import dra.dsl.workcell.HasModBusRtu
import dra.dsl.workcell.HasModBusTcp
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.isDuplicateEncoderChannel
import dra.smartcontroller.view.setup.RobotUpdate
import dra.wci.model.model.SafetySetting
import dra.drcf.client.packet.ConveyorDigitalOutput
import dra.drcf.client.packet.ConveyorInfoAdd
import dra.drcf.client.packet.ConveyorTrigger
import dra.drcf.client.packet.SPhaseMode
import dra.dsl.workcell.HasWeavingType
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingMachine
import dra.dsl.workcell.static_.peripherals.welding.Torch
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.robot.collaborativeWorkspace.CollaborativeWorkspace
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCuboid
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneCylinder
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZonePolygonPrism
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneSphere
import dra.dsl.workcell.static_.robot.collisionDetectionMuteZone.CollisionDetectionMuteZoneTiltedCuboid
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCuboid
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpaceCylinder
import dra.dsl.workcell.static_.robot.operationSpace.OperatingSpacePolyhedron
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneCuboid
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZonePolygonPrism
import dra.dsl.workcell.static_.robot.protectedZone.ProtectedZoneSphere
import dra.dsl.workcell.static_.robot.robot.Mount
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.ToolWeight
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCuboid
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneCylinder
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZonePolygonPrism
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneSphere
import dra.dsl.workcell.static_.robot.toolOrientationLimitedZone.ToolOrientationLimitedZoneTiltedCuboid
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetCollisionDetectionMuteZone
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetProjectedZone
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetSafeZone
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetToolShapeZone
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetTolZone
import dra.smartcontroller.view.workcellmanager.extension.buildSingleSetVirtualWall
import dra.smartcontroller.view.workcellmanager.items.welding.WeavingConditionDataModel
import dra.smartcontroller.view.workcellmanager.items.welding.WeldingConditionDataModel
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.UniqueWorkcellItem
import dra.dsl.workcell.WorkcellType
import dra.dsl.workcell.setEnable
import dra.engine.repository.SafetyChecksumRepository
import dra.extenstion.userCoordinateId
import dra.logger.getLogger
import dra.smartcontroller.view.PermissionStatus
import dra.wci.model.model.SafetyhistoryItem
import tornadofx.get
import org.jooq.DSLContext
import com.github.salomonbrys.kotson.fromJson
import dra.common.decodeBase64
import dra.common.toUuid
import dra.common.view.MessagePopup.IconStyle
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.repository.SafetyRepository
import dra.engine.repository.TaskRepository
import dra.engine.repository.getSaveAsTaskRepository
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag.TASK
import dra.node.ComplexNode
import dra.node.advanced.ForceNode
import dra.node.advanced.NudgeNode
import dra.node.advanced.VisionNode
import dra.node.motion.MoveJNode
import dra.node.motion.MoveLNode
import dra.node.statement.WatchProcessButtonNode
import dra.smartcontroller.view.importTaskDuplicatedPopup
import dra.smartcontroller.view.workcellmanager.components.makeNameCode
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONObject
import org.jooq.impl.DSL
import dra.engine.Order
import dra.node.PoseType
import dra.node.common.PoseWithType
import kotlinx.coroutines.delay

/**
 * TornadoFX controller whose injected components are resolved through tornadofx's inject delegate,
 * so each field refers to the component instance shared in the app scope rather than a private
 * copy.
 */
class TaskImportExportController : Controller() {
    internal val popupView: PopupView by inject()
    internal val io: IoController by inject()
    private val license: LicenseController by inject()
    private val workcellViewController: WorkcellViewController by inject()
    private val weldingController: WeldingController by inject()

    /**
     * Set to true by sendPackets when an ExternalEncoder's channel is already taken; nothing in
     * this class sets it back to false, so once set it stays true for the controller's lifetime.
     */
    internal var hasDuplicatedChannel = false

    /**
     * Gathers what the task references, archives it and writes it over the file; each failure
     * before writing ends with an error popup and no archive content written.
     */
    suspend fun export(file: File, taskType: TaskType, taskName: String, definition: Definition) {
        // A missing file is created first; createNewFile returning false and createNewFile
        // throwing give two different error messages, and both stop the export before any data is
        // gathered.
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
            // An existing file must be writable; its content is replaced by writeText at the end,
            // not appended to.
            if(!file.canWrite()) {
                popupView.errorMessage(template["MSG_EXPORT_VAL_001"])
                return
            }
        }

        //Robot Model
        val robotModel = ClientManager.robotModel.value

        //WorkcellItem
        val workcellIds = mutableSetOf<UUID>()
        // Conveyor nodes name their ConveyorTracker by conveyorWorkcellId; those trackers and
        // their encoders are gathered into workcellIds, which is passed into the task file's item
        // id list below.
        val conveyorCoordNodes = definition.findNodesByType(ConveyorNode::class)
        val conveyorScopeNodes = definition.findNodesByType(ConveyorScopeNode::class)
        // Either node type opens this block; the lookups below read only conveyorCoordNodes.
        val containsConveyorNodeInTaskFile = conveyorCoordNodes.isNotEmpty() || conveyorScopeNodes.isNotEmpty()
        if(containsConveyorNodeInTaskFile) {
            val conveyorWCIs = mutableListOf<ConveyorTracker>()
            // A node id with no matching item in SharedInstance.workcells, or matching an item
            // that is not a ConveyorTracker, is skipped by the safe cast without any message.
            conveyorCoordNodes.forEach { conveyorNode ->
                val conveyorWci = SharedInstance.workcells.firstOrNull {
                    it.id == conveyorNode.conveyorWorkcellId
                } as? ConveyorTracker
                if(conveyorWci != null) {
                    conveyorWCIs.add(conveyorWci)
                }
            }

            // Each tracker names its encoder by id in encoderItem and the encoder is resolved the
            // same way, so a conveyor whose encoder is missing is still exported, just without
            // that encoder.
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

            // workcellIds is a set, so a conveyor or encoder referenced by several nodes appears
            // only once.
            workcellIds.addAll(conveyorWCIs.map {  it.id })
            workcellIds.addAll(encoderWCIs.map { it.id })
        }

        val childWorkcellIds = mutableSetOf<UUID>()
        // Child ids are the welding and weaving condition items named by welding nodes; null
        // references are skipped and the set removes repeats.
        definition.findNodesByType(WeldingNode::class).takeIf { it.isNotEmpty() }?.forEach {
            val weldingNode = it
            weldingNode.weldingConditionItem?.let { childWorkcellIds.add(it) }
            weldingNode.weavingConditionItem?.let { childWorkcellIds.add(it) }
        }

        //Task File
        val element: JsonElement = Definition.jsonElement(definition)
        // The definition's selected workcell item ids, combined with workcellIds by toList, and
        // its selected child item ids form the task file; the positional nulls and the final false
        // fill the TaskFile fields this export does not set.
        val taskFile = TaskFile(null, taskName, taskType, element, definition.selectedWorkcellItems().toList(workcellIds).toTypedArray(), null, null, null, definition.selectedChildWorkcellItems().toList().toTypedArray(), null, false)

        //WorkcellType
        val map: WorkcellMap = io.engine.workCellManager.map

        //WorkcellItem
        val all = io.engine.workCellManager.all()

        // Every RobotCategory except Robot counts as workspace or zone, and enabled installed
        // items in those categories are exported whether or not the task uses them. The query
        // below then loads the non-deleted WORK_CELL_ITEM rows whose id is in the task file's item
        // ids or in this workspace and zone set.
        val workspaceAndZone = RobotCategory.values().filter { it != RobotCategory.Robot }
        // Disabled items are dropped first; an item with no WorkcellType in the map has a null
        // category, which matches none of the categories.
        val workspaceAndZoneWorkcellItems = all.filter {
            if(!it.enable) return@filter false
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
        // Only installation variables whose name appears in the definition's used-variable-name
        // set are archived, and the log line lists exactly those.
        logger.info(Tag.UI.ScreenUpdate, "Export used system variables = $usedSystemVariables")


        // The writing software version goes into the archive so import can compare it with its own
        // version before accepting the file.
        val version = SmartControllerVersion.version

        //Task Archive
        val taskArchive = TaskArchive(version, robotModel, taskFile, workcellItems, childWorkcellItems, usedSystemVariables)

        //Task Json
        val json = Gson().toJson(taskArchive)

        // The file holds Base64 of the whole Gson JSON; import reverses exactly this order:
        // readText, decodeBase64, then Gson parsing into TaskArchive.
        val encoded = json.encodeBase64()
        file.writeText(encoded)

        // Reached only after writeText returns; an exception thrown while writing propagates to
        // the caller with no popup.
        popupView.infoMessage(template["MSG_COM_RESULT_005"])
    }

    /**
     * Zoneや設定の有効化をするときに有効になった数が許容量を超えていないか確認する
     * @return 設定を有効にしていいならtrue
     */
    fun isSettingEnableItem(all: List<WorkcellItem>, workCellItemList: List<WorkCellItem>, workCellItem: WorkCellItem): Boolean {
        // The stored item is a JSON string in workCellItem; a parse or cast failure makes the item
        // not enable-able instead of throwing.
        val item = try {
            TypedJsonConverter.fromJson(TypedJsonConverter.gson.fromJson(workCellItem.workCellItem, JsonObject::class.java)) as WorkcellItem
        }catch (e:Exception){
            return false
        }
        // The checks are split into several when blocks because a when runs only its first
        // matching branch; an item of several marker types is checked in every block where it
        // matches. For example, an item that is both SafetyZone and IsSpaceLimiting must pass both
        // the limit of 20 and the limit of 10.
        when(item){
            is HasPassword -> {//パスワードが必要な機能の場合はリモートからキャンセルで戻す
                return false
            }
            is ExternalEncoder -> {//エンコーダーは2台まで接続可能
                // Counts include only enabled items in all, and the check refuses at the limit
                // itself: with two enabled encoders, enabling another returns false.
                val count = all.filter { it.enable }.count { it is ExternalEncoder }
                if (count >= 2) {
                    return false
                }
            }
            is ConveyorTracker -> {//コンベアトラッキングは10個まで
                // Same rule with a limit of 10: nine enabled trackers still allow one more, ten do
                // not.
                val count = all.filter { it.enable }.count { it is ConveyorTracker }
                if (count >= 10) {
                    return false
                }
            }
        }
        when(item) {
            is SafetyZone -> {//有効になったゾーン総数が20より大きい場合はエラーにする
                // All enabled SafetyZone items share one limit of 20, on top of the per-kind limit
                // of 10 in the next block.
                val count = all.filter { it.enable }.count { it is SafetyZone }
                if (count >= 20) {
                    return false
                }
            }
        }
        when(item){
            is IsSpaceLimiting -> {//有効になったゾーン総数が10より大きい場合はエラーにする
                // Each zone kind has its own limit of 10, counted only among enabled items of that
                // kind.
                val count = all.filter { it.enable }.count { it is IsSpaceLimiting }
                if(count >= 10){
                    return false
                }
            }
            is IsCollaborativeZone -> {
                val count = all.filter { it.enable }.count { it is IsCollaborativeZone }
                if (count >= 10) {
                    return false
                }
            }
            is IsCrushingPreventionZone -> {
                val count = all.filter { it.enable }.count { it is IsCrushingPreventionZone }
                if (count >= 10) {
                    return false
                }
            }
            is IsLocalCollisionSensitivitySettingZone ->{
                val count = all.filter { it.enable }.count { it is IsLocalCollisionSensitivitySettingZone }
                if(count >= 10){
                    return false
                }
            }
            is IsToolOrientationRestrictedZone -> {
                val count = all.filter { it.enable }.count { it is IsToolOrientationRestrictedZone }
                if (count >= 10) {
                    return false
                }
            }
            is IsCustomZone -> {
                val count = all.filter { it.enable }.count { it is IsCustomZone }
                if (count >= 10) {
                    return false
                }
            }
        }
        // Tool shape, tool center position and tool weight items each allow 50 enabled items; only
        // the first matching branch applies, so an item with both a tool center position and a
        // tool weight is counted only against the tool center position limit.
        when(item){
            is IsToolShape -> {
                val count = all.filter { it.enable }.count { it is IsToolShape }
                if(count >= 50){
                    return false
                }
            }
            is HasToolCenterPosition -> {
                val count = all.filter { it.enable }.count { it is HasToolCenterPosition }
                if(count >= 50){
                    return false
                }
            }
            is HasToolWeight -> {
                val count = all.filter { it.enable }.count { it is HasToolWeight }
                if(count >= 50){
                    return false
                }
            }
            is UserCoordinate -> {//有効になったユーザー座標の総数が100より大きい場合はエラーにする
                // Groups all items by the main category of their WorkcellType and takes the Robot
                // group; enabling fails when another enabled user coordinate in that group has the
                // same coordinateId, the item itself being excluded by id. Items whose type is
                // unknown fall into the null group and are not compared.
                val existDuplicateItem = all.asSequence().groupBy { io.engine.workCellManager.map[it]?.category?.mainCategory }//WorkCell毎に分類
                    .filter { it.key == WorkcellMainCategory.Robot }//ロボットで絞り込む
                    .map { it.value }.firstOrNull()?.filterIsInstance<UserCoordinate>()//同じロボットのユーザー座標を抽出
                    ?.firstOrNull { it.coordinateId == item.coordinateId && it.enable && it.id != item.id }//同じコーディネート番号で有効になっているユーザー座標が存在するかを見る
                if(existDuplicateItem != null){
                    return false
                }
                // Past the duplicate check, at most 100 user coordinates may be enabled.
                val count = all.filter { it.enable }.count { it is UserCoordinate }
                if(count >= 100){
                    return false
                }
            }
            is SmartVisionCamera -> {
                // Unlike the other limits, this counts SmartVisionCamera items whether or not they
                // are enabled, so a second camera is refused even while the first one is disabled.
                val existSmartVisionCamera = all.filterIsInstance<SmartVisionCamera>().any()
                if(existSmartVisionCamera){
                    return false
                }
            }
            is HasWeldingMachine -> {
                // Only one enabled welding machine is allowed; any enabled one blocks the next.
                val count = all.filter { it.enable }.count { it is HasWeldingMachine }
                if(count >= 1){
                    return false
                }
            }
        }
        //サーバーから送信
         return  runBlocking{
             // When all limits pass, the suspend sendPackets runs while the calling thread blocks
             // until it finishes, and its result becomes this method's result.
             sendPackets(item, workCellItemList)
        }
    }

    // Checks an item (duplicated encoder channels, empty conveyor fields) and enables it.
    // Returns false when the item can't be used.
    suspend fun sendPackets(item: WorkcellItem, workCellItemList: List<WorkCellItem>): Boolean {

        // The returned value is !isDuplicated, which is true unless the item is an encoder on a
        // channel already in use; conveyor checks return false early, and a failing onEnable
        // changes the result only for Modbus RTU or TCP items, which return false directly.
        val manager = io.engine.workCellManager

        var result = true
        var isDuplicated = false

        // A duplicate encoder channel, as decided by the workcell manager's
        // isDuplicateEncoderChannel, skips every onEnable call below and makes the method return
        // false.
        if (item is ExternalEncoder && manager.isDuplicateEncoderChannel(item)) {
            hasDuplicatedChannel = true
            isDuplicated = true
        }
        // The safety-setting error flag is cleared before the checks and again at the end, so no
        // error state from an earlier item stays visible.
        RobotUpdate.robotInfo.isSafetySettingError.set(false)
        if (item is ExternalEncoder) {
            val isUseEncoderItem = manager.all().asSequence()
                .filter { it.enable }
                .filter { it is ConveyorTracker && it.encoderChannel == item.channel }
                .any()
        }
        // A conveyor counts as incomplete when count or speed is null or empty, or when any of the
        // six coordinates does not parse as a float (for example "", "abc" or "1,5"); a conveyor
        // whose encoder channel is UNKNOWN is always incomplete. onEnable later parses count,
        // speed and these coordinates for the conveyor packet.
        if (item is ConveyorTracker) {
            // Проверка незаполненных полей конвейера
            val isConveyorHasEmptyField = if (item.encoderChannel != EncoderCh.UNKNOWN) {
                item.count.isNullOrEmpty() || item.speed.isNullOrEmpty() ||
                        item.coordinates.x.toFloatOrNull() == null ||
                        item.coordinates.y.toFloatOrNull() == null ||
                        item.coordinates.z.toFloatOrNull() == null ||
                        item.coordinates.a.toFloatOrNull() == null ||
                        item.coordinates.b.toFloatOrNull() == null ||
                        item.coordinates.c.toFloatOrNull() == null
            } else {
                true
            }
            if (isConveyorHasEmptyField) {
                return false
            }
            // Если есть на эту шт Enc-ю
            var hasEncoderItem =
                manager.all().any { it is ExternalEncoder && it.channel == item.encoderChannel }
            // The encoder may be an installed item on the conveyor's channel or, failing that, the
            // item named by encoderItem in the passed list; with neither, the conveyor cannot be
            // enabled.
            if (!hasEncoderItem) {
                // Если нет выбранной шт-ы Enc-и
                hasEncoderItem = workCellItemList.count {
                    it.id == item.encoderItem
                } > 0
            }
            if (!hasEncoderItem) {
                return false
            }
            // Если канал Enc-и выбранной шт-ы Enc-и уже занять
            workCellItemList.filter { it.id == item.encoderItem }.getOrNull(0)?.let {
                // The listed encoder is parsed from its stored JSON; the double cast throws
                // ClassCastException when that entry is not an ExternalEncoder, and the exception
                // leaves this method.
                val usedEncoder = TypedJsonConverter.fromJson(
                    TypedJsonConverter.gson.fromJson(
                        it.workCellItem,
                        JsonObject::class.java
                    )
                ) as WorkcellItem as ExternalEncoder
                // Even when an encoder is available, the conveyor fails if that listed encoder's
                // channel is reported as duplicate by isDuplicateEncoderChannel.
                if (manager.isDuplicateEncoderChannel(usedEncoder)) {
                    return false
                }
            }
        }
        if (item is HasPortSet) {
            // Если один из вводов не введён, и он включен.
            for (input in item.portSet.inputPorts) {
                if (input.port is WorkcellPort.Modbus) {
                    if ((input.port as WorkcellPort.Modbus).port == -1 && input.enable) {
                    }
                }
            }
            // Если один из выводов не введён.
            for (output in item.portSet.outputPorts) {
                if (output.port is WorkcellPort.Modbus) {
                    if ((output.port as WorkcellPort.Modbus).port == -1) {
                    }
                }
            }
        }

        // После всех проверок.
        if (!isDuplicated) {
            // Each type reaches onEnable with enable = true; for SafetySetting a failure only sets
            // result, and for other non-Modbus types the outcome of onEnable is ignored.
            when (item) {
                is SafetySetting -> if (!onEnable(item, true, workCellItemList)) result = false

                is HasModBusRtu,
                is HasModBusTcp,
                -> if (!onEnable(item, true, workCellItemList)) {
                    // A failed Modbus item is passed to onToggleEnable with its current enable
                    // flag, which writes the item back through the workcell manager before this
                    // method returns false.
                    onToggleEnable(item, item.enable)
                    return false
                }

                else -> onEnable(item, true, workCellItemList)
            }
        }

        if (!result && item is SafetySetting) {
        }

        // Cleared again so an error flag raised while packets were being sent does not outlive
        // this call.
        RobotUpdate.robotInfo.isSafetySettingError.set(false)
        return !isDuplicated
    }

  /**
   * Sends the settings of one item to the robot controller client according to its type and
   * reports success. The first matching branch wins, so Torch must stay above
   * HasToolCenterPosition. Branches that neither return nor fail fall through to the final return
   * true, which covers user coordinates and digital welding machines whose send results are not
   * checked.
   */
  suspend fun onEnable(item: WorkcellItem, enable: Boolean, workCellItemList: List<WorkCellItem>): Boolean {
    when(item) {
      is ConveyorTracker        -> {
        with(io.engine.client) {
          // Sends the name; environment data (conveyor type, encoder channel, a trigger on that
          // channel with the mute time, two zeroed digital outputs); the count with six float
          // coordinates and the coordinate kind; and the distance parameters. String fields go
          // through toInt, toFloat and toLong, which throw on text that does not parse, while
          // sendPackets checks only count, speed and coordinates beforehand.
          return sendConveyorEnable(
              item.name,
              ConveyorInfoAdd.EnvInfo(item.conveyorType.packetCode, item.encoderChannel.packetCode,
                  ConveyorTrigger(item.encoderChannel.packetCode, 0, item.triggeringMuteTime.toFloat()),
                  listOf(ConveyorDigitalOutput(0, 0), ConveyorDigitalOutput(0, 0))),
              ConveyorInfoAdd.Coordinate(item.count.toInt(), with(item.coordinates) { listOf(x, y, z, a, b, c).map(String::toFloat) }, item.coordinatesItem.packetCode),
              ConveyorInfoAdd.Distance(item.speed.toFloat(), item.filter.toLong(), item.minDistance.toFloat(), item.watchWindow.toFloat(), item.maxDistance.toFloat(), item.outDistance.toFloat())
          )
        }
      }
      is CollaborativeWorkspace -> {
        with(io.engine.client) {
          // The zone has to be set first; the slow-down ratio is sent only when that succeeds, and
          // the result of that second send is returned.
          if( ClientManager.buildSingleSetSafeZone(item, enable) ) {
            return sendCollaborativeZoneSlowDown(item.speedReductionRatio.toFloat())
          }
          return false
        }
      }
      is CollisionDetectionMuteZoneCuboid,
      is CollisionDetectionMuteZoneCylinder,
      is CollisionDetectionMuteZonePolygonPrism,
      is CollisionDetectionMuteZoneSphere,
      is CollisionDetectionMuteZoneTiltedCuboid ->
          with(io.engine.client) {
            return ClientManager.buildSingleSetCollisionDetectionMuteZone(item, enable)
          }
      is ExternalEncoder        -> {
        // A null sPhaseMode is sent as ENCODER_COUNT_CLEAR, the same default onToggleEnable
        // applies when it saves such an encoder.
        val sPhaseMode = item.sPhaseMode ?: SPhaseMode.ENCODER_COUNT_CLEAR
        with(io.engine.client) {
          // Two packets go out in order: the encoder setting, then pulse polarities for A, B, Z
          // and S; if the first fails, the second is not sent.
          if( !sendExternalEncoderSetting(item.channel, item.abPhaseMode, item.zPhaseMode, sPhaseMode, item.inverseMode, item.aPulseCnt.toLong()) ) return false
          return sendExternalEncoderPolarity(item.channel,
              item.aPulsePolarity,
              item.bPulsePolarity,
              item.zPulsePolarity,
              item.sPulsePolarity)
        }
      }
      is Mount -> {
        val availabbles = shortArrayOf(if(enable) 1 else 0, 0,0,0,0,0,0,0,0,0).toList()
        // Disabling sends zero tilt and zero rotation; enabling sends the item's lean and rotation
        // parsed as floats. After a successful send the branch falls through to return true.
        val lean = when(enable) {
          true -> item.lean.toFloat()
          false -> 0f
        }
        val rotation = when(enable) {
          true -> item.rotation.toFloat()
          false -> 0f
        }

        io.engine.client.sendSetMounting(lean, rotation).also {
          if( !it )
            return false
          val infoMsg: String = buildString {
            appendLine("Mount")
            appendLine("base_tilt=$lean")
            appendLine("base_rotate=$rotation")
          }
        }
      }
      is Nudge               -> {
        // The enable flag sent here is always true, whatever enable was passed, together with the
        // input force and delay time.
        return with(io.engine.client) {
          sendNudgeInfo(true, item.inputForce.toFloat(), item.delayTime.toFloat())
        }
      }
      is OperatingSpaceCuboid,
      is OperatingSpaceCylinder,
      is OperatingSpacePolyhedron     ->
          with(io.engine.client) {
            return ClientManager.buildSingleSetVirtualWall(item, enable)
          }
      is ProtectedZoneCuboid,
      is ProtectedZonePolygonPrism,
      is ProtectedZoneSphere -> {
          with(io.engine.client) {
          return ClientManager.buildSingleSetProjectedZone(item, enable)
        }
      }
      is SafetyIo            ->
        io.engine.client.sendSafetyIoInputSlowDown(item.speedReductionRatio.toFloat()) || return false
      is ToolOrientationLimitedZoneCuboid,
      is ToolOrientationLimitedZoneCylinder,
      is ToolOrientationLimitedZonePolygonPrism,
      is ToolOrientationLimitedZoneSphere,
      is ToolOrientationLimitedZoneTiltedCuboid ->
          with(io.engine.client) {
            // buildSingleSetTolZone's result decides the outcome: false returns false, true falls
            // through to the final return true; the SafetyIo branch above works the same way with
            // its slow-down send.
            ClientManager.buildSingleSetTolZone(item, enable)
          } || return false
      is ToolShapeComplex ->
          with(io.engine.client) {
            // Tool shape zones are sent without the enable flag, unlike the other zone builders.
            return ClientManager.buildSingleSetToolShapeZone(item)
          }
      is ToolWeight       ->
        with(item.toolWeight) {
            // Weight, center of gravity and inertia are sent under the item's name, and the send
            // result is returned unchanged.
            if (io.engine.client.sendSetToolInfo(item.name, weight.toFloat(), centerOfGravity.toFloatList(), inertia.toFloatList()))
              return true
            else
              return false
          }
      is UserCoordinate   -> {
        with(io.engine.client) {
          // The user coordinate is sent with its reference frame code, its pose as floats and its
          // coordinateId; the call's outcome does not change the true returned at the end.
          addUserCoordinate(item.reference.packetCode, item.userCoordinate.taskPoseFloatList(), item.coordinateId)
        }
      }
      is DigitalWeldingMachine -> {
        // Packet building is left to WeldingController; the branch ends in return true whatever
        // that call reports, unless it throws.
        weldingController.sendDigitalWeldingMachinePacket(item)
      }
      is Torch -> {
        // Torch and the general tool-center branch below send the same TCP packet under the item's
        // name and both return the send result.
        io.engine.client.sendSetTcpCoordinate(item.name, item.toolCenterPosition.position.toFloatList()).also {
          if (it) {
            return true
          }

          return false
        }
      }
      is HasToolCenterPosition -> {
        io.engine.client.sendSetTcpCoordinate(item.name, item.toolCenterPosition.position.toFloatList()).also {
          if (it) {
            return true
          }

          return false
        }
      }
      // registers default welding and weaving conditions when none exist yet
      is HasWeldingMachine -> {
        // This WeldingCondition is built to get its id; it is added, along with analog and digital
        // basic items, when the passed list holds no WeldingCondition and the workcell manager has
        // no item with that id. `and` does not short-circuit, so the manager lookup always runs.
        val weldingConditionItem = WeldingCondition()
        // Each listed item is parsed here without a guard, so an entry that does not parse throws
        // out of onEnable; the try below covers only the weaving step.
        if (workCellItemList.filter {
          (TypedJsonConverter.fromJson(TypedJsonConverter.gson.fromJson(it.workCellItem, JsonObject::class.java)) as WorkcellItem) is WeldingCondition
        }.isEmpty() and (io.engine.workCellManager.one(weldingConditionItem.id) == null)) {
          io.engine.workCellManager.add(weldingConditionItem)
          WeldingConditionDataModel().makeBasicItems(io, SignalType.ANALOG)
          WeldingConditionDataModel().makeBasicItems(io, SignalType.DIGITAL)
        }
        try {
          // One or several WeavingCondition entries in the list leave things as they are; only
          // zero entries lead to creation.
          workCellItemList.filter {
            (TypedJsonConverter.fromJson(TypedJsonConverter.gson.fromJson(it.workCellItem, JsonObject::class.java)) as WorkcellItem) is WeavingCondition
          }.let { weavings ->
            when (weavings.size) {
              1                -> { /*nothing*/
              }
              0               -> {
                val weavingConditionItem = WeavingCondition()
                // If the manager already has an item with the new condition's id, the branch
                // returns true at once and no basic items are made.
                if (io.engine.workCellManager.one(weavingConditionItem.id) != null) return true
                io.engine.workCellManager.add(weavingConditionItem)
                // Basic weaving items are made only when no child item of weaving type exists yet,
                // so existing weaving child items are not doubled.
                val isExist = io.engine.workCellManager.childAll().any { it is HasWeavingType }
                if (!isExist) WeavingConditionDataModel().makeBasicItems(io)
              }
              else               -> { /*nothing*/
              }
            }
          }
        } catch (e: Exception) {
          // If parsing the list throws, the same creation steps as the zero case run, so a parse
          // failure is treated as finding no weaving condition.
          val weavingConditionItem = WeavingCondition()
          if (io.engine.workCellManager.one(weavingConditionItem.id) != null) return true
          io.engine.workCellManager.add(weavingConditionItem)
          val isExist = io.engine.workCellManager.childAll().any { it is HasWeavingType }
          if (!isExist) WeavingConditionDataModel().makeBasicItems(io)
        }
      }
      is WeldingCondition -> {
        // Enabling a condition item itself only recreates its basic child items inside fx; nothing
        // is sent to the client for it.
        fx {
          WeldingConditionDataModel().makeBasicItems(io, SignalType.ANALOG)
          WeldingConditionDataModel().makeBasicItems(io, SignalType.DIGITAL)
        }
      }
      is WeavingCondition -> {
        fx {
          WeavingConditionDataModel().makeBasicItems(io)
        }
      }
    }
    // Every branch that does not return earlier ends here, so this true also covers item types
    // that have no branch at all.
    return true
  }

    //! Enable or disable the workcell
    private fun onToggleEnable(item: WorkcellItem, enable: Boolean = true) {
        // Computes the enabled or disabled copy of the item, then saves it either by a plain
        // update or, for safety settings that are not unique items, by the confirm and checksum
        // path with history records.
        fx {
            val newItem = when (item) {
                is ExternalEncoder -> {
                    // An encoder saved with a null sPhaseMode is copied with ENCODER_COUNT_CLEAR
                    // before setEnable, matching the value onEnable sends for it, and the log line
                    // records that this happened.
                    if (item.sPhaseMode == null) {
                        getLogger().info(
                            Tag.UI.Common,
                            "ExternalEncoder sPhaseMode Null!!!!!!!!!"
                        )
                        val abnormalItem =
                            item.copy(sPhaseMode = SPhaseMode.ENCODER_COUNT_CLEAR)
                        abnormalItem.setEnable(enable)
                    } else {
                        item.setEnable(enable)
                    }
                }

                is HasPalletPosition -> {
                    // Pallet items depend on the user coordinate whose coordinateId equals the
                    // pallet position's userCoordinateId, converted to Short.
                    val coordinate = item.palletPosition.coordinateType
                    val coordinateItem =
                        io.engine.workCellManager.all().firstOrNull {
                            it is UserCoordinate &&
                                it.coordinateId == coordinate.userCoordinateId.toShort()
                        }
                    // With no such user coordinate, or an enabled one, the requested state is
                    // applied; a disabled coordinate forces the pallet off whatever enable was,
                    // and the popup names that coordinate.
                    if (coordinateItem == null || coordinateItem.enable) {
                        item.setEnable(enable)
                    } else {
                        // The item's user coordinate is disabled, so warn and keep the item disabled
                        popupView.customListItemAlertPopup(
                            messages["W_TP_02445_01"],
                            template.get("MSG_WORKCELL_VAL_215"),
                            listOf(coordinateItem.name)
                        )
                        item.setEnable(false)
                    }
                }

                else -> {
                    item.setEnable(enable)
                }
            }


            // Every item except a SafetySetting that is not a UniqueWorkcellItem takes the plain
            // update path.
            if (newItem !is SafetySetting ||
                newItem is UniqueWorkcellItem
            ) {
                io.engine.workCellManager.update(newItem)
            } else {
                // If a disable was confirmed, safetyUpdate stores it; otherwise the item's id is
                // confirmed against the controller's current safety data CRC and then stored with
                // update.
                if (SafetySetting.confirmDisable.value) {
                    io.engine.workCellManager.safetyUpdate(newItem)
                } else {
                    io.engine.workCellManager
                        .safetyConfirmUpdate(newItem.id, ClientManager.getSafetyDataCRC())
                    io.engine.workCellManager.update(newItem)
                }
                // After either path the status is marked as changed and both confirm flags are
                // reset, so the next safety change has to be confirmed again.
                io.engine.workCellManager.safetyChangeStatus(newItem.id, true)
                SafetySetting.confirmDisable.set(false)
                SafetySetting.confirmState.set(false)
                // The history row records the new item and the current permission name.
                io.engine.workCellManager.insertWorkspaceItemHistory(
                    newItem,
                    PermissionStatus.curPermissionName
                )
                //! Insert History data to safetyData
                if (newItem is SafetyhistoryItem) {
                    // Items that are also SafetyhistoryItem get a checksum history entry under the
                    // same permission name.
                    SafetyChecksumRepository.insertSafetyWorkcellItemHistory(
                        PermissionStatus.curPermissionName
                    )
                }
            }
            if (newItem is UserCoordinate) {
                getLogger().info(Tag.UI.Common,
                    "UserCoordinate (${newItem.coordinateId}) has been changed(${newItem.enable})")
                // Writing the current time changes the observed value on each call made in a later
                // millisecond, so listeners hear about the change even when the same coordinate is
                // toggled twice.
                workcellViewController.isUserCoordsChanged.value = System.currentTimeMillis()
            }
        }
    }

    /** Returns the workcell type of the item, or shows an error popup and returns null if none is registered. */
    private fun <T : WorkcellItem> getWorkcellType(item: T): WorkcellType<T>? {
        // The cast to WorkcellType<T> is unchecked; a null lookup shows an error popup inside fx,
        // and null is returned.
        @Suppress("UNCHECKED_CAST")
        val workcellType =
            io.engine.workCellManager.map[item] as WorkcellType<T>?
        if (workcellType == null) {
            fx { popupView.errorMessage(messages["Cannot find WorkcellType for $item"]) }
        }
        return workcellType
    }

    // Checks whether adding the given workcell item would exceed the limit for its type.
    fun isLimitOver(all: List<WorkcellItem>, ctx: DSLContext, workCellItem: WorkCellItem): Boolean {

        // Returns true when adding the item would exceed a limit and false otherwise, including
        // when the JSON cannot be parsed.
        val json = workCellItem.workCellItem

        val item: WorkcellItem = try {
            TypedJsonConverter.fromJson(TypedJsonConverter.gson.fromJson(json, JsonObject::class.java)) as WorkcellItem
        } catch (e: Exception) {
            return false
        }

        // ex) json 타입이 원하는 타입이 아닌 경우 fail을 반환함

        if (item is ExternalEncoder) {
            // The limits match isSettingEnableItem: an encoder is over the limit when two are
            // already enabled, a conveyor when ten are.
            if (all.filter{ it.enable }.count { it is ExternalEncoder } >= 2) {
                return true
            }
        } else if (item is ConveyorTracker) {
            if (all.filter{ it.enable }.count { it is ConveyorTracker } >= 10) {
                return true
            }
        }

        // This is one else-if chain, so only the first matching type is checked; an item with a
        // tool center position that is also a welding machine is measured only against the limit
        // of 50.
        if (item is HasToolCenterPosition) {
            if (all.filter{ it.enable }.count { it is HasToolCenterPosition } >= 50) {
                return true
            }
        } else if (item is UserCoordinate) {
            // A duplicate coordinateId among enabled robot user coordinates returns false at once
            // and skips the limit of 100; coordiIDDuplicated applies the same test to report the
            // duplicate.
            all.asSequence()
                .groupBy { io.engine.workCellManager.map[it]?.category?.mainCategory }
                .filter { it.key == WorkcellMainCategory.Robot }
                .values
                .firstOrNull()
                ?.find {
                    it is UserCoordinate && it.coordinateId == item.coordinateId && it.enable && it.id != item.id
                }
                ?.let {
                    return false
                }

            // With no duplicate, 100 enabled user coordinates already reach the limit.
            if (all.filter{ it.enable }.count { it is UserCoordinate } >= 100) {
                return true
            }
        } else if (item is SmartVisionCamera) {
            // Cameras and welding and weaving conditions allow a single instance, counted whether
            // enabled or not; welding machines count only enabled ones.
            if (all.any { it is SmartVisionCamera }) {
                return true
            }
        } else if (item is WeldingCondition) {
            if (all.any { it is WeldingCondition }) {
                return true
            }
        } else if (item is WeavingCondition) {
            if (all.any { it is WeavingCondition }) {
                return true
            }
        } else if (item is HasWeldingMachine) {
            if (all.filter{ it.enable }.count { it is HasWeldingMachine } >= 1) {
                return true
            }
        }

        return false
    }

    /**
     * Imports a task file: decodes it, checks it against the current robot, adjusts its nodes,
     * checks the workcell items for duplicates and then installs them.
     */
    suspend fun import(file: File, taskType: TaskType, imported: Boolean): Boolean {
        // Returns true only when the task was stored; each rejection returns false, most after an
        // error popup or a declined confirmation.
        if (!file.exists()) {
            popupView.errorMessage(template.get("MSG_IMPORT_VAL_004"))
            return false
        }
        val encoded = file.readText()
        // The file is read whole as text and Base64-decoded back to the JSON that export wrote.
        val decode = try {
            encoded.decodeBase64()
        } catch (e: Exception) {
            logger.error(TASK.Status, e.toString())
            popupView.errorMessage("#Decoding failed. Please Check Task file. \n$e")
            return false
        }

        // Both Exception and Error raised while Gson parses are caught, so a malformed archive
        // always ends in the same message.
        val taskArchive: TaskArchive = try {
            Gson().fromJson<TaskArchive>(decode)
        } catch (exception: Exception) {
            popupView.errorMessage(template.get("MSG_IMPORT_VAL_001"))
            return false
        } catch (error: Error) {
            popupView.errorMessage(template.get("MSG_IMPORT_VAL_001"))
            return false
        }

        // An archive exported for one TaskType cannot be imported as another.
        if (taskArchive.taskFile.type != taskType) {
            popupView.errorMessage(template.get("MSG_IMPORT_VAL_003"))
            return false
        }
        // The file's name without extension becomes the task name unless the name check below
        // replaces it.
        var outputTaskName = file.nameWithoutExtension
        // When Gson left robotModel null, the robotModel string is read from the raw JSON instead;
        // JSONObject.get throws if that key is absent.
        val checkRobotModelFromTaskBackward: String =
            when (taskArchive.robotModel != null) {
                true -> taskArchive.robotModel.toString()
                false -> JSONObject(decode).get("robotModel") as String
            }
        val currentRobotmodel: String? = ClientManager.robotModel.value?.toString()
        // Only the first character is compared as the robot series: "X100" and "X200" share series
        // "X" and lead to the confirmation below, while "Y100" against "X100" is a series
        // mismatch. With no current model, robotModel is the text "Null", which never equals a
        // one-character series.
        val taskFileRobotModel = checkRobotModelFromTaskBackward[0].toString()
        val robotModel = currentRobotmodel?.get(0)?.toString() ?: "Null"

        // The definition is deserialized from the archived JSON and adjusted in place, and the
        // stored task uses this adjusted def rather than the archived JSON.
        val def = Definition.deserialize(taskArchive.taskFile.file.toString())
        // This pass runs before the model, name, version and duplicate checks, so the Nudge item
        // it re-registers in the workcell manager stays changed even when a later check returns
        // false.
        for (node in def.mainRoutine().childrenRecursive(def.mainRoutine().children())) {
            if (node is NudgeNode) {
                // On series "A" nudge nodes are suppressed; watch-process-button nodes, below, are
                // suppressed on every other series.
                if (robotModel == "A") {
                    node.isSuppress = (true)
                }
            }

            if (node is NudgeNode) {
                if (robotModel == "H") {
                    // On series "H" an input force below 15 is raised to 15, so 10 becomes "15"
                    // while 20 stays; inputForce must be non-null or !! throws.
                    if (node.inputForce!!.toDouble() < 15.0) {
                        node.inputForce = ("15")
                    }
                }
                // Re-register the Nudge workcell item with the node's force and delay time.
                io.engine.workCellManager.apply {
                    // itemOne("Nudge") must find an item or !! throws; the enabled copy carries
                    // the node's force and delay, and remove followed by add replaces the stored
                    // item with it. With several nudge nodes the last one processed wins.
                    val before = this.itemOne("Nudge")
                    val after = Nudge(
                        before!!,
                        enable = true,
                        inputForce = node.inputForce.toString(),
                        delayTime = node.delayTime.toString()
                    )
                    this.remove(after)
                    this.add(after)
                }
            }

            if (node is WatchProcessButtonNode) {
                // The node and, for a complex node, every descendant are suppressed so none of
                // them run on this series.
                if (robotModel != "A") {
                    if (node is ComplexNode) {
                        if (node.hasChildren()) {
                            for (n in node.childrenRecursive(node.children())) {
                                n.isSuppress = (true)
                            }
                        }
                    }
                    node.isSuppress = (true)
                }
            }

            if (node is ForceNode) {
                // Clamp each force value to the configured normal force limit, keeping its sign.
                val norMalLimitForce = SafetyRepository.safetyGeneralConfigs(
                    ClientManager.robotModel.value as RobotModel
                ).first(fun(it: SafetyGeneralConfig): Boolean {
                    return it.type == SafetyGeneralType.FORCE
                }).normal.toDouble()
                // All six pose values must be set or !! throws; the limit is the normal value of
                // the FORCE entry for the current model, and first throws when no such entry
                // exists.
                val pose1 = node.pose?.pose1!!
                val pose2 = node.pose?.pose2!!
                val pose3 = node.pose?.pose3!!
                val pose4 = node.pose?.pose4!!
                val pose5 = node.pose?.pose5!!
                val pose6 = node.pose?.pose6!!

                // With a limit of 20, pose1 = 35 becomes 20, pose2 = -35 becomes -20 and a value
                // of 12 is kept.
                if (abs(pose1) > norMalLimitForce) node.pose?.pose1 = (
                    if (pose1 > 0) norMalLimitForce else -norMalLimitForce
                )
                if (abs(pose2) > norMalLimitForce) node.pose?.pose2 = (
                    if (pose2 > 0) norMalLimitForce else -norMalLimitForce
                )
                if (abs(pose3) > norMalLimitForce) node.pose?.pose3 = (
                    if (pose3 > 0) norMalLimitForce else -norMalLimitForce
                )
                if (abs(pose4) > norMalLimitForce) node.pose?.pose4 = (
                    if (pose4 > 0) norMalLimitForce else -norMalLimitForce
                )
                if (abs(pose5) > norMalLimitForce) node.pose?.pose5 = (
                    if (pose5 > 0) norMalLimitForce else -norMalLimitForce
                )
                if (abs(pose6) > norMalLimitForce) node.pose?.pose6 = (
                    if (pose6 > 0) norMalLimitForce else -norMalLimitForce
                )
            }
            // A MoveL translational acceleration above the global millimetre maximum is lowered to
            // it; null values are left as they are.
            val maxAccelerationMmPerSec2 = SharedInstance.moveAttribute.mmMaxAcc
            if (node is MoveLNode) {
                if (node.translationalAcceleration != null) {
                    if (node.translationalAcceleration!! > maxAccelerationMmPerSec2) {
                        node.translationalAcceleration = (maxAccelerationMmPerSec2)
                    }
                }
            }

            // MoveJ acceleration is capped the same way with the degree maximum.
            val maxAccelerationDegPerSec2 = SharedInstance.moveAttribute.degreeMaxAcc
            if (node is MoveJNode) {
                if (node.acceleration != null) {
                    if (node.acceleration!! > maxAccelerationDegPerSec2) {
                        node.acceleration = (maxAccelerationDegPerSec2)
                    }
                }
            }
            // Each current item whose className is "SmartVisionCamera" retargets the node: its id
            // replaces the node's old vision id in the selected item ids and in the node itself,
            // so with several cameras the last one in the list wins.
            if (node is VisionNode) {
                val workcellList = io.engine.workCellManager.currentWCI()
                for (workCellItem in workcellList) {
                    if (workCellItem.className == "SmartVisionCamera") {
                        val id = def.selectedWorkcellItemIds?.toMutableList()
                        val visionId = node.visionWorkcellId
                        def.selectedWorkcellItemIds = (id?.map { if (it == visionId) workCellItem.id else it }?.toList())
                        node.visionWorkcellId = (workCellItem.id)
                    }
                }
            }
        }

        // A series mismatch is rejected unless the configuration flag allows it, in which case the
        // user must confirm and the override is logged.
        if (taskFileRobotModel != robotModel) {
            if (configuration.get(SmartController.disableTaskImportRestriction)) {
                val ok = popupView.warningOk(
                    template.get("MSG_IMPORT_VAL_007", outputTaskName, checkRobotModelFromTaskBackward)
                )
                if (!ok) return false
                logger.warn(
                    TASK.Status,
                    "Task import is allowed by configuration. robot model = $robotModel, taskfile robot model = $taskFileRobotModel"
                )
            } else {
                logger.info(TASK.Status, "TaskFileRobotSeries $taskFileRobotModel, CurrentRobotSeries $robotModel")
                popupView.errorMessage(
                    template.get("MSG_IMPORT_VAL_008", taskFileRobotModel, robotModel)
                )
                return false
            }
        } else if (checkRobotModelFromTaskBackward != currentRobotmodel) {
            // The same series with a different full model only needs the user's confirmation.
            val ok = popupView.warningOk(
                template.get("MSG_IMPORT_VAL_007", outputTaskName, checkRobotModelFromTaskBackward)
            )
            if (!ok) return false
        }

        // When isDuplicateTaskName returns false for this name and type, the user picks a new name
        // in a save-as popup; cancelling it returns false.
        if (!TaskRepository.isDuplicateTaskName(outputTaskName, taskType)) {
            outputTaskName =
                popupView.taskSaveAsPopup(outputTaskName, getSaveAsTaskRepository(taskType), taskType = "MainTask")
                    ?: return false
        }

        // An archive without a version is treated as a fixed old version.
        val taskFileCompatibility = taskArchive.version ?: "20190212"
        //test 빌드가 아닐 시 버전의 호환성을 확인한다.
        if (!SmartControllerVersion.isTestVersion) {
            // Test builds skip this; otherwise only compareTo results 0 and -1 between the archive
            // version and this software's version are accepted.
            val temp = SmartControllerVersion.compareTo(taskFileCompatibility, SmartControllerVersion.version)

            if (!(temp == 0 || temp == -1)) {
                popupView.errorMessage(template.get("MSG_IMPORT_VAL_006"))
                return false
            }
        }

        //vision node 테스크 제한
        for (node in def.mainRoutine().childrenRecursive(def.mainRoutine().children())) {
            // Any vision node anywhere under the main routine rejects the import while the vision
            // license is off.
            if (node is VisionNode) {
                if (!license.enableVision.value) {
                    popupView.errorMessage(template.get("MSG_TASKBUILDER_VAL_055"))
                    return false
                }
            }
        }

        val workCellManager = io.engine.workCellManager
        val installedWorkCellItems: List<WorkcellItem> = workCellManager.all()

        // Items known to the manager but not installed come back as JSON rows; their ids count as
        // taken, so archive items with those ids are not added later.
        val notInstalledWorkcellOfTask: List<JSONObject> =
            workCellManager.getNotInstalledWorkcell(DSL.trueCondition())
        val notInstalledWorkcellUUIDs = notInstalledWorkcellOfTask.map { w: JSONObject ->
            (w.get("id") as String).toUuid()
        }

        // Installed names from the JSON rows; an archive item with a new id but one of these names
        // is not added below.
        val currentInstalledWorkcellOfTask: List<JSONObject> =
            workCellManager.getInstalledWorkcell(DSL.trueCondition())
        val currentInstalledWorkcellName: List<String> = currentInstalledWorkcellOfTask.map {
            (it.get("name") as String).toString()
        }

        val archivedWorkcell = taskArchive.workCellItems
        // The cast keeps the same list object, so items added through currentWorkcellItems are
        // also seen by installedWorkCellItems.any in the add loop, and a later archive entry with
        // an id already added is skipped.
        var currentWorkcellItems = installedWorkCellItems as MutableList<WorkcellItem>
        val nameDupWorkcellList = mutableListOf<WorkcellInformation>()

        // Archives holding any of these four class names are refused before any duplicate check.
        archivedWorkcell.forEach {
            when (it.className) {
                "WeldingMachine", "Circular", "Trapezoid", "WeldingTorch" -> {
                    popupView.errorMessage(template.get("MSG_TASKBUILDER_VAL_051"))
                    return false
                }
            }
        }

        // Installed items with the same name but another id.
        archivedWorkcell.forEach { taskWorkCellItem ->
            nameDupWorkcellList.addAll(installedWorkCellItems.filter {
                // Each archive item is parsed again for every installed item; an installed item
                // with the same name but another id is listed as a name duplicate with its type
                // code.
                val jsonItem = JSONObject(taskWorkCellItem.workCellItem)
                jsonItem.get("name") == it.name && jsonItem.get("id") != it.id.toString()
            }.map {
                val workcellType = SharedInstance.workcellMap[it]
                WorkcellInformation(
                    it.name,
                    makeNameCode(workcellType?.nameCode ?: "", workcellType?.nameCode ?: ""),
                    true
                )
            })
        }
        if (nameDupWorkcellList.size > 0) {
            // Entries whose type equals "Smart Vision Module" are never shown; if only those
            // exist, no popup appears and the import goes on. Declining the warning stops the
            // import.
            val svmExcludeItems = nameDupWorkcellList.filter { it.type != "Smart Vision Module" }
            if (svmExcludeItems.isNotEmpty()) {
                val ret = popupView.importTaskDuplicatedPopup(
                    IconStyle.WARNING,
                    messages["W_TP_02019_01"],
                    messages["W_TP_02020_01"],
                    "",
                    "",
                    svmExcludeItems,
                    true
                )
                if (!ret) return false
            }
        }

        // Installed and not installed items with the same id.
        val uuidDupWorkcellList = mutableListOf<WorkcellInformation>()
        // Same-id matches are listed as "installed name → archived name", first against installed
        // items, then against not-installed rows.
        archivedWorkcell.forEach { taskWorkCellItem ->
            uuidDupWorkcellList.addAll(installedWorkCellItems.filter {
                JSONObject(taskWorkCellItem.workCellItem).get("id") == it.id.toString()
            }.map {
                val workcellType = SharedInstance.workcellMap[it]
                WorkcellInformation(
                    it.name + "    \u2192    " + JSONObject(taskWorkCellItem.workCellItem).get("name"),
                    makeNameCode(workcellType?.nameCode ?: "", workcellType?.nameCode ?: ""),
                    true
                )
            })
        }
        archivedWorkcell.forEach { taskWorkCellItem ->
            uuidDupWorkcellList.addAll(notInstalledWorkcellOfTask.filter {
                JSONObject(taskWorkCellItem.workCellItem).get("id") == it.get("id")
            }.map {
                // For not-installed rows the type is the last segment of the archived
                // qualifiedTypeName plus a localized suffix, so "a.b.Conveyor" shows as "Conveyor"
                // followed by the suffix, and the final flag is false.
                WorkcellInformation(
                    "${it.get("name") as String}    \u2192    ${JSONObject(taskWorkCellItem.workCellItem).get("name")}",
                    "${(JSONObject(taskWorkCellItem.workCellItem).get("qualifiedTypeName") as String).split(".").last()}${messages["W_TP_02182_01"]}",
                    false
                )
            })
        }
        // Same-id duplicates use the error icon, but the user may still go on; those archive items
        // are then skipped by the add loop and the existing versions are kept.
        if (uuidDupWorkcellList.size > 0) {
            val svmExcludeItems = uuidDupWorkcellList.filter { it.type != "Smart Vision Module" }
            if (svmExcludeItems.isNotEmpty()) {
                val ret = popupView.importTaskDuplicatedPopup(
                    IconStyle.ERROR,
                    messages["W_TP_02019_01"],
                    messages["W_TP_02021_01"],
                    "",
                    "",
                    svmExcludeItems,
                    true
                )
                if (!ret) return false
            }
        }

        // Both flags are written inside the IO coroutine and read after await.
        var overLimit = false
        var coordinateIdDuplicate = false
        // Runs on the IO dispatcher and is awaited at once, so import waits for it; being started
        // in GlobalScope, it is not cancelled when the caller is.
        val enableJob = GlobalScope.async(Dispatchers.IO) {
            // Adds the archived workcell items that are not present yet, then stores the task.
            for (taskWorkCellItem in archivedWorkcell) {
                val jsonItem = JSONObject(taskWorkCellItem.workCellItem)
                // An archived id that is not a valid UUID string throws here and ends the job, and
                // that exception reaches the caller through await.
                val id = (jsonItem.get("id") as String).toUuid()
                // Ids already present, installed or not, are skipped, so the archive never
                // overwrites an existing item.
                if (id in notInstalledWorkcellUUIDs || installedWorkCellItems.any { it.id == id }) continue
                // An item with a new id but an installed name is not added and marks the import as
                // failed; no popup is shown for this case.
                if ((jsonItem.get("name") as String) in currentInstalledWorkcellName) {
                    coordinateIdDuplicate = true
                    continue
                }
                // Any failure while reading or adding is recorded as overLimit. The loop continues
                // with the next item.
                try {
                    // Items are added one by one, so items added before a later failure stay added
                    // even though the task is then not stored.
                    val item = TypedJsonConverter.fromJson(TypedJsonConverter.gson.fromJson(taskWorkCellItem.workCellItem, JsonObject::class.java)) as WorkcellItem
                    workCellManager.add(item)
                    currentWorkcellItems.add(item)
                } catch (e: Exception) {
                    logger.error(TASK.Status, e.toString())
                    overLimit = true
                }
            }
            // Either flag ends the job with false before the task row is inserted.
            if (overLimit || coordinateIdDuplicate) return@async false
            // The stored definition is the adjusted def; the archived item and child ids are kept,
            // and imported sets the enabled flag.
            TaskRepository.insert(ctx, outputTaskName, taskArchive.taskFile.type, Definition.jsonElement(def),
                taskArchive.taskFile.workCellItemIds.toList(), taskArchive.taskFile.childWorkcellItemIds?.toList() ?: emptyList(), enabled = imported)
            // The task's welding and weaving conditions are added, or updated where this robot has them (ChildItemSyncAction.kt).
            taskArchive.childWorkCellItems?.let { transactional(ChildItemSyncAction(it, workCellManager.childAll())) }
            true
        }.await()

        // The workcell items are reloaded inside RobotUpdate.loading whatever the job returned.
        RobotUpdate.loading {
            // Reloads the workcell items after the import.
            logger.info(TASK.Status, "Imported ${archivedWorkcell.size} workcell items, task version ${taskArchive.version}")
            workCellManager.all()
        }
        // Only an add failure has its own message here; a name clash returns false without one.
        if (overLimit) popupView.errorMessage(template.get("MSG_IMPORT_VAL_001"))
        return enableJob
    }

    /**
     * True only for a UserCoordinate whose coordinateId is already used by another enabled user
     * coordinate among robot items; parse failures and other item types give false.
     */
    fun coordiIDDuplicated(all: List<WorkcellItem>, ctx: DSLContext, workCellItem: WorkCellItem): Boolean {
        val item = try { TypedJsonConverter.fromJson(TypedJsonConverter.gson.fromJson(workCellItem.workCellItem, JsonObject::class.java)) as WorkcellItem } catch (e: Exception) {
            return false
        }
        if (item is UserCoordinate) {
            all.groupBy { io.engine.workCellManager.map[it]?.category?.mainCategory }.filter { it.key == WorkcellMainCategory.Robot }.values.firstOrNull()?.filterIsInstance<UserCoordinate>()?.firstOrNull { i -> i.coordinateId == item.coordinateId && i.enable && i.id != item.id }?.apply { return true }
            return false
        }else {
            return false
        }
    }

    /**
     * Parses a PoseWithType JSON string and formats it as posj(...) for joint poses or posx(...)
     * for any other pose type, listing the six values separated by ", ".
     */
    fun getPoseValueForDisplay(poseValue: String) : String {
        val pose = TypedJsonConverter.gson.fromJson(poseValue, PoseWithType::class.java)
        var strPoseVariableType = "posx"

        if (pose.type == PoseType.JOINT) {
            strPoseVariableType = "posj"
        }
        return strPoseVariableType + "("+pose.pose1+", "+pose.pose2+", "+pose.pose3+", "+pose.pose4+", "+pose.pose5+", "+pose.pose6+")"
    }

    // Asks the other clients whether the item is being edited and polls for a reply
    // five times at 50 ms intervals; true means it is already opened elsewhere.
    suspend fun wciOpenStatusCheck(item: WorkcellItem): Boolean {
        // Cleared first so that only a reply arriving after this request counts.
        RobotUpdate.robotInfo.WCIOpendIP.value = null
        // The message is the order enum's ordinal, the client's authentication key and the item
        // id, joined with "#".
        io.engine.client.sendMessagingAll("${Order.WCI_EDIT_REQ.ordinal}#${io.engine.client.auththenticationKey}#${item.id}")
        // The value is checked before each wait, so the last check comes about 200 ms after
        // sending and the method returns false after about 250 ms.
        for(i in 1..5) {
            if (RobotUpdate.robotInfo.WCIOpendIP.value != null) {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_182"))
                // Reset after a hit so the next call starts from an empty value.
                RobotUpdate.robotInfo.WCIOpendIP.value = null
                return true
            }
            delay(50)
        }
        return false
    }

    // Same as wciOpenStatusCheck, but for the item's task.
    suspend fun wciTaskOpenStatusCheck(item: WorkcellItem): Boolean {
        // An empty task name means no reply; the name and id are both cleared before the request
        // and again after a hit.
        RobotUpdate.robotInfo.WCIOpendTaskName.value = ""
        RobotUpdate.robotInfo.WCIOpendTaskId.value = null
        io.engine.client.sendMessagingAll("${Order.WCI_EDIT_TASK_REQ.ordinal}#${io.engine.client.auththenticationKey}#${item.id}")
        for(i in 1..5) {
            // Only the task name is tested; the id is reset but not read in this method.
            if (RobotUpdate.robotInfo.WCIOpendTaskName.value != "") {
                popupView.warningMessage(template.get("MSG_WORKCELL_VAL_183"))
                RobotUpdate.robotInfo.WCIOpendTaskName.value = ""
                RobotUpdate.robotInfo.WCIOpendTaskId.value = null
                return true
            }
            delay(50)
        }
        return false
    }
}
