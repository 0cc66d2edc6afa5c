/*
 * Runs forever on whichever thread calls invoke, so that thread is blocked for good. Each pass it
 * checks the robot state. If the robot is not operating, hand guiding or homing, it starts a
 * DailyBackupTask writing under daily_backup and waits 12 hours. Otherwise it checks again after
 * 10 minutes.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 매일 백업을 하기 위한 클래스
 * */
class DailyBackupDaemon(val view: MainView) : () -> Unit {
    override fun invoke() {
        val currentFolder = File(System.getProperty("user.dir"))
        // A working directory whose last path part is bin resolves to its parent, so /opt/DRSC/bin
        // gives /opt/DRSC. Any other directory is used as it is.
        val rootFolder = if (currentFolder.run { endsWith("bin") or endsWith("bin/") })
            currentFolder.parentFile
        else if (currentFolder.run { endsWith("DRSC") or endsWith("DRSC/") })
            currentFolder
        else
            currentFolder

        val formatDate = SimpleDateFormat("yyyyMMdd")
        val formatDetail = SimpleDateFormat("yyyyMMdd_HHmmss")

        val savePath: String = "daily_backup"
        val dailyFolder: File = File("${rootFolder.absolutePath}/$savePath").run {
            if (!exists())
                mkdirs()
            this
        }

        // 12 × 60 × 60 × 1000 = 43,200,000 ms, which is 12 hours.
        val duration = Duration.ofMillis(12 * 60 * 60 * 1000L).toMillis()
        do {
            // 로봇이 동작, 핸드 가이딩, 호밍 중이 아닐 때만 백업 진행 (아니면 10분 후 재확인)
            if (view.robotInfo.robotStatus.value != RobotState.OPERATING && view.robotInfo.robotStatus.value != RobotState.HAND_GUIDING && view.robotInfo.robotStatus.value != RobotState.HOMMING) {
                // The backup runs on its own coroutine, so the 12-hour wait starts at once, not
                // when the backup finishes.
                GlobalScope.launch(Dispatchers.IO) { DailyBackupTask(view, formatDate, formatDetail, dailyFolder, savePath)() }
                Thread.sleep(duration)
            } else {
                Thread.sleep(Duration.ofMillis(10 * 60 * 1000L).toMillis())
            }
        } while (true)
    }
}
