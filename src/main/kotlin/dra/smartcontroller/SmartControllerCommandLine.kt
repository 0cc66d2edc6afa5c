/*
 * Runs the controller's boot sequence as a picocli command: call() runs its checks inside
 * Loader.initialize at the COMMANDLINE step and ends the whole lambda at the first failure. The
 * checks run in this order: single-instance check, file check, database init or clean, simulator
 * properties, native library checks, then optional migration. Most failures open DebugApp with a
 * message and stop. A failed migration instead records the exception in Loader.exception and opens
 * RecoveryApp. Only when every step passes, and no clean was requested, does it launch MainApp
 * with MainAppPreloader.
 */
package dra.smartcontroller

import com.sun.javafx.application.LauncherImpl
import dra.drcf.client.packet.ProgramExecStatus
import dra.drcf.client.packet.ProgramExecStatusType
import dra.engine.communicator.RobotInfoController
import dra.engine.database.cleanDatabase
import dra.engine.database.initDatabase
import dra.engine.database.migrateDatabase
import dra.ervs.client.Ervs
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.license.LicenseManager
import dra.logger.BootLogger
import dra.logger.Tag
import dra.logger.logger
import javafx.application.Application
import org.flywaydb.core.api.FlywayException
import picocli.CommandLine
import single.process.lock.LockedSingleProcess
import tornadofx.find
import java.util.concurrent.Callable

object SmartControllerCommandLine : Callable<Unit> {
    /**
     * Looked up once, when the object is first initialized.
     */
    private val robotInfo = find<RobotInfoController>()
    /**
     * Taken when the object is initialized, so every boot-time figure is measured from that point.
     */
    private val appStartTime = System.currentTimeMillis()

    /**
     * Only acted on under Linux; when set, boot initializes and cleans the database, then stops
     * without starting the UI.
     */
    @CommandLine.Option(names = ["clean-database"], description = ["데이터 베이스를 초기화"])
    var cleanDatabase = false

    @CommandLine.Option(names = ["-h", "--help"], usageHelp = true, description = ["도움말 출력"])
    var help = false

    fun showBootingTime(message: String) {
        val endTime = System.currentTimeMillis()
        // Integer division truncates, so 2999 ms reports as 2 sec.
        val elapsedTime = endTime.minus(appStartTime).div(1000)
        BootLogger.info(Tag.BOOT.Status, "$message 까지 $elapsedTime sec 경과")
    }

    override fun call() {
        // Every return@initialize below leaves only this lambda, so no later step or UI launch
        // runs after it.
        Loader.initialize(Loader.STEP.COMMANDLINE) {
            if (Furcation.isWindows()) {
                // Only checked on Windows; on other platforms several instances are not blocked
                // here.
                if (!LockedSingleProcess.isRunnable(configuration[SmartController.singleInstanceFileCheck])) {
                    logger.error(Tag.BOOT.Initialize, "[A-Series] The DRSC already has started. The program will be closed.")
                    return@initialize
                }
            }

            logger.info(Tag.BOOT.Initialize, "TP Start")
            System.setProperty("kotlinx.coroutines.blocking.checker", "disable")

            // Resets the execution status to NONE before any UI exists.
            robotInfo.programExecStatus.value = ProgramExecStatus(ProgramExecStatusType.NONE.packetCode)
            logger.debug(Tag.BOOT.Initialize, "robotInfo.robotControlPermissionType : ${robotInfo.robotControlPermissionType}")

            // Application.launch blocks until the debug window closes, so the error is logged only
            // after the user dismisses it.
            if (!FileSecurity.allCheck()) {
                Application.launch(DebugApp::class.java, "File forgery is found.")
                logger.error(Tag.BOOT.Initialize, "중요 파일이 위변조 되었습니다.")
                return@initialize
            }

            if (Furcation.isLinux()) {
                // The database is initialized before the clean option is checked, so cleaning
                // always works on an initialized database.
                initDatabase()
                if (cleanDatabase) {
                    try {
                        cleanDatabase()
                        logger.info(Tag.BOOT.Initialize, "cleanDatabase success")
                    } catch (e: FlywayException) {
                        Application.launch(DebugApp::class.java, "Fail to clean database:\n${e.message}")
                        logger.error("cleanDatabase error!!:", e)
                    }
                    // Reached whether cleaning succeeded or failed; a clean run never continues
                    // into the normal boot.
                    return@initialize
                }
            }

            if (Furcation.isLinux()) {
                if (configuration[SmartController.simulatorMode]) {
                    // Set before the library checks below run.
                    System.setProperty("SmartController.drcf.ignoreFwVersionResRobotSerial", "true")
                    System.setProperty("SmartController.ignoreLoadOmniSmartLibrary", "true")
                    logger.info(Tag.BOOT.Status, "DART-Simulator Mode Settings")
                }
            }

            // Ervs Library Check
            if (!configuration[SmartController.ignoreLoadErvsLibrary] && !Ervs.testLoadLibrary()) {
                // Fails only when the ignore flag is off and the library test load also fails.
                Application.launch(DebugApp::class.java, "Ervs Library error -> dra-ervs-client/README.md")
                logger.error(Tag.BOOT.Initialize, "Ervs Library 설정 오류 -> dra-ervs-client/README.md")
                return@initialize
            }

            // OmniSmart Library Check
            if (!configuration[SmartController.ignoreLoadOmniSmartLibrary] && !LicenseManager.testLoadLibrary()) {
                Application.launch(DebugApp::class.java, "OmniSmart Library Error")
                logger.error(Tag.BOOT.Initialize, "OmniSmart Library 설정 오류")
                return@initialize
            }

            // Runs only on Linux with the migrate option on; the three system properties are
            // cleared before migrateDatabase is called.
            if (Furcation.isLinux() && configuration[SmartController.database.migrate]) {
                try {
                    // IP, DB 관련 속성을 지운다.
                    System.clearProperty("SmartController.drcf.ip")
                    System.clearProperty("SmartController.database.url")
                    System.clearProperty("SmartController.database.user")

                    migrateDatabase()
                    logger.info(Tag.BOOT.Initialize, "migrateDatabase success")
                    showBootingTime("database migration")
                } catch (e: FlywayException) {
                    logger.error("migrateDatabase error!!: ", e)
                    // Records the failure in Loader.exception before RecoveryApp starts, replacing
                    // the normal MainApp launch.
                    Loader.exception = Pair(true, e)
                    LauncherImpl.launchApplication(RecoveryApp::class.java, MainAppPreloader::class.java, arrayOf())
                    return@initialize
                }
            }

            showBootingTime("libs loading")

            // Reached only after every check above has passed and no clean was requested.
            LauncherImpl.launchApplication(MainApp::class.java, MainAppPreloader::class.java, arrayOf())
        }
    }

}
