/*
 * Installs controller software packages and add-on item packages on a robot controller, doing most
 * of the work through shell commands, file moves and decryption calls. A full update (update)
 * unpacks a package into a temp folder and decrypts and merges its payload. It then checks version
 * and model rules, moves the DRSC and DRCF trees into a new versioned root under basePath, checks
 * their size, carries WCI files and jars over from the old root, and repoints the start links and
 * script. Item installs (install, execInstall) unpack and decrypt each archive in WCI_lib/tmp,
 * copy the result into WCI_lib and report a failure code per item; afterInstall then pulls results
 * from a Samba share and shows popups. The decrypt helpers signal an empty result through the
 * shared decryptErr flag, which the caller must read and reset right after the call.
 */
package dra.smartcontroller.view.setup

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.BashClient
import dra.engine.IoController
import dra.engine.SambaManager
import dra.engine.USER
import dra.engine.communicator.Action
import dra.engine.communicator.ClientManager
import dra.engine.communicator.ModBusInfo
import dra.engine.communicator.RobotInfoController
import dra.engine.communicator.WciInstallInfo
import dra.engine.database.binding.EncryptDecrypt
import dra.engine.database.jooq.tables.pojos.ModbusConfigPredefinedModel
import dra.engine.database.jooq.tables.pojos.ModbusConfigPredefinedSignalModel
import dra.engine.repository.ModbusPredefinedRepository
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.fx
import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.FileSecurity
import dra.smartcontroller.SmartControllerVersion
import dra.smartcontroller.screensaver.Screensaver
import dra.smartcontroller.view.FooterView
import cyralia.puf.OmniSmart
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import javafx.scene.control.ProgressBar
import javafx.scene.layout.StackPane
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.javafx.JavaFx
import org.anarres.tftp.protocol.resource.TftpFileChannelDataProvider
import org.anarres.tftp.server.netty.TftpServer
import tornadofx.find
import tornadofx.hide
import tornadofx.runAsync
import tornadofx.ui

object RobotUpdate {
    /**
     * Resolved once, when the object is first used. Every versioned root, link and temp folder
     * used by update and updateWin is built under this path.
     */
    internal val basePath: String = resolveBasePath()
    const val drsc = "DRSC"
    const val drcf = "DRCF"
    const val wci = "WCI_lib"
    const val tmp = "tmp"
    const val lib = "lib"
    /**
     * Working directory of the running process. WCI_lib, its tmp folder and lib are placed
     * relative to it, not to basePath.
     */
    internal val executionPath: String = System.getProperty("user.dir")
    const val UPDATE_FILE_PREFIX = "doosanUpdate"
    const val UPDATE_FILE_HEADER = "doosanUpdate00"
    const val UPDATE_FILE = "doosanUpdate01"
    const val DR_FILE = "UNITED.dr"
    const val AES_FILE = "APPBUILDER.dr"
    const val OPENSSL_DR_FILE = "APPBUILDER_OS.dr"
    const val RESULT_FILE = "result_teaching.tar.gz"
    const val OPENSSL_KEY : String = "<OPENSSL_KEY>"

    /**
     * For example, basePath "/home/dra/Application" and version "2.1" give
     * "/home/dra/Application/2.1"; the DRSC and DRCF helpers below add one more segment.
     */
    internal fun newRootPath(version: String): String {
        return "$basePath/$version"
    }

    internal fun smartControllerPath(version: String): String {
        return "$basePath/$version/$drsc"
    }

    internal fun drcfPath(version: String): String {
        return "$basePath/$version/$drcf"
    }

    /**
     * Uses the running process's folder, while newWciPath points inside the DRSC tree of a given
     * installed version.
     */
    internal fun wciPath(): String {
        return "$executionPath/$wci"
    }
    internal fun newWciPath(version: String): String {
        return "$basePath/$version/$drsc/$wci"
    }
    internal fun newLibPath(version: String): String {
        return "$basePath/$version/$drsc/$lib"
    }

    internal fun wciTmpPath(): String {
        return "$executionPath/$wci/$tmp"
    }

    internal fun libPath(): String{
        return "$executionPath/$lib"
    }

    /**
     * Looked up through find when the object is first accessed. io supplies the engine client for
     * version parsing, and robotInfo holds the install state that initUpdateVariables clears and
     * afterInstall reads.
     */
    internal val io = find<IoController>()
    internal val robotInfo = find<RobotInfoController>()
    val loading = find<LoadingView>()
    internal val popupView = find<PopupView>()
    /**
     * Set by decrypt and decryptAes when decryption yields nothing. It is read and reset in
     * decryptDr3File and update.
     */
    private var decryptErr = false


    /**
     * Only an Init result of -1 counts as a missing chip; any other value passes. update calls
     * this before anything is unpacked, so no work is done without the chip.
     */
    internal fun pufCheck() {
        //OmniSmartInit
        val checkInit = OmniSmart.Init()

        //puf칩 연결 확인
        if (checkInit == -1) {
            throw PufChipNotFound()
        }
    }

    /**
     * Sends a PROGRAM_CLOSE power-control request for the DRCF target through the engine client of
     * a freshly looked-up IoController.
     */
    private fun shutdownDrcf() {
        val io : IoController = find()
        fx{ io.engine.client.sendPowerControl(dra.drcf.client.packet.PowerManageTarget.DRCF, dra.drcf.client.packet.PowerManageType.PROGRAM_CLOSE) }
    }

    /**
     * Decrypts drFile with OmniSmart.LoadResourceFile on its canonical path and writes the bytes
     * to destHeaderFile. A null result is logged with the library's last error code and sets
     * decryptErr instead of throwing, so the caller must check the flag; only exceptions become
     * DecryptError.
     */
    fun decrypt (drFile: File, destHeaderFile: File) = try {
        val absolutePath = drFile.canonicalPath
        val decryptedByteArray : ByteArray? = OmniSmart.LoadResourceFile(absolutePath)
        if (decryptedByteArray == null) {
            val errorCode = OmniSmart.GetLastError()
            //로그 출력
            getLogger().error(Tag.UI.Common, "OmniSmart LoadResourceFile Error : $errorCode")
            decryptErr = true
        } else {
            BufferedOutputStream(destHeaderFile.outputStream()).use { os -> os.write(decryptedByteArray) }
        }
        Unit
    } catch (e: Exception) {
        getLogger().error("복호화 에러: ", e)
        throw DecryptError()
    }

    //True -> 복호화 성공 / False -> 복호화 실패
    fun decryptForIntegration (drFile: File, destHeaderFile: File) : Boolean = try {
        val absolutePath = drFile.canonicalPath
        val decryptedByteArray : ByteArray? = OmniSmart.LoadResourceFile(absolutePath)
        if (decryptedByteArray == null) {
            val errorCode = OmniSmart.GetLastError()
            //로그 출력
            getLogger().error(Tag.UI.Common, "OmniSmart LoadResourceFile Error : $errorCode")
            false
        } else {
            BufferedOutputStream(destHeaderFile.outputStream()).use { os -> os.write(decryptedByteArray) }
            true
        }
    } catch (e: Exception) {
        getLogger().error("복호화 에러: ", e)
        false
    }

    /**
     * A false result from EncryptDecrypt.decryptFile sets decryptErr, like a null result in
     * decrypt. Exceptions are logged and rethrown as DecryptError.
     */
    fun decryptAes (drFile: File, resultFile: File) {
        getLogger().info(Tag.UI.Common, "call decryptAes(${drFile}, ${resultFile})")
        try {
            val result = EncryptDecrypt.decryptFile(drFile.canonicalPath, resultFile.canonicalPath)
            if(!result) {
                getLogger().error(Tag.UI.Common, "EncryptDecrypt.decryptFile Error")
                decryptErr = true
            }
        } catch (e: Exception) {
            getLogger().error("복호화 에러: ", e)
            throw DecryptError()
        }
    }

    /**
     * Here a false result makes check throw IllegalStateException, which the catch turns into
     * DecryptError. This variant therefore never sets decryptErr.
     */
    fun decryptOpenssl(drFile: File, resultFile: File) {
        getLogger().info(Tag.UI.Common, "call decryptAes($drFile, $resultFile)")
        try {
            check(EncryptDecrypt.decryptFile(drFile.canonicalPath, resultFile.canonicalPath))
        } catch (e: Exception) {
            getLogger().error("복호화 에러: ", e)
            throw DecryptError()
        }
    }

    /**
     * Returns true when the new version is strictly higher, or when the versions are equal and the
     * new version file was created later. For example, "2.0" vs "2.1" gives true through the first
     * clause. "2.1" vs "2.1" depends on the creation times of the two version.txt files.
     */
    private fun validVersion(
        currentVersion: String,
        newVersion: String,
        currentVersionFile: File,
        newVersionFile: File
    ): Boolean {
        return try {
            // Reading attributes fails if either file is missing. That failure, like any other
            // here, is reported as VersionFormatError.
            val currentVersionCreatedAt: FileTime = Files.readAttributes(currentVersionFile.toPath(), BasicFileAttributes::class.java).creationTime()
            val newVersionCreatedAt: FileTime = Files.readAttributes(newVersionFile.toPath(), BasicFileAttributes::class.java).creationTime()

            getLogger().info(
                Tag.SYSTEM.Update,
                "currentVersion.compareTo(newVersion) = ${SmartControllerVersion.compareTo(currentVersion, newVersion)}"
            )
            getLogger().info(
                Tag.SYSTEM.Update,
                "currentVersionCreatedAt = $currentVersionCreatedAt, newVersionCreatedAt = $newVersionCreatedAt"
            )
            getLogger().info(
                Tag.SYSTEM.Update,
                "currentVersionCreatedAt.milli = ${currentVersionCreatedAt.toMillis()}, newVersionCreatedAt.milli = ${newVersionCreatedAt.toMillis()}"
            )
            getLogger().info(
                Tag.SYSTEM.Update,
                "currentVersionCreatedAt.toMillis() < newVersionCreatedAt.toMillis() ? =  ${currentVersionCreatedAt.toMillis() < newVersionCreatedAt.toMillis()}"
            )
            (SmartControllerVersion.compareTo(currentVersion, newVersion) == -1)
                    || (SmartControllerVersion.compareTo(currentVersion, newVersion) == 0) && (currentVersionCreatedAt.toMillis() < newVersionCreatedAt.toMillis())
        } catch (e: Exception) {
            getLogger().error("버전 비교 에러: ", e)
            throw VersionFormatError(currentVersion, newVersion)
        }
    }

    /**
     * Throws VersionFileNotFound when DRSC/robotVersion.json or a GF-prefixed DRCF entry is
     * missing. Throws NotUpdatableVersion when the running robot model is not among the models the
     * package lists, except in develop mode.
     */
    private fun checkUpdatableVersion(
        tempDirectory: File,
        currentVersionBuildDate: String,
        updateVersionBuildDate: String
    ) {
        val updateVersionJsonFile = File(
            tempDirectory.absolutePath +
                    "${File.separatorChar}${drsc}${File.separatorChar}robotVersion.json"
        )

        if (updateVersionJsonFile.exists()) {
            val updateVersionJson = updateVersionJsonFile.readText().trim()

            // DRCF entries are sorted in descending File order, and the first whose name starts
            // with "GF" is used. With GF02 and GF01 present, GF02 is taken. An unreadable or empty
            // folder falls back to "UnknownVersion", which the next check rejects.
            val updateVersionName = File(
                tempDirectory.absolutePath +
                        "${File.separatorChar}${drcf}"
            ).listFiles()?.sortedDescending()?.firstOrNull { it.name.startsWith("GF") }?.name ?: "UnknownVersion"

            if (updateVersionName == "UnknownVersion") {
                getLogger().error(Tag.SYSTEM.Update, "업데이트 할 버전 명을 알 수 없습니다.")
                throw VersionFileNotFound()
            }

            val currentVersion = ClientManager.fwVersionRes.value.lower
            val currentModel = Furcation.robotModelType()

            val updatableList = io.engine.client.correctVersionsInfo(updateVersionJson)
            // Collects the models each parsed entry lists for the chosen update version name,
            // flattened and deduplicated; the update is allowed only if the current model is among
            // them.
            val updateModel = updatableList.map { it.getModel(updateVersionName) }.flatten().distinct()

            // The current model's version names minus the names counted as old for the running
            // firmware; this list only feeds the log below and does not affect the decision.
            val updatableNameList = updatableList.map { it.getVersionNameList(currentModel) }.flatten().toMutableList()
            val oldVersionNames = updatableList.map { it.getOldVersionNameList(currentVersion) }.flatten()
            updatableNameList.removeAll(oldVersionNames)

            val isUpdatable = updateModel.contains(currentModel)

            getLogger().info(
                Tag.SYSTEM.Update,
                """|
                |[Current Model/Version/Build Date] [$currentModel] $currentVersion ($currentVersionBuildDate)
                |[ Update Model/Version/Build Date] $updateModel $updateVersionName ($updateVersionBuildDate)
                |[                       Updatable] $isUpdatable
                |[          Updatable Version List] ${updatableNameList.joinToString()}""".trimMargin()
            )

            // In develop mode the model mismatch is logged and the update continues.
            if (!isUpdatable) {
                if (configuration[SmartController.developMode]) {
                    getLogger().info(Tag.SYSTEM.Update, "[Develop Mode] 업데이트 가능 여부 체크하지 않음")
                } else {
                    getLogger().info(Tag.SYSTEM.Update, "업데이트 가능한 버전이 아니므로 중단")
                    throw NotUpdatableVersion(updateModel)
                }
            }
        } else {
            getLogger().error(Tag.SYSTEM.Update, "업데이트 할 버전의 정보를 알 수 없습니다.")
            throw VersionFileNotFound()
        }
    }


    @Synchronized
    internal fun mergeSplitFiles(directory: File, resultFile: File) {
        BashClient().bash(MergeSplitError::class, RobotUpdateMergeSplitFilesCommand(directory, resultFile))
    }


    /**
     * update and the item install call this after each step that writes files, before the next
     * step reads what was written.
     */
    @Synchronized
    fun sync() {
        BashClient().bash(SyncError::class, RobotUpdateSyncCommand)
    }

    @Synchronized
    fun reboot() {
        BashClient().bash(RebootError::class, RobotUpdateRebootCommand)
    }


    /**
     * Passes canonical paths to the command; the String overload below passes its arguments
     * unchanged.
     */
    @Synchronized
    fun unTarGzip(inputFile: File, outputDir: File) {
        BashClient().bash(DecompressError::class, RobotUpdateUnTarGzipCommand(inputFile.canonicalPath, outputDir.canonicalPath))
    }


    @Synchronized
    fun unTarGzip(inputFile: String, outputDir: String) {
        BashClient().bash(DecompressError::class, RobotUpdateUnTarGzipCommand(inputFile, outputDir))
    }


    @Synchronized
    fun remove(target: File) {
        BashClient().bash(DecompressError::class, RobotUpdateRemoveCommand(target.canonicalPath))
    }


    @Synchronized
    fun remove(target: String) {
        BashClient().bash(DecompressError::class, RobotUpdateRemoveCommand(target))
    }


    @Synchronized
    private fun changeMod(path: String) {
        BashClient().bash(ChmodError::class, RobotUpdateChangeModCommand(path))
    }


    /**
     * Replaces two links under basePath: dra-smart-controller-exe points to the new version's
     * DRSC/bin/dra-smart-controller-exe, and DRCF points to the new version's DRCF/DRCF. Any
     * failure becomes SymbolicLinkError.
     */
    @Synchronized
    fun changeSymbolicLink(newVersion: String) {
        try {
            val newRootSmartControllerSymbolicLink = File("$basePath${File.separatorChar}dra-smart-controller-exe")
            // File.exists follows the link and is false for a dangling one, so isSymbolicLink is
            // also checked. Without it a broken old link would stay and createSymbolicLink would
            // throw because the path is taken.
            if(newRootSmartControllerSymbolicLink.exists() || Files.isSymbolicLink(newRootSmartControllerSymbolicLink.toPath())){
                newRootSmartControllerSymbolicLink.delete()
            }
            val targetRunShellFile = "${smartControllerPath(newVersion)}${File.separatorChar}bin${File.separatorChar}dra-smart-controller-exe"
            Files.createSymbolicLink(Paths.get(newRootSmartControllerSymbolicLink.toURI()), Paths.get(targetRunShellFile))

            val newRootDrcfSymbolicLink = File("$basePath${File.separatorChar}DRCF")
            if(newRootDrcfSymbolicLink.exists() || Files.isSymbolicLink(newRootDrcfSymbolicLink.toPath())){
                newRootDrcfSymbolicLink.delete()
            }
            val targetDrcfSheelFile = "${drcfPath(newVersion)}${File.separatorChar}DRCF"
            Files.createSymbolicLink(Paths.get(newRootDrcfSymbolicLink.toURI()), Paths.get(targetDrcfSheelFile))
        } catch (e: Exception) {
            getLogger().error("심볼릭 링크 생성 에러: ", e)
            throw SymbolicLinkError()
        }
    }


    @Synchronized
    fun changeDraSmartControllerScript(newDrscPath: String) {
        BashClient().bash(CopyDraSmartControllerError::class, RobotUpdateChangeDraSmartControllerScriptCommand(newDrscPath))
    }


    @Synchronized
    fun copy(target: String, destination: String) {
        BashClient().bash(CopyError::class, RobotUpdateCopyCommand(target, destination))
    }


    @Synchronized
    fun copyDir(target: String, destination: String) {
        BashClient().bash(CopyError::class, RobotUpdateCopyDirCommand(target, destination))
    }


    @Synchronized
    fun move(target: String, destination: String) {
        BashClient().bash(CopyError::class, RobotUpdateMoveCommand(target, destination))
    }


    @Synchronized
    fun databaseBackup(destFile: String) {
        val databaseUrl = configuration[SmartController.database.url]
        val databaseUser = configuration[SmartController.database.user]
        val databasePassword = configuration[SmartController.database.password]
        val urlParts = databaseUrl.replace("jdbc:", "").split("//")
        val databaseUrlWithAuth = "${urlParts[0]}//$databaseUser:$databasePassword@${urlParts[1]}"
        databaseBackupLix(destFile, databaseUrlWithAuth)
    }


    @Synchronized
    fun databaseBackupLix(destFile: String, databaseUrlWithAuth: String) {
        BashClient().bash(DatabaseBackupError::class, RobotUpdateDatabaseBackupLixCommand(databaseUrlWithAuth, destFile))
    }


    /**
     * The visitor gets a shared counter and the counter's final value is returned. update compares
     * this total against the size recorded in binarySize.txt.
     */
    @Synchronized
    fun folderSize(path: Path): Long {
        val size = AtomicLong(0)

        try {
            Files.walkFileTree(path, RobotUpdateFolderSizeVisitor(size))
        } catch (ioe: IOException) {
            // The visitor is not expected to throw IOException, so reaching this block is reported
            // as an AssertionError, not as an update error.
            throw AssertionError("walkFileTree will not throw IOException if the FileVisitor does not")
        }

        return size.get()
    }


    /**
     * Runs a full update from a package file, throwing a typed error at the first failed step.
     * Steps in order: chip check, unpack, decrypt, merge, unpack again, version and model checks,
     * new root, move DRSC/DRCF, size check, carry over WCI data, database backup, chmod, links,
     * start script. The temp folder is deleted whatever the outcome.
     */
    fun update(file: File) {
        // The prefix is "temp" plus today's BASIC_ISO_DATE, and createTempDirectory adds a random
        // suffix, so repeated runs get separate folders.
        val tempDirectory = Files.createTempDirectory(
            "temp${
                LocalDateTime.now()
                    .format(DateTimeFormatter.BASIC_ISO_DATE)
            }"
        ).toFile()

        getLogger().info(Tag.SYSTEM.Update, "임시 작업 폴더 생성")
        getLogger().info(Tag.SYSTEM.Update, "temp dir:${tempDirectory.canonicalPath}")
        try {
            getLogger().info(Tag.SYSTEM.Update, "puf 칩 확인 중...")
            pufCheck()
            getLogger().info(Tag.SYSTEM.Update, "puf 칩 확인 완료.")


            getLogger().info(Tag.SYSTEM.Update, "DR2 파일 압축 해제...")
            unTarGzip(file, tempDirectory)
            sync()
            getLogger().info(Tag.SYSTEM.Update, "DR2 파일 압축 해제 완료.")

            // The outer archive must hold DR_FILE, which decrypts to UPDATE_FILE_HEADER; the merge
            // then joins it with the other split part into RESULT_FILE.
            val drFile = File("${tempDirectory.canonicalPath}${File.separatorChar}$DR_FILE")
            val updateHeaderFile = File("${tempDirectory.canonicalPath}${File.separatorChar}$UPDATE_FILE_HEADER")
            val resultFile = File("${tempDirectory.canonicalPath}${File.separatorChar}$RESULT_FILE")

            //복호화 해제
            getLogger().info(Tag.SYSTEM.Update, "암호화 해제")
            getLogger().info(Tag.SYSTEM.Update, "암호화 해제 source : ${drFile.canonicalPath}")

            decrypt(drFile, updateHeaderFile)
            // The flag is reset before throwing, so a later decrypt call does not fail on this
            // run's result.
            if (decryptErr) {
                decryptErr = false
                throw DecryptError()
            }
            sync()

            getLogger().info(Tag.SYSTEM.Update, "암호화 해제 완료.")

            getLogger().info(Tag.SYSTEM.Update, "$UPDATE_FILE_HEADER, $UPDATE_FILE 머지 중...")
            mergeSplitFiles(tempDirectory, resultFile)
            sync()

            getLogger().info(Tag.SYSTEM.Update, "$UPDATE_FILE_HEADER, $UPDATE_FILE 머지 완료.")


            getLogger().info(Tag.SYSTEM.Update, "resultFile 파일 압축 해제 중...")
            getLogger().info(Tag.SYSTEM.Update, "resultFile: ${resultFile.canonicalPath}")
            // The second unpack expands the merged archive into the same temp folder and yields
            // the DRSC and DRCF trees used below.
            unTarGzip(resultFile, tempDirectory)
            sync()
            getLogger().info(Tag.SYSTEM.Update, "resultFile 압축 해제 완료.")


            //기존 버전과 다운받아진 소프트웨어 업데이트 파일 버전 체크 후 업데이트
            val currentVersionFile = File(configuration[SmartController.versionFile])
            if (!currentVersionFile.exists()) {
                throw VersionFileNotFound()
            }

            val currentVersion = currentVersionFile.readText().trim()
            getLogger().info(Tag.SYSTEM.Update, "현재 버전 : $currentVersion")

            val newVersionFile = File(
                tempDirectory.absolutePath +
                        "${File.separatorChar}${drsc}${File.separatorChar}version.txt"
            )

            if (!newVersionFile.exists()) {
                throw VersionFileNotFound()
            }

            val newVersion = newVersionFile.readText().trim()

            getLogger().info(Tag.SYSTEM.Update, "새 버전 : $newVersion")

            // Rejects versions equal to or lower than the running one, unless an equal version has
            // a newer version file.
            if (!validVersion(currentVersion, newVersion, currentVersionFile, newVersionFile)) {
                getLogger().error(Tag.SYSTEM.Update, "버전체크 실패 : 현재 버전과 같거나 미만 버전")
                throw AlreadyUpdateError()
            }

            checkUpdatableVersion(tempDirectory, currentVersion, newVersion)


            getLogger().info(Tag.SYSTEM.Update, "새 root 폴더 생성")
            getLogger().info(Tag.SYSTEM.Update, "새 root 폴더: ${newRootPath(newVersion)}")
            val newRoot = File(newRootPath(newVersion))
            // Any leftover root for this version is removed, so the moves below land in freshly
            // made folders. Files.move throws if the target already exists. On a same-version
            // update that root is the running one: it is moved aside to "<version>.old" instead,
            // and the WCI files and jars below are copied from there.
            val oldRootName = if (newVersion == currentVersion) "$currentVersion.old" else currentVersion
            if (newRoot.exists()) {
                getLogger().info(Tag.SYSTEM.Update, "새 root 폴더가 이미 존재하기에 삭제처리")
                // For example, updating "2.0" to "2.0" gives oldRootName "2.0.old": any earlier
                // "2.0.old" is deleted, and the running "2.0" is moved there. Updating "2.0" to
                // "2.1" with a leftover "2.1" just deletes that leftover.
                if (oldRootName != currentVersion) {
                    File(newRootPath(oldRootName)).deleteRecursively()
                    Files.move(newRoot.toPath(), Paths.get(newRootPath(oldRootName)))
                } else newRoot.deleteRecursively()
            }
            // The root is created empty, so the DRSC and DRCF targets below do not exist yet;
            // Files.move needs the target to be absent.
            newRoot.mkdirs()
            getLogger().info(Tag.SYSTEM.Update, "새 root 폴더 생성 완료.")


            //DRSC files 이동
            val newDrscPath = smartControllerPath(newVersion)
            getLogger().info(Tag.SYSTEM.Update, "상위 제어기(DRSC) 폴더 이동")
            getLogger().info(Tag.SYSTEM.Update, "상위 제어기(DRSC) 폴더: $newDrscPath")
            Files.move(
                File(tempDirectory.absolutePath + File.separatorChar + drsc).toPath(),
                File(newDrscPath).toPath()
            )
            //DRCF files 이동
            val newDrcfPath = drcfPath(newVersion)
            getLogger().info(Tag.SYSTEM.Update, "하위 제어기(DRCF) 폴더 이동")
            getLogger().info(Tag.SYSTEM.Update, "하위 제어기(DRCF) 폴더: $newDrcfPath")
            Files.move(
                File(tempDirectory.absolutePath + File.separatorChar + drcf).toPath(),
                File(newDrcfPath).toPath()
            )

            // binarySize.txt comes from the new DRSC tree, but it is compared against the size of
            // the whole new root, DRSC and DRCF together.
            val newVersionSizeFile = File("${smartControllerPath(newVersion)}${File.separatorChar}binarySize.txt")
            if (!newVersionSizeFile.exists()) {
                throw BinarySizeFileNotFound()
            }

            val newVersionSize = newVersionSizeFile.readText().trim()
            val updatePath = Paths.get(newRootPath(newVersion))
            val newBinarySize = folderSize(updatePath)

            // toLong throws NumberFormatException if the file holds anything but a number. A
            // mismatch, such as 1048576 recorded against 1048000 found, is reported as CopyError.
            if (newVersionSize.toLong() != newBinarySize) {
                getLogger().error(
                    Tag.SYSTEM.Update,
                    "업데이트 바이너리 파일 사이즈 에러 - 정상 사이즈:  $newVersionSize, 설치 할 사이즈 : $newBinarySize"
                )
                throw CopyError()
            }

            val newWCIPath = newWciPath(newVersion)
            File(newWCIPath).mkdir()
            getLogger().info(Tag.SYSTEM.Update, "newWCIPath : $newWCIPath")

            // WCI files are carried over from the old root, or from "<version>.old" on a
            // same-version update, and only when that root has a WCI_lib folder.
            val oldWCIPath = "${smartControllerPath(oldRootName)}${File.separatorChar}$wci"
            val oldWCIFile = File(oldWCIPath)
            if(oldWCIFile.exists()){
                val target = "$oldWCIFile/."
                copyDir(target, newWCIPath.toString())
                sync()
            }

            //WCI Lib폴더 복사
            val newLibPath = newLibPath(newVersion)
            getLogger().info(Tag.SYSTEM.Update, "newLibPath : $newLibPath")

            // An existing loader jar in the new lib is deleted first, so the copy from the old
            // root replaces the packaged one. The model jar below is handled the same way.
            val oldLoaderWCIPath = "${smartControllerPath(oldRootName)}${File.separator}$lib${File.separator}dra-wci-loader.jar"
            val oldLoaderFile = File(oldLoaderWCIPath)
            if(oldLoaderFile.exists()){
                val newLoaderWCIPath = File("$newLibPath${File.separator}dra-wci-loader.jar")
                if(newLoaderWCIPath.exists()){
                    newLoaderWCIPath.delete()
                }
                copy(oldLoaderWCIPath, newLibPath)
            }


            val oldModelWCIPath = "${smartControllerPath(oldRootName)}${File.separator}$lib${File.separator}dra-wci-model.jar"
            val oldModelFile = File(oldModelWCIPath)
            if (oldModelFile.exists()) {
                val newModelWCIPath = File("$newLibPath${File.separator}dra-wci-model.jar")
                if (newModelWCIPath.exists()) {
                    newModelWCIPath.delete()
                }
                copy(oldModelWCIPath, newLibPath)
            }

            //database 백업
            try {
                getLogger().info(Tag.SYSTEM.Update, "database 백업 중...")
                val backupFile = "${smartControllerPath(currentVersion)}/database_backup.tar"
                databaseBackup(backupFile)
                getLogger().info(Tag.SYSTEM.Update, "database 백업 완료.")
            } catch (e: Exception) {
                getLogger().error("database 백업 에러 발생: ", e)
            }

            //실행 파일 권한 변경
            getLogger().info(Tag.SYSTEM.Update, "스마트 컨트롤러 실행 파일 권한 수정")
            // Permissions are set on the new executables before the links point at them.
            changeMod("$newDrscPath/bin/dra-smart-controller-exe")
            changeMod("$newDrscPath/bin/dra-smart-controller")
            sync()

            getLogger().info(Tag.SYSTEM.Update, "DRCF 실행 파일 권한 수정")
            changeMod("$newDrcfPath/DRCF")
            sync()

            //symbolic link 변경
            getLogger().info(Tag.SYSTEM.Update, "심볼릭 재 생성...")
            // Links are switched only after the new files are in place, sized and executable, so
            // they never point at a half-built root.
            changeSymbolicLink(newVersion)
            getLogger().info(Tag.SYSTEM.Update, "심볼릭 재 생성 완료.")
            sync()

            //shell script 변경
            getLogger().info(Tag.SYSTEM.Update, "실행파일 재 생성...")
            changeDraSmartControllerScript(newDrscPath)
            getLogger().info(Tag.SYSTEM.Update, "실행파일 재 생성 완료.")
            sync()

        } finally {
            // The log line reports whether the temp folder was fully removed. This runs after
            // success and after any thrown error.
            getLogger().info(Tag.SYSTEM.Update, "임시 폴더 삭제 : ${tempDirectory.deleteRecursively()}")
        }
    }

    /**
     * Prepares a fresh basePath/temp folder, serves it over TFTP, copies the package into it and
     * blocks until runWinUpdate finishes. The server is always stopped, the progress views hidden
     * and the folder deleted afterwards.
     */
    fun updateWin(file: File, progress : StackPane, progressBar: ProgressBar, robotUpdatePopup: RobotUpdatePopup) {

        // Clears the update results stored on robotInfo before this run starts, and stops the
        // screensaver from starting during the update.
        initUpdateVariables()
        Screensaver.ignoreScreenSaver.set(true)

        //임시 작업 폴더 생성
        val temp = File("$basePath${File.separator}temp")
        // Deletes any earlier temp folder so the TFTP server only serves this run's file.
        if(temp.exists()){
            temp.deleteRecursively()
        }
        temp.mkdir()
        val tempDir = temp.absolutePath

        //TFTP 서버를 시작한다.
        val tftpServer = TftpServer(
            TftpFileChannelDataProvider(
                tempDir
            )
        )
        // The server starts before the package is copied into the folder it serves; the finally
        // block stops it even if the copy fails.
        tftpServer.start()
        try {
            val f = "$tempDir${File.separator}${file.name}"
            Files.deleteIfExists(Paths.get(f))
            Files.copy(file.toPath(), Paths.get(f))

            // runBlocking holds the calling thread until the update coroutine completes, so the
            // cleanup in finally runs only afterwards.
            runBlocking {
                runWinUpdate(file, progressBar, tftpServer, tempDir, progress, robotUpdatePopup)
            }
        } finally {
            tftpServer.stop()
            progress.hide()
            progressBar.hide()
            File(tempDir).deleteRecursively()
        }
    }

    //Windows Update시 제어기의 변수를 초기화
    private fun initUpdateVariables()
    {
        // Both values are set to null so that only values set during this run are present in them.
        robotInfo.updateCompleteInfo.value = null
        robotInfo.requestIdentifyInfo.value = null
    }

    /**
     * Applies predefined ModBus model changes. CREATE inserts the model and all its signals,
     * UPDATE updates the model and applies each signal's own action, and DELETE removes the model
     * with its signals by id. Other actions are ignored.
     */
    private fun modBusInfoSetting(metaData: List<ModBusInfo>){
        getLogger().info(Tag.SYSTEM.Update, "ModBus 관련 변경사항이 존재 합니다. 적용을 진행 합니다.")
        //메타데이터의 값들중 modelname 이 존재하지 않는 경우가 있음..
        metaData.filter { it.modelName.isNotEmpty() }.forEach { info ->
            val modelId = info.id
            val modelName = info.modelName
            val modbusModel = ModbusConfigPredefinedModel(modelId, modelName, info.modbusType)

            when(info.action){
                Action.CREATE -> {
                    getLogger().info(Tag.SYSTEM.Update, "ModbusModel Create -> Model Name:${info.modelName}, Model Type:${info.modbusType}")
                    ModbusPredefinedRepository.insertModbusPredefinedModel(modbusModel)

                    info.modbusPredefinedSignalList.forEach {
                        // Each signal row gets a new random UUID and takes the model id and name
                        // from its parent entry.
                        val modbusSignal = ModbusConfigPredefinedSignalModel(
                            UUID.randomUUID(),
                            modelId,
                            modelName,
                            it.signalName,
                            it.alias,
                            it.slaveId,
                            it.type,
                            it.address
                        )
                        ModbusPredefinedRepository.insertModbusPredefinedSignalModel(modbusSignal)
                        getLogger().info(Tag.SYSTEM.Update, "ModbusModelSignal Create -> Data: $modbusSignal")
                    }
                }
                Action.UPDATE -> {
                    getLogger().info(Tag.SYSTEM.Update, "ModbusModel Update -> Model Name:${info.modelName}, Model Type:${info.modbusType}")
                    ModbusPredefinedRepository.updateModbusPredefinedModel(modbusModel)

                    info.modbusPredefinedSignalList.forEach {
                        val modbusSignal = ModbusConfigPredefinedSignalModel(
                            UUID.randomUUID(),
                            modelId,
                            modelName,
                            it.signalName,
                            it.alias,
                            it.slaveId,
                            it.type,
                            it.address
                        )
                        getLogger().info(Tag.SYSTEM.Update, "ModbusModelSignal ${it.action} -> Data: $modbusSignal")
                        // Signal deletes go by signal name, not by the generated UUID.
                        when(it.action){
                            Action.CREATE -> {
                                ModbusPredefinedRepository.insertModbusPredefinedSignalModel(modbusSignal)
                            }
                            Action.UPDATE -> {
                                ModbusPredefinedRepository.updateModbusPredefinedSignalModel(modbusSignal)
                            }
                            Action.DELETE -> {
                                ModbusPredefinedRepository.deleteModbusPredefinedSignalModel(it.signalName)
                            }
                            else -> {}
                        }

                    }
                }
                Action.DELETE -> {
                    ModbusPredefinedRepository.deleteModbusPredefinedModelWithSignalModel(info.id)
                }
                else ->{}
            }
        }
    }
    // decrypt dr3 file (items)
    private fun decryptDr3File(srcPath: File, destPath: File, file: File, wciPath: File, libPath: File, remote: Boolean)
    : Pair<Boolean, Int>
    {
        val drFile = File(destPath.absolutePath + File.separatorChar + DR_FILE)
        val aesFile = File(destPath.absolutePath + File.separatorChar + AES_FILE)
        val opensslDrFile = File(destPath.absolutePath + File.separatorChar + OPENSSL_DR_FILE)
        // For an item named "gripper.tar.dr3", nameWithoutExtension gives "gripper.tar" and
        // substringBeforeLast gives "gripper". That yields "gripper.tar.gz" and a folder named
        // "gripper". A name without a dot is used whole.
        val resultFile = File(destPath.absolutePath + File.separatorChar + file.nameWithoutExtension.substringBeforeLast(".") + ".tar.gz")
        var resultDirectory = File(destPath.absolutePath + File.separatorChar + file.nameWithoutExtension.substringBeforeLast("."))

        // A leftover folder of the same name is removed so the existence check after unpacking
        // reflects this archive only.
        if(resultDirectory.exists()){
            resultDirectory.deleteRecursively()
        }

        getLogger().info(Tag.SYSTEM.Info,
            """
            |[WCI Install Information]
            |srcPath = $srcPath
            |destPath = $destPath
            |resultFile = $resultFile
            |resultDir = $resultDirectory
            |isRemote = $remote
        """.trimMargin()
        )

        getLogger().info(Tag.SYSTEM.Info, "DR3 파일 압축 해제 시작")
        //DR3 파일 압축 해제
        unTarGzip(srcPath, destPath)
        sync()
        getLogger().info(Tag.SYSTEM.Info, "DR3 파일 압축 해제 완료")


        getLogger().info(Tag.SYSTEM.Info, "암호화 해제 시작")
        //복호화 해제
        when{
            drFile.exists() -> decrypt(drFile, resultFile)
            aesFile.exists() -> decryptAes(aesFile, resultFile)
            opensslDrFile.exists() -> decryptOpenssl(opensslDrFile, resultFile)
            else -> {
                getLogger().error(Tag.SYSTEM.Update, "UNITED.dr 및 APPBUILDER.dr, APPBUILDER_OS.dr 모두 발견되지 않음")
                return (false to -3)
            }
        }
        sync()

        // decrypt and decryptAes report an empty result only through this flag, so it is read and
        // reset right after the when.
        if (decryptErr) {
            decryptErr = false
            return (false to -3)
        }
        else {
            getLogger().info(Tag.SYSTEM.Info, "암호화 해제 완료")
        }

        getLogger().info(Tag.SYSTEM.Info, "tar 파일 압축 해제 시작")
        //tar 파일 압축 풀기
        unTarGzip(resultFile, destPath)
        sync()
        getLogger().info(Tag.SYSTEM.Info, "tar 파일 압축 해제 완료")

        // If the archive did not produce a folder named after the file, the code accepts one only
        // if destPath now holds exactly one directory. Zero or several directories give -4.
        if(!resultDirectory.exists()){
            getLogger().info(Tag.SYSTEM.Info, "압축을 풀었으나 ${resultDirectory.name} 폴더가 없음. 파일명과 다르면서 새롭게 추가된 폴더 하나가 있는지 체크한다.")

            //현재 복호화 후 새로 생긴 파일리스트
            val newFoldersInWciPath = File(destPath.absolutePath).listFiles()?.filter { it.isDirectory }?.toMutableList() ?: mutableListOf()
            getLogger().info(Tag.SYSTEM.Info, "현재 WCI_lib 폴더의 디렉토리 리스트")

            //새롭게 추가된 파일이 하나일 경우에만 resultDirectory의 경로를 변경.
            newFoldersInWciPath.forEach {
                getLogger().info(Tag.SYSTEM.Info, it.name)
            }
            if(newFoldersInWciPath.size == 1) {
                getLogger().info(Tag.SYSTEM.Info, "${newFoldersInWciPath[0].name} 하나만 있으므로 resultDirectory를 이것으로 대체")
                resultDirectory = newFoldersInWciPath[0]
            } else {
                getLogger().info(Tag.SYSTEM.Info, "새롭게 추가된 폴더가 없거나 너무 많아 비정상 상태로 판단됨")
                return (false to -4)
            }
        }


        //meta 파일 체크
        val meta = File(resultDirectory.absolutePath + File.separatorChar + "meta")
        if (!meta.exists()) {
            return(false to -5)
        }

        //업데이트 조건 체크
        var updateCheck = true
        // Drops the first three characters of both version strings and compares what is left as
        // strings. The install is refused (-1) when the running value sorts before the item's.
        val tpVersionFile = File(resultDirectory.absolutePath + File.separatorChar + "meta")
        if (tpVersionFile.exists()) {
            getLogger().info(Tag.SYSTEM.Info, "Appbuilder 제작 Item 설치 (Item 이름 = $file)")
            val versionData = jacksonObjectMapper().readValue<ExternalItemManager.MetaDataInfo>(tpVersionFile)
            val curTpVer = ClientManager.integrationVersion.value.substring(3)
            val installTpVer = versionData.tpVersion.substring(3)
            getLogger().info(Tag.SYSTEM.Info, "현재 상위제어기 버전 = $curTpVer , Item 의 상위제어기 버전 = $installTpVer")

            if (curTpVer < installTpVer) {
                getLogger().info(Tag.SYSTEM.Info, "설치 실패 , 상위제어기 업데이트 필요")
                updateCheck = false
            } else
                updateCheck = true
        }

        if (!updateCheck)
            return (false to -1)

        // Copies the extracted item into WCI_lib. In remote mode the folder is then also moved to
        // basePath/remoteWci.
        copyDir(resultDirectory.toString(), wciPath.toString())

        if(remote){
            getLogger().info(Tag.SYSTEM.Info, "Dart-Platform으로의 WCI install을 위한 사전 작업")
            val remoteWciPath = resolveBasePath() + "/remoteWci"
            val remoteWciFile = File(remoteWciPath)

            if(!remoteWciFile.exists())
                remoteWciFile.mkdir()

            sync()

            move(resultDirectory.toString(), remoteWciFile.absolutePath)
            sync()
            getLogger().info(Tag.SYSTEM.Info, "Dart-Platform으로의 WCI install을 위한 사전 작업 Done")
        }

        return (true to 0)
    }

    /**
     * Installs each file on its own and collects (file name, message key) for every failure. The
     * Boolean is false only when every file failed, so an empty list also gives false.
     */
    fun install (file: List<File>, remote : Boolean = false) : Pair<Boolean, List<Pair<String, String>>> {
        val currentVersionFile = File(configuration[SmartController.versionFile])
        if (!currentVersionFile.exists()) {
            throw VersionFileNotFound()
        }
        val currentVersion = currentVersionFile.readText().trim()
        getLogger().info(Tag.SYSTEM.Info, "현재 버전 : $currentVersion")

        //WCI_lib 폴더 생성
        getLogger().info(Tag.SYSTEM.Info, "WCI_lib 폴더 생성")
        val wciPathFile = File(wciPath())
        if(!wciPathFile.exists()){
            wciPathFile.mkdirs()
        }
        getLogger().info(Tag.SYSTEM.Info, "WCI_lib 폴더 생성 완료.")

        //임시 작업 폴더 생성
        val tmpPath = File(wciTmpPath())
        if(!tmpPath.exists()){
            tmpPath.mkdirs()
        } else {
            tmpPath.deleteRecursively()
            tmpPath.mkdirs()
        }


        //lib 경로
        val libPath = File(libPath())

        val failItemList = mutableListOf< Pair<String, String> >()
        file.forEach {
            // The input is copied into tmp under its own name, replacing any stale copy, and
            // decryptDr3File unpacks that copy.
            val targetPath = File(tmpPath.absolutePath + File.separatorChar + it.name)
            if (targetPath.exists()) {
                targetPath.delete()
            }
            Files.copy(File(it.canonicalPath).toPath(), targetPath.toPath())

            val installRet = decryptDr3File(targetPath, tmpPath, it, wciPathFile, libPath, remote)
            if(!installRet.first) {
                // Maps decryptDr3File's codes to message keys; an unknown code gets the generic
                // key.
                val errStr = when(installRet.second) {
                    -5 -> "MSG_WORKCELL_VAL_236"
                    -4 -> "MSG_UPDATE_VAL_004"
                    -3 -> "MSG_UPDATE_VAL_003"
                    -2 -> "MSG_WORKCELL_VAL_207"
                    -1 -> "MSG_UPDATE_VAL_013"
                    else -> "MSG_UPDATE_VAL_015"
                }
                failItemList.add(it.name to errStr)
            }
        }
        File(tmpPath.absolutePath).deleteRecursively()
        sync()
        if (file.size == failItemList.size) {
            return false to failItemList
        }
        return true to failItemList
    }

    private fun resolveBasePath(): String {
        // On other systems the base path is fixed and does not depend on the working directory.
        return if (Furcation.isWindows()) {
            val execPath = System.getProperty("user.dir")
            // On Windows, a working directory named "bin" is replaced by its parent.
            // For example, "C:\App\bin" becomes "C:\App".
            if(File(execPath).name == "bin"){
                File(execPath).parent
            } else {
                execPath
            }
        } else {
            "/home/dra/Application"
        }
    }

    /**
     * Parses a comma-separated list of file names relative to "/home/dra/Application" and runs the
     * install in the background. FileSecurity is paused here and resumed in afterInstall.
     */
    fun execInstall (file: String, remote : Boolean = false) {

        getLogger().info(Tag.SYSTEM.Info, "call exec Install")
        FileSecurity.pause()
        loading.show()
        val installFiles = mutableListOf<File>()
        // Parts are not trimmed, so "a.dr3, b.dr3" yields a second name that starts with a space.
        val files = file.split(",")
        val installBase = Paths.get("/home/dra/Application").normalize()
        files.forEach {
            val installPath = installBase.resolve(it).normalize()
            // Only paths that resolve strictly inside the base are kept. "items/a.dr3" is
            // accepted, while "../x", an absolute "/tmp/x" and "." are logged and dropped.
            if (installPath.startsWith(installBase) && installPath != installBase) {
                installFiles.add(
                    installPath.toFile()
                )
            } else {
                getLogger().error(Tag.SYSTEM.Info, "설치 파일 경로가 올바르지 않음 : $it")
            }
        }

        // runAsync runs the task off the UI thread, and ui hands its result to
        // RobotUpdateExecInstallDone on the UI thread.
        runAsync { RobotUpdateExecInstallTask(installFiles)(this) } ui RobotUpdateExecInstallDone
    }

    /**
     * Copies the remoteWci folder from the started Samba share into basePath/WCI_lib/tmp. When
     * info.txt is present it also fetches the WCI loader and model jars of the installed version
     * into lib/tmp. The share's remoteWci is deleted and the share closed on both exit paths.
     */
    internal suspend fun moveToWindowsWciFiles(messages: List<String>) {
        val networkManger = SambaManager(USER.SU).serverStart
        val networkPath = networkManger.path

        val remoteWciPath = "$networkPath/remoteWci"
        val wciPathFile = File("$basePath${File.separatorChar}$wci")
        if(!wciPathFile.exists()){
            wciPathFile.mkdirs()
        }
        getLogger().info(Tag.SYSTEM.Info, "WCI_lib 폴더 생성 완료.")

        val wciTmpPath = File("$basePath${File.separator}$wci${File.separator}$tmp")
        if (!wciTmpPath.exists()) {
            wciTmpPath.mkdirs()
        }
        getLogger().info(Tag.SYSTEM.Info, "WCI_lib/tmp 폴더 생성 완료.")

        // Copy only when the src path is not empty
        val srcPath = File(remoteWciPath)
        // listFiles is null when the folder is missing, so a missing or empty source is skipped.
        // copyRecursively overwrites existing files.
        if(!srcPath.listFiles().isNullOrEmpty()){
            srcPath.copyRecursively(File(wciTmpPath.toString()+'/'), true)
        }

        //4. lib 파일들 복사 진행
        val wciLibFolderPath = File("$basePath${File.separator}$lib")
        // Without a local lib folder nothing more is copied. The source is still deleted and the
        // share closed before returning.
        if(!wciLibFolderPath.exists()){
            srcPath.deleteRecursively()            //설치할때마다 remoteWci 지우기
            networkManger.serverClose
            return
        }

        val wciInfo = File(wciTmpPath.toString() + "/info.txt")
        if(wciInfo.exists()) {
            val wciInstallInfo = jacksonObjectMapper().readValue<WciInstallInfo>(wciInfo)

            //1. 설치 실행한 경로 체크
            val lastFolder = messages[4].split("/")
            val linuxPath = lastFolder[4]
            getLogger().info(Tag.SYSTEM.Info, "현재 실행 경로 = $linuxPath")
            getLogger().info(Tag.SYSTEM.Info, "현재버전[${robotInfo.wciInfo.value.wciVersion}] / 설치버전[${wciInstallInfo.wciVersion}]")
            getLogger().info(Tag.SYSTEM.Info, "WCI가 업데이트 되었습니다. 상위제어기 lib 일부를 복사합니다.")

            //DRSC lib wci 관련 jar 복사
            val wciLibTmpPath = File("$basePath${File.separator}$lib${File.separator}$tmp")
            if(!wciLibTmpPath.exists()){
                wciLibTmpPath.mkdirs()
            }
            val oldWciLibPath = "$networkPath${File.separator}$linuxPath${File.separator}$drsc${File.separator}$lib"

            val oldLoader = File("$oldWciLibPath${File.separator}dra-wci-loader.jar")
            val oldModel = File("$oldWciLibPath${File.separator}dra-wci-model.jar")

            val newLoader = File("${wciLibTmpPath.absolutePath}${File.separatorChar}dra-wci-loader.jar")
            val newModel = File("${wciLibTmpPath.absolutePath}${File.separatorChar}dra-wci-model.jar")

            // Both copies overwrite their targets and run on the IO dispatcher. A missing jar on
            // the share throws and ends the method before cleanup.
            withContext(Dispatchers.IO){
                oldLoader.copyTo(newLoader, true); oldModel.copyTo(newModel, true)
            }

            //info.txt 파일 복사
            getLogger().info(Tag.SYSTEM.Info, "설치된 버전이 상위버전이므로 info.txt 복사 진행.")
            // Removes the WCI_lib/info.txt file already in place.
            val windowsWciInfoFile = File(wciPathFile.toString() + "/info.txt")
            if(windowsWciInfoFile.exists()){
                windowsWciInfoFile.delete()
            }
        }

        getLogger().info(Tag.SYSTEM.Info, "파일 복사 완료")
        //3. 임시 폴더 삭제
        srcPath.deleteRecursively()
        getLogger().info(Tag.SYSTEM.Info, "파일 삭제 완료")

        //2. 네트워크 종료
        networkManger.serverClose
        getLogger().info(Tag.SYSTEM.Info, "네트워크 닫기 완료")
    }

    /**
     * Parses messages[2] as bracketed (name,key) pairs. "[(a.jar,MSG_X),(b.jar,MSG_Y)]" becomes
     * names a.jar, b.jar and keys MSG_X, MSG_Y, paired by index, so every name token needs a
     * matching key token.
     */
    internal suspend fun showResultPopup(messages: List<String>) {
        find(LoadingView::class).hide()

        val msg = messages[2].replace("[", "").replace("]", "")

        val tokens = msg.split(",")
        val jarName = mutableListOf<String>()
        val errMsg = mutableListOf<String>()
        val itemList = mutableListOf<Pair<String, String>>()

        tokens.filter { it.startsWith("(") }.forEach {
            jarName.add(it.replace("(", ""))
        }

        tokens.filter { it.endsWith(")") }.forEach {
            errMsg.add(it.replace(")", ""))
        }

        jarName.forEachIndexed { index, it ->
            itemList.add(it to errMsg[index])
        }

        // On success, failed items are listed first if there are any, and the forced power-off
        // prompt follows only if the user confirms. When nothing failed, the power-off prompt is
        // shown directly.
        if (messages[1] == "success") {
            if (itemList.isNotEmpty()) {
                // 팝업 확인 버튼을 클릭한 경우
                if (popupView.installFailItemList(itemList))
                {
                    // 팝업 2
                    if (find(PopupView::class).forcePowerOffWciUpdate())
                    {
                        FooterView().remotePowerOffEachOS(true)
                    }
                }
            } else {
                // 팝업 2
                if (find(PopupView::class).forcePowerOffWciUpdate())
                {
                    FooterView().remotePowerOffEachOS(true)
                }
            }
        } else {
            // On failure only the failed-item list is shown and no power-off is offered.
            popupView.installFailItemList(itemList)
        }
    }

    /**
     * Runs the file move and the popups on the JavaFX dispatcher. FileSecurity.resume in finally
     * pairs with the pause in execInstall, even if either step throws.
     */
    suspend fun afterInstall(messages: List<String>){

        try {
            withContext(Dispatchers.JavaFx){
                //1. move files to windows wci folder
                if(robotInfo.taskPanelState.value == null){
                    moveToWindowsWciFiles(messages)
                }
                //2. show result popup
                showResultPopup(messages)
            }
        } finally {
            FileSecurity.resume()
        }
    }

    /**
     * Copies the chosen files into the started Samba share, closes it, and then sends only the
     * file names in the install request.
     */
    fun requestInstall (file: List<File>) {
        getLogger().info(Tag.SYSTEM.Info, "상위제어기로 설치 정보 요청")
        val manager = SambaManager(USER.DRA).serverStart
        val tempFolder = manager.path

        val files = mutableListOf<String>()
        file.forEach {
            val targetPath = File(tempFolder + '/' + it.name)
            files.add(targetPath.name)
            // copyRecursively with overwrite replaces a same-named file left on the share.
            File(it.toPath().toString()).copyRecursively(targetPath, true)
        }

        //Close Network
        manager.serverClose

        fx{ sendInstallRequest(files) }
    }
}
