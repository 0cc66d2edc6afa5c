package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.Mount
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.engine.Identify
import dra.engine.IoController
import dra.engine.Order
import dra.engine.repository.InstallationVariableRepository
import dra.furcation.Furcation
import dra.logger.Tag.UI
import dra.logger.logger
import dra.smartcontroller.view.FooterView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.withContext

// Part of the BackupRestore object: the restore flow. It unpacks and checks the backup files,
// restores the settings, tasks, child items and database rows, then finishes the restore.
// Members used here and declared in other parts:
// fun exitRestoreStage()
// fun deleteTaskRepository(taskFileList: List<File>?)
// suspend fun cleanDB(file: File, isReplace: Boolean)
// fun appendValueRefine(fileName: String, columnName: String, columnValue: String, isReplace: Boolean)
// private fun decryptDB(json: String): String
// fun decrypt(path: String, bakFileName: String, extension: String): Boolean
// fun decompressionAllTarFile(path: String)
// val currentVersion: String
object BackupRestore {
    lateinit var popupView: PopupView
    lateinit var loading: LoadingView
    private lateinit var io: IoController
    private var restoreResult = true
    var newTaskInfo: MutableMap<String, String>? = null
    private val messageParams = listOf(" ", " ", " ", " ", " ")
    private var appendValue = ""
    private var appendColumn = ""
    private var currentSystemVariableCnt = 0
    private var isPose = false
    private var indexOfType = 0
    private var isModbusClean = false
    private var isWciClean = false


    suspend fun restore(
        inputName: String,
        extension: String,
        isReplace: Boolean,
        isRemote: Boolean,
        beforeMovePath: String,
    ) {
        isModbusClean = false
        isWciClean = false
        // Every flag and counter is reset here because this object is a singleton and values from
        // an earlier restore would otherwise carry over. This count is taken before any rows are
        // inserted.
        currentSystemVariableCnt = InstallationVariableRepository.count()
        restoreResult = true
        val tempPath = "/tmp/RestoreDRSC/"
        val targetPath = tempPath + inputName + "." + extension
        // 1. tmp 폴더를 만든다.
        // 2. 시스템 백업을 찾는다
        // 3. tmp 폴더안에 시스템 백업을 복사해 넣는다
        withContext(Dispatchers.IO) {
            restoreBackupFiles(tempPath, isRemote, inputName, extension, targetPath, beforeMovePath)
        }

        // 4. tmp 폴더의 시스템 백업을 복호화 한다
        decrypt(tempPath, inputName, extension).let {
            // A failed decrypt does not stop the flow. Decompression and checks still run, and the
            // failure is acted on only at the restoreResult check below.
            if (!it) restoreResult = false
        }

        // 5. tmp 폴더의 시스템 백업을 압축해제한다.
        decompressionAllTarFile(tempPath)

        // 6. tmp 폴더에 존재하는 파일들을 필터링한다.
        val dumpFileList = File(tempPath).listFiles()?.filter { it.isFile && it.name.endsWith(".dump") }?.toList()
        // listFiles returns null if the temp folder is missing, so these lists can be null and the
        // loops below then do nothing.
        val taskFileList = File(tempPath).listFiles()?.filter { it.isFile && (it.name.endsWith(".tw") || it.name.endsWith(".tb")) }?.toList()
        val childFileList = File(tempPath).listFiles()?.filter { it.isFile && (it.name.endsWith(".child")) }?.toList()
        logger.info(UI.Common, "currentVersionsub.toInt() = $currentVersion")

        logger.info(UI.Common, "파일 리스트 get")
        logger.info(UI.Common, dumpFileList.toString())
        logger.info(UI.Common, taskFileList.toString())
        logger.info(UI.Common, childFileList.toString())

        // 7. dump파일(DB정보)에서 third party serial number의 정상 여부 확인 한다. (복원 커맨드)
        verifyThirdPartySerial(dumpFileList, tempPath, isRemote)
        // 8. dump파일(DB정보)에 임시 모델 정보가 serialnumber인지 확인한다.
        verifyThirdPartyTemp(dumpFileList, tempPath, isRemote, isReplace)
        // 9. 복원 전, dump 파일들의 밸리데이션 체크 후 현재 사용중인 서브넷, 로봇 정보와 일치한지 확인한다.
        if (!isReplace) {
            // Subnet and robot checks apply only when merging. A replace skips them.
            validationCheck(dumpFileList, isRemote)
        }
        if (!restoreResult) {
            if (isRemote) {
                // Five fields joined by '#'. The full reply is
                // "ordinal#name.ext#false#p0#p1#p2#p3#p4".
                val parameters =
                    "${messageParams[0]}#${messageParams[1]}#${messageParams[2]}#${messageParams[3]}#${messageParams[4]}"
                io.engine.client.sendMessaging(
                    Identify.TP.from,
                    Identify.WINDRSC.to,
                    "${Order.RESTORE_DUMP_RES.ordinal}#$inputName.$extension#$restoreResult#$parameters"
                )
            }
            exitRestoreStage()
            logger.info(UI.Common, "복원 실패")
            return
        }
        logger.info(UI.Common, "restoreResult true이므로 리스토어 진입")

        // 10. Task(tw 파일) 복원 시작 한다.
        // [Smart Setup Default Settings] 일 경우, 기존 DB를 지우고 진행 한다.
        if (isReplace) {
            // The old task and child repositories are cleared only on replace, and the child
            // repository only when child files exist.
            deleteTaskRepository(taskFileList)
            if (childFileList.isNullOrEmpty().not()) deleteWorkCellChildRepository()
        }
        restoreTask(taskFileList)


        // 11. Child(child 파일) 복원 시작 한다.
        childFileList?.forEach { childFile ->
            logger.info(UI.Common, "${childFile.nameWithoutExtension} 복원 시작")
            BRContext.backupRestoreController.restoreWorkcellChildItem(childFile)
            logger.info(UI.Common, "${childFile.nameWithoutExtension} 복원 완료")
        }

        // 11. DB 복원 시작 (dump 파일(DB정보). 파일로 쿼리 생성후 초기화)
        dumpFileList?.forEachIndexed { index, file ->
            if (!file.exists()) return@forEachIndexed

            logger.info(UI.Common, "$index 번째 파일 ${file.nameWithoutExtension}복원중...")
            val fileName = file.nameWithoutExtension
            // cleanDB runs before the "\N" check, so an empty dump still has its table cleaned
            // before the file is deleted.
            cleanDB(file, isReplace)

            //props가 비었거나 DB가 null 인경우 삭제 하고 continue
            if (file.readText().trim().startsWith("\\N")) {
                file.delete()
                logger.info(UI.Common, "$fileName" + "에 \\N이 들어가 있으므로 삭제 완료.")
                return@forEachIndexed
            }
            val list = BRContext.parsingJsonFile(file.absolutePath)
            list?.forEachIndexed rowLoop@{ jsonKeyIndex, m ->
                appendColumn = ""
                appendValue = ""
                if (fileName == "installation_variable") {
                    indexOfType = m.keys.indexOf("type")
                    logger.info(UI.Common, "item.keys : indexOfType : variable pose = " + m.keys + " : " + indexOfType + " : " + m.keys.toList()[indexOfType])
                    isPose = m.values.toList()[indexOfType] == "POSE"
                    logger.info(UI.Common, "item.values isPose = $isPose")
                }
                m.keys.forEachIndexed { index, it ->
                    val value = m.values.toList()[index].toString()
                    logger.info(UI.Common, "$jsonKeyIndex = ($it : $value)")
                    logger.info(UI.Common, "dumpFileList parsingJsonFile $jsonKeyIndex = ($it : $value)")
                    // 용접기 Nudge 잔재 데이터 처리
                    val wci =
                        if (fileName == "work_cell_item" && it == "work_cell_item") {
                            // Only the work_cell_item column of the work_cell_item file is
                            // decrypted and converted. The cast throws if the result is not a
                            // WorkcellItem.
                            val converted = TypedJsonConverter.fromJson(decryptDB(value))
                            converted as WorkcellItem
                        } else {
                            null
                        }
                    if ((Furcation.isNotSupportNudge() && wci is Nudge) || (Furcation.isRobotModelH() && wci is Mount)) {     // model A이면서 Nudge를 갖고 있거나 model H이면서 Mount를 갖고있어 해당 아이템은 Restore 제외
                        logger.info(UI.Common, "model A이면서 Nudge를 갖고 있거나 model H이면서 Mount를 갖고있어 해당 아이템은 Restore 제외")
                        logger.info(UI.Common, "wci : $wci")
                        logger.info(UI.Common, "현재 로봇 모델 : ${Furcation.model}")
                        // This skips the whole row, including insertRowToDB, not just this column.
                        return@rowLoop
                    }

                    // table_name is kept out of the column list and values.
                    if (it != "table_name") {
                        restoreSetting(fileName, it, value)
                        // For keys id, name and type, this builds "id, name, type".
                        appendColumn += if (appendColumn.isEmpty()) it else ", $it"
                        logger.info(UI.Common, "dumpFileList parsingJsonFile appendValueRefine : $jsonKeyIndex = ($it : $value)")
                        appendValueRefine(fileName, it, value, isReplace)
                    }
                }
                logger.info(UI.Common, "appendColumn = $appendColumn")
                logger.info(UI.Common, "appendValue = $appendValue")
                insertRowToDB(fileName)
            }

            // wsi_history 업데이트
            wsiHistoryUpdate(file)
        }
        //모든 WCI 비활성화 처리
        disableAllWCI()
        //installation Variables의 home pose 데이터가 안들어갈경우 처리
        updateSystemVariablePose()

        logger.info(UI.Common, "restore 종료")

        if (isRemote) {
            // The remote path sends the task rename info and never hides loading or powers off.
            sendTaskRenameInfo(inputName, extension)
        } else {
            logger.info(UI.Common, "마무리 작업 isRemote false powerOffForRestore : $isRemote")
            loading.hide()
            // 새 task 정보가 있으면 FX 쓰레드에서 처리한다
            if (newTaskInfo.isNullOrEmpty().not()) {
                withContext(Dispatchers.JavaFx) {
                    // showNewTaskInfo touches the UI, so it runs on the JavaFX thread.
                    showNewTaskInfo()
                }
            }
            if (!popupView.powerOffForRestore()) {
                // If powerOffForRestore returns false, the restore ends here without powering off.
                return
            }
            // Waits 500 ms before the power-off sequence starts.
            delay(500)
            FooterView().remotePowerOffEachOS()    // 복원 후 전원 off sequence

        }
    }

}
