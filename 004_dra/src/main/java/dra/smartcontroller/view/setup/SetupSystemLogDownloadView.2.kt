package dra.smartcontroller.view.setup

import dra.engine.OrderUtils
import dra.fx.view.BaseFragment
import dra.logger.Tag.TASK
import dra.logger.Tag.UI
import java.io.File
import java.time.LocalDate
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Label
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.javafx.JavaFx

class SetupSystemLogDownloadView : BaseFragment() {

    // Exports the logs of the last minusDays days to savePath and returns whether the export succeeded.
    suspend fun runLogExportER(savePath: File, minusDays: Long, stepText: Label? = null): Boolean {
        try {
            lblProgress = stepText

            LogConfig.savePathToWindows = savePath.absolutePath

            withContext(Dispatchers.JavaFx) {
                prepareExport()
            }

            // For example, minusDays = 7 gives a range from seven days before today through today,
            // and 0 gives today only.
            val startDate = LocalDate.now().minusDays(minusDays)
            val endDate = LocalDate.now()
            LogConfig.setDate(startDate, endDate)
            LogConfig.currentVersion()

            // Cleared before the makeExportList calls so that files from an earlier run are not
            // exported or counted again.
            exportFileList.clear()

            LogConfig.createTempFolders()

            val currentDate = date.get().trim()
            logger.info(UI.Common, "selected date range : $currentDate")

            withContext(Dispatchers.JavaFx) {
                startExport()
            }

            LogConfig.errorDumpFileCheck()
            LogConfig.drcfLogFileCheck()
            LogConfig.drscLogFileCheck()

            logger.info(UI.Common, "errorLogFiles.size : ${LogConfig.errorLogFiles.size}")
            logger.info(UI.Common, "drcfLogFiles.size : ${LogConfig.drcfLogFiles.size}")
            logger.info(UI.Common, "drscLogFiles.size : ${LogConfig.drscLogFiles.size}")

            // With nothing to export, the user is told and the run ends before the drive path is
            // set or the space is checked.
            if (!LogConfig.hasExportList()) {
                withContext(Dispatchers.JavaFx) {
                    noExportList()
                }
                return false
            }

            LogConfig.exportDrivePath = savePath.path
            logger.info(UI.Common, "선택 드라이브 : ${LogConfig.exportDrivePath}")

            makeExportList(LogConfig.errorLogFiles, LogType.ERROR)
            makeExportList(LogConfig.drcfLogFiles, LogType.DRCF)
            makeExportList(LogConfig.drscLogFiles, LogType.DRSC)

            val space = checkPossibleStore(savePath.path)
            return when (space) {
                // A failed space check (ERROR) is reported to the user the same way as a removed
                // target.
                TargetSpace.NOT_FOUND, TargetSpace.ERROR -> {
                    withContext(Dispatchers.JavaFx) {
                        storeNotFound()
                    }
                    false
                }
                TargetSpace.NOT_ENOUGH -> {
                    withContext(Dispatchers.JavaFx) {
                        storeNotEnough()
                    }
                    false
                }
                TargetSpace.ENOUGH -> {
                    // apply keeps the Boolean from export as the result after that result is shown
                    // on the JavaFX thread.
                    export(exportFileList, LogConfig.exportDrivePath).apply {
                        withContext(Dispatchers.JavaFx) {
                            showExportResult(this@apply)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.JavaFx) {
                reportExportError()
            }
            return false
        } finally {
            // Runs on every exit, including the early returns and caught exceptions, so temp
            // folders are always removed and OrderUtils.workingOff() is always called.
            LogConfig.removeTempFolders()
            lblProgress = null
            OrderUtils.workingOff()
        }
    }

    private fun checkPossibleStore(target: String): TargetSpace {
        try {
            val targetDir = File(target)

            if (!targetDir.exists()) {
                logger.info(TASK.Status, "선택한 디스크가 제거 되었습니다.")
                return TargetSpace.NOT_FOUND
            }

            // 1024^3 = 1,073,741,824, so 2,147,483,648 usable bytes are logged as 2.0 GB.
            val gb = 1024.0.pow(3)      //기가 바이트
            val mb = 1024.0.pow(2)      //메가 바이트

            var exportFileSize = 0.0

            logger.info(TASK.Status, "하드 디스크 이름 : ${targetDir.absolutePath}")
            logger.info(TASK.Status, "전체 디스크 용량 : ${(targetDir.totalSpace / gb)} GB")
            logger.info(TASK.Status, "디스크 남은 용량 : ${(targetDir.usableSpace / gb)} GB")

            // Files that no longer exist are skipped and add nothing to the required size.
            exportFileList.forEach { file ->
                if (file.exists()) {
                    val tempSize = file.length()
                    logger.debug(TASK.Status, "${file.name} tempSize : $tempSize")
                    exportFileSize += tempSize
                }
            }
            logger.info(TASK.Status, "결과 파일 총 용량 : ${exportFileSize / mb} MB")

            // The comparison is strict, so if the files need exactly the usable bytes the result
            // is NOT_ENOUGH.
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

    val exportFileList: MutableList<File> = mutableListOf()
    val date = SimpleStringProperty("")
    var lblProgress: Label? = null
}
