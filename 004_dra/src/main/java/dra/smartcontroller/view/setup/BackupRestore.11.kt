package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyZone
import dra.engine.Identify
import dra.engine.IoController
import dra.engine.Order
import dra.engine.database.jooq.enums.VariableType
import dra.engine.repository.InstallationVariableRepository
import dra.engine.repository.TaskRepository
import dra.logger.Tag.UI
import dra.logger.getLogger
import dra.smartcontroller.view.PermissionStatus
import java.io.File

object BackupRestore {

    private lateinit var loading: LoadingView
    private var restoreResult: Boolean = false

    private lateinit var io: IoController

    private lateinit var newTaskInfo: MutableMap<String, String>
    private lateinit var messageParams: MutableList<String>

    // work_cell_item 덤프의 SafetyZone 항목을 워크스페이스 히스토리에 추가하고, safety 덤프는 체크섬을 갱신한다.
    suspend fun workSpaceItemHistoryUpdate(fileList: List<File>?) {
        // A null list does nothing.
        fileList?.forEachIndexed { _, dumpFile ->
            if (dumpFile.nameWithoutExtension == "work_cell_item") {
                val list = BRContext.parsingJsonFile(dumpFile.absolutePath)

                list?.forEachIndexed { _, item ->
                    item.keys.forEachIndexed { i, columnName ->
                        val columnValue = item.values.toList()[i].toString()
                        if (columnName == "work_cell_item") {
                            // A decrypted value that is not a WorkcellItem makes this cast throw.
                            val wci = TypedJsonConverter.fromJson(decryptDB(columnValue)) as WorkcellItem
                            getLogger().info(UI.Common, "work_cell_item 테이블의 work_cell_item컬럼 복호화 결과 : $wci")

                            if (wci is SafetyZone) {
                                getLogger().info(UI.Common, "workspace history update... ")
                                io.engine.workCellManager.insertWorkspaceItemHistory(
                                        wci, // WCI 타입
                                        PermissionStatus.getCurPermissionName(),
                                        true
                                )
                            }
                        }
                    }
                }
            }
            // Checked for every file separately, so each file whose name starts with "safety"
            // triggers its own checksum update.
            if (dumpFile.nameWithoutExtension.startsWith("safety")) {
                getLogger().info(UI.Common, "safety checksum 업데이트")
                updateSafetyChecksum()
            }
        }
    }

    // {로 시작하는 값은 무시하고 POSE 타입 시스템 변수를 복원한다.
    fun updateSystemVariablePose() {
        val allSystemVariable = InstallationVariableRepository.getVariables()
        for (installationVariable in allSystemVariable) {
            if (installationVariable.type == VariableType.POSE) {
                if (!installationVariable.variable.startsWith("{"))
                //시스템 변수는 무조건 non nullable
                    InstallationVariableRepository.restorePoseUpdate(installationVariable)
            }
        }
    }

    // (DB복원)task rename 정보를 windrsc_core에 알려준다.
    internal suspend fun sendTaskRenameInfo(inputName: String, extension: String) {
        var appendMessage = ""
        val tasks = TaskRepository.all()
        // Each task whose name matches a newTaskInfo key adds "#id", following newTaskInfo order;
        // tasks sharing a name each add their id.
        newTaskInfo.forEach {
            for (task in tasks) {
                if (it.key == task.name) {
                    getLogger().info(UI.Common, "it.key == task.name!!!!!")
                    appendMessage += "#${task.id}"
                }
            }
        }
        getLogger().info(UI.Common, "append message : $appendMessage")

        // messageParams must hold at least five entries, or get() throws; newTaskInfo, io and
        // loading must be set before these calls, or lateinit access throws.
        val parameters = "${messageParams.get(0)}#${messageParams.get(1)}#${messageParams.get(2)}#${messageParams.get(3)}#${messageParams.get(4)}"
        io.engine.client.sendMessaging(from = Identify.TP.from, to = Identify.WINDRSC.to,
                message = "${Order.RESTORE_DUMP_RES.ordinal}#${inputName}.${extension}#${restoreResult}#${parameters}$appendMessage")

        loading.hide()
    }

    internal suspend fun sendRestoreFullInfo(inputName: String, extension: String) {
        // Kept empty so the full-restore message has the same field layout as the rename message,
        // just with no task ids.
        val appendMessage = ""

        val parameters = "${messageParams.get(0)}#${messageParams.get(1)}#${messageParams.get(2)}#${messageParams.get(3)}#${messageParams.get(4)}"
        io.engine.client.sendMessaging(from = Identify.TP.from, to = Identify.WINDRSC.to,
                message = "${Order.RESTORE_DUMP_FULL_RES.ordinal}#${inputName}.${extension}#${restoreResult}#${parameters}$appendMessage")

        loading.hide()
    }
}
