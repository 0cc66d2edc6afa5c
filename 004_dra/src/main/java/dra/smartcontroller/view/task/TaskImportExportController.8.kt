package dra.smartcontroller.view.task

import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson
import dra.common.decodeBase64
import dra.common.template
import dra.common.toUuid
import dra.common.view.MessagePopup.IconStyle
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.RobotModel
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.enums.TaskType
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.repository.SafetyRepository
import dra.engine.repository.TaskRepository
import dra.engine.repository.getSaveAsTaskRepository
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag.TASK
import dra.logger.logger
import dra.node.ComplexNode
import dra.node.Definition
import dra.node.SharedInstance
import dra.node.advanced.ForceNode
import dra.node.advanced.NudgeNode
import dra.node.advanced.VisionNode
import dra.node.motion.MoveJNode
import dra.node.motion.MoveLNode
import dra.node.statement.WatchProcessButtonNode
import dra.smartcontroller.SmartControllerVersion
import dra.smartcontroller.view.importTaskDuplicatedPopup
import dra.smartcontroller.view.setup.RobotUpdate
import dra.smartcontroller.view.workcellmanager.components.makeNameCode
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.json.JSONObject
import org.jooq.impl.DSL
import tornadofx.Controller
import tornadofx.get

/**
 * Drives the import of a task file and its workcell items. Every refusal shows a popup and returns
 * false.
 */
class TaskImportExportController : Controller() {

    /**
     * Imports a task file: decodes it, checks it against the current robot, adjusts its nodes,
     * checks the workcell items for duplicates and then installs them.
     */
    suspend fun import(file: File, taskType: TaskType, imported: Boolean): Boolean {
        if (!file.exists()) {
            popupView.errorMessage(template.get("MSG_IMPORT_VAL_004"))
            return false
        }
        val encoded = file.readText()
        val decode = try {
            encoded.decodeBase64()
        } catch (e: Exception) {
            logger.error(TASK.Status, e.toString())
            popupView.errorMessage("#Decoding failed. Please Check Task file. \n$e")
            return false
        }

        // Error is caught too, so any failure while parsing ends in the same popup.
        val taskArchive: TaskArchive = try {
            Gson().fromJson<TaskArchive>(decode)
        } catch (exception: Exception) {
            popupView.errorMessage(template.get("MSG_IMPORT_VAL_001"))
            return false
        } catch (error: Error) {
            popupView.errorMessage(template.get("MSG_IMPORT_VAL_001"))
            return false
        }

        if (taskArchive.taskFile.type != taskType) {
            popupView.errorMessage(template.get("MSG_IMPORT_VAL_003"))
            return false
        }
        var outputTaskName = file.nameWithoutExtension
        // When the archive's robotModel field is null, the raw "robotModel" string is read from
        // the decoded JSON instead. If that key is absent, JSONObject.get throws.
        val checkRobotModelFromTaskBackward: String =
            when (taskArchive.robotModel != null) {
                true -> taskArchive.robotModel.toString()
                false -> JSONObject(decode).get("robotModel") as String
            }
        val currentRobotmodel: String? = ClientManager.robotModel.value?.toString()
        // Only the first character of each model string is compared. Models "X1" and "X2"
        // therefore count as the same series here. An empty model string throws.
        val taskFileRobotModel = checkRobotModelFromTaskBackward[0].toString()
        // With no robot model available, the current series becomes "Null". Its "N" only matches a
        // task file model that starts with "N".
        val robotModel = currentRobotmodel?.get(0)?.toString() ?: "Null"

        val def = Definition.deserialize(taskArchive.taskFile.file.toString())
        // These node adjustments run before any check below. The Nudge item is replaced in the
        // workcell manager right away, even if the import is refused later.
        for (node in def.mainRoutine().childrenRecursive(def.mainRoutine().children())) {
            if (node is NudgeNode) {
                if (robotModel == "A") {
                    node.setSuppress(true)
                }
            }

            if (node is NudgeNode) {
                if (robotModel == "H") {
                    // On series "H" the nudge force is at least 15, so "10" becomes "15". A null
                    // force throws here.
                    if (node.getInputForce()!!.toDouble() < 15.0) {
                        node.setInputForce("15")
                    }
                }
                // Re-register the Nudge workcell item with the node's force and delay time.
                io.engine.workCellManager.apply {
                    val before = this.itemOne("Nudge")
                    val after = Nudge(
                        before,
                        inputForce = node.getInputForce().toString(),
                        delayTime = node.getDelayTime().toString()
                    )
                    // Removing and then adding replaces the stored Nudge item with the one built
                    // from this node's values.
                    this.remove(after)
                    this.add(after)
                }
            }

            // On every series other than "A", the node and all its descendants are suppressed.
            if (node is WatchProcessButtonNode) {
                if (robotModel != "A") {
                    if (node is ComplexNode) {
                        if (node.hasChildren()) {
                            for (n in node.childrenRecursive(node.children())) {
                                n.setSuppress(true)
                            }
                        }
                    }
                    node.setSuppress(true)
                }
            }

            if (node is ForceNode) {
                // Clamp each force value to the configured normal force limit, keeping its sign.
                val norMalLimitForce = SafetyRepository.safetyGeneralConfigs(
                    ClientManager.robotModel.value as RobotModel
                ).first(fun(it: SafetyGeneralConfig): Boolean {
                    return it.type == SafetyGeneralType.FORCE
                }).normal.toDouble()
                // All six values are read before any is set, so each comparison uses the value
                // from the file. A missing pose throws.
                val pose1 = node.getPose()?.getPose1()!!
                val pose2 = node.getPose()?.getPose2()!!
                val pose3 = node.getPose()?.getPose3()!!
                val pose4 = node.getPose()?.getPose4()!!
                val pose5 = node.getPose()?.getPose5()!!
                val pose6 = node.getPose()?.getPose6()!!

                // With a limit of 100, -150 becomes -100 and 80 stays unchanged.
                if (abs(pose1) > norMalLimitForce) node.getPose()?.setPose1(
                    if (pose1 > 0) norMalLimitForce else -norMalLimitForce
                )
                if (abs(pose2) > norMalLimitForce) node.getPose()?.setPose2(
                    if (pose2 > 0) norMalLimitForce else -norMalLimitForce
                )
                if (abs(pose3) > norMalLimitForce) node.getPose()?.setPose3(
                    if (pose3 > 0) norMalLimitForce else -norMalLimitForce
                )
                if (abs(pose4) > norMalLimitForce) node.getPose()?.setPose4(
                    if (pose4 > 0) norMalLimitForce else -norMalLimitForce
                )
                if (abs(pose5) > norMalLimitForce) node.getPose()?.setPose5(
                    if (pose5 > 0) norMalLimitForce else -norMalLimitForce
                )
                if (abs(pose6) > norMalLimitForce) node.getPose()?.setPose6(
                    if (pose6 > 0) norMalLimitForce else -norMalLimitForce
                )
            }
            val maxAccelerationMmPerSec2 = SharedInstance.moveAttribute.getMmMaxAcc()
            if (node is MoveLNode) {
                // A null acceleration is left as it is. With a max of 2000, 3500 becomes 2000.
                if (node.getTranslationalAcceleration() != null) {
                    if (node.getTranslationalAcceleration()!! > maxAccelerationMmPerSec2) {
                        node.setTranslationalAcceleration(maxAccelerationMmPerSec2)
                    }
                }
            }

            val maxAccelerationDegPerSec2 = SharedInstance.moveAttribute.getDegreeMaxAcc()
            if (node is MoveJNode) {
                if (node.getAcceleration() != null) {
                    if (node.getAcceleration()!! > maxAccelerationDegPerSec2) {
                        node.setAcceleration(maxAccelerationDegPerSec2)
                    }
                }
            }
            if (node is VisionNode) {
                val workcellList = io.engine.workCellManager.currentWCI()
                // If several SmartVisionCamera items exist, the last one in the list wins. The
                // node and the selected-id list both point to it. A null id list stays null.
                for (workCellItem in workcellList) {
                    if (workCellItem.className == "SmartVisionCamera") {
                        val id = def.getSelectedWorkcellItemIds()?.toMutableList()
                        val visionId = node.getVisionWorkcellId()
                        def.setSelectedWorkcellItemIds(id?.map { if (it == visionId) workCellItem.id else it }?.toList())
                        node.setVisionWorkcellId(workCellItem.id)
                    }
                }
            }
        }

        // When the series differs, this flag decides between a confirm popup and a refusal.
        if (taskFileRobotModel != robotModel) {
            if (!configuration.get(SmartController.disableTaskImportRestriction)) {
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
            val ok = popupView.warningOk(
                template.get("MSG_IMPORT_VAL_007", outputTaskName, checkRobotModelFromTaskBackward)
            )
            if (!ok) return false
        }

        if (!TaskRepository.isDuplicateTaskName(outputTaskName, taskType)) {
            // Cancelling the save-as popup returns null, which ends the import.
            outputTaskName =
                popupView.taskSaveAsPopup(outputTaskName, getSaveAsTaskRepository(taskType), content = "MainTask")
                    ?: return false
        }

        // Archives without a version are treated as this fixed version.
        val taskFileCompatibility = taskArchive.version ?: "20190212"
        //test 빌드가 아닐 시 버전의 호환성을 확인한다.
        if (!SmartControllerVersion.isTestVersion()) {
            val temp = SmartControllerVersion.compareTo(taskFileCompatibility, SmartControllerVersion.version)

            // Only compareTo results 0 and -1 pass. Any other result refuses the file.
            if (!(temp == 0 || temp == -1)) {
                popupView.errorMessage(template.get("MSG_IMPORT_VAL_006"))
                return false
            }
        }

        //vision node 테스크 제한
        for (node in def.mainRoutine().childrenRecursive(def.mainRoutine().children())) {
            if (node is VisionNode) {
                if (!license.enableVision.value) {
                    popupView.errorMessage(template.get("MSG_TASKBUILDER_VAL_055"))
                    return false
                }
            }
        }

        val workCellManager = io.engine.workCellManager
        val installedWorkCellItems: List<WorkcellItem> = workCellManager.all()

        val notInstalledWorkcellOfTask: List<JSONObject> =
            workCellManager.getNotInstalledWorkcell(DSL.trueCondition())
        val notInstalledWorkcellUUIDs = notInstalledWorkcellOfTask.map { w: JSONObject ->
            (w.get("id") as String).toUuid()
        }

        val currentInstalledWorkcellOfTask: List<JSONObject> =
            workCellManager.getInstalledWorkcell(DSL.trueCondition())
        val currentInstalledWorkcellName: List<String> = currentInstalledWorkcellOfTask.map {
            (it.get("name") as String).toString()
        }

        val archivedWorkcell = taskArchive.workCellItems
        // This is a cast, not a copy. Items added below also show up in installedWorkCellItems,
        // which the skip check reads.
        var currentWorkcellItems = installedWorkCellItems as MutableList<WorkcellItem>
        val nameDupWorkcellList = mutableListOf<WorkcellInformation>()

        // An archive holding any of these item types is refused as a whole.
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
            // Smart Vision Module entries never trigger the popup. If only those clash, the import
            // goes on silently.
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
                WorkcellInformation(
                    "${it.get("name") as String}    \u2192    ${JSONObject(taskWorkCellItem.workCellItem).get("name")}",
                    "${(JSONObject(taskWorkCellItem.workCellItem).get("qualifiedTypeName") as String).split(".").last()}${messages["W_TP_02182_01"]}",
                    false
                )
            })
        }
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

        // Both flags are written inside the IO coroutine and read there before it returns. await
        // makes its result visible here.
        var overLimit = false
        var coordinateIdDuplicate = false
        val enableJob = GlobalScope.async(Dispatchers.IO) {
            // Adds the archived workcell items that are not present yet, then stores the task.
            for (taskWorkCellItem in archivedWorkcell) {
                val jsonItem = JSONObject(taskWorkCellItem.workCellItem)
                val id = (jsonItem.get("id") as String).toUuid()
                // An item whose id already exists, installed or not, is not added. The existing
                // item is kept.
                if (id in notInstalledWorkcellUUIDs || installedWorkCellItems.any { it.id == id }) continue
                // A name clash skips the item and later stops the task from being stored. Items
                // added earlier in this loop stay added.
                if ((jsonItem.get("name") as String) in currentInstalledWorkcellName) {
                    coordinateIdDuplicate = true
                    continue
                }
                // initialize=false loads the class without running its static initializers.
                // asSubclass throws if it is not a WorkcellItem.
                val itemClass = Class.forName(
                    jsonItem.get("qualifiedTypeName") as String,
                    false,
                    TaskImportExportController::class.java.classLoader
                ).asSubclass(WorkcellItem::class.java)
                val item: WorkcellItem = Gson().fromJson(
                    taskWorkCellItem.workCellItem,
                    itemClass
                )
                // Any failure while adding is recorded as overLimit. The loop continues with the
                // next item.
                try {
                    workCellManager.add(item)
                    currentWorkcellItems.add(item)
                } catch (e: Exception) {
                    logger.error(TASK.Status, e.toString())
                    overLimit = true
                }
            }
            // The task is stored only when every item was added or already present.
            if (overLimit || coordinateIdDuplicate) return@async false
            TaskRepository.insert(outputTaskName, taskArchive.taskFile.type, def)
            true
        }.await()

        // The reload runs whether or not the task was stored.
        RobotUpdate.loading {
            // Reloads the workcell items after the import.
            logger.info(TASK.Status, "Imported ${archivedWorkcell.size} workcell items, task version ${taskArchive.version}")
            workCellManager.all()
        }
        return enableJob
    }
}
