/*
 * Switches the installed application to another version folder and carries the database across.
 * First it dumps the current PostgreSQL database into the current version's folder. Then it
 * renames the two top-level symbolic links to ".old", points new links at the chosen version,
 * empties the schema through Flyway and loads the chosen version's dump. If the link change
 * reports failure, the ".old" links are moved back; if the load fails, the links are moved back
 * and the dump just taken is restored. aleadyBackupDatabase carries state across calls:
 * restoreApplication sets it after a success, and newRestore then skips the dump step.
 */
package dra.smartcontroller.view.setup

import dra.engine.BashClient
import dra.engine.SambaManager
import dra.engine.USER
import dra.engine.database.flyway
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.license.LicenseManager
import dra.logger.Tag.DATABASE
import dra.logger.Tag.SYSTEM
import dra.logger.Tag.UI
import dra.logger.logger
import kotlin.concurrent.thread

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.nio.file.Files
import java.nio.file.Paths

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty

import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SystemRestore {
    /**
     * When true, newRestore continues past a failed backup; as a false constant, the backup result
     * alone decides.
     */
    private const val DEBUG = false
    private const val basePath: String = "/home/dra/Application"
    private const val drsc: String = "DRSC"
    private const val drcf: String = "DRCF"

    /**
     * For version "v7" this gives basePath + "/v7/DRSC"; drcfPath below gives the sibling DRCF
     * folder.
     */
    private fun smartControllerPath(version: String) = "$basePath/$version/$drsc"

    private fun drcfPath(version: String) = "$basePath/$version/$drcf"


    val view: SimpleObjectProperty<SetupNewSystemRestoreView> = SimpleObjectProperty()
    /**
     * Set to true by restoreApplication after a successful restore and to false after a failed
     * one. While true, newRestore treats the backup as already done and does not run pg_dump.
     */
    val aleadyBackupDatabase: SimpleBooleanProperty = SimpleBooleanProperty(false)

    /**
     * Trims the file's text and removes every "test_version_" occurrence, so "test_version_abc\n"
     * becomes "abc". Throws VersionFileNotFound when the configured file is absent.
     */
    fun getCurrentVersion(): String {
        val file = File(configuration[SmartController.versionFile])
        if (file.exists()) {
            val s = file.readText()
            return s.trim().replace("test_version_","")
        }
        throw VersionFileNotFound()
    }

    /**
     * Searches Furcation.getBasePath(), not the basePath constant. Without buildNumber it needs an
     * exact name; with one, for example version "v5" and build "12", it accepts "v5_b12".
     * listFiles order is unsorted, so with several matches the choice depends on the file system.
     * Returns null when nothing matches or the directory can't be listed.
     */
    fun findCurrentFolder(buildNumber: String? = null): String? {
        val dateOfIssue: String = getCurrentVersion()

        val files = File(Furcation.getBasePath()).listFiles()
        val folderList = files?.filter { file ->
            if (buildNumber == null) {
                file.isDirectory && (file.name == dateOfIssue)
            } else {
                file.isDirectory && file.name.startsWith(dateOfIssue) && file.name.endsWith(buildNumber)
            }
        } ?: listOf()

        if (folderList.isEmpty()) return null

        return folderList.first().name
    }

    /**
     * Same matching as findCurrentFolder, but against selectVersion instead of the version file.
     */
    fun findSelectFolder(selectVersion: String, buildNumber: String? = null): String? {
        val files = File(Furcation.getBasePath()).listFiles()
        val folderList = files?.filter { file ->
            if (buildNumber == null) {
                file.isDirectory && (file.name == selectVersion)
            } else {
                file.isDirectory && file.name.startsWith(selectVersion) && file.name.endsWith(buildNumber)
            }
        } ?: listOf()

        if (folderList.isEmpty()) return null

        return folderList.first().name
    }

    @Synchronized
    fun sync() {
        BashClient().bash(SyncError::class) {
            if(Furcation.isWindows())
                arrayOf("sync")
            else
                arrayOf("/bin/bash", "-c", "sync")
        }
    }

    /**
     * path is a version folder name, and the dump goes to that folder's DRSC/database_backup.tar.
     * Every exception is logged and turned into false, so callers only see a boolean.
     */
    private fun databaseBackupProcess(path: String): Boolean {
        var bRet = false
        try {
            logger.info(DATABASE.Status, "database 백업...")
            val backupFile = "${smartControllerPath(path)}/database_backup.tar"
            bRet = databaseBackup(backupFile)
            if(bRet == true) {
                logger.info(DATABASE.Status, "database 백업 done.")
            } else {
                logger.error(DATABASE.Error, "database 백업 failed.")
            }
        } catch(e: Exception) {
            logger.error("database backup error: ", e)
            bRet = false
        }
        return bRet
    }

    /**
     * Clean failures are only logged; the restore sequence goes on to load the dump either way.
     */
    private fun databaseCleanProcess() {
        try {
            logger.info(SYSTEM.Update, "database 클린...")
            databaseClean()
            logger.info(SYSTEM.Update, "database 클린 done.")
        } catch(e: Exception) {
            logger.error("database clean error: ", e)
        }
    }

    /**
     * Returns the pg_restore outcome. An exception, including the
     * SystemRestoreDatabaseRestoreError mapped by bash, becomes false. The "done" line is logged
     * in both cases.
     */
    fun databaseRestoreProcess(changeVersion: String): Boolean {
        var bRet = false
        try {
            logger.info(SYSTEM.Update, "database 리스토어... : ${changeVersion}")
            val backupFile = "${smartControllerPath(changeVersion)}/database_backup.tar"
            bRet = databaseRestore(backupFile)
            logger.info(SYSTEM.Update, "database 리스토어 done.")
        } catch(e: Exception) {
            logger.error("database restore error: ", e)
            bRet = false
        }
        return bRet
    }

    /**
     * Creates two links: basePath/dra-smart-controller-exe to the version's DRSC/bin launcher, and
     * basePath/DRCF to the version's DRCF/DRCF. Link targets are not checked for existence. Any
     * exception is rethrown as SymbolicLinkError, so callers get an exception rather than false.
     */
    @Synchronized
    fun changeSymbolicLink(changeVersion: String): Boolean {
        logger.info(SYSTEM.Update, "심볼링크 변경")
        var bRet = true
        //1.상위제어기연결
        try {
            // createSymbolicLink fails if the path already exists, so any leftover file is deleted
            // first. After backupSymbolLink the old link has been renamed, so this usually finds
            // nothing.
            val file = File(basePath + File.separatorChar + "dra-smart-controller-exe")
            if (file.exists()) {
                file.delete()
            }
            val targetRunShellFile = smartControllerPath(changeVersion) + File.separatorChar +  "bin" + File.separatorChar + "dra-smart-controller-exe"
            val path = Files.createSymbolicLink(Paths.get(file.toURI()), Paths.get(targetRunShellFile))

            if (!(path != null)) {
                bRet = false
            }

            val file1 = File(basePath + File.separatorChar + drcf)
            if (file1.exists()) {
                file1.delete()
            }

            val targetDrcfSheelFile = drcfPath(changeVersion) + File.separatorChar + "DRCF"

            logger.info(SYSTEM.Update, "하위제어기 심볼릭 링크 생성")

            val path1 = Files.createSymbolicLink(Paths.get(file1.toURI()), Paths.get(targetDrcfSheelFile))

            if (!(path1 != null)) {
                bRet = false
            }
        } catch(e: Exception) {
            logger.error("심볼릭 링크 생성 에러: ", e)
            bRet = false
            throw SymbolicLinkError()
        }
        return bRet
    }

    /**
     * Returns false on a non-zero exit and logs the command's stderr lines. Any
     * exception, including one from block, is rethrown as a new instance of exceptionClass, which
     * therefore needs a no-argument constructor.
     */
    private fun bash(exceptionClass: KClass<out SystemRestoreException>, block: () -> Array<out String>): Boolean {
        return try {
            val args = block.invoke()
            var bRet = true
            val proc = Runtime.getRuntime().exec(args)
            // Both pipes are read while the command runs, so a long output can't block it.
            val errLines = mutableListOf<String>()
            val errReader = thread { proc.errorStream.bufferedReader().useLines { errLines.addAll(it) } }
            // Standard output is drained and discarded.
            proc.inputStream.use { it.readAllBytes() }
            proc.waitFor()
            // Joining before the exit check ensures errLines holds every stderr line before it is
            // logged.
            errReader.join()
            if (proc.exitValue() != 0) {
                errLines.forEach { logger.error(SYSTEM.Update, it) }
                bRet = false
            }
            proc.destroy()
            bRet
        } catch(e: Exception) {
            logger.error("shell 실행 중 에러: ", e)
            throw exceptionClass.createInstance()
        }
    }

    /**
     * Moves each ".old" name back over the current link with mv. It returns true whatever the two
     * moves report; only an exception from bash, as SystemRestoreDatabaseSymbolLinkException,
     * stops it.
     */
    @Synchronized
    fun rollbackSymbolicLink(): Boolean {
        logger.info(SYSTEM.Update, "심볼링크 변경 롤백")
        bash(SystemRestoreDatabaseSymbolLinkException::class) { arrayOf("/bin/mv", "${basePath}/dra-smart-controller-exe.old", "${basePath}/dra-smart-controller-exe") }
        bash(SystemRestoreDatabaseSymbolLinkException::class) { arrayOf("/bin/mv", "${basePath}/${drcf}.old", "${basePath}/${drcf}") }
        return true
    }

    @Synchronized
    fun databaseBackup(destFile: String): Boolean {
        val databaseUser = configuration[SmartController.database.user]
        val databasePassword = configuration[SmartController.database.password]
        val databaseUrl = configuration[SmartController.database.url]
        val split: List<String> = databaseUrl.replace("jdbc:", "").split("//")
        val databaseName = split[0] + "//" + databaseUser + ':' + databasePassword + '@' + split[1]
        run {
            val cmd = listOf("pg_dump", "-h", "localhost", "-F", "t", "-U", databaseUser, "-f", destFile, databaseName)
            // the password is masked in the logged command
            logger.info(SYSTEM.Update, "pg_dump command = ${cmd.dropLast(1) + (split[0] + "//" + databaseUser + ":****@" + split[1])}")
            val pb = ProcessBuilder(cmd)
            var hasError = false
            try {
                val p = pb.start()
                val r = BufferedReader(InputStreamReader(p.errorStream))
                var line: String? = ""
                // The lambda assigns and returns the next stderr line. Any stderr output marks the
                // dump as failed, even when the exit value, which is only logged, is zero.
                while ({ line = r.readLine(); line }() != null) {
                    hasError = true
                    logger.error(DATABASE.Error, line.toString())
                }
                r.close()
                p.waitFor()
                logger.info(DATABASE.Status, "process.existValue() = ${p.exitValue()}")
            } catch (e: Exception) {
                hasError = true
                e.printStackTrace()
                logger.error(DATABASE.Error, e.toString())
            }
            // The dump is flushed to disk before its size is checked and before the caller starts
            // changing links.
            sync()//버퍼 데이터 디스크 저장......
            val backupFile = File(destFile)
            logger.info(SYSTEM.Update, "backupFile = $backupFile , size = ${backupFile.length()}")
            if(!hasError) {
                // An empty archive is deleted, so a later restore never loads a zero-byte dump.
                if(backupFile.length() <= 0) {
                    logger.error(SYSTEM.Update, "Wrong backup file size!! Remove 0kb database_backup.tar file!!")
                    backupFile.delete()
                    return false
                }
                return backupFile.isFile
            } else {
                logger.error(SYSTEM.Update, "pg_dump failed!!!! hasError = $hasError")
                return false
            }
        }
    }

    /**
     * Flyway clean drops every object in the schemas it manages. That is why restore only reaches
     * this step after a successful backup.
     */
    @Synchronized
    fun databaseClean() {
        flyway.clean()
    }

    /**
     * mv renames the links themselves, not their targets. The paths match basePath joined with the
     * link names. Move results are not checked; only an exception from bash interrupts.
     */
    @Synchronized
    fun backupSymbolLink() {
        logger.info(SYSTEM.Update, "심볼릭링크 백업 - /home/dra/Application/dra-smart-controller-exe")
        bash(exceptionClass = SystemRestoreDatabaseSymbolLinkException::class) { arrayOf("/bin/mv", "/home/dra/Application/dra-smart-controller-exe", "/home/dra/Application/dra-smart-controller-exe.old") }
        logger.info(SYSTEM.Update, "심볼릭링크 백업 - /home/dra/Application/DRCF")
        bash(exceptionClass = SystemRestoreDatabaseSymbolLinkException::class) { arrayOf("/bin/mv", "/home/dra/Application/DRCF", "/home/dra/Application/DRCF.old") }
    }

    /**
     * Builds the same credentialed URL as databaseBackup and passes it to -d. Exceptions raised
     * while building it, inside block, are also mapped to SystemRestoreDatabaseRestoreError.
     * Returns false on a non-zero pg_restore exit.
     */
    @Synchronized
    fun databaseRestore(destFile: String): Boolean {
        return bash(exceptionClass = SystemRestoreDatabaseRestoreError::class) {
            val databaseUrl = configuration[SmartController.database.url]
            val databaseUser = configuration[SmartController.database.user]
            val databasePassword = configuration[SmartController.database.password]
            val split: List<String> =  databaseUrl.replace("jdbc:", "").split("//")
            val databaseUrlWithAuth = split[0] + "//" + databaseUser + ':' + databasePassword + '@' + split[1]
            arrayOf("pg_restore", "-h", "localhost", "-U", "dra", "-F", "t", "-d", databaseUrlWithAuth, destFile)
        }
    }

    /**
     * Uses the version file for the current folder. Outcomes: backup failure gives DBBackupFail
     * with nothing changed; a link change returning false restores the links and gives
     * SymbolLinkChangeFail; a failed load restores the links and the fresh dump and gives
     * DBRestoreFail. Between clean and load the database is empty.
     */
    fun restore(selectVersion: String): RestoreStatus {
        logger.info(UI.UserEvent, "version selected $selectVersion")
        val result: RestoreStatus
        if (databaseBackupProcess(getCurrentVersion())) {
            backupSymbolLink()
            if(changeSymbolicLink(selectVersion)) {
                databaseCleanProcess()
                if (databaseRestoreProcess(selectVersion)) {
                    logger.info(UI.ScreenUpdate, "reboot 화면 처리...")
                    result = RestoreStatus.Success
                } else {
                    logger.error(SYSTEM.Update, "Database Backup 실패")
                    rollbackSymbolicLink()
                    //전체롤백
                    databaseRestoreProcess(getCurrentVersion())
                    result = RestoreStatus.DBRestoreFail
                }
            } else {
                logger.error(SYSTEM.Update, "심볼릭 링크 변경 실패")
                rollbackSymbolicLink()
                result = RestoreStatus.SymbolLinkChangeFail
            }
        } else {
            logger.error(SYSTEM.Update, "Database Backup 실패")
            result = RestoreStatus.DBBackupFail
        }
        logger.info(SYSTEM.Update, "Restore Status : ${result}")
        return result
    }

    /**
     * Same sequence as restore, but asPath names the current folder explicitly. The work runs on
     * Dispatchers.IO because every step blocks on files or external processes.
     */
    suspend fun newRestore(asPath: String, toPath: String): RestoreStatus = withContext(Dispatchers.IO) {
        logger.info(UI.UserEvent, "version selected $toPath")
        val result: RestoreStatus
        // On a second call after a success, the flag is true, so no new dump is made. A rollback
        // then reloads whatever archive asPath's folder already holds.
        val backupResult = if (!aleadyBackupDatabase.value) databaseBackupProcess(asPath) else true
        if(DEBUG || backupResult) {
            backupSymbolLink()
            if(changeSymbolicLink(toPath)) {
                databaseCleanProcess()
                if (databaseRestoreProcess(toPath)) {
                    logger.info(UI.ScreenUpdate, "reboot 화면 처리...")
                    result = RestoreStatus.Success
                } else {
                    logger.error(SYSTEM.Update, "Database Backup 실패")
                    rollbackSymbolicLink()
                    //전체롤백
                    databaseRestoreProcess(asPath)
                    result = RestoreStatus.DBRestoreFail
                }
            } else {
                logger.error(SYSTEM.Update, "심볼릭 링크 변경 실패")
                rollbackSymbolicLink()
                result = RestoreStatus.SymbolLinkChangeFail
            }
        } else {
            logger.error(SYSTEM.Update, "Database Backup 실패")
            result = RestoreStatus.DBBackupFail
        }
        logger.info(SYSTEM.Update, "Restore Status : ${result}")
        result
    }

    /**
     * Rewrites the license file and sets the flag only when newRestore returns Success. Otherwise
     * it clears the flag and invokes ep. The final log reports the flag, which matches the
     * returned value.
     */
    suspend fun restoreApplication(asPath: String, toPath: String, version: Int, ep: suspend () -> Unit): Boolean {
        logger.info(SYSTEM.Update, "restore 상/하위 제어기 시스템 복원 시작.")
        val z: Boolean
        val result = newRestore(asPath, toPath)
        if (result == RestoreStatus.Success) {
            withContext(Dispatchers.IO) {
                changeLicenseTextFile(version)
            }
            aleadyBackupDatabase.set(true)
            z = true
        } else {
            logger.info(SYSTEM.Update, "System Restore Failed!! cause : $result")
            aleadyBackupDatabase.set(false)
            ep.invoke()
            z = false
        }
        logger.info(SYSTEM.Update, "restore 상/하위 제어기 시스템 복원 끝. restore success = ${aleadyBackupDatabase.value}")
        return z
    }

    /**
     * On Windows the folder comes from a started SambaManager; elsewhere it is the fixed
     * application folder. The license pieces come from LicenseManager, or are parsed from
     * license.txt when that list is empty.
     */
    fun changeLicenseTextFile(drscVersion: Int) {
        var sambaManager: SambaManager? = null
        val path = if (Furcation.isWindows()) {
            sambaManager = SambaManager(USER.DRA).serverStart
            sambaManager.path
        } else {
            "/home/dra/Application"
        }

        val list = LicenseManager.licenseList()


        val license = if (list.isEmpty()) {
            // readText throws if license.txt is absent, and the exception propagates to the
            // caller. A null parse result ends the method without writing.
            val readText = File("$path/license.txt").readText()
            LicenseManager.licenseList(readText) ?: return
        } else {
            list
        }

        if (license.isEmpty()) return
        // drscVersion is compared against this per-model threshold to pick the output format.
        val standard = if (Furcation.isRobotModelM()) {
            2050000
        } else if (Furcation.isRobotModelA()) {
            2040100
        } else {
            2060200
        }

        var contents = ""
        // At or above the threshold, five-character pieces get a trailing '-' and ":Robot" is
        // appended. For example, ["ABCDE","FGHIJ"] becomes "ABCDE-FGHIJ-:Robot"; below the
        // threshold it becomes "ABCDEFGHIJ".
        if (drscVersion >= standard) {
            license.forEach { s ->
                contents += if( s.length == 5) s + '-' else s
            }
            contents += ":Robot"
        } else {
            license.forEach {
                contents += it
            }
        }
        val file = File("$path/license.txt")
        if (!file.exists()) file.createNewFile()
        file.writeText(contents )
        sambaManager?.serverClose
    }
}
