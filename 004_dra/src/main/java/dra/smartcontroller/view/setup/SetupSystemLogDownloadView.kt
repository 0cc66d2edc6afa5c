package dra.smartcontroller.view.setup

import dra.common.Compress
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.database.binding.EncryptDecrypt
import dra.extenstion.deleteWithChildren
import dra.fx.fx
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

class SetupSystemLogDownloadView: BaseFragment() {

    override val root by fxmlBinding<Parent>()

    private val txtDate by fxmlId<TextField>()
    private val btnDate by fxmlId<Button>()

    internal val chkOsLog by fxmlId<CheckBox>()
    internal val chkErrorLog by fxmlId<CheckBox>()
    internal val chkDrcfLog by fxmlId<CheckBox>()
    internal val chkDrscLog by fxmlId<CheckBox>()

    private val btnLogDownload by fxmlId<Button>()
    private val chkSafetyLog by fxmlId<CheckBox>()
    private val btnSafetyLogDownload by fxmlId<Button>()

    internal val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()
    internal val ioController: IoController by inject()

    // Start, End Date and Progress Info
    internal val date = SimpleStringProperty()
    internal lateinit var from: SimpleObjectProperty<LocalDate>
    internal lateinit var to: SimpleObjectProperty<LocalDate>
    internal lateinit var lblProgress: Label

    internal lateinit var basePath: String

    private val compress = Compress()

    // Files to export from temporary offloading
    internal val exportFileList = mutableListOf<File>()

    fun setProgressMsg(msg: String) {
        // Posted to the FX thread because progress is reported from background work; lblProgress
        // must be set before the first call.
        launchFx {
            lblProgress.text = msg
        }
    }

    private fun compressLogFiles(logTarPath: String, files: List<File>, logType: LogType): Boolean =
        try {
            when {
                files.isEmpty() -> {
                    logger.debug(Tag.TASK.Status, "선택한 DATE의 Log 수집 결과 없음")
                    false
                }
                else -> {
                    val tempDir = LogConfig.tempFolder("/tmp/tar")
                    logger.debug(Tag.TASK.Status, "temp Path - $tempDir, files size - ${files.size}")
                    // DRCF files are each packed and encrypted on their own under /tmp/drcfDr, so
                    // logTarPath is not written on this path.
                    if (logType == LogType.DRCF) {

                        val pathTmpDrcf = LogConfig.tempFolder("/tmp/drcf")

                        files.forEachIndexed { index, file ->

                            val f = File(file.toURI())
                            if (!f.exists()) return@forEachIndexed

                            // Shows the zero-based index against lastIndex, so three files read "0
                            // / 2", "1 / 2", "2 / 2".
                            setProgressMsg("${logType.name} files $index / ${files.lastIndex}")

                            LogConfig.goTarZGzip(file.parent, "$pathTmpDrcf/${file.name}.tar.gz", file.name)

                            val tarGzFilePath = "$pathTmpDrcf/${file.name}.tar.gz"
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
                            // Files outside a BackLog, DataLog or EventLog folder get an empty
                            // prefix and are skipped without being encrypted.
                            if(drFilePrePath.isNullOrBlank()) {
                                return@forEachIndexed
                            }
                            val drFilePath = "$drFilePrePath/${file.name}.dr4"
                            logger.debug(Tag.TASK.Status, "${index + 1} encrypt $drFilePrePath, $pathTmpDrcf/${file.name}.tar.gz > $drFilePath")
                            EncryptDecrypt.encryptHeadFile(tarGzFilePath, drFilePath)
                        }

                    } else {
                        // The first file creates the tar at logTarPath; every later file is
                        // appended to it.
                        LogConfig.goFirstTar(files[0].parent, logTarPath, files[0].name)

                        if (files.size != 1) {
                            // Starts at 1 because index 0 already created the archive, so three
                            // files append indices 1 and 2.
                            for (i in 1 until files.lastIndex + 1) {
                                setProgressMsg("${logType.name} files $i / ${files.lastIndex}")
                                LogConfig.goAddTar(files[i].parent, logTarPath, files[i].name)
                            }
                        }

                        // DRSC archives also carry a database backup, appended after the log
                        // files.
                        if (logType == LogType.DRSC) {
                            RobotUpdate.databaseBackup("/tmp/database_backup.tar")
                            LogConfig.goAddTar("/tmp", logTarPath, "database_backup.tar")
                        }
                    }
                    true
                }
            }
        } catch (e: Exception) {
            logger.error(Tag.UI.Common, "${e.message}, ${e.cause}")
            false
        }

    internal fun makeExportList(logFiles: List<File>, logType: LogType): Boolean {
        logger.info(Tag.UI.Common, "$logType Log File -> Device")
        if (logFiles.isEmpty()) return false
        val lc = LogConfig
        val tailName = when (logType) {
            LogType.DRSC -> "TLOG"
            LogType.DRCF -> "CLOG"
            else -> "ELOG"
        }
        val tempLogTar = lc.getTempTarName(tailName, ".tar")
            .also { if (!compressLogFiles(it, logFiles, logType)) return false }
        try {
            setProgressMsg("Merge files")

            if (logType == LogType.DRCF) {
                val resultFileName = lc.getTempTarName("CLOG", ".tar.gz")
                compress.tarGzip(
                    listOf(File("/tmp/drcfDr")),
                    "/tmp/temp" + resultFileName.split(".")[0]
                )
                exportFileList.add(File("/tmp/temp$resultFileName"))

            } else {
                val resultFileName = lc.getTempTarName(tailName, ".dr4")
                lc.logHeadEncryptCopyToTemp(tempLogTar, resultFileName)
                exportFileList.add(File("/tmp/temp$resultFileName"))
            }
        } catch (e: Exception) {
            logger.error("make exportList: ", e)
            return false
        }
        return true
    }

    internal fun zipWinTPLogs() {
        logger.info(Tag.UI.Common, "call zipWinTPLogs")
        if (LogConfig.drscLogFiles.isEmpty()) return
        LogConfig.exportDrivePath = LogConfig.savePathToWindows
        val fileName = LogConfig.getTempTarName("TLOG", "_win.zip")
        logger.info(Tag.UI.Common, fileName)

        compress.zip(LogConfig.drscLogFiles.toList(), LogConfig.exportDrivePath+fileName)
    }

    // Export 된 압축파일을 Export Path로 복사
    fun export(files: List<File>, targetPath: String): Boolean =
        try {
            logger.debug(Tag.TASK.Status, "result files count is : ${files.size}")
            for (file in files) {
                setProgressMsg("copying file ${file.name}")

                val inFileName = file.absolutePath
                val outFileName = "$targetPath/${file.name}"

                logger.debug(Tag.TASK.Status, "src - $inFileName, tar : $outFileName")

                // FileOutputStream replaces an existing file of the same name; the loop stops at
                // the first failure, and files already copied stay in place.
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

    internal fun setRemoteEnvironment(m: List<String>) {

        // Needs at least seven entries: m[1] and m[2] are "year-month-day" dates, and m[3]..m[6]
        // are the OS, error, DRCF and DRSC flags, where only "1" selects. Fewer entries or bad
        // numbers throw.
        val (y1, m1, d1) = m[1].split("-")
        from.value = LocalDate.of(y1.toInt(), m1.toInt(), d1.toInt())
        val (y2, m2, d2) = m[2].split("-")
        to.value = LocalDate.of(y2.toInt(), m2.toInt(), d2.toInt())

        chkOsLog.isSelected = m[3] == "1"
        chkErrorLog.isSelected = m[4] == "1"
        chkDrcfLog.isSelected = m[5] == "1"
        chkDrscLog.isSelected = m[6] == "1"

        // Recreates this folder empty, so nothing from an earlier download remains.
        val file = File("/home/appuser/Application/logDownWindows")
        file.deleteWithChildren()
        file.mkdirs()
    }

    internal fun isOverMaximumDays() : Boolean {
        // Allows at most seven days after the start date: from the 1st, a 'to' of the 8th passes
        // and the 9th is over.
        return to.value > from.value.plusDays(7L)
    }


    suspend fun afterLogDownload(messages: List<String>) {
        // Worker 설정/초기화
        withContext(Dispatchers.IO) {
            // The first message is the result code; the remaining non-blank entries are handed to
            // the worker.
            if (messages.firstOrNull() != ResultCode.SUCCESS) {
                ioController.error("Failed to request Log List to IPC")
                return@withContext
            }

            // Log Download Start
            ioController.work(logDownloadWorker(messages.drop(1).filter { it.isNotBlank() }))
        }
    }

    fun actionAtWorking() {
        loading.hide()
        LogConfig.clear()
    }

    fun execLogDownload(m: List<String>, remote: Boolean = false) {
        launchDefault {
            loading.show("log download (DRS -> Device)")

            if (m.isEmpty()) {
                loading.hide()
                return@launchDefault
            }

            // Cleared first because each successful makeExportList appends exactly one file, and
            // last() below reads the entry just added.
            exportFileList.clear()
            val sb = StringBuilder()
            // The order OS, DRCS, DRCF, DRSC fixes both the summary text and the order of the
            // copies.
            sb.append("\t- OS\n\t\t")
                .append(if (makeExportList(LogConfig.osLogFiles, LogType.OS)) exportFileList.last().name else ":\tno data\n")
                .append("\t- DRCS\n\t\t")
                .append(if (makeExportList(LogConfig.drcsLogFiles, LogType.DRCS)) exportFileList.last().name else ":\tno data\n")
                .append("\t- DRCF\n\t\t")
                .append(if (makeExportList(LogConfig.drcfLogFiles, LogType.DRCF)) exportFileList.last().name else ":\tno data\n")
                .append("\t- DRSC\n\t\t")
                .append(if (makeExportList(LogConfig.drscLogFiles, LogType.DRSC)) exportFileList.last().name else ":\tno data\n")

            waitFinish()
            // TP Log zip
            zipWinTPLogs()
            showNowLog("copy log files to USB drive")
            export(exportFileList, LogConfig.exportDrivePath)
            loading.hide()
            responseLogDownload(ResultCode.SUCCESS, ".", sb.toString(), remote)
        }
    }

    internal fun responseLogDownload(result: String, type: String, contents: String, remote: Boolean) {
        // Temporary folders are removed before the popup, so a retry rebuilds everything.
        LogConfig.removeTempFolders()
        LogConfig.stop()
        fx {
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
            popupView.pushContent {
                tag = if (result == ResultCode.DRS_DENY) {
                    "Warning"
                } else {
                    "Fail"
                }
                content = msg

                // A remote retry sends a new remote request; a local retry runs the download again
                // with a non-empty list so it passes the empty check.
                hide("set", "Retry") {
                    if(remote) {
                        RequestDrcSetting.requestLogDownloadRemote(mapOf("set" to "1"))
                        return@hide
                    }

                    launchFx {
                        execLogDownload(listOf("set", "1"), false)
                    }
                }
            }
        }
    }

    companion object {
        const val csvExtension = "csv"
    }
}
