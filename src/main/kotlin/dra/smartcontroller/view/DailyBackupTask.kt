package dra.smartcontroller.view

import dra.logger.Tag
import dra.smartcontroller.view.setup.RobotUpdate
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.io.deleteRecursively

internal class DailyBackupTask(
    private val view: MainView,
    private val fileFormat: SimpleDateFormat,
    private val timeFormat: SimpleDateFormat,
    private val dailyFolder: File,
    private val prefix: String) {

    /**
     * Daily Backup 폴더에서 10개 초과된 날짜 폴더 삭제
     * 백업 받아야 하는 경로 오늘 날짜 폴더 없다면 생성
     * 오늘 날짜 폴더에 DB 파일을 백업한다.
     */
    operator fun invoke() {
        val today = fileFormat.format(Date(System.currentTimeMillis()))
        val time = timeFormat.format(Date(System.currentTimeMillis()))

        // 10개 초과된 폴더 있다면 삭제
        val arr = dailyFolder.listFiles()?.sortedDescending()
        // Keeps the first 10 entries in descending path order and deletes the rest with their
        // contents. A null listing skips this step.
        if (arr != null && arr.size > 10) {
            for (i in 10 until arr.size) {
                arr[i].deleteRecursively()
            }
        }

        // 오늘 날짜로 된 폴더 없다면 생성
        val dir = File(dailyFolder.absolutePath + "/" + today)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // 오늘 날짜 폴더에 DB 백업
        dir.listFiles()?.apply {
            RobotUpdate.databaseBackup(dir.absolutePath + "/" + "${prefix}_${time}.drdb")
            view.logger.info(Tag.DATABASE.Status, "create daily backup - ${prefix}_${today}_${size}.drdb")
        }
    }
}
