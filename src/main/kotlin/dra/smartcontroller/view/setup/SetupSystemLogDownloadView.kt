/*
 * Collects controller log files that an external file-check step has listed, packs them into
 * archives under /tmp, and copies the results to a chosen drive or folder. It also writes
 * workspace and safety checksum history to CSV files. LogConfig holds the shared state: the
 * per-type file lists, the temp folders, the export paths and a running flag. makeExportList
 * appends one finished archive per log type to exportFileList, and export copies that list to the
 * target path, so the list is cleared before each run. Two flows use this path: execLogDownload,
 * driven by a log-list reply or a retry, and runLogExportER, which covers the last N days and
 * checks free space first. Both remove the temp folders when they finish.
 */
package dra.smartcontroller.view.setup

import dra.common.Compress
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.database.binding.EncryptDecrypt
import dra.extenstion.deleteWithChildren
import dra.fx.fx
import dra.common.view.fxml2
import dra.logger.getLogger
import dra.engine.Identify
import dra.engine.Order
import dra.fx.launchDefault
import dra.fx.launchFx
import dra.fx.view.BaseFragment
import dra.logger.Tag
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.LocalDate
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dra.engine.OrderUtils
import dra.logger.Tag.TASK
import dra.logger.Tag.UI
import kotlin.math.pow
import kotlinx.coroutines.javafx.JavaFx
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import dra.engine.database.binding.Base64Crypto
import dra.engine.database.jooq.Tables
import dra.engine.repository.WorkspaceChecksumRepository
import java.io.FileWriter
import java.io.IOException
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVPrinter
import com.github.salomonbrys.kotson.get
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import dra.common.lowerCamel
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.repository.SafetyChecksumRepository
import dra.logger.Tag.SYSTEM
import dra.common.view.fxml2
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.touchArm
import tornadofx.action
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.ui

/**
 * Setup screen fragment whose buttons start a log download or a safety log export; the same
 * instance also serves remote requests through setRemoteEnvironment and execLogDownload.
 */
class SetupSystemLogDownloadView: BaseFragment() {

    /**
     * Loaded from FXML; every fxid property below is looked up in this layout by its field name,
     * so renaming a field without renaming the FXML id breaks the lookup.
     */
    override val root by fxml2<Parent>("/fxml/setup/SetupLogSystemLogDownloadView.fxml")

    private val txtDate by fxid<TextField>()
    private val btnDate by fxid<Button>()

    /**
     * Internal so that setRemoteEnvironment and the helper actions can read or set them; init
     * enables the download button while any of these four is selected.
     */
    internal val chkOsLog by fxid<CheckBox>()
    internal val chkErrorLog by fxid<CheckBox>()
    internal val chkDrcfLog by fxid<CheckBox>()
    internal val chkDrscLog by fxid<CheckBox>()

    private val btnLogDownload by fxid<Button>()
    private val chkSafetyLog by fxid<CheckBox>()
    private val btnSafetyLogDownload by fxid<Button>()

    /**
     * Injected scoped components: the popup for result messages, the loading overlay shown during
     * work, and the IO controller whose client sends the remote retry request.
     */
    internal val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()
    internal val ioController: IoController by inject()

    // Start, End Date and Progress Info
    internal val date = SimpleStringProperty()
    /**
     * Both bounds start at today; isOverMaximumDays compares them and setRemoteEnvironment
     * overwrites them from a request.
     */
    internal val from = SimpleObjectProperty<LocalDate>(LocalDate.now())
    internal val to = SimpleObjectProperty<LocalDate>(LocalDate.now())
    /**
     * Null when no progress label is attached, in which case setProgressMsg changes nothing
     * visible; runLogExportER sets it for the length of one export and clears it in its finally
     * block.
     */
    internal var lblProgress: Label? = null

    /**
     * lateinit: reading it before a value is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var basePath: String

    /**
     * One instance serves both the DRCF tar.gz merge in makeExportList and the TP zip in
     * zipWinTPLogs.
     */
    private val compress = Compress()

    /** The progress text; setting it shows it on [lblProgress]. */
    internal var progressMsg: String = ""
        set(value) {
            // The field keeps the last text, and setProgressMsg posts the same text to the label
            // on the FX thread.
            field = value
            setProgressMsg(value)
        }

    // Files to export from temporary offloading
    internal val exportFileList = mutableListOf<File>()

    /**
     * Posts the update through launchFx, so background coroutines such as execLogDownload can call
     * it without touching the label off the FX thread.
     */
    fun setProgressMsg(msg: String) {
        launchFx {
            lblProgress?.text = msg
        }
    }

    /**
     * Builds the archive for one log type and returns false on empty input or on any exception.
     * DRCF files each become their own tar.gz and a head-encrypted .dr4 under /tmp/drcfDr, and
     * logTarPath is not written. Other types are added to the single tar at logTarPath, and DRSC
     * also gets a database backup. makeExportList reads the result to decide whether to continue.
     */
    private fun compressLogFiles(logTarPath: String, files: List<File>, logType: LogType): Boolean =
        try {
            when {
                files.isEmpty() -> {
                    // The debug text notes that the selected date produced no files; the empty
                    // list returns false, so makeExportList stops before any merge step.
                    logger.debug(Tag.TASK.Status, "선택한 DATE의 Log 수집 결과 없음")
                    false
                }
                else -> {
                    val tempDir = LogConfig.tempFolder("/tmp/tar")
                    logger.debug(Tag.TASK.Status, "temp Path - $tempDir, files size - ${files.size}")
                    if (logType == LogType.DRCF) {

                        val pathTmpDrcf = LogConfig.tempFolder("/tmp/drcf")

                        files.forEachIndexed { index, file ->

                            val f = File(file.toURI())
                            // A listed file that no longer exists is skipped without failing the
                            // whole set.
                            if (!f.exists()) return@forEachIndexed

                            // The denominator is lastIndex, not size; for three files the label
                            // shows 0 / 2, 1 / 2 and 2 / 2.
                            setProgressMsg("${logType.name} files $index / ${files.lastIndex}")

                            LogConfig.goTarZGzip(file.parent, "$pathTmpDrcf/${file.name}.tar.gz", file.name)

                            val tarGzFilePath = "$pathTmpDrcf/${file.name}.tar.gz"
                            // The folder is picked from the parent path by the first matching
                            // name, checked in the order BackLog, DataLog, EventLog, so a path
                            // containing both BackLog and DataLog goes to BackLog. Each branch
                            // gets its folder from LogConfig.tempFolder.
                            val drFilePrePath = when {
                                file.parent?.contains("BackLog") == true -> {
                                    LogConfig.tempFolder("/tmp/drcfDr/BackLog")
                                }
                                file.parent?.contains("DataLog") == true -> {
                                    LogConfig.tempFolder("/tmp/drcfDr/DataLog")
                                }
                                file.parent?.contains("EventLog") == true -> {
                                    LogConfig.tempFolder("/tmp/drcfDr/EventLog")
                                }
                                else -> ""
                            }
                            // A file under none of the three folders gets an empty prefix and is
                            // skipped here, after its tar.gz was already written to the DRCF temp
                            // folder.
                            if(drFilePrePath.isNullOrBlank()) {
                                return@forEachIndexed
                            }
                            // The .dr4 name keeps the full original file name; for a file named
                            // a.log the output is a.log.dr4 in the chosen subfolder.
                            val drFilePath = "$drFilePrePath/${file.name}.dr4"
                            logger.debug(Tag.TASK.Status, "${index + 1} encrypt $drFilePrePath, $pathTmpDrcf/${file.name}.tar.gz > $drFilePath")
                            // A failed encryption throws, which the outer catch turns into false
                            // for the whole DRCF set, including files already done.
                            if (!EncryptDecrypt.encryptHeadFile(tarGzFilePath, drFilePath)) {
                                throw Exception("Head encryption failed")
                            }
                        }

                    } else {
                        // The first file creates the tar and later files are appended; the empty
                        // case was handled above, so files[0] exists here.
                        LogConfig.goFirstTar(files[0].parent, logTarPath, files[0].name)

                        if (files.size != 1) {
                            // The range 1 until lastIndex + 1 equals 1 until size; with four files
                            // it appends indices 1 to 3 and shows 1 / 3 up to 3 / 3.
                            for (i in 1 until files.lastIndex + 1) {
                                setProgressMsg("${logType.name} files $i / ${files.lastIndex}")
                                LogConfig.goAddTar(files[i].parent, logTarPath, files[i].name)
                            }
                        }

                        // For DRSC a database backup is written to /tmp first and then added to
                        // the same tar, so it travels with the trajectory logs.
                        if (logType == LogType.DRSC) {
                            RobotUpdate.databaseBackup("/tmp/database_backup.tar")
                            LogConfig.goAddTar("/tmp", logTarPath, "database_backup.tar")
                        }
                    }
                    true
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and reported as false; partly written temp files are left for
            // the later temp-folder cleanup.
            logger.error(Tag.UI.Common, "${e.message}, ${e.cause}")
            false
        }

    /**
     * Returns true only when one new file was added to exportFileList. Callers such as
     * execLogDownload read exportFileList.last() right after a true result to name the archive.
     * The tail code is TLOG for DRSC, CLOG for DRCF and ELOG for every other type, OS and DRCS
     * included.
     */
    internal fun makeExportList(logFiles: List<File>, logType: LogType): Boolean {
        logger.info(Tag.UI.Common, "$logType Log File -> Device")
        if (logFiles.isEmpty()) return false
        val lc = LogConfig
        val tailName = when (logType) {
            LogType.DRSC -> "TLOG"
            LogType.DRCF -> "CLOG"
            else -> "ELOG"
        }
        // The return inside also is a non-local return from makeExportList, so a failed
        // compression ends the call before the merge and adds nothing.
        val tempLogTar = lc.getTempTarName(tailName, ".tar")
            .also { if (!compressLogFiles(it, logFiles, logType)) return false }
        try {
            setProgressMsg("Merge files")

            if (logType == LogType.DRCF) {
                // split(".")[0] keeps the text before the first dot, so for a name like
                // x_CLOG.tar.gz tarGzip receives the base /tmp/tempx_CLOG. The file added to the
                // list is /tmp/tempx_CLOG.tar.gz, which packs the whole /tmp/drcfDr tree built by
                // compressLogFiles.
                val resultFileName = lc.getTempTarName("CLOG", ".tar.gz")
                compress.tarGzip(
                    listOf(File("/tmp/drcfDr")),
                    "/tmp/temp" + resultFileName.split(".")[0]
                )
                exportFileList.add(File("/tmp/temp$resultFileName"))

            } else {
                val resultFileName = lc.getTempTarName(tailName, ".dr4")
                // The plain tar from compressLogFiles is head-encrypted into a .dr4 copy under the
                // /tmp/temp prefix, and that copy, not the tar, is what gets exported.
                lc.logHeadEncryptCopyToTemp(tempLogTar, resultFileName)
                exportFileList.add(File("/tmp/temp$resultFileName"))
            }
        } catch (e: Exception) {
            // A merge or encryption failure returns false without adding to the list, so the
            // summary in execLogDownload shows no data for this type.
            logger.error("make exportList: ", e)
            return false
        }
        return true
    }

    /**
     * Zips the raw DRSC files, not the encrypted tar, straight into the Windows save path. It also
     * points exportDrivePath at that path, so the export that follows in execLogDownload copies
     * every archive there. With no DRSC files it returns before changing the path.
     */
    internal fun zipWinTPLogs() {
        logger.info(Tag.UI.Common, "call zipWinTPLogs")
        if (LogConfig.drscLogFiles.isEmpty()) return
        LogConfig.exportDrivePath = LogConfig.savePathToWindows
        val fileName = LogConfig.getTempTarName("TLOG", "_win.zip")
        logger.info(Tag.UI.Common, fileName)

        // The drive path and the file name are joined with no separator in between.
        compress.zip(LogConfig.drscLogFiles.toList(), LogConfig.exportDrivePath+fileName)
    }

    // Export 된 압축파일을 Export Path로 복사
    fun export(files: List<File>, targetPath: String): Boolean =
        try {
            // Copies each file to targetPath under its own name, overwriting any file already
            // there. An empty list copies nothing and returns true. The first failed copy stops
            // the loop and returns false, and files copied before it stay at the target.
            logger.debug(Tag.TASK.Status, "result files count is : ${files.size}")
            for (file in files) {
                setProgressMsg("copying file ${file.name}")

                val inFileName = file.absolutePath
                val outFileName = "$targetPath/${file.name}"

                logger.debug(Tag.TASK.Status, "src - $inFileName, tar : $outFileName")

                FileInputStream(File(inFileName)).use { input ->
                    FileOutputStream(File(outFileName)).use { output ->
                        input.copyTo(output)
                    }
                }
            }
            true
        } catch (e: Exception) {
            logger.error(Tag.UI.Common, "${e.message}, ${e.cause}")
            false
        }

    /**
     * Applies a remote request's fields. Index 0 is not read, indices 1 and 2 are the from and to
     * dates as three dash-separated integers (year, month, day), and indices 3 to 6 are the OS,
     * error, DRCF and DRSC flags. Only the exact string "1" selects a box. Fewer than seven
     * entries, or a date part that is not a number, throws.
     */
    internal fun setRemoteEnvironment(m: List<String>) {

        val (y1, m1, d1) = m[1].split("-")
        from.value = LocalDate.of(y1.toInt(), m1.toInt(), d1.toInt())
        val (y2, m2, d2) = m[2].split("-")
        to.value = LocalDate.of(y2.toInt(), m2.toInt(), d2.toInt())

        chkOsLog.isSelected = m[3] == "1"
        chkErrorLog.isSelected = m[4] == "1"
        chkDrcfLog.isSelected = m[5] == "1"
        chkDrscLog.isSelected = m[6] == "1"

        // The Windows log folder is deleted with its contents and created again empty, so files
        // from an earlier request do not mix with the new ones.
        val file = File("/home/appuser/Application/logDownWindows")
        file.deleteWithChildren()
        file.mkdirs()
    }

    /**
     * The limit is seven days after from: a to date seven days later passes, eight days later
     * returns true.
     */
    internal fun isOverMaximumDays() : Boolean {
        return to.value > from.value.plusDays(7L)
    }


    /**
     * The first message is the IPC result code; on anything but SUCCESS, or on an empty list,
     * nothing is downloaded. The rest, with blank entries removed, is passed on, and
     * execLogDownload only checks whether that remainder is empty.
     */
    suspend fun afterLogDownload(messages: List<String>) {
        // Worker 설정/초기화
        withContext(Dispatchers.IO) {
            if (messages.firstOrNull() != ResultCode.SUCCESS) {
                logger.error(Tag.UI.Common, "Failed to request Log List to IPC")
                return@withContext
            }

            // Log Download Start
            execLogDownload(messages.drop(1).filter { it.isNotBlank() })
        }
    }

    /**
     * Hides the overlay and resets the shared LogConfig state, for when a download cannot start.
     */
    fun actionAtWorking() {
        loading.hide()
        LogConfig.clear()
    }

    /**
     * Runs on the default dispatcher. Each step relies on the earlier one: build the archives per
     * type, wait until LogConfig stops running, zip the TP logs (which also sets the export path),
     * copy everything, then report. The entries of m are not read; an empty list only hides the
     * overlay. The remote flag decides whether the result is also sent back.
     */
    fun execLogDownload(m: List<String>, remote: Boolean = false) {
        launchDefault {
            loading.show()

            if (m.isEmpty()) {
                loading.hide()
                return@launchDefault
            }

            // Clearing first is needed because each makeExportList success is read back through
            // exportFileList.last(); stale entries from a previous run would also be copied again.
            exportFileList.clear()
            val sb = StringBuilder()
            // The calls run in order OS, DRCS, DRCF, DRSC, and each adds at most one file, so
            // last() names the archive from the call just made. A type that added nothing shows no
            // data in the summary.
            sb.append("\t- OS\n\t\t")
                .append(if (makeExportList(LogConfig.osLogFiles, LogType.OS)) exportFileList.last().name else ":\tno data\n")
                .append("\t- DRCS\n\t\t")
                .append(if (makeExportList(LogConfig.drcsLogFiles, LogType.DRCS)) exportFileList.last().name else ":\tno data\n")
                .append("\t- DRCF\n\t\t")
                .append(if (makeExportList(LogConfig.drcfLogFiles, LogType.DRCF)) exportFileList.last().name else ":\tno data\n")
                .append("\t- DRSC\n\t\t")
                .append(if (makeExportList(LogConfig.drscLogFiles, LogType.DRSC)) exportFileList.last().name else ":\tno data\n")

            // Polls every 100 ms and does not resume until LogConfig.isRunning turns false, so the
            // copy never starts while log collection is still writing.
            while (LogConfig.isRunning) kotlinx.coroutines.delay(100L)
            // TP Log zip
            zipWinTPLogs()
            setProgressMsg("copy log files to USB drive")
            val exported = export(exportFileList, LogConfig.exportDrivePath)
            loading.hide()
            // The type argument is ".", so the ALL branch in responseLogDownload is never taken
            // for this path.
            responseLogDownload(if (exported) ResultCode.SUCCESS else ResultCode.ERROR, ".", sb.toString(), remote)
        }
    }

    /**
     * Temp folders and the LogConfig run state are released before any UI work, so a retry started
     * from the popup begins clean. On the FX thread the message is chosen by the first match
     * among: SUCCESS, DRS_DENY, a result starting with ERROR, type ALL with contents, and a fixed
     * failure text. A failed result offers a retry through the popup.
     */
    internal fun responseLogDownload(result: String, type: String, contents: String, remote: Boolean) {
        LogConfig.removeTempFolders()
        LogConfig.stop()
        fx {
            // A remote request's result is also sent back to the requester (LOG_DOWN_RES).
            if (remote) responseLogDownload(true, result, type, contents)
            val msg = when {
                result == ResultCode.SUCCESS -> "Downloading successful"
                result == ResultCode.DRS_DENY -> { "DRS has been stopped or is stopping." }
                result.startsWith(ResultCode.ERROR) -> result
                type == ResultCode.ALL && contents.isNotBlank() -> {
                    "$result\n$contents"
                }
                else -> {
                    "Failed to download Trajectory Log"
                }
            }
            loading.hide()
            // DRS_DENY is shown as a warning, SUCCESS as success, and every other result as a
            // failure.
            val tag = if (result == ResultCode.DRS_DENY) "Warning" else if (result == ResultCode.SUCCESS) "Success" else "Fail"
            // A retry happens only when the popup returns true and the result was not SUCCESS.
            if (popupView.warningOk(msg, tag) && result != ResultCode.SUCCESS) {
                    if(remote) {
                        // A remote retry goes back to the requester as the text "<LOG_DOWN_REQ
                        // ordinal>#set#1"; a local retry runs execLogDownload again with a
                        // non-empty list, so it passes the empty check.
                        ioController.engine.client.sendMessaging(Identify.WINDRSC.from, Identify.TP.to, "${Order.LOG_DOWN_REQ.ordinal}#set#1")
                    } else
                    launchFx {
                        execLogDownload(listOf("set", "1"), false)
                    }
                }
        }
    }

    companion object {
        /**
         * Extension text for the CSV history exports.
         */
        const val csvExtension = "csv"
    }

    // Exports the logs of the last minusDays days to savePath and returns whether the export succeeded.
    suspend fun runLogExportER(savePath: File, minusDays: Long, stepText: Label? = null): Boolean {
        // Every return and every exception path below passes through the finally block, which
        // clears the temp folders, detaches the label and calls OrderUtils.workingOff.
        try {
            lblProgress = stepText

            // Stored for zipWinTPLogs; the export target itself is set from savePath.path further
            // down.
            LogConfig.savePathToWindows = savePath.absolutePath

            withContext(Dispatchers.JavaFx) {
                showSettingConfiguration()
            }

            // The range starts minusDays before today and ends today; for minusDays 3 the start is
            // three days back.
            val startDate = LocalDate.now().minusDays(minusDays)
            val endDate = LocalDate.now()
            LogConfig.setDate(startDate, endDate)
            LogConfig.currentVersion()

            exportFileList.clear()

            LogConfig.createTempFolders()

            // The trimmed date text is only logged; the range used for collection comes from
            // setDate above.
            val currentDate = date.get().trim()
            logger.info(UI.Common, "selected date range : $currentDate")

            withContext(Dispatchers.JavaFx) {
                showCheckingLogFiles()
            }

            // Only error, DRCF and DRSC files are collected in this flow; the OS and DRCS lists
            // are not checked here.
            LogConfig.errorDumpFileCheck()
            LogConfig.drcfLogFileCheck()
            LogConfig.drscLogFileCheck()

            logger.info(UI.Common, "errorLogFiles.size : ${LogConfig.errorLogFiles.size}")
            logger.info(UI.Common, "drcfLogFiles.size : ${LogConfig.drcfLogFiles.size}")
            logger.info(UI.Common, "drscLogFiles.size : ${LogConfig.drscLogFiles.size}")

            // Nothing to export returns false before any archive is built, and the finally block
            // still removes the temp folders.
            if (!LogConfig.hasExportList()) {
                withContext(Dispatchers.JavaFx) {
                    showNoFilesToDownload()
                }
                return false
            }

            LogConfig.exportDrivePath = savePath.path
            logger.info(UI.Common, "선택 드라이브 : ${LogConfig.exportDrivePath}")

            // The results are ignored: a type that fails just adds no file, and the export goes on
            // with the others.
            makeExportList(LogConfig.errorLogFiles, LogType.ERROR)
            makeExportList(LogConfig.drcfLogFiles, LogType.DRCF)
            makeExportList(LogConfig.drscLogFiles, LogType.DRSC)

            // The space check runs after the archives exist because it sums the sizes of the files
            // in exportFileList.
            val space = checkPossibleStore(savePath.path)
            return when (space) {
                TargetSpace.NOT_FOUND, TargetSpace.ERROR -> {
                    withContext(Dispatchers.JavaFx) {
                        showNoUsbOrFolder()
                    }
                    false
                }
                TargetSpace.NOT_ENOUGH -> {
                    withContext(Dispatchers.JavaFx) {
                        showLogTooLargeForUsb()
                    }
                    false
                }
                TargetSpace.ENOUGH -> {
                    // apply returns the copy result itself while the FX-thread report shows it to
                    // the user.
                    export(exportFileList, LogConfig.exportDrivePath).apply {
                        withContext(Dispatchers.JavaFx) {
                            reportExportCompleted(this@apply)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.JavaFx) {
                showExportError()
            }
            return false
        } finally {
            LogConfig.removeTempFolders()
            lblProgress = null
            OrderUtils.workingOff()
        }
    }

    /**
     * Measures the built archives against free space on the target. A missing target gives
     * NOT_FOUND, any exception gives ERROR, and otherwise usable space must be strictly greater
     * than the total size. Files in the list that no longer exist count as zero, so an empty list
     * gives ENOUGH whenever any space is free. The GB and MB divisors are only for log output.
     */
    private fun checkPossibleStore(target: String): TargetSpace {
        try {
            val targetDir = File(target)

            if (!targetDir.exists()) {
                logger.info(TASK.Status, "선택한 디스크가 제거 되었습니다.")
                return TargetSpace.NOT_FOUND
            }

            val gb = 1024.0.pow(3)      //기가 바이트
            val mb = 1024.0.pow(2)      //메가 바이트

            var exportFileSize = 0.0

            logger.info(TASK.Status, "하드 디스크 이름 : ${targetDir.absolutePath}")
            logger.info(TASK.Status, "전체 디스크 용량 : ${(targetDir.totalSpace / gb)} GB")
            logger.info(TASK.Status, "디스크 남은 용량 : ${(targetDir.usableSpace / gb)} GB")

            exportFileList.forEach { file ->
                if (file.exists()) {
                    val tempSize = file.length()
                    logger.debug(TASK.Status, "${file.name} tempSize : $tempSize")
                    exportFileSize += tempSize
                }
            }
            logger.info(TASK.Status, "결과 파일 총 용량 : ${exportFileSize / mb} MB")

            return if (targetDir.usableSpace > exportFileSize) {
                logger.info(TASK.Status, "디스크 남은 용량 : 사용가능")
                TargetSpace.ENOUGH
            } else {
                logger.info(TASK.Status, "디스크 남은 용량 : 모자람")
                TargetSpace.NOT_ENOUGH
            }

        } catch (e: Exception) {
            logger.error(UI.Common, "${e.message}, ${e.cause}")
            return TargetSpace.ERROR
        }
    }

    /**
     * Writes the workspace item history to a CSV file at [filePath], decoding each
     * workcell item to fill in its name.
     */
    internal fun exportWorkspaceHistoryCSV(filePath: String) {
        var fileWriter: FileWriter? = null
        var csvPrinter: CSVPrinter? = null
        try {
            fileWriter = FileWriter(filePath)
            var workspaceItemHistoryCSV: List<String>
            var checksumValueIndex: Int
            var workcellItemIndex: Int
            var workcellItemIdIndex: Int
            var enableIndex: Int
            var userRoleIndex: Int
            var createdDateIndex: Int
            var deletedDateIndex: Int
            var seqIndex: Int

            // Each index is the column position of that field in the table definition; the parsing
            // below assumes the exported CSV lists its columns in that same order.
            seqIndex =
                Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.SEQ.name }
            checksumValueIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.CRC_VALUE.name }
            workcellItemIdIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.WORK_CELL_ITEM_ID.name }
            enableIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.ENABLE.name }
            workcellItemIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.WORK_CELL_ITEM.name }
            userRoleIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.USER_ROLE.name }
            createdDateIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.CREATED_DATE.name }
            deletedDateIndex = Tables.WORKSPACE_ITEM_HISTORY.fields().indexOfFirst { it.name == Tables.WORKSPACE_ITEM_HISTORY.DELETED_DATE.name }

            // The output column order is seq, checksum, decoded name, decoded item, item id,
            // enable, role, created date, deleted date.
            csvPrinter = CSVPrinter(
                fileWriter, CSVFormat.DEFAULT.withHeader(
                    Tables.WORKSPACE_ITEM_HISTORY.SEQ.name,
                    "checksum",
                    "name",
                    Tables.WORKSPACE_ITEM_HISTORY.WORK_CELL_ITEM.name,
                    Tables.WORKSPACE_ITEM_HISTORY.WORK_CELL_ITEM_ID.name,
                    Tables.WORKSPACE_ITEM_HISTORY.ENABLE.name,
                    Tables.WORKSPACE_ITEM_HISTORY.USER_ROLE.name,
                    Tables.WORKSPACE_ITEM_HISTORY.CREATED_DATE.name,
                    Tables.WORKSPACE_ITEM_HISTORY.DELETED_DATE.name,
                )
            )
            // The repository text is split on newlines and each line on plain commas, so fields
            // are found by position alone.
            val rawCSV = WorkspaceChecksumRepository.exportCSV()
            workspaceItemHistoryCSV = rawCSV.split("\n")
            var row: MutableList<String>
            for ((index, it) in workspaceItemHistoryCSV.withIndex()) {
                val rawString = it.split(",")
                if (rawString.size < 9 || index == 0) continue
                // Ten slots are filled by index, while the header names nine columns; row[9] is
                // never assigned and stays empty.
                row = MutableList(10) { "" }
                for ((idx, value) in rawString.withIndex()) {
                    when (idx) {
                        // wrap the checksum value in quotes
                        checksumValueIndex -> {
                            // The checksum is wrapped in literal double quotes, so the value is
                            // written as quoted text.
                            row[1] = "\"%s\"".format(value)
                        }

                        workcellItemIdIndex -> {
                            row[4] = value
                        }

                        enableIndex -> {
                            row[5] = value
                        }

                        userRoleIndex -> {
                            row[6] = value
                        }

                        createdDateIndex -> {
                            row[7] = value
                        }

                        deletedDateIndex -> {
                            row[8] = value
                        }

                        // The item is decrypted, parsed as a JSON object, and its "name" member
                        // becomes the name column, while the decrypted text goes into the item
                        // column. A decryption error, a non-JSON result or a missing name leaves
                        // both columns empty and does not stop the row.
                        workcellItemIndex -> {
                            try {
                                // we need to parse workcell item to get name
                                val decrypted = Base64Crypto.decrypt(value)
                                val instance = GsonBuilder().serializeNulls().create()
                                val wv: JsonObject = instance.fromJson(
                                    decrypted, JsonObject::class.java
                                )
                                row[2] = wv.get("name").asString
                                row[3] = Base64Crypto.decrypt(value)
                            } catch (ex: Exception) {
                                row[2] = ""
                                row[3] = ""
                            }
                        }

                        seqIndex -> {
                            row[0] = value
                        }

                        else -> continue
                    }

                }
                csvPrinter.printRecord(row)
            }
            getLogger().info(Tag.UI.Common, "Write CSV successfully!")
        } catch (ex: Exception) {
            // Errors are rethrown to the caller after the finally block has tried to close the
            // files.
            throw ex
        } finally {
            // Flush and close problems are logged and rethrown; an IOException here replaces any
            // exception already on its way out.
            try {
                fileWriter?.flush()
                fileWriter?.close()
                csvPrinter?.close()
            } catch (ex: IOException) {
                getLogger().error(Tag.UI.Common, "Flushing/closing error!")
                throw ex
            }
        }
    }

    /**
     * Writes one CSV row per safety checksum history line. The TABLE_NAME column selects which
     * history table to read by the row's SEQ value, and the encrypted fields in that config are
     * decrypted into readable JSON. suspend only because the finally block closes the files on the
     * IO dispatcher.
     */
    suspend fun exportSafetyParamHistoryCSV(filePath: String) {
        var fileWriter: FileWriter? = null
        var csvFilePrinter: CSVPrinter? = null

        try {
            fileWriter = FileWriter(filePath)

            // Column positions come from the table definition, as in exportWorkspaceHistoryCSV,
            // and must match the order of the repository export.
            val idIndex = Tables.SAFETY_CHECKSUM_HISTORY.fields().indexOfFirst { it.name == Tables.SAFETY_CHECKSUM_HISTORY.ID.name }
            val seqIndex = Tables.SAFETY_CHECKSUM_HISTORY.fields().indexOfFirst { it.name == Tables.SAFETY_CHECKSUM_HISTORY.SEQ.name }
            val roleIndex = Tables.SAFETY_CHECKSUM_HISTORY.fields().indexOfFirst { it.name == Tables.SAFETY_CHECKSUM_HISTORY.USER_ROLE.name }
            val checkSumIndex = Tables.SAFETY_CHECKSUM_HISTORY.fields().indexOfFirst { it.name == Tables.SAFETY_CHECKSUM_HISTORY.CRC_VALUE.name }
            val tableIndex = Tables.SAFETY_CHECKSUM_HISTORY.fields().indexOfFirst { it.name == Tables.SAFETY_CHECKSUM_HISTORY.TABLE_NAME.name }
            val dateIndex = Tables.SAFETY_CHECKSUM_HISTORY.fields().indexOfFirst { it.name == Tables.SAFETY_CHECKSUM_HISTORY.CREATED_DATE.name }

            /**
             * CSV Print
             */
            val csvFormat = CSVFormat.DEFAULT
                .withHeader(
                    Tables.SAFETY_CHECKSUM_HISTORY.SEQ.name,
                    "checksum",
                    "config_value",
                    Tables.SAFETY_CHECKSUM_HISTORY.USER_ROLE.name,
                    Tables.SAFETY_CHECKSUM_HISTORY.CREATED_DATE.name
                )
            csvFilePrinter = CSVPrinter(fileWriter, csvFormat)
            val testData = SafetyChecksumRepository.exportCSV()

            testData.split("\n").forEachIndexed { lineIndex, dataLine ->
                logger.debug(SYSTEM.Info, "value:$dataLine")
                val lineValue = dataLine.split(",")
                // The first line is the header; short lines are skipped
                if (lineValue.size < 5 || lineIndex == 0) {
                    return@forEachIndexed
                }

                var finalSeqValue = ""
                var finalHistoryValue = ""
                var finalCheckSumValue = ""
                var finalRoleValue = ""
                var finalDateValue = ""
                var finalTmpValue = ""

                // A non-numeric SEQ throws here, and the exception is rethrown, which ends the
                // whole export at that line.
                val seqValue = lineValue[seqIndex].toLong()
                // The first output column holds the ID field value, while the header uses the SEQ
                // name.
                finalSeqValue = lineValue[idIndex]

                lineValue.forEachIndexed { index, value ->
                    when (index) {
                        checkSumIndex -> {
                            // The checksum is written with literal quotes added.
                            finalCheckSumValue = String.format("\"%s\"", value)
                        }
                        tableIndex -> {
                            finalHistoryValue = ""
                            // A table name not matched below leaves the config value empty for
                            // this row.
                            val gson = Gson()
                            when (value) {
                                Tables.SAFETY_GENERAL_CONFIG_HISTORY.name -> {
                                    // The stored config is a JSON list; the normal and reduced
                                    // limits of each entry are decrypted before the entry is
                                    // turned back into JSON.
                                    val generalConfigList = Gson().fromJson<List<SafetyGeneralConfig>>(
                                        SafetyChecksumRepository.safetyGeneralHistory(seqValue).configValue,
                                        object : TypeToken<List<SafetyGeneralConfig>>() {}.type
                                    )

                                    finalHistoryValue = JsonArray().apply {
                                        generalConfigList.forEach {
                                            it.normal = EncryptDecrypt.decrypt(it.normal)
                                            it.reduced = EncryptDecrypt.decrypt(it.reduced)
                                            add(gson.toJsonTree(it))
                                        }
                                    }.toString()
                                }
                                Tables.SAFETY_POSITION_CONFIG_HISTORY.name -> {
                                    /* Safety Setup Position */
                                    val positionConfigList = Gson().fromJson<List<SafetyPositionConfig>>(
                                        SafetyChecksumRepository.safetyPositionHistory(seqValue).configValue,
                                        object : TypeToken<List<SafetyPositionConfig>>() {}.type
                                    )

                                    // The same approach as the general config, with the four min
                                    // and max limits decrypted.
                                    finalHistoryValue = JsonArray().apply {
                                        positionConfigList.forEach {
                                            it.maxNormal = EncryptDecrypt.decrypt(it.maxNormal)
                                            it.maxReduced = EncryptDecrypt.decrypt(it.maxReduced)
                                            it.minNormal = EncryptDecrypt.decrypt(it.minNormal)
                                            it.minReduced = EncryptDecrypt.decrypt(it.minReduced)
                                            add(gson.toJsonTree(it))
                                        }
                                    }.toString()
                                }
                                Tables.SAFETY_SPEED_CONFIG_HISTORY.name -> {
                                    /* Safety Setup Speed */
                                    val speedConfigList = Gson().fromJson<List<SafetySpeedConfig>>(
                                        SafetyChecksumRepository.safetySpeedHistory(seqValue).configValue,
                                        object : TypeToken<List<SafetySpeedConfig>>() {}.type
                                    )

                                    // Only the two max limits of each speed entry are decrypted.
                                    finalHistoryValue = JsonArray().apply {
                                        speedConfigList.forEach {
                                            it.maxNormal = EncryptDecrypt.decrypt(it.maxNormal)
                                            it.maxReduced = EncryptDecrypt.decrypt(it.maxReduced)
                                            add(gson.toJsonTree(it))
                                        }
                                    }.toString()
                                }
                                Tables.SAFETY_STOP_CONFIG_HISTORY.name -> {
                                    /* Emergency 설정 */
                                    logger.debug(SYSTEM.Info, "safeIo:" + SafetyChecksumRepository.safetyStopHistory(seqValue).configValue)
                                    // The stop config is one JSON object, not a list, so each
                                    // listed field is read by its lowerCamel name and replaced in
                                    // place with its decrypted value. A listed field missing from
                                    // the object throws and aborts the export.
                                    val parser = JsonParser()
                                    val historyData = SafetyChecksumRepository.safetyStopHistory(seqValue)
                                    val jsonArray = parser.parse(historyData.configValue)

                                    listOf(
                                        Tables.SAFETY_STOP_CONFIG.EMERGENCY_STOP.name,
                                        Tables.SAFETY_STOP_CONFIG.PROTECTIVE_STOP.name,
                                        Tables.SAFETY_STOP_CONFIG.JOINT_ANGLE_LIMIT_VIOLATION.name,
                                        Tables.SAFETY_STOP_CONFIG.JOINT_SPEED_LIMIT_VIOLATION.name,
                                        Tables.SAFETY_STOP_CONFIG.JOINT_TORQUE_MONITORING.name,
                                        Tables.SAFETY_STOP_CONFIG.COLLISION_DETECTION_COLLABORATIVE_WORKSPACE.name,
                                        Tables.SAFETY_STOP_CONFIG.COLLISION_DETECTION_STANDALONE_WORKSPACE.name,
                                        Tables.SAFETY_STOP_CONFIG.TCP_ROBOT_POSITION_LIMIT_VIOLATION.name,
                                        Tables.SAFETY_STOP_CONFIG.TCP_ORIENTATION_MONITORING.name,
                                        Tables.SAFETY_STOP_CONFIG.TCP_SPEED_MONITORING.name,
                                        Tables.SAFETY_STOP_CONFIG.TCP_FORCE_MONITORING_COLLABORATIVE_WORKSPACE.name,
                                        Tables.SAFETY_STOP_CONFIG.TCP_FORCE_MONITORING_STANDALONE_WORKSPACE.name,
                                        Tables.SAFETY_STOP_CONFIG.MOMENTUM_LIMIT_VIOLATION.name,
                                        Tables.SAFETY_STOP_CONFIG.MECHANICAL_POWER_LIMIT_VIOLATION.name
                                    ).forEach {
                                        val jsonName = it.lowerCamel()
                                        // addProperty overwrites the existing member of the same
                                        // name, so the encrypted text is not kept next to the
                                        // plain value.
                                        jsonArray.asJsonObject.addProperty(jsonName, EncryptDecrypt.decrypt(jsonArray.get(jsonName).asString))
                                    }
                                    finalHistoryValue = jsonArray.toString()
                                }
                                Tables.SAFETY_IO_CONFIG_HISTORY.name -> {
                                    /* Safety Setup Safety I/O */
                                    logger.debug(SYSTEM.Info, "safeIo:" + SafetyChecksumRepository.safetyIoHistory(seqValue).configValue)
                                    val parser = JsonParser()
                                    val historyData = SafetyChecksumRepository.safetyIoHistory(seqValue)
                                    // The same in-place field decryption as the stop config, over
                                    // the sixteen input and output function fields.
                                    val jsonArray = parser.parse(historyData.configValue)

                                    listOf(
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION1.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION2.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION3.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION4.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION5.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION6.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION7.name,
                                        Tables.SAFETY_IO_CONFIG.INPUT_FUNCTION8.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION1.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION2.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION3.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION4.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION5.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION6.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION7.name,
                                        Tables.SAFETY_IO_CONFIG.OUTPUT_FUNCTION8.name
                                    ).forEach {
                                        val jsonName = it.lowerCamel()
                                        jsonArray.asJsonObject.addProperty(jsonName, EncryptDecrypt.decrypt(jsonArray.get(jsonName).asString))
                                    }
                                    finalHistoryValue = jsonArray.toString()
                                }
                                Tables.SAFETY_WCI_ITEM_HISTORY.name -> {
                                    /* Workcell 전체 설정 */
                                    val parser = JsonParser()
                                    val historyData = SafetyChecksumRepository.safetyWorkcellItemHistory(seqValue)
                                    val jsonArray = parser.parse(historyData.configValue)
                                    // The serialized JSON is cut on every comma, and each piece is
                                    // handled as one item.
                                    val strData: String = jsonArray.toString()
                                    var encryptTmp = ""
                                    for (item in strData.split(",")) {
                                        // The encrypted value is the second quoted string of each item
                                        val encryptDatas: String = item.split("\"")[3]
                                        val decryptData = EncryptDecrypt.decrypt(encryptDatas)
                                        // The decrypted text has the form id=..., name=...,
                                        // enable=..., and these replacements turn the first three
                                        // pairs into quoted JSON keys and values; a null
                                        // decryption throws here.
                                        var modifyData = decryptData!!.replaceFirst("id=", "\"id\":\"")
                                        modifyData = modifyData.replaceFirst(", name=", "\",\"name\":\"")
                                        modifyData = modifyData.replaceFirst(", enable=", "\",\"enable\":\"")
                                        // The next text is rewritten by the type name it contains,
                                        // checked in the order Mount, ToolShapeComplex,
                                        // ToolWeight, WorldCoordinate; each branch turns its
                                        // nested fields into key-value pairs and closes the last
                                        // value.
                                        if (modifyData.contains("Mount")) {
                                            modifyData = modifyData.replace("Mount(", "")
                                            modifyData = modifyData.replaceFirst(", lean=", "\",\"lean\":\"")
                                            modifyData = modifyData.replaceFirst(", rotation=", "\",\"rotation\":\"")
                                            modifyData = modifyData.replaceFirst(")", "\"")
                                        } else if (modifyData.contains("ToolShapeComplex")) {
                                            modifyData = modifyData.replace("ToolShapeComplex(", "")
                                            modifyData = modifyData.replaceFirst(", toolShapeList=[", "\",\"toolShapeList\":{")
                                            modifyData = modifyData.replaceFirst("]", "}")
                                        } else if (modifyData.contains("ToolWeight")) {
                                            modifyData = modifyData.replace("ToolWeight(", "")
                                            modifyData = modifyData.replaceFirst(", toolWeight=WorkcellToolWeight(", "\"")
                                            modifyData = modifyData.replaceFirst("weight=", "\",\"weight\":\"")
                                            modifyData = modifyData.replaceFirst(", centerOfGravity=CenterOfGravity(", "\",\"CenterOfGravity\":{")
                                            modifyData = modifyData.replaceFirst("cx=", "\"cx\":\"")
                                            modifyData = modifyData.replaceFirst("cy=", "\"cy\":\"")
                                            modifyData = modifyData.replaceFirst("cz=", "\"cz\":\"")
                                            modifyData = modifyData.replaceFirst("), inertia=Inertia(", "}, \"Inertia\":{\"")
                                            modifyData = modifyData.replaceFirst("enable=", "\"enable\":\"")
                                            modifyData = modifyData.replaceFirst(", lxx=", "\",\"lxx\":\"")
                                            modifyData = modifyData.replaceFirst(", lyy=", "\",\"lyy\":\"")
                                            modifyData = modifyData.replaceFirst(", lzz=", "\",\"lzz\":\"")
                                            modifyData = modifyData.replaceFirst(", lxy=", "\",\"lxy\":\"")
                                            modifyData = modifyData.replaceFirst(", lyz=", "\",\"lyz\":\"")
                                            modifyData = modifyData.replaceFirst(", lzx=", "\",\"lzx\":\"")
                                            modifyData = modifyData.replaceFirst("), enableWeight=", "},\"enableWeight\":\"")
                                            modifyData = modifyData.replaceFirst(", cxEnable=", "\",\"cxEnable\":\"")
                                            modifyData = modifyData.replaceFirst(", cyEnable=", "\",\"cyEnable\":\"")
                                            modifyData = modifyData.replaceFirst(", czEnable=", "\",\"czEnable\":\"")
                                            modifyData = modifyData.replaceFirst("), autoMeasureMotion=", "\",\"autoMeasureMotion\":\"")
                                            modifyData = modifyData.replaceFirst(")", "\"")
                                        } else if (modifyData.contains("WorldCoordinate")) {
                                            modifyData = modifyData.replace("WorldCoordinate(", "")
                                            modifyData = modifyData.replaceFirst(", worldToBaseCoordinates=", "\",\"worldToBaseCoordinates\":{")
                                            modifyData = modifyData.replaceFirst("PosePoint(x=", "\"x\":\"")
                                            modifyData = modifyData.replaceFirst(", y=", "\",\"y\":\"")
                                            modifyData = modifyData.replaceFirst(", z=", "\",\"z\":\"")
                                            modifyData = modifyData.replaceFirst(", a=", "\",\"a\":\"")
                                            modifyData = modifyData.replaceFirst(", b=", "\",\"b\":\"")
                                            modifyData = modifyData.replaceFirst(", c=", "\",\"c\":\"")
                                            modifyData = modifyData.replaceFirst("))", "\"")
                                        }
                                        // Each item is wrapped in braces and followed by a space,
                                        // so the column holds a sequence of objects, not a JSON
                                        // array.
                                        encryptTmp += "{" + modifyData + "} "
                                    }
                                    finalHistoryValue = encryptTmp
                                }
                            }
                            // Even the tableIndex column's result is taken here, so if the
                            // table-name column sits after the role or date column the order of
                            // assignment doesn't matter.
                            finalTmpValue = finalHistoryValue
                        }
                        roleIndex -> {
                            finalRoleValue = value
                        }
                        dateIndex -> {
                            finalDateValue = value
                        }
                    }
                }

                // Columns: id, checksum, config value, user role, created date
                val tmpArray = Array(5) { "" }

                tmpArray[0] = finalSeqValue
                tmpArray[1] = finalCheckSumValue
                tmpArray[2] = finalTmpValue
                tmpArray[3] = finalRoleValue
                tmpArray[4] = finalDateValue

                // Rows are written one at a time as each line is read, so an exception midway
                // leaves the rows already written in the file.
                csvFilePrinter.printRecord(tmpArray.toMutableList())
            }

            logger.debug(TASK.Status, "Write CSV successfully!")
        } catch (e: Exception) {
            throw e
        } finally {
            // The printer is flushed and closed before the writer; this runs after success or
            // failure.
            withContext(Dispatchers.IO) {
                csvFilePrinter?.flush()
                csvFilePrinter?.close()
                fileWriter?.close()
            }
        }
    }

    /**
     * Initialization wires the loaded controls, so the fxid fields must resolve here.
     */
    init {
        // The date field cannot be typed into; its text follows the date property, which the
        // picker action updates.
        txtDate.isEditable = false
        txtDate.bind(date)

        // The picker action gets two warning views built with this fragment, and the fragment
        // itself.
        btnDate.action(DatePickerRangeAction(SetupValWarning006(this), SetupValWarning041(this), this))

        // Download is enabled while at least one of the four log check boxes is selected and
        // disabled when none is.
        btnLogDownload.enableWhen(chkDrscLog.selectedProperty().or(chkDrcfLog.selectedProperty())
            .or(chkErrorLog.selectedProperty()).or(chkOsLog.selectedProperty()))

        btnLogDownload.touchArm()
        // touchArm is applied before the action handler, and the click runs LogDownloadAction with
        // this fragment on the FX thread.
        btnLogDownload.actionFx { LogDownloadAction(this@SetupSystemLogDownloadView)(it) }

        // The safety log button is enabled only while its own check box is selected.
        btnSafetyLogDownload.enableWhen(chkSafetyLog.selectedProperty())

        btnSafetyLogDownload.touchArm()
        btnSafetyLogDownload.actionFx { exportSystemLogs(it) }
    }
}
