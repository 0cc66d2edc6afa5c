package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.drcf.client.packet.ResSystemVersionInfo
import dra.engine.IoController
import dra.engine.SshManager
import dra.engine.USER
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.database.binding.EncryptDecrypt
import dra.furcation.Furcation
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.LicenseController
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import tornadofx.find
import dra.common.template
import dra.engine.BashClient
import dra.furcation.SmartController
import dra.furcation.configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.withContext
import org.funktionale.either.Either
import dra.engine.Identify
import dra.engine.Order
import kotlin.io.AccessDeniedException
import dra.engine.repository.ModbusPredefinedRtuRepository
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.engine.repository.ModbusRepository
import dra.engine.repository.ModbusRtuRepository
import dra.engine.repository.ModbusTcpRepository
import dra.logger.getLogger
import kotlinx.coroutines.runBlocking
import dra.dsl.TypedJsonConverter
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.robot.robot.Mount
import dra.dsl.workcell.static_.robot.robot.ToolWeight
import dra.dsl.workcell.static_.robot.robot.UserCoordinate
import dra.dsl.workcell.static_.robot.toolShape.ToolShapeComplex
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCollaborativeZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCrushingPreventionZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCustomZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsLocalCollisionSensitivitySettingZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSpaceLimiting
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsToolOrientationRestrictedZone
import dra.logger.Tag.UI
import dra.dsl.workcell.WorkcellMainCategory
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.engine.database.jooq.enums.TaskType
import dra.engine.repository.InstallationVariableRepository
import dra.engine.repository.SettingRepository
import dra.engine.repository.TaskRepository
import kotlin.io.extension
import kotlin.io.nameWithoutExtension
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyZone
import dra.smartcontroller.view.PermissionStatus
import dra.engine.database.jooq.enums.VariableType
import dra.smartcontroller.view.FooterView
import kotlinx.coroutines.delay
import dra.dsl.workcell.static_.HomePosition
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.robot.robot.General
import dra.engine.WorkcellItemDecryptFailed
import dra.engine.database.jooq.Tables
import dra.engine.repository.SafetyChecksumRepository
import kotlin.reflect.full.findAnnotation
import dra.drcf.client.packet.FwVersionRes
import tornadofx.FX
import tornadofx.get
import dra.furcation.Model
import dra.extenstion.removeCopyCharAndBlank
import java.util.Locale
import dra.engine.database.cleanDatabase
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance
import kossh.impl.SSH
import kossh.impl.SSHIdentity
import kossh.impl.SSHOptions
import kotlin.concurrent.thread

object BackupRestore {

    private const val TOOL_WEIGHT_MAX = 50
    private const val TOOL_SHAPE_MAX = 50
    private const val SAFETY_ZONE_MAX = 10
    private const val USER_COODINATES_MAX = 20
    private const val END_EFFECTOR_MAX = 50
    private const val SYSTEM_VARIABLE_MAX = 50

    private const val MODBUS_DEVICE_MAX = 5
    private const val MODBUS_TCP_SIGNAL_MAX = 100
    private const val MODBUS_RTU_SIGNAL_MAX = 100
    private const val MODBUS_ENTIRE_SIGNAL_MAX = 100

    private const val lnxBasePath = "/home/dra/Application"
    private const val tpBasePath = lnxBasePath

    internal val popupView = find<PopupView>()
    internal val loading = find<LoadingView>()
    internal val robotInfo = find<RobotInfoController>()
    val io = find<IoController>()
    internal val license = find<LicenseController>()

    private val ssh = SshManager(USER.DRA)

    var winSavePath = ""
    var linuxSavePath = ""
    var bakFileName = ""
    var restoreResult = true
    var workCellItemIdColumnValue = ""
    var systemVariablePoseValue = ""

    private var currentSystemVariableCnt = 0

    var wciList: MutableList<String> = mutableListOf()
    var tbList: MutableList<String> = mutableListOf()
    var twList: MutableList<String> = mutableListOf()
    var systemVariableList: MutableList<String> = mutableListOf()
    var settingList: MutableList<String> = mutableListOf()
    private var appendColumn = ""
    private var appendValue = ""
    internal var newTaskInfo = mutableMapOf<String, String>()

    private var isPose = false

    private val messageParams = mutableListOf("none", "none", "none", "none", "none")
    var indexOfType = 0

    var isModbusClean = false
    var isWciClean = false

    fun showPopupMessage(type: PopupType, message: String) {
        // The loading view is hidden first; the popup of the type is shown on the FX thread.
        loading.hide()
        fx {
            dra.smartcontroller.view.setup.showPopupMessage(type, message)
        }
    }

    /*
    * Backup file name suffix: first letter of the robot model (or the model type) + current version
    * */
    val suffixBackupFileName: String get() {
        // Uses only the first character of robotModel, e.g. "A0509" gives "_A_" plus the current
        // version. Falls back to the model type name when there is no version response or no
        // robotModel.
        val series = (ClientManager.fwExVersionRes.value as ResSystemVersionInfo?)?.robotModel?.get(0)?.toString()
            ?: Furcation.robotModelType().name

        return "_" + series + "_${getCurrentVersion()}"

    }

    /*
    * Full backup file name suffix: converted robot model name (or the model type) + current version
    * */
    val suffixBackupFileNameFull: String get() {
        // Unlike the short suffix, the whole model name is kept and passed through the converter.
        val series = (ClientManager.fwExVersionRes.value as ResSystemVersionInfo?)?.robotModel
            ?: Furcation.robotModelType().name

        val nxtSeries = Furcation.converterModelNameforFtsFlange(series)

        return nxtSeries + "_${getCurrentVersion()}"
    }

    /**
     * Returns true on the first suffix that matches; with no suffixes given it always returns
     * false.
     */
    fun String.endsWiths(vararg extension: String): Boolean {
        extension.forEach {
            if (this.endsWith(it)) {
                return true
            }
        }
        return false
    }

    suspend fun removeDumpFile() {
        // Only regular files directly in /tmp whose names end with one of these suffixes are
        // removed, and deletion goes through the engine client. If /tmp cannot be listed,
        // listFiles returns null and nothing is removed.
        File("/tmp/").listFiles()?.filter { it.isFile && it.name.endsWiths("dump", "tar", "child", "replace", "append", "tw", "tb", "info", "full") }?.toList()?.forEach { file ->
            logger.info(Tag.UI.Common, "removeDumpFile delete file path : ${file.absolutePath}")
            logger.info(Tag.UI.Common, "removeDumpFile delete file : ${file.name}")
            io.engine.client.sendRemoveFolderFile(file.absolutePath)
        }
    }

    suspend fun removeRestoreFolder() {
        io.engine.client.sendRemoveFolderFile("/tmp/RestoreDRSC")
    }

    suspend fun removeRestoreFolder(tempPath: String) {
        val tempDir = File(tempPath)

        if (tempDir.exists()) {
            io.engine.client.sendRemoveFolderFile(tempPath)
        }
    }

    fun makeRestoreFolder(tempPath: String) {
        val file = File(tempPath)

        // mkdir creates only the last directory, so the parent must already exist.
        if (!file.exists()) {
            file.mkdir()
        }
    }

    /**
     *  Remote: moves inputName.extension from the application folder into tempPath.
     *  Otherwise: copies beforeMovePath to tempPath + inputName.extension.
     * @param isRemote
     * @param tempPath
     * @param inputName
     * @param extension
     * @param beforeMovePath
     */
    fun moveOrCopyFile(
        isRemote: Boolean,
        tempPath: String,
        inputName: String,
        extension: String,
        beforeMovePath: String,
    ) {
        if (isRemote) {
            // Without a copy option, Files.move and Files.copy throw if the target already exists.
            Files.move(Paths.get("/home/dra/Application/$inputName.$extension"), Paths.get("$tempPath/$inputName.$extension"))
        } else {
            // tempPath is joined without a separator here, so it must already end with one.
            Files.copy(Paths.get(beforeMovePath), Paths.get("$tempPath$inputName.$extension"))
        }
    }

    private fun compressionAndEncrypt(inputName: String, extension: String) {
        var parentPath = "/tmp/"
        val backFileName = "$inputName.tar"
        val bakFileWithPath = "$parentPath$inputName.tar"
        val encryptFileNameWithPath = parentPath + inputName + suffixBackupFileName + extension
        logger.info(Tag.UI.Common, "backup Item \uc555\ucd95\ud30c\uc77c \uc0dd\uc131 \uc9c1\uc804")
        // tar runs inside /tmp and archives everything there via *, so files left from earlier
        // runs end up in the archive too. The tar must exist before encryptHeadFile reads it.
        bash(BackupRestoreException::class) {
            arrayOf("sh", "-c", "cd $parentPath && tar -cf ${shellQuote(backFileName)} *")
        }
        EncryptDecrypt.encryptHeadFile(bakFileWithPath, encryptFileNameWithPath)
    }

    internal fun compressionAndEncryptFull(inputName: String, extension: String) {
        var tmpPath = "/tmp/"
        val backFileName = "$inputName.tar"
        val bakFileWithPath = "$tmpPath$inputName.tar"
        // The full suffix has no leading underscore, so one is added here.
        val encryptFileNameWithPath = tmpPath + inputName + '_' + suffixBackupFileNameFull + extension
        logger.info(Tag.UI.Common, "backup Item \uc555\ucd95\ud30c\uc77c \uc0dd\uc131 \uc9c1\uc804")
        bash(BackupRestoreException::class) {
            arrayOf("sh", "-c", "cd $tmpPath && tar -cf ${shellQuote(backFileName)} *")
        }
        EncryptDecrypt.encryptHeadFile(bakFileWithPath, encryptFileNameWithPath)
    }


    // Wraps a value in single quotes so the shell takes it as one literal word
    private fun shellQuote(value: String): String = "'" + value.replace("'", "'\\''") + "'"

    // Splits a "<next>"-separated string into its non-empty items
    private fun stringToList(item: String): MutableList<String> {

        val intList: ArrayList<String> = arrayListOf()
        // Only the whole string is trimmed and empty items are dropped. For example,
        // "a<next><next>b" becomes [a, b], and "" becomes an empty list.
        item.trim().split("<next>").forEach { w ->
            if (w.isNotEmpty())
                intList.add(w)
        }
        return intList
    }

    fun compressionDump(dumpNames: String, tarName: String) {
        bash(BackupRestoreException::class, fun(): Array<String> = arrayOf("/bin/sh", "-c", "cd /tmp/ && tar -cf $tarName $dumpNames"))
    }

    suspend fun requestRemoteBackup(messages: List<String>) {

        loading.invoke { dra.smartcontroller.view.setup.requestRemoteBackup(messages) }
    }

    suspend fun responseRemoteBackupFull(messages: List<String>): Boolean {

        logger.info(Tag.PACKET.Received, "responseBackupFull 진입 // message: $messages")
        var result = false
        // messages[2] is the success flag, messages[3] the source and messages[1] the name.
        // Missing indexes throw, and a false flag always gives the error popup.
        if (messages[2].toBoolean()) {
            result = moveFile(true, messages[3], messages[1])
        }

        if (result) {
            showPopupMessage(PopupType.INFO, template.get("MSG_UPDATE_VAL_022", messages[1]))
        } else {
            showPopupMessage(PopupType.ERROR, template.get("MSG_SETUP_VAL_074"))
        }

        return result
    }

    suspend fun requestRemoteBackupFull(messages: List<String>) {

        loading.invoke { dra.smartcontroller.view.setup.requestRemoteBackupFull(messages) }
    }

    suspend fun responseRemoteBackup(messages: List<String>): Boolean {

        logger.info(Tag.PACKET.Received, "responseBackup 진입 // message: $messages")
        var result = false
        if (messages[2].toBoolean()) {
            result = moveFile(true, messages[3], messages[1])
        }

        if (result) {
            showPopupMessage(PopupType.INFO, template.get("MSG_SETUP_VAL_068", messages[1]))
        } else {
            showPopupMessage(PopupType.ERROR, template.get("MSG_SETUP_VAL_074"))
        }

        return result
    }

    fun requestRemoteRestore(messages: List<String>) {

        logger.info(Tag.PACKET.Received, "requestRestore 진입 // message: $messages")
        fx { dra.smartcontroller.view.setup.requestRemoteRestore(messages) }
    }

    fun requestRemoteRestoreFull(messages: List<String>) {

        logger.info(Tag.PACKET.Received, "requestRestore 진입 // message: $messages")
        fx { dra.smartcontroller.view.setup.requestRemoteRestoreFull(messages) }
    }

    suspend fun responseRemoteRestore(msgs: List<String>) {

        // The block runs on the JavaFX thread.
        withContext(Dispatchers.JavaFx) { dra.smartcontroller.view.setup.responseRemoteRestore(msgs) }
    }

    suspend fun responseRemoteRestoreFull(msgs: List<String>) {

        withContext(Dispatchers.JavaFx) { dra.smartcontroller.view.setup.responseRemoteRestoreFull(msgs) }
    }

    internal fun updateCheckedList(wci: String, tb: String, tw: String, variable: String, setting: String) {

        wciList = stringToList(wci)
        tbList = stringToList(tb)
        twList = stringToList(tw)
        systemVariableList = stringToList(variable)
        settingList = stringToList(setting)
    }

    /**
     * The lock is on the object, so backups run one at a time. The nested calls are also
     * synchronized but re-enter the same lock.
     */
    @Synchronized
    fun databaseBackup(destFile: String, parentPath: String) {

        val databaseUrl = configuration[SmartController.database.url] as String
        val databaseUser = configuration[SmartController.database.user] as String
        val databasePassword = configuration[SmartController.database.password] as String
        val split = databaseUrl.replace("jdbc:", "").split("//")
        val databaseUrlWithAuth = "${split[0]}//$databaseUser:$databasePassword@${split[1]}"

        if (Furcation.isLinux()) {
            // On Linux the dump is written directly to the joined local path. Otherwise it is made
            // over ssh under tpBasePath and fetched afterwards.
            databaseBackupLix("$parentPath/$destFile", databaseUrlWithAuth)
        } else {
            databaseBackupWin(destFile, parentPath, databaseUrlWithAuth)
        }
    }

    @Synchronized
    fun databaseBackupLix(destFile: String, databaseUrlWithAuth: String) {

        // The password is masked before the URL is logged
        val maskedUrl = databaseUrlWithAuth.replace(Regex("(//[^:/@]*):[^@]*@"), "\$1:****@")
        logger.info(Tag.UI.Common, "databaseBackupLix databaseUrlWithAuth : $maskedUrl")
        logger.info(Tag.UI.Common, "databaseBackupLix destFile : $destFile")
        logger.info(
            Tag.UI.Common,
            "databaseBackupLix bash : pg_dump -h localhost -U dra -F t $maskedUrl > $destFile"
        )
        BashClient().bash(Exception::class, RobotUpdateDatabaseBackupLixCommand(databaseUrlWithAuth, destFile))
    }

    @Synchronized
    fun databaseBackupWin(destFile: String, parentPath: String, databaseUrlWithAuth: String) {

        // The password is masked before the URL is logged
        val maskedUrl = databaseUrlWithAuth.replace(Regex("(//[^:/@]*):[^@]*@"), "\$1:****@")
        logger.info(Tag.UI.Common, "databaseBackupWin databaseUrlWithAuth : $maskedUrl")
        logger.info(Tag.UI.Common, "databaseBackupWin destFile : $destFile")
        logger.info(Tag.UI.Common, "databaseBackupWin parentPath : $parentPath")
        logger.info(
            Tag.UI.Common,
            "databaseBackupLix bash : pg_dump -h localhost -U dra -F t $maskedUrl > $destFile"
        )

        // These commands run in order. pg_dump writes destFile relative to tpBasePath after the
        // cd, and chmod uses that same relative path.
        val result: Either<String, Throwable> = ssh.execCommand(
            listOf(
                "cd $tpBasePath",
                "pg_dump -h localhost -U dra -F t ${shellQuote(databaseUrlWithAuth)} > ${shellQuote(destFile)}",
                "chmod 755 ${shellQuote("./$destFile")}"
            )
        )

        // Left carries command output and Right carries a failure. A failure is rethrown, so
        // receive and rm are skipped and the remote file may remain.
        if (result is Either.Left) {
            logger.info(Tag.BOOT.Initialize, result.l)
        } else if (result is Either.Right) {
            throw result.r
        }

        // The remote dump is copied to a local path built with the platform separator.
        ssh.receive(
            "$tpBasePath/$destFile",
            "$parentPath${File.separator}$destFile"
        )

        // The remote copy is removed only after receive returns, so a failed transfer never
        // deletes the only copy.
        val result1: Either<String, Throwable> = ssh.execCommand("rm ${shellQuote("$tpBasePath/$destFile")}")

        if (result1 is Either.Left) {
            logger.info(Tag.BOOT.Initialize, result1.l)
        } else if (result1 is Either.Right) {
            throw result1.r
        }
    }

    /**
     * Runs a full backup: dumps the database, then either copies the archive to USB
     * or prepares it for the remote side, and reports the outcome.
     */
    @Suppress("SameParameterValue")
    suspend fun backupItemsFull(
        userInputName: String,
        remote: Boolean = false,
        winPath: String = ""
    ): Boolean {
        var result = true
        var extension = "full"
        val extension_DB = "drdb"
        var tmpPath = "/tmp/"
        logger.info(Tag.PACKET.Received, "backupItems winPath : $winPath")
        logger.info(Tag.UI.Common, "backupItemsFull userInputName : $userInputName")
        try {
            val dbFileName = "$userInputName" + '_' + suffixBackupFileNameFull + "." + extension_DB
            logger.info(Tag.UI.Common, "dbFileName : $dbFileName")
            // The dump must finish before either copy step, because both read from tmpPath.
            withContext(Dispatchers.Default) { backupItemsFullBlock(dbFileName, tmpPath, userInputName, extension) }
            if (!remote) {
                val usb = File(linuxSavePath)
                // Only a result of 1 allows the USB copy; any other value is reported as an error.
                when (usbValidation(usb.toString())) {
                    1 -> {
                        try {
                            withContext(Dispatchers.IO) {
                                backupBakFileMove(tmpPath)
                            }
                            result = true
                            showPopupMessage(PopupType.INFO, template["MSG_UPDATE_VAL_022", bakFileName])
                        } catch (ade: AccessDeniedException) {
                            result = false
                            logger.error("USB AccessDenied", ade)
                            showPopupMessage(PopupType.ERROR, template["MSG_SETUP_VAL_072"])
                        } catch (e2: Exception) {
                            result = false
                            logger.error("백업 중 에러 발생", e2)
                            showPopupMessage(PopupType.ERROR, template["MSG_SETUP_VAL_074"])
                        }
                    }
                    else -> {
                        result = false
                        showPopupMessage(PopupType.ERROR, template["MSG_SETUP_VAL_045"])
                    }
                }
            } else {
                // This uses the same stem as dbFileName but the archive extension instead of
                // "drdb".
                val fileName = "$userInputName" + '_' + suffixBackupFileNameFull + "." + extension
                logger.info(Tag.UI.Common, "backupItemsFull backup filename : $fileName")
                try {
                    withContext(Dispatchers.IO) {
                        Files.move(Paths.get("$tmpPath$fileName"), Paths.get("$lnxBasePath/$fileName"), java.nio.file.StandardCopyOption.REPLACE_EXISTING)
                    }
                } catch (e: Exception) {
                    logger.error("$tmpPath" + "에서 /home/dra/Application/" + "으로 백업 중 에러 발생", e)
                    result = false
                }
                // The reply is sent even when the copy failed, so the remote side always gets an
                // answer. Its fields are joined by '#': order ordinal, archive name, result,
                // winPath.
                io.engine.client.sendMessaging(
                    Identify.TP.from,
                    Identify.WINDRSC.to,
                    "${Order.BACKUP_DUMP_FULL_RES.ordinal}#${fileName}#$result#$winPath"
                )
                robotInfo.backupStatus.value = false
                loading.hide()
            }
            logger.info(Tag.UI.Common, "backup Item 완료. 압축파일 생성 완료")
            return result
        } catch (e: Exception) {
            logger.info(Tag.UI.Common, e.toString())
            removeDumpFile()
            showPopupMessage(PopupType.ERROR, template["MSG_SETUP_VAL_074"])
            return false.also { result = it }
        }
    }

    /**
     * Packs the workcell items into a backup archive, then copies it to USB
     * (local) or reports the archive name to the remote client.
     */
    suspend fun backupItems(savefileName: String, remote: Boolean = false, winPath: String = "", isAppend: Boolean): Boolean {
        getLogger().info(Tag.PACKET.Received, "backupItems winPath : " + winPath)
        var result = true
        // The mode becomes the archive extension: a replace backup of "cell1" is named "cell1" +
        // suffixBackupFileName + ".replace".
        val extension = if (isAppend) "append" else "replace"
        val workcellItems = io.engine.workCellManager.all()

        try {
            // Blocks until every workcell item is backed up, so the info files and the archive
            // below are only produced after the full set is written.
            runBlocking {
                backupItemsBlock(workcellItems)
            }

            makeSerialNumFile("/tmp")
            backupCurrentVersion("/tmp")
            compressionAndEncrypt(savefileName, ".$extension")

            if (result) {
                if (!remote) {
                    val usbPath = File(linuxSavePath).toString()
                    val usbResult = usbValidation(usbPath)
                    // Only a validation result of 1 copies to USB; any other value fails the
                    // backup with MSG_SETUP_VAL_045.
                    when (usbResult) {
                        1 -> {
                            try {
                                withContext(Dispatchers.IO) {
                                    moveBakFileToSavePath()
                                }
                                result = true
                                showPopupMessage(PopupType.INFO, template.get("MSG_SETUP_VAL_068", bakFileName))
                            } catch (ade: AccessDeniedException) {
                                result = false
                                getLogger().error("USB AccessDenied", ade)
                                showPopupMessage(PopupType.ERROR, template.get("MSG_SETUP_VAL_072"))
                            } catch (e: Exception) {
                                result = false
                                getLogger().error("백업 중 에러 발생", e)
                                showPopupMessage(PopupType.ERROR, template.get("MSG_SETUP_VAL_074"))
                            }
                        }
                        else -> {
                            result = false
                            showPopupMessage(PopupType.ERROR, template.get("MSG_SETUP_VAL_045"))
                        }
                    }
                } else {
                    val fileName = savefileName + suffixBackupFileName + "." + extension

                    try {
                        withContext(Dispatchers.IO) {
                            Files.move(Paths.get("/tmp/$fileName"), Paths.get("$lnxBasePath/$fileName"), java.nio.file.StandardCopyOption.REPLACE_EXISTING)
                        }
                    } catch (e: Exception) {
                        getLogger().error("/tmp/에서 /home/dra/Application/으로 백업 중 에러 발생", e)
                        result = false
                    }

                    // The reply is "ordinal#fileName#result#winPath" and is sent even when the
                    // copy failed, carrying result false.
                    io.engine.client.sendMessaging(
                        Identify.TP.from,
                        Identify.WINDRSC.to,
                        "${Order.BACKUP_DUMP_RES.ordinal}#$fileName#$result#$winPath"
                    )

                    // Only the remote path clears backupStatus and hides the loading view here.
                    robotInfo.backupStatus.value = false
                    loading.hide()
                }
            }

            getLogger().info(Tag.UI.Common, "backup Item 완료. 압축파일 생성 완료")
            return result
        } catch (e: Exception) {
            getLogger().info(Tag.UI.Common, e.toString())
            removeDumpFile()
            showPopupMessage(PopupType.ERROR, template.get("MSG_SETUP_VAL_074"))
            result = false
        }

        return result
    }

    fun exitRestoreStage() {
        robotInfo.restoreStatus.value = false
    }

    private fun makeSerialNumFile(path: String) {
        val file = File("$path/robotSerial.info")

        // The serial is taken from the latest firmware version response.
        file.writeText(ClientManager.fwVersionRes.value.robotSerial)
    }

    private fun backupCurrentVersion(path: String) {
        val file = File("$path/currentVersion.info")

        file.writeText(getCurrentVersion().toString())
    }

    internal fun backupCurrentVersionFull(path: String){
        val file = File("$path/currentVersionFull.info")
        file.writeText(suffixBackupFileNameFull.toString())
        getLogger().info(Tag.UI.Common, "backupCurrentVersionFull currentVersionFull.info : "+suffixBackupFileNameFull)
    }

    /**
     * Reads back the file written by makeSerialNumFile.
     */
    private fun readSerialNumFile(path: String): String {
        val file = File("$path/robotSerial.info")

        return file.readText()
    }

    private fun addNewTask(name: String, type: String) {
        // A later entry with the same name replaces the earlier type.
        newTaskInfo[name] = type
    }

    private fun modbusClean() {
        // Later calls do nothing once a full clean has finished. If a delete throws, the flag
        // stays false, so the next call runs all five deletes again.
        if (isModbusClean) return

        getLogger().info(Tag.UI.Common, "modbus signal DB clean")
        ModbusRepository.deleteAllSignals()
        getLogger().info(Tag.UI.Common, "modbus TCP config DB clean")
        ModbusTcpRepository.deleteModbusConfig()
        getLogger().info(Tag.UI.Common, "modbus RTU config DB clean")
        ModbusRtuRepository.deleteModbusConfig()
        getLogger().info(Tag.UI.Common, "prdefined modbus TCP DB clean")
        ModbusPredefinedTcpRepository.deleteModbusConfig()
        getLogger().info(Tag.UI.Common, "prdefined modbus RTU DB clean")
        ModbusPredefinedRtuRepository.deleteModbusConfig()

        isModbusClean = true
    }

    private suspend fun wciClean(file: File) {
        if (isWciClean) return // work_cell_item DB clean은 한 번만 실행

        getLogger().info(Tag.UI.Common, "work_cell_item DB clean")
        val filePath = file.absolutePath
        BRContext.parsingJsonFile(filePath)?.also {
            for (element in it) {
                val jsonObject = element as HashMap<String, Any?>
                // Keys and values are matched by position, which relies on both views of the same
                // HashMap iterating in the same order.
                for ((i, key) in jsonObject.keys.withIndex()) {
                    val keyStr = key as String
                    val valueStr = jsonObject.values.toList()[i].toString()

                    if (keyStr == "work_cell_item") {
                        // The stored value is decrypted before JSON conversion. A cast failure
                        // here throws before the flag is set, so the next call tries again.
                        val restoredWCI = TypedJsonConverter.fromJson(decryptDB(valueStr)) as WorkcellItem
                        // Looked up with the restored item as the key. Null when the manager holds
                        // no equal item, and that null is what the else branch passes on.
                        val category = io.engine.workCellManager.map[restoredWCI]?.category?.mainCategory
                        // These four types clear every existing item of that type, whatever its
                        // category. Every other type clears its whole category instead.
                        when (restoredWCI) {
                            is ToolWeight -> {
                                io.engine.workCellManager.all().forEach { wci ->
                                    if (wci is ToolWeight) {
                                        io.engine.workCellManager.remove(wci)
                                        getLogger().info(Tag.UI.Common, "${wci.name}삭제 완료")
                                    }
                                }
                            }
                            is ToolShapeComplex -> {
                                io.engine.workCellManager.all().forEach { wci ->
                                    if (wci is ToolShapeComplex) {
                                        io.engine.workCellManager.remove(wci)
                                        getLogger().info(Tag.UI.Common, "${wci.name}삭제 완료")
                                    }
                                }
                            }
                            is Mount -> {
                                io.engine.workCellManager.all().forEach { wci ->
                                    if (wci is Mount) {
                                        io.engine.workCellManager.remove(wci)
                                        getLogger().info(Tag.UI.Common, "${wci.name}삭제 완료")
                                    }
                                }
                            }
                            is UserCoordinate -> {
                                io.engine.workCellManager.all().forEach { wci ->
                                    if (wci is UserCoordinate) {
                                        io.engine.workCellManager.remove(wci)
                                        getLogger().info(Tag.UI.Common, "${wci.name}삭제 완료")
                                    }
                                }
                            }
                            else -> {
                                removeWCICategory(category)
                            }
                        }
                    }
                }
            }
        }
        // Also reached when parsing returns null, so an unreadable file still marks the clean as
        // done.
        isWciClean = true
    }

    private suspend fun validationCheck(fileList: List<File>?, isRemote: Boolean) {
        // Fifteen counters. Indices 0 to 9 hold the work cell item kinds in the order of the when
        // below. Index 10 counts installation variables, 11 Modbus config rows (TCP and RTU), 12
        // all Modbus signals, 13 TCP signals and 14 RTU signals.
        val workCellItemCount = mutableListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        val modbusSignalName = ArrayList<String>()
        val modbusTCPIP = ArrayList<String>()
        val modbusTCPPort = ArrayList<String>()
        val modbusRTUPort = ArrayList<String>()
        val systemVariableName = ArrayList<String>()

        // A null list counts nothing, so the counts are verified as all zeros.
        fileList?.forEach {
            // The extension is dropped, so "modbus_config.json" matches "modbus_config" below.
            val fileName = it.nameWithoutExtension

            @Suppress("UNCHECKED_CAST")
            val requiredBackup = BRContext.parsingJsonFile(it.absolutePath)
                    as List<HashMap<String, Any?>>?

            requiredBackup?.forEach {
                // Keys and values of a HashMap iterate in the same order, so the value for a key
                // is taken by its position in values(). A null value becomes the string "null".
                it.keys.forEachIndexed { index, first ->
                    val second = it.values.toList()[index].toString()

                    // Counts rows, not files: every row carrying this table_name adds one.
                    if (first == "table_name" && second == "modbus_config_signal_rtu") {
                        workCellItemCount[12]++
                        workCellItemCount[14]++
                    }
                    if (first == "table_name" && second == "modbus_config_signal_tcp") {
                        workCellItemCount[12]++
                        workCellItemCount[13]++
                    }
                    if (first == "table_name" && second == "installation_variable") {
                        workCellItemCount[10]++
                    }
                    if (first == "table_name" && second == "modbus_rtu_config") {
                        workCellItemCount[11]++
                    }

                    if (first == "table_name" && second == "modbus_config") {
                        workCellItemCount[11]++
                    }

                    if ((first == "work_cell_item")) {
                        // A value that decrypts to something other than a WorkcellItem throws
                        // ClassCastException here and ends the whole check.
                        val wci = TypedJsonConverter.fromJson(decryptDB(second)) as WorkcellItem
                        getLogger().info(UI.Common, "wci : $wci")
                        // Only the first matching branch counts, so an item that matches several
                        // types (for example ToolWeight and HasToolCenterPosition) is counted
                        // once, under the earlier one. Items of any other type are not counted.
                        when (wci) {
                            is ToolWeight ->
                                workCellItemCount[0] += 1
                            is ToolShapeComplex ->
                                workCellItemCount[1] += 1
                            is UserCoordinate ->
                                workCellItemCount[2] += 1
                            is HasToolCenterPosition -> workCellItemCount[3] += 1
                            is IsSpaceLimiting -> workCellItemCount[4] += 1
                            is IsCollaborativeZone -> workCellItemCount[5] += 1
                            is IsCrushingPreventionZone -> workCellItemCount[6] += 1
                            is IsLocalCollisionSensitivitySettingZone -> workCellItemCount[7] += 1
                            is IsToolOrientationRestrictedZone -> workCellItemCount[8] += 1
                            is IsCustomZone -> workCellItemCount[9] += 1
                        }
                    }

                    // Names, ports and IPs are taken only from the file whose base name matches,
                    // while the table_name counts above come from any file.
                    when (fileName) {
                        "modbus_config_signal_rtu" -> {
                            if (first == "name") modbusSignalName.add(second)
                        }
                        "modbus_config_signal_tcp" -> {
                            if (first == "name") modbusSignalName.add(second)
                        }
                        "modbus_config_signal" -> {
                            if (first == "name") modbusSignalName.add(second)
                        }
                        "installation_variable" -> {
                            if (first == "name") systemVariableName.add(second)
                        }
                        "modbus_rtu_config" -> {
                            if (first == "serial_port") modbusRTUPort.add(second)
                        }
                        "modbus_config" -> {
                            if (first == "ip") modbusTCPIP.add(second)
                            if (first == "port") modbusTCPPort.add(second)
                        }
                    }
                }
            }
        }

        // This branch does not return, so the Modbus checks below still run after the restore
        // folder is removed.
        if (!verifyVariables(workCellItemCount, isRemote)) {
            removeRestoreFolder()
            exitRestoreStage()
            restoreResult = false
        }

        modbusSignalName.forEach {
            if (!verifyModbusSignalName(it, isRemote)) restoreResult = false
        }
        // Only an IP and a port at the same index are paired. IPs beyond the last port, and ports
        // beyond the last IP, are never verified.
        modbusTCPIP.forEachIndexed { position, _ ->
            modbusTCPPort.forEachIndexed { i, _ ->
                if (position == i) {
                    val firstPort = modbusTCPPort[i]
                    // Ports are stored with a decimal part; only the integer part is verified
                    val port = firstPort.substring(0, firstPort.indexOf("."))
                    if (!verifyModbusIpPort(modbusTCPIP[position], port, isRemote)) {
                        restoreResult = false
                    }
                }
            }
        }

        modbusRTUPort.forEachIndexed { _, port ->
            if (!verifyModbusRtuPort(port, isRemote)) {
                restoreResult = false
            }
        }
    }

    fun deleteTaskRepository(taskFileList: List<File>?) {
        // Task logs and players are cleared once for the whole list, before the per-file removal,
        // and only when there is at least one file.
        if (taskFileList != null) {
            if (taskFileList.isNotEmpty()) {
                TaskRepository.deleteTaskLogAndPlayer()
            }
            taskFileList.forEach {
                // Removal follows the extension, so a list holding two "tb" files clears the
                // builder tasks twice.
                if (it.extension == "tb") {
                    TaskRepository.removeAll(TaskType.BUILDER)
                    logger.info(Tag.UI.Common, "TB DB clean")
                }
                if (it.extension == "tw") {
                    TaskRepository.removeAll(TaskType.WRITER)
                    logger.info(Tag.UI.Common, "TW DB clean")
                }
            }
        }
    }

    // DB Remove WeldingCondition relative child
    suspend fun deleteWorkCellChildRepository() {
        io.engine.workCellManager.all().forEach {
            if (it is WeldingCondition) {
                logger.info(Tag.UI.Common, "WeldingCondition child 삭제")
                io.engine.workCellManager.getChildItemsByKeyword(it.name).forEach { child -> io.engine.workCellManager.childRemove(child) }
            }
        }
    }

    // Task restore
    suspend fun restoreTask(taskFileList: List<File>?) {
        taskFileList?.forEach {
            val result = BRContext.backupRestoreController.restoreTask(it)
            // Result codes other than 1, -1 and -2 are ignored without a message.
            when (result.first) {
                1 -> {  // new task --add
                    addNewTask(result.second, result.third)
                }
                -1 -> {
                    // The dialog is built and shown on the JavaFX thread, not on the calling
                    // coroutine's thread.
                    withContext(Dispatchers.JavaFx) {
                        showImportError001(it)
                    }

                }
                -2 -> { // fail to restore
                    withContext(Dispatchers.JavaFx) {
                        showImportError004(it)
                    }
                }
            }
        }
    }

    /**
     * The type must be reified for the "is T" check.
     */
    private suspend inline fun <reified T> cleanItem() {
        io.engine.workCellManager.all().forEach {
            if (it is T) {
                io.engine.workCellManager.remove(it)
                logger.info(Tag.UI.Common, "${it.name}삭제 완료")
            }
        }
    }

    private fun isReplaceList(name: String) =
        when (name) {
            "cockpit", "process_button_table", "safety_io_config", "safety_speed_config", "safety_stop_config",
            "safety_position_config", "normal_io_config", "remote_control_table", "safety_general_config", "ethernet_ip_size" -> true
            else -> false
        }

    // delete DB
    suspend fun cleanDB(
        file: File,
        isReplace: Boolean,
    ) {
        val name = file.nameWithoutExtension
        // Table truncation depends only on the file name and runs even when isReplace is false,
        // e.g. "safety_io_config.csv" gives the name "safety_io_config", which is truncated.
        if (isReplaceList(name)) {
            io.engine.workCellManager.truncate(name)
        }
        // Category and repository clean-up runs only in replace mode; names not listed here are
        // left as they are.
        if (isReplace) {
            when (name) {
                "work_cell_item", "work_cell_item_weldingCondition", "work_cell_item_weavingCondition" -> wciClean(file)
                "work_cell_item_3rdParty" -> {
                    logger.info(Tag.UI.Common, "3rd party  wci 존재하여 기존 End Effector DB clean")
                    removeWCICategory(WorkcellMainCategory.EndEffector)
                }
                "installation_variable" -> {
                    InstallationVariableRepository.removeAll()
                    logger.info(Tag.UI.Common, "System variable DB clean")
                }
                "modbus_config_signal" -> modbusClean()
                "modbus_rtu_config" -> modbusClean()
                "modbus_config" -> modbusClean()
            }
        }
    }

    fun restoreSetting(fileName: String, columnName: String, columnValue: String) {
        // Only these two settings are restored; the text "null" restores the column as NULL.
        if (fileName == "idle_servo_off" || fileName == "screen_saver") {
            when (columnValue) {
                "null" -> SettingRepository.restore(columnName)
                else -> SettingRepository.restore(
                    columnName,
                    columnValue,
                    isPossibleCastDouble(columnValue)
                )
            }
            logger.info(Tag.UI.Common, "${fileName} update 복원 완료")
        }
    }

    // refine value
    fun appendValueRefine(fileName: String, columnName: String, columnValue: String, isReplace: Boolean){
        logger.info(Tag.UI.Common, "appendValueRefine 0 appendValue : ${appendValue}")
        // null
        if(columnValue == "null"){
            // The literal text "null" becomes an unquoted NULL, so a real string "null" cannot be
            // restored as text.
            appendValue = if(appendValue.isEmpty()) "NULL" else appendValue + ", "+"NULL"
        }
        else{
            logger.info(Tag.UI.Common, "appendValueRefine 1 fileName : ${fileName}")
            logger.info(Tag.UI.Common, "appendValueRefine 1 columnName : ${columnName}")
            logger.info(Tag.UI.Common, "appendValueRefine 1 columnValue : ${columnValue}")
            logger.info(Tag.UI.Common, "appendValueRefine 1 appendValue : ${appendValue}")
            logger.info(Tag.UI.Common, "appendValueRefine 1 currentSystemVariableCnt : ${currentSystemVariableCnt}")
            // systemVariablePoseValue must be assigned before the first non-null value arrives, or
            // this lateinit read throws.
            logger.info(Tag.UI.Common, "appendValueRefine 1 systemVariablePoseValue : ${systemVariablePoseValue}")
            logger.info(Tag.UI.Common, "appendValueRefine 1 isPose : ${isPose}")
            logger.info(Tag.UI.Common, "appendValueRefine 1 isReplace : ${isReplace}")
            if(fileName=="installation_variable" && columnName=="id" && !isReplace){
                // Each id is replaced by a dollar-quoted running counter rather than the backed-up
                // id, e.g. $$0$$ then $$1$$; the counter is never reset in this object.
                appendValue = if(appendValue.isEmpty()) "$" + "$" + currentSystemVariableCnt++ + "$" +"$"
                else appendValue + ", "+"\$\$"+ (currentSystemVariableCnt++).toString() +"\$\$"
            }
            else if(fileName=="installation_variable" && columnName=="variable" && isPose){
                logger.info(Tag.UI.Common, "appendValueRefine 2 systemVariablePoseValue : ${systemVariablePoseValue}")
                appendValue = if(appendValue.isEmpty()) dollarQuote(convertGuavaToJson(columnValue))
                else appendValue + ", "+ dollarQuote(convertGuavaToJson(columnValue))
            }
            else{
                appendValue = if(appendValue.isEmpty()){
                    // Whole numbers go unquoted inside trunc, e.g. "3.0" becomes trunc(3.0); all
                    // others, fractional numbers included, are dollar-quoted.
                    if(BackupRestore.isPossibleCastDouble(columnValue) && columnValue.toDouble() % 1.0 == 0.0){
                        "trunc($columnValue)"
                    }
                    else dollarQuote(columnValue)
                }
                else{
                    if(BackupRestore.isPossibleCastDouble(columnValue) && columnValue.toDouble() % 1.0 == 0.0){
                        "$appendValue, trunc($columnValue)"
                    }
                    else "$appendValue, "+ dollarQuote(columnValue)
                }
            }
        }
        logger.info(Tag.UI.Common, "appendValueRefine 99 appendValue : ${appendValue}")
    }

    // wraps the value in a dollar-quote whose tag first appears right after the value
    private fun dollarQuote(value: String): String {
        var tag = "\$\$"
        var n = 0
        // Loop until the tag's first hit in value+tag is the appended copy, so the tag cannot
        // occur inside the value or straddle its end; "a$$b" gets $q0$, and a value ending in "$"
        // also moves past $$.
        while ((value + tag).indexOf(tag) != value.length) {
            tag = "\$q${n++}\$"
        }
        return tag + value + tag
    }

    // "{ranX=1.09877, ranY=-11.76}" -> "{\"ranX\":\"1.09877\",\"ranY\":\"-11.76\"}"
    // values of pose[0-9] and solutionSpace keys are left unquoted
    private fun convertGuavaToJson(jsonStringBefore: String): String{
        logger.info(Tag.UI.Common, "convertGuavaToJson jsonStringBefore : ${jsonStringBefore}")
        val jsonStringAfter = jsonStringBefore
            .replace(", ",",")
            .replace("{","").replace("}","")
            .split(",")
            .map { item ->
                println(item)
                // Every comma-separated entry must contain "=", or index 1 throws; a value
                // containing a comma is split into separate entries.
                var value = item.split("=").map {"\""+it+"\""}[1]
                val sequence = item.split("=").map {"\""+it+"\""}[0]
                val regex = "pose[0-9]".toRegex()
                // Matches anywhere in the quoted key, so "pose1" and "xpose2" both keep their
                // value unquoted.
                if(regex.containsMatchIn(sequence)){
                    value = item.split("=").map {"\""+it+"\""}[1].replace("\"","")
                }
                else if("solutionSpace".toRegex().containsMatchIn(item.split("=").map {"\""+it+"\""}[0])){
                    value = item.split("=").map {"\""+it+"\""}[1].replace("\"","")
                }
                item.split("=").map {"\""+it+"\""}[0] + ":" + value
            }
        var result: String = ""
        jsonStringAfter.forEachIndexed{
                i,s ->
            run {
                if(i==0){
                    result = "{"
                }
                result += s+','
                if(i==(jsonStringAfter.size-1)){
                    // Drops the trailing comma before closing the brace.
                    result = result.replaceRange(result.length-1,result.length,"")
                    result += "}"
                }
            }
        }
        logger.info(Tag.UI.Common, "convertGuavaToJson result : ${result}")
        return result
    }

    // removes every workcell item of type T, then restores the backed-up rows
    private suspend inline fun <reified T> insertItem(){
        io.engine.workCellManager.all().forEach { item ->
            if(item is T){
                val result = io.engine.workCellManager.remove(item)
                logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $result")
            }
        }
        io.engine.workCellManager.restore(appendColumn,appendValue)
    }

    private fun insertRepository(type: String){
        // An unknown type restores nothing.
        when(type){
            "variable"-> {
                dra.engine.repository.InstallationVariableRepository.restoreUpsert(appendColumn,appendValue)
            }
            "signal"->{
                dra.engine.repository.ModbusRepository.restore(appendColumn,appendValue )
            }
            "process"->{
                dra.engine.repository.ProcessButton.restore(appendColumn,appendValue)

            }
            "tcp"->{
                dra.engine.repository.ModbusTcpRepository.restore(appendColumn,appendValue)
            }
            "rtu"->{
                dra.engine.repository.ModbusRtuRepository.restore(appendColumn,appendValue)
            }
            "remote"->{
                dra.engine.repository.RemoteControl.restore(appendColumn,appendValue)
            }
        }
    }

    // Restores the rows of a backup table by file name. For work cell item tables the
    // existing items of that type are deleted before the restore. Unknown names are ignored.
    suspend fun insertRowToDB(fileName: String) {
        when (fileName) {
            "cockpit", "ethernet_ip_size", "safety_general_config", "normal_io_config", "safety_stop_config", "safety_speed_config", "safety_position_config", "safety_io_config" -> {
                // These tables share one restore path keyed by the file name itself, with no
                // deletion of existing data first.
                io.engine.workCellManager.restoreWithFileName(fileName, appendColumn, appendValue)
            }

            "modbus_config_signal" -> {
                insertRepository("signal")
            }

            "remote_control_table" -> {
                insertRepository("remote")
            }

            "work_cell_item_normalIO" -> {
                // Removes every NormalIo item before restoring. Each remove result is logged with
                // the item name, so a failed delete shows up in the log.
                io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                    if (item is NormalIo) io.engine.workCellManager.remove(item)
                        .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                }
                // This runs only after the delete loop has finished, so the rows restored here are
                // not removed by it.
                io.engine.workCellManager.restore(appendColumn, appendValue)
            }

            "installation_variable" -> {
                insertRepository("variable")
                // isPose is reset only after a variable restore; the other branches leave it as it
                // is.
                isPose = false
            }

            "process_button_table" -> {
                insertRepository("process")
            }

            "work_cell_item_safetyIO" -> {
                io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                    if (item is SafetyIo) io.engine.workCellManager.remove(item)
                        .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                }
                io.engine.workCellManager.restore(appendColumn, appendValue)
            }

            "work_cell_item_safetyStopModes" -> {
                io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                    if (item is SafetyStopModes) io.engine.workCellManager.remove(item)
                        .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                }
                io.engine.workCellManager.restore(appendColumn, appendValue)
            }

            "work_cell_item_worldCoordinate" -> {
                io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                    if (item is WorldCoordinate) io.engine.workCellManager.remove(item)
                        .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                }
                io.engine.workCellManager.restore(appendColumn, appendValue)
            }

            "work_cell_item_weldingCondition" -> {
                // Unlike the typed branches, this table has no delete step before restoreUpsert.
                io.engine.workCellManager.restoreUpsert(appendColumn, appendValue)
            }

            "work_cell_item" -> {
                io.engine.workCellManager.restoreUpsert(appendColumn, appendValue)
            }

            "work_cell_item_systemVariables" -> {
                io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                    if (item is SystemVariables) io.engine.workCellManager.remove(item)
                        .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                }
                io.engine.workCellManager.restore(appendColumn, appendValue)
            }

            "work_cell_item_weavingCondition" -> {
                io.engine.workCellManager.restoreUpsert(appendColumn, appendValue)
            }

            "modbus_rtu_config" -> {
                insertRepository("rtu")
            }

            "modbus_config" -> {
                insertRepository("tcp")
            }

            "work_cell_item_3rdParty" -> {
                io.engine.workCellManager.restoreUpsert(appendColumn, appendValue)
            }

            "work_cell_item_nudge" -> {
                // When Furcation.isNotSupportNudge is set, existing nudge items are neither
                // deleted nor restored, but the completion line is still logged.
                if (!Furcation.isNotSupportNudge()) {
                    io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                        if (item is Nudge) io.engine.workCellManager.remove(item)
                            .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                    }
                    io.engine.workCellManager.restore(appendColumn, appendValue)
                }
            }

            "work_cell_item_robotLimits" -> {
                io.engine.workCellManager.all().forEach { item: WorkcellItem ->
                    if (item is RobotLimits) io.engine.workCellManager.remove(item)
                        .also { logger.info(Tag.DATABASE.Delete, "Delete ${item.name} is $it") }
                }
                io.engine.workCellManager.restore(appendColumn, appendValue)
            }

            else -> return
        }
        // Unknown names return early, so this line is logged only after one of the branches above
        // has run.
        logger.info(Tag.UI.Common, "$fileName INSERT INTO 복원 완료")
    }

    /**
     * Records workspace item history for every SafetyZone stored in a work_cell_item dump,
     * and updates the safety checksum for safety dumps.
     */
    suspend fun wsiHistoryUpdate(dumpFile: File) {
        // wsi history update
        if (dumpFile.nameWithoutExtension == "work_cell_item") {
            val items = BRContext.parsingJsonFile(dumpFile.absolutePath) as List<HashMap<String, Any?>>?
            items?.let { itemList ->
                for (item in itemList) {
                    // Each key is paired with its value by position, because a map's keys and
                    // values views iterate in the same order.
                    item.keys.forEachIndexed { index, columnName ->
                        val columnValue = item.values.toList()[index].toString()
                        if (columnName == "work_cell_item") {
                            // The column is stored encrypted, so it is decrypted before JSON
                            // conversion.
                            val wci = TypedJsonConverter.fromJson(decryptDB(columnValue)) as WorkcellItem
                            logger.info(UI.Common, "work_cell_item 테이블의 work_cell_item컬럼 복호화 결과 : ${wci}")

                            if (wci is SafetyZone) {
                                logger.info(UI.Common, "workspace history update... ")
                                // Only SafetyZone items get a history entry, recorded under the
                                // current permission name.
                                io.engine.workCellManager.insertWorkspaceItemHistory(
                                    wci,
                                    PermissionStatus.curPermissionName,
                                )
                            }
                        }
                    }
                }
            }
        }

        // checksum update
        if (dumpFile.nameWithoutExtension.startsWith("safety")) {
            logger.info(UI.Common, "safety checksum 업데이트")
            updateSafetyChecksum()
        }
    }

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
                                        PermissionStatus.curPermissionName,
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
        newTaskInfo.clear()
        messageParams.fill("none")
        val tempPath = "/tmp/RestoreDRSC/"
        val targetPath = tempPath + inputName + "." + extension
        // 1. tmp 폴더를 만든다.
        // 2. 시스템 백업을 찾는다
        // 3. tmp 폴더안에 시스템 백업을 복사해 넣는다
        withContext(Dispatchers.IO) {
            restoreFile(tempPath, isRemote, inputName, extension, targetPath, beforeMovePath)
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
        logger.info(UI.Common, "currentVersionsub.toInt() = ${getCurrentVersion()}")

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
                    restoreTaskRename()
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

    private val ioController = io

    suspend fun restoreFull(inputName: String, extension: String, isReplace: Boolean, isRemote: Boolean, beforeMovePath: String = ""){
        // Reset per-run state so flags left over from an earlier restore do not carry into this
        // one.
        isModbusClean = false
        isWciClean = false

        // Taken before any restored data is loaded, so it reflects the variable count on this
        // controller.
        currentSystemVariableCnt = InstallationVariableRepository.count()
        restoreResult = true

        val tempRestoreDRSCPath = "/tmp/RestoreDRSC/"
        val fixDrscPath = "$tempRestoreDRSCPath$inputName.$extension"

        withContext(Dispatchers.IO){

            prepareRestoreFile(tempRestoreDRSCPath, isRemote, inputName, extension, fixDrscPath, beforeMovePath)

        }

        // A failed decrypt does not stop here. Extraction still runs, and the restore is abandoned
        // at the restoreResult check.
        val decryptResult = decrypt(tempRestoreDRSCPath, inputName, extension)
        if(!decryptResult){
            restoreResult = false
        }

        decompressionAllTarFile(tempRestoreDRSCPath)

        // At least one .drdb file must be present after extraction, otherwise [0] throws. Only the
        // first match is used.
        val bakDBFile = File(tempRestoreDRSCPath).listFiles()
            .filter { it.isFile && it.name.endsWith(".drdb") }[0]

        getLogger().info(Tag.UI.Common, "tempRestoreDRSCPath file list : ${File(tempRestoreDRSCPath).listFiles()}" )
        getLogger().info(Tag.UI.Common, "currentVersionsub.toInt() = ${getCurrentVersion()}" )

        getLogger().info(Tag.UI.Common, "파일 리스트 get")
        getLogger().info(Tag.UI.Common, "${bakDBFile.name}")


        if(!restoreResult){
            exitRestoreStage()
            getLogger().info(Tag.UI.Common, "복원 실패")
            return
        }
        getLogger().info(Tag.UI.Common, "restoreResult true이므로 리스토어 진입")

        withContext(Dispatchers.Default){

            loadRestoredData(bakDBFile)

        }

        getLogger().info(Tag.UI.Common, "full restore 종료")

        // Remote restores report back instead of asking the local user to power off.
        if(isRemote){
            sendRestoreFullInfo(inputName, extension)
        }else{
            loading.hide()
            // If the power-off prompt is not accepted, the restore ends without powering off.
            if (!popupView.powerOffForRestore()) return
            delay(500)
            FooterView().remotePowerOffEachOS()
        }
    }

    private suspend fun prepareRestoreFile(
        tempRestoreDRSCPath: String,
        isRemote: Boolean,
        inputName: String,
        extension: String,
        fixDrscPath: String,
        beforeMovePath: String
    ) {
        restoreFullFile(tempRestoreDRSCPath, isRemote, inputName, extension, fixDrscPath, beforeMovePath)
    }

    private suspend fun loadRestoredData(bakDBFile: File) {
        dra.smartcontroller.view.setup.restoreFull(bakDBFile)
    }

    /**
     * Items of these types are kept and never disabled by disableAllWCI.
     */
    private fun isNotDeleteType(type: WorkcellItem): Boolean =
        type is SafetyIo ||
            type is NormalIo ||
            type is RobotLimits ||
            type is SafetyStopModes ||
            type is WorldCoordinate ||
            type is SmartVisionCamera ||
            type is HomePosition ||
            type is General ||
            type is WeldingCondition ||
            type is WeavingCondition ||
            type is SystemVariables

    /**
     * Disables an item only when its id matches a current item and its type is not one of the kept
     * types.
     */
    suspend fun disableAllWCI(){
        val workCellItems = ioController.engine.workCellManager.currentWCI()
        val restoreWorkCellItems = ioController.engine.workCellManager.all()
        workCellItems
            .forEach{ currentWorkCellItem ->
                restoreWorkCellItems.forEach { restoreWorkCellItem ->
                    if(!isNotDeleteType(restoreWorkCellItem) && currentWorkCellItem.id == restoreWorkCellItem.id){
                        ioController.engine.workCellManager.disableAllWCI(restoreWorkCellItem, currentWorkCellItem)
                    }
                }
            }
    }

    suspend fun removeWCICategory(category: WorkcellMainCategory?) {
        val map = ioController.engine.workCellManager.map

        val all = ioController.engine.workCellManager.all()
            .asSequence()
            .filter { item ->
                if (category == null)
                    // A null category keeps every item, so everything the work cell manager holds
                    // is removed.
                    return@filter true

                map[item]?.category?.mainCategory == category
            }

        if (category == WorkcellMainCategory.Robot) {
            // Robot items are only filtered here; nothing is removed for this category
            all.filter { item -> item.javaClass.simpleName.contains("robot", true) }
            return
        }

        val targets = if (category == WorkcellMainCategory.Peripherals)
            all.filter { item ->
                if (item.name == "TRAY")
                    true
                else
                    map[item]?.category?.mainCategory == WorkcellMainCategory.Peripherals
            }
        else
            all

        targets.forEach { item ->
            ioController.engine.workCellManager.remove(item)
            getLogger().info(Tag.UI.Common, "${item.name} 삭제 완료")
        }
    }

    suspend fun restorePgDump(path: String, inputName: String) {
        loading.invoke {
            dra.smartcontroller.view.setup.restorePgDump(path, inputName)
        }
    }

    suspend fun updateSafetyChecksum() {
        val accountName = PermissionStatus.curPermissionName
        val checksumRepository = SafetyChecksumRepository
        // Each safety config history table gets one checksum row, recorded under the current
        // permission account.
        checksumRepository.insertSafetyChecksum(Tables.SAFETY_GENERAL_CONFIG_HISTORY.name, accountName)
        checksumRepository.insertSafetyChecksum(Tables.SAFETY_POSITION_CONFIG_HISTORY.name, accountName)
        checksumRepository.insertSafetyChecksum(Tables.SAFETY_SPEED_CONFIG_HISTORY.name, accountName)
        checksumRepository.insertSafetyChecksum(Tables.SAFETY_STOP_CONFIG_HISTORY.name, accountName)
        checksumRepository.insertSafetyChecksum(Tables.SAFETY_IO_CONFIG_HISTORY.name, accountName)
    }

    private fun decryptDB(input: String): String {
        try {
            return io.engine.workCellManager.decrypt(input)
        } catch (e: Exception) {
            // Any decrypt error becomes this exception, and the cause is not attached.
            throw WorkcellItemDecryptFailed()
        }
    }

    /**
     * "1e3" returns true and an empty string returns false.
     */
    private fun isPossibleCastDouble(number: String): Boolean {
        try {
            number.toDouble()
            return true
        } catch (e: NumberFormatException) {
            return false
        }
    }

    suspend fun verifyThirdPartyTemp(
        fileList: List<File>?,
        path: String,
        isRemote: Boolean = false,
        isReplace: Boolean
    ) {
        getLogger().info(Tag.UI.Common, "Start - wci lib is installed.")
        fileList?.forEachIndexed { _, file ->
            if (isReplace) {
                try {
                    when (file.nameWithoutExtension) {
                        "work_cell_item" -> {
                            @Suppress("UNCHECKED_CAST")
                            val list = BRContext.parsingJsonFile(file.absolutePath) as List<HashMap<String, Any?>>?
                            if (list != null) {
                                for (item in list) {
                                    item.keys.forEachIndexed keysLoop@{ index, columnName ->
                                        val columnValue = item.values.toList()[index].toString()
                                        when (columnName) {
                                            "work_cell_item" -> {
                                                // Only checks that the decrypted item can be converted; a missing class throws
                                                val decryptExecJson = TypedJsonConverter.fromJson(decryptDB(columnValue)) as WorkcellItem
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: ClassNotFoundException) {
                    getLogger().error(Tag.UI.Common, "Fail to Check wci lib installation.")
                    messageParams[0] = "MSG_SETUP_VAL_100"
                    if (isRemote) {
                    } else {
                        withContext(Dispatchers.JavaFx) {
                            showThirdPartyTempError()
                        }
                    }
                    removeRestoreFolder()
                    exitRestoreStage()
                    restoreResult = false
                }
            }
        }
        getLogger().info(Tag.UI.Common, "End - wci lib is installed.")
    }

    suspend fun verifyThirdPartySerial(
        fileList: List<File>?,
        path: String,
        isRemote: Boolean = false
    ) {
        if (fileList == null) return
        for (file in fileList) {
            when (file.nameWithoutExtension) {
                "work_cell_item_3rdParty" -> {
                    getLogger().info(Tag.UI.Common, "복원하려는 파일에 3rd party WCI 가 존재하여 Serial Number 비교")
                    val restoreSerial: String = readSerialNumFile(path)
                    val currentSerial: String = (ClientManager.fwVersionRes.value as FwVersionRes).robotSerial
                    getLogger().info(Tag.UI.Common, "restore 파일 안의 Serial : $restoreSerial")
                    getLogger().info(Tag.UI.Common, "현재 로봇의 Serial : $currentSerial")

                    if (restoreSerial != currentSerial) {
                        messageParams[0] = "MSG_SETUP_VAL_100"
                        if (isRemote) {
                        } else {
                            withContext(Dispatchers.JavaFx) {
                                showThirdPartySerialError()
                            }
                        }
                        removeRestoreFolder()
                        exitRestoreStage()
                        restoreResult = false
                    }
                }
            }
        }
    }

    /**
     * Needs at least 15 entries or indexing throws. Checks run in order and stop at the first
     * failure, so only that check's message parameters are set.
     */
    suspend fun verifyVariables(variables: MutableList<Int>, isRemote: Boolean): Boolean {
        if (!verifyToolWeight(variables[0], isRemote)) return false
        if (!verifyToolShape(variables[1], isRemote)) return false
        if (!verifyUserCoordinate(variables[2], isRemote)) return false
        if (!verifyEndEffector(variables[3], isRemote)) return false
        // subList(4, 10) passes the six entries at indices 4 through 9.
        if (!verifySafetyArea(variables.subList(4, 10), isRemote)) return false
        if (!verifySystemVariable(variables[10], isRemote)) return false
        if (!verifyModbusDevice(variables[11], isRemote)) return false
        if (!verifyModbusSignal(variables[12], isRemote = isRemote)) return false
        if (!verifyModbusTCPSignal(variables[13], isRemote)) return false
        if (!verifyModbusRTUSignal(variables[14], isRemote)) return false
        return true
    }

    /**
     * Verify that the current ToolWeight items plus the ones to restore are not more than 50
     * @param jsonItemCnt The number of ToolWeight to restore
     * @param isRemote If true, no error popup is shown
     * @return true if the number of ToolWeight to restore is valid, false otherwise
     */
    suspend fun verifyToolWeight(jsonItemCnt: Int, isRemote: Boolean = false): Boolean {
        val all = io.engine.workCellManager.all()
        // Get ToolWeight item count from current items
        val currentCnt = all.count { it is ToolWeight }
        // If the current item count plus backup item count is more than 50, return false and display the error message unless remote
        if (currentCnt + jsonItemCnt > 50) {
            // Order matters for the template: message key, label key looked up in FX.messages,
            // limit, current count, restore count. With 45 current and 6 to restore, 51 > 50
            // fails, while exactly 50 passes.
            val params = listOf("MSG_SETUP_VAL_077", "W_TP_00883_01", 50.toString(), currentCnt.toString(), jsonItemCnt.toString())
            // Set before the remote check, so remote callers get the parameters even though no
            // popup is shown.
            setMessageParams(params)
            if(!isRemote) {
                val message = template.get(params[0], FX.messages[params[1]], params[2], params[3], params[4])
                popupView.errorMessage(message)
            }
            return false
        }
        return true
    }

    /**
     * Verify that the current ToolShape items plus the ones to restore are not more than 50
     * @param jsonItemCnt The number of ToolShape to restore
     * @param isRemote If true, no error popup is shown
     * @return true if the number of ToolShape to restore is valid, false otherwise
     */
    suspend fun verifyToolShape(jsonItemCnt: Int, isRemote: Boolean = false): Boolean {
        val all = io.engine.workCellManager.all()
        // Get ToolShape item count from current items
        val currentCnt = all.count { it is ToolShapeComplex }
        // If the current item count plus backup item count is more than 50, return false and display the error message unless remote
        if (currentCnt + jsonItemCnt > 50) {
            // Same parameter layout as the ToolWeight check, with a different label key.
            val params = listOf("MSG_SETUP_VAL_077", "W_TP_01627_01", 50.toString(), currentCnt.toString(), jsonItemCnt.toString())
            setMessageParams(params)
            if(!isRemote) {
                val message = template.get(params[0], FX.messages[params[1]], params[2], params[3], params[4])
                popupView.errorMessage(message)
            }
            return false
        }
        return true
    }

    /**
     * safetyVariables must hold at least six counts, indexed like variables; fewer throws
     * IndexOutOfBoundsException. Returns true when every zone type stays within its limit.
     */
    suspend fun verifySafetyArea(safetyVariables: List<Int>, isRemote: Boolean = false): Boolean {
        val variables: MutableList<Int> = mutableListOf(0, 0, 0, 0, 0, 0)

        for (cell in ioController.engine.workCellManager.all()) {
            // Only the first matching branch counts, so a cell implementing several zone
            // interfaces is counted under the earliest one listed.
            when (cell) {
                is IsSpaceLimiting -> variables[0] = variables[0] + 1
                is IsCollaborativeZone -> variables[1] = variables[1] + 1
                is IsCrushingPreventionZone -> variables[2] = variables[2] + 1
                is IsLocalCollisionSensitivitySettingZone -> variables[3] = variables[3] + 1
                is IsToolOrientationRestrictedZone -> variables[4] = variables[4] + 1
                is IsCustomZone -> variables[5] = variables[5] + 1
            }
        }

        // Existing zones plus zones to be restored, per zone type
        val msgVariables = mutableListOf(variables[0] + safetyVariables[0])
        val caseSize = 10
        // The limit is exceeded only when the total is above 10; exactly 10 passes. Example: 7
        // existing + 4 to restore = 11 fails.
        val isCase1 = caseSize < msgVariables[0]
        msgVariables.add(variables[1] + safetyVariables[1])
        val isCase2 = caseSize < msgVariables[1]

        msgVariables.add(variables[2] + safetyVariables[2])
        val isCase3 = caseSize < msgVariables[2]

        msgVariables.add(variables[3] + safetyVariables[3])
        val isCase4 = caseSize < msgVariables[3]

        msgVariables.add(variables[4] + safetyVariables[4])
        val isCase5 = caseSize < msgVariables[4]

        msgVariables.add(variables[5] + safetyVariables[5])
        val isCase6 = caseSize < msgVariables[5]

        val caseSizeStr = caseSize.toString()
        var stringVariable1 = ""
        var stringVariable2 = ""

        if (isCase1 || isCase2 || isCase3 || isCase4 || isCase5 || isCase6) {
            val params: MutableList<String> = mutableListOf("MSG_SETUP_VAL_077", "W_TP_01627_01", caseSizeStr)

            // The else-if chain reports only the first zone type over the limit, even when several
            // are.
            if (isCase1) {
                stringVariable1 = variables[0].toString()
                stringVariable2 = safetyVariables[0].toString()
                params.addAll(listOf(stringVariable1, stringVariable2))
            } else if (isCase2) {
                stringVariable1 = variables[1].toString()
                stringVariable2 = safetyVariables[1].toString()
                params.addAll(listOf(stringVariable1, stringVariable2))
            } else if (isCase3) {
                stringVariable1 = variables[2].toString()
                stringVariable2 = safetyVariables[2].toString()
                params.addAll(listOf(stringVariable1, stringVariable2))
            } else if (isCase4) {
                stringVariable1 = variables[3].toString()
                stringVariable2 = safetyVariables[3].toString()
                params.addAll(listOf(stringVariable1, stringVariable2))
            } else if (isCase5) {
                stringVariable1 = variables[4].toString()
                stringVariable2 = safetyVariables[4].toString()
                params.addAll(listOf(stringVariable1, stringVariable2))
            } else if (isCase6) {
                stringVariable1 = variables[5].toString()
                stringVariable2 = safetyVariables[5].toString()
                params.addAll(listOf(stringVariable1, stringVariable2))
            }
            // The params are set whether or not the call is remote; only the popup depends on
            // isRemote.
            setMessageParams(params)

            if (!isRemote)
                popupView.errorMessage(template["MSG_SETUP_VAL_077",
                        FX.messages["W_TP_01627_01"],
                        caseSizeStr,
                        stringVariable1,
                        stringVariable2])
        }

        return !(isCase1 || isCase2 || isCase3 || isCase4 || isCase5 || isCase6)
    }

    suspend fun verifyUserCoordinate(jsonItemCnt: Int, isRemote: Boolean = false): Boolean {
        val coordinates = ioController.engine.workCellManager.all().filterIsInstance<UserCoordinate>()
        val caseSize = 20
        val msgVariable1 = coordinates.size
        // 20 user coordinates are allowed in total, counting existing and incoming. Example: 18 +
        // 3 = 21 fails.
        val isMaxExceeded = caseSize < (msgVariable1 + jsonItemCnt)
        val msgVariable2 = jsonItemCnt

        if (isMaxExceeded) {
            // Order: message key, label key, limit, existing count, incoming count; the popup
            // reads them by index.
            val params: List<String> = listOf("MSG_SETUP_VAL_077", "W_TP_01901_01", caseSize.toString(),
                                              msgVariable1.toString(), msgVariable2.toString())

            setMessageParams(params)

            if (!isRemote)
                popupView.errorMessage(template[params[0], FX.messages[params[1]], params[2], params[3], params[4]])
        }

        return !isMaxExceeded
    }

    suspend fun verifyEndEffector(jsonItemCnt: Int, isRemote: Boolean = false): Boolean {
        // Every cell with a tool center position counts toward the limit of 50, whatever its
        // concrete type.
        val endEffectors = ioController.engine.workCellManager.all().filterIsInstance<HasToolCenterPosition>()
        val caseSize = 50
        val msgVariable1 = endEffectors.size
        val isMaxExceeded = caseSize < (msgVariable1 + jsonItemCnt)
        val msgVariable2 = jsonItemCnt

        if (isMaxExceeded) {
            val params: List<String> = listOf("MSG_SETUP_VAL_077", "W_TP_00231_01", caseSize.toString(),
                                              msgVariable1.toString(), msgVariable2.toString())

            setMessageParams(params)

            if (!isRemote)
                popupView.errorMessage(template[params[0], FX.messages[params[1]], params[2], params[3], params[4]])
        }

        return !isMaxExceeded
    }

    suspend fun verifySystemVariable(jsonItemCnt: Int, isRemote: Boolean = false): Boolean {
        val variables = InstallationVariableRepository.getVariables()
        val currentCnt = variables.size
        // The limit counts existing plus imported variables, so 45 existing and 6 imported gives
        // 51 and is rejected, while exactly 50 passes.
        val isOverMaxCnt = currentCnt + jsonItemCnt > 50
        if (isOverMaxCnt) {
            setMessageParams(listOf(
                    "MSG_SETUP_VAL_077",
                    "W_TP_01505_01",
                    50.toString(),
                    currentCnt.toString(),
                    jsonItemCnt.toString()
            ))
            // isRemote only suppresses the popup; message params are recorded either way.
            if (!isRemote) popupView.errorMessage(template.get("MSG_SETUP_VAL_077",
                    FX.messages["W_TP_01505_01"],
                    50.toString(),
                    currentCnt.toString(),
                    jsonItemCnt.toString()
            ))
        }
        return !isOverMaxCnt
    }

    suspend fun verifyModbusDevice(modbusEntireCount: Int, isRemote: Boolean = false): Boolean {
        val modbusTcpCnt = ModbusTcpRepository.modbusConfigs().size
        val modbusRtuCnt = ModbusRtuRepository.modbusConfigs().size
        val modbusPredefinedTcpCnt = ModbusPredefinedTcpRepository.modbusConfigs().size
        val afterCount = modbusTcpCnt + modbusRtuCnt + modbusPredefinedTcpCnt + modbusEntireCount
        // All three device lists share one limit with the import, so 2 TCP, 1 RTU, 1 predefined
        // and 2 imported gives 6 and is rejected.
        val isOverMaxCnt = afterCount > 5
        if (isOverMaxCnt) {
            setMessageParams(listOf(
                    "MSG_SETUP_VAL_077",
                    "MSG_SETUP_VAL_078",
                    "none",
                    "none",
                    "none"
            ))
            if (!isRemote) popupView.errorMessage(template["MSG_SETUP_VAL_079"] +
                    template["MSG_SETUP_VAL_078"])
        }
        return !isOverMaxCnt
    }

    suspend fun verifyModbusSignalName(jsonItemName: String, isRemote: Boolean = false): Boolean {
        var res = true
        val modbusDevice = ModbusRepository.selectModbusConfigSignalList()
        // The loop does not stop at the first match, so each entry with that name repeats the
        // message and popup.
        modbusDevice.forEach {
            if (it.name == jsonItemName) {
                res = false
                setMessageParams(listOf(
                        "MSG_SETUP_VAL_010",
                        "MSG_SETUP_VAL_078",
                        "none",
                        "none",
                        "none"
                ))
                if (!isRemote) popupView.errorMessage(template["MSG_SETUP_VAL_010"] +
                        template["MSG_SETUP_VAL_078"])
            }
        }

        return res
    }

    suspend fun verifyModbusIpPort(ip: String, port: String, isRemote: Boolean = false): Boolean {
        var res = true

        val modbusTCPConfigs = ModbusTcpRepository.modbusConfigs()
        val predefinedConfigs = ModbusPredefinedTcpRepository.modbusConfigs()

        // Addresses are matched as "ip/port" text, so ports are compared as strings and "502" and
        // "0502" count as different.
        val ipWithPort = "$ip/$port"
        modbusTCPConfigs.forEach {
            if ("${it.ip}/${it.port}" == ipWithPort) {
                res = false
                setMessageParams(listOf(
                        "MSG_SETUP_VAL_080",
                        "MSG_SETUP_VAL_078",
                        "none",
                        "none",
                        "none"
                ))
                if (!isRemote) popupView.errorMessage(template["MSG_SETUP_VAL_080"] +
                        template["MSG_SETUP_VAL_078"])
            }
        }
        // Predefined configs are scanned even after a TCP match, so a pair in both lists sets
        // message params twice and, when local, shows two popups.
        predefinedConfigs.forEach {
            if ("${it.ip}/${it.port}" == ipWithPort) {
                res = false
                setMessageParams(listOf(
                        "MSG_SETUP_VAL_081",
                        "MSG_SETUP_VAL_078",
                        "none",
                        "none",
                        "none"
                ))
                if (!isRemote) popupView.errorMessage(template["MSG_SETUP_VAL_081"] +
                        template["MSG_SETUP_VAL_078"])
            }
        }
        return res
    }

    /**
     * Returns false if the port is already used by any RTU or predefined RTU config. Every match
     * is reported, so the predefined message is the last one set when both lists match.
     */
    private suspend fun verifyModbusRtuPort(port: String, isRemote: Boolean = false): Boolean {
        var result = true
        ModbusRtuRepository.modbusConfigs().forEach {
            if (it.serialPort == port) {
                setMessageParams(listOf("MSG_SETUP_VAL_121", "MSG_SETUP_VAL_078", "none", "none", "none"))
                // The message keys are set for both local and remote callers; only a local call
                // also shows a popup.
                if (!isRemote) {
                    val msg = template.get("MSG_SETUP_VAL_121") + template.get("MSG_SETUP_VAL_078")
                    popupView.errorMessage(msg)
                }
                result = false
            }
        }

        ModbusPredefinedRtuRepository.modbusConfigs().forEach {
            if (it.serialPort == port) {
                setMessageParams(listOf("MSG_SETUP_VAL_122", "MSG_SETUP_VAL_078", "none", "none", "none"))
                if (!isRemote) {
                    val msg = template.get("MSG_SETUP_VAL_122") + template.get("MSG_SETUP_VAL_078")
                    popupView.errorMessage(msg)
                }
                result = false
            }
        }
        return result
    }

    private suspend fun verifyModbusTCPSignal(countFromJson: Int, isRemote: Boolean = false): Boolean {
        var result = true
        var tcpCount = 0
        // Counts existing signals that belong to a TCP config. The limit is inclusive: 60 existing
        // plus 40 from JSON passes, and 41 fails.
        ModbusRepository.selectModbusConfigSignalList().forEach { signal ->
            ModbusTcpRepository.modbusConfigs().forEach {
                if (it.id == signal.modbusConfigId) {
                    tcpCount++
                }
            }
        }
        if ((tcpCount + countFromJson) > 100) {
            setMessageParams(listOf("MSG_SETUP_VAL_082", "MSG_SETUP_VAL_078", "none", "none", "none"))
            if (!isRemote) {
                val msg = template.get("MSG_SETUP_VAL_082") + template.get("MSG_SETUP_VAL_078")
                popupView.errorMessage(msg)
            }
            return false
        }
        return result
    }

    private suspend fun verifyModbusRTUSignal(modbusRTUConfigCntInJSON: Int, isRemote: Boolean = false): Boolean {
        var result = true
        val modbusConfigSignals = ModbusRepository.selectModbusConfigSignalList()
        val modbusRTUConfigs = ModbusRtuRepository.modbusConfigs()
        var currentRtuCnt = 0
        // Same count as the TCP check, but only for signals that belong to RTU configs.
        modbusConfigSignals.forEach { signal ->
            modbusRTUConfigs.forEach {
                if (it.id == signal.modbusConfigId) {
                    currentRtuCnt++
                }
            }
        }
        if ((currentRtuCnt + modbusRTUConfigCntInJSON) > 100) {
            setMessageParams(listOf("MSG_SETUP_VAL_083", "MSG_SETUP_VAL_078", "none", "none", "none"))
            if (!isRemote) {
                val msg = template.get("MSG_SETUP_VAL_083") + template.get("MSG_SETUP_VAL_078")
                popupView.errorMessage(msg)
            }
            return false
        }
        return result
    }

    private suspend fun verifyModbusSignal(tcpCount: Int = 0, rtuCount: Int = 0, isRemote: Boolean = false): Boolean {
        var result = true
        // Counts every existing signal of any type, so the combined limit is checked against all
        // configs together.
        val cfgSignalCount = ModbusRepository.selectModbusConfigSignalList().size
        if ((cfgSignalCount + tcpCount + rtuCount) > 100) {
            setMessageParams(listOf("MSG_SETUP_VAL_084", "MSG_SETUP_VAL_078", "none", "none", "none"))
            if (!isRemote) {
                val msg = template.get("MSG_SETUP_VAL_084") + template.get("MSG_SETUP_VAL_078")
                popupView.errorMessage(msg)
            }
            return false
        }
        return result
    }

    private fun isValidationRobotSeries(series: String): Boolean {
        // The series must match an enum constant name exactly, including case.
        Model.values().forEach {
            if (it.name == series) {
                return true
            }
        }
        return false
    }

    /**
     * Decrypts and unpacks the backup into a temp folder, then compares the text of
     * currentVersionFull.info with suffixBackupFileNameFull. Any exception thrown inside,
     * including a bad version number or a failed listing, ends as EXCEPTION.
     */
    suspend fun versionCheckFull(bakFile: File): VersionCheckResult {
        try {
            var currentVersion = getCurrentVersion() ?: throw Exception("Version check error")

            // Drops the first three characters of the cleaned version. If the rest is not numeric,
            // toInt() throws and the result is EXCEPTION.
            var currentVersionNum = currentVersion.removeCopyCharAndBlank().substring(3)

            logger.info(Tag.UI.Common, "현재 버전 : $currentVersion")
            logger.info(Tag.UI.Common, "현재 버전 번호 : $currentVersionNum")
            // Installed versions below 2100000 cannot restore a full backup.
            if (currentVersionNum.toInt() < 2100000) {
                popupView.errorMessage(template["MSG_UPDATE_VAL_029"])
                return VersionCheckResult.VERSION_ERROR
            }

            if (currentVersionNum.toInt() < 2100000) return VersionCheckResult.SUCCESS

            val tempPath: String

            if (Furcation.isLinux()) {
                tempPath = "/tmp/RestoreDRSC/"
                val targetPath = tempPath + "${bakFile.nameWithoutExtension}.${bakFile.extension}"
                withContext(Dispatchers.IO) {
                    copyVersionCheckFull(
                        tempPath,
                        bakFile,
                        targetPath
                    )
                }
            } else {
                tempPath = "/tmp"
                val tmpFile = File(tempPath)
                // Empties the folder first so that .info files left from an earlier run cannot be
                // matched.
                deleteFolder(tempPath)
                tmpFile.mkdirs()

                logger.info(Tag.UI.Common, "versionCheckFull isWindow bakFile.name : " + bakFile.name)

                // decrypt takes the folder with a trailing backslash plus the name and extension
                // as separate parts.
                val bRet: Boolean = decrypt(
                    bakFile.parentFile.toString() + "\\",
                    bakFile.nameWithoutExtension, bakFile.extension
                )

                if (!bRet) {
                    restoreResult = false
                }

                val tarFilePath = "${bakFile.parentFile}\\${bakFile.nameWithoutExtension}.tar"

                logger.info(Tag.UI.Common, "versionCheckFull isWindow tarFilePath : $tarFilePath")

                val files = File(tarFilePath)

                unTar(tarFilePath, tempPath)
                // The .tar is only an intermediate step and is deleted once it has been unpacked.
                files.delete()

                val versionInfoFile: List<File>? =
                    tmpFile.listFiles()?.filter { it.isFile && it.name.endsWith(".info") }?.toList()

                // listFiles() returns null if the folder is missing or unreadable. The !! then
                // throws, and the result is EXCEPTION.
                val currentVersionInfo = versionInfoFile!!.filter { it.name == "currentVersionFull.info" }

                if (currentVersionInfo.isNotEmpty()) {
                    val readVersionOfFile = File(currentVersionInfo[0].toString()).readText()

                    logger.info(Tag.UI.Common, "versionCheckFull readVersionOfFile : $readVersionOfFile")
                    logger.info(Tag.UI.Common, "versionCheckFull suffixBackupFileNameFull : ${suffixBackupFileNameFull}")

                    // The comparison is exact, so a trailing newline in the file counts as a
                    // mismatch.
                    if (readVersionOfFile != suffixBackupFileNameFull) {
                        deleteFolder(tempPath)
                        showPopupMessage(PopupType.INFO, template["MSG_UPDATE_VAL_025"])
                        return VersionCheckResult.VERSION_ERROR
                    }

                    deleteFolder(tempPath)
                    return VersionCheckResult.SUCCESS
                } else {
                    deleteFolder(tempPath)
                    popupView.errorMessage(template["MSG_UPDATE_VAL_031"])
                    return VersionCheckResult.VERSION_ERROR
                }
            }

            val bRet: Boolean = decrypt(tempPath, bakFile.nameWithoutExtension, bakFile.extension)

            if (!bRet) {
                restoreResult = false
            }

            decompressionAllTarFile(tempPath)

            // This is the same folder as tempPath in the Linux branch.
            val versionInfoFile: List<File>? =
                File("/tmp/RestoreDRSC/").listFiles()?.filter { it.isFile && it.name.endsWith(".info") }?.toList()

            val currentVersionInfo = versionInfoFile!!.filter { it.name == "currentVersionFull.info" }

            if (currentVersionInfo.isNotEmpty()) {
                val readVersionOfFile = File(currentVersionInfo[0].toString()).readText()

                logger.info(Tag.UI.Common, "versionCheckFull readVersionOfFile : $readVersionOfFile")
                logger.info(Tag.UI.Common, "versionCheckFull suffixBackupFileNameFull : ${suffixBackupFileNameFull}")

                if (readVersionOfFile != suffixBackupFileNameFull) {
                    showPopupMessage(PopupType.INFO, template["MSG_UPDATE_VAL_025"])
                    return VersionCheckResult.VERSION_ERROR
                }
            } else {
                popupView.errorMessage(template["MSG_UPDATE_VAL_031"])
                return VersionCheckResult.VERSION_ERROR
            }
            return VersionCheckResult.SUCCESS
        } catch (e: Exception) {
            logger.error("Version check error", e)
            return VersionCheckResult.EXCEPTION
        }
    }

    suspend fun versionCheck(bakFile: File): VersionCheckResult {
        try {
            val currentVersion = getCurrentVersion() // 현재 버전 읽기
            if (currentVersion == null) {
                throw Exception("Version check error")
            }

            // Drops the two-character type and the model character, leaving only the number. For
            // example, a value whose characters after the third are "2090000" takes the archive
            // path.
            val currentVersionNum = currentVersion.removeCopyCharAndBlank().substring(3)
            logger.info(Tag.UI.Common, "현재 버전 : $currentVersion")
            // Below 2090000, the series and version come from the backup file name, split on "_".
            // At 2090000 and above, they come from the .info files inside the archive.
            if (currentVersionNum.toInt() < 2090000) {
                val backupFileSplit = bakFile.nameWithoutExtension.split("_")

                // Needs at least three parts: the series is the second-to-last part and the
                // version is the last.
                if (backupFileSplit.size <= 1) {
                    throw Exception("backup file name error")
                }
                if (backupFileSplit.size == 2) {
                    throw Exception("There is no robot series in the version file name.")
                }

                val validationRobotSeries = backupFileSplit[backupFileSplit.size - 2].uppercase(Locale.getDefault())
                if (!isValidationRobotSeries(validationRobotSeries)) {
                    return VersionCheckResult.SERIES_ERROR
                }

                // 현재 로봇 시리즈 얻기
                val currentRobotSeries = ClientManager.fwExVersionRes.value?.robotModel?.get(0).toString()
                    ?: Furcation.robotModelType().name

                if (currentRobotSeries.uppercase(Locale.getDefault()) != backupFileSplit[backupFileSplit.size - 2].uppercase(Locale.getDefault())) {
                    return VersionCheckResult.SERIES_ERROR
                }

                val validationVersion = backupFileSplit[backupFileSplit.size - 1]
                if (!(validationVersion.startsWith("GF") || validationVersion.startsWith("DF") ||
                        validationVersion.startsWith("BF") || validationVersion.startsWith("GV"))
                ) {
                    throw Exception("backup version not stated GF or DF or BF")
                }

                val fwType = validationVersion.substring(0, 2)
                val fwModelVersion = validationVersion[2].toString()
                val fwNumberVersion = validationVersion.removeCopyCharAndBlank().substring(3)
                logger.info(Tag.UI.Common, "validationVersion = $fwType$fwModelVersion")
                val bakFileVersion = fwType + fwModelVersion + fwNumberVersion
                // The number is cleaned but the type and model are not, so the rebuilt string must
                // match the whole current version exactly.
                if (bakFileVersion != currentVersion) {
                    logger.info(Tag.UI.Common, "현재버전1 : $currentVersion / backup 파일 버전 : $bakFileVersion")
                    popupView.errorMessage(template.get("MSG_SETUP_VAL_095", bakFileVersion, currentVersion!!))
                    return VersionCheckResult.VERSION_ERROR
                }
                return VersionCheckResult.SUCCESS
            } else if (currentVersionNum.toInt() >= 2090000) {
                if (Furcation.isLinux()) {
                    val tempPath = "/tmp/RestoreDRSC/"
                    val targetPath = tempPath + bakFile.nameWithoutExtension + '.' + bakFile.extension
                    withContext(Dispatchers.IO) {
                        copyVersionCheck(tempPath, bakFile, targetPath)
                    }
                    val decrypt = decrypt(tempPath, bakFile.nameWithoutExtension, bakFile.extension)
                    if (!decrypt) {
                        // A failed decrypt is only recorded in restoreResult. The check goes on
                        // and fails later if the .info files are missing.
                        restoreResult = false
                    }
                    decompressionAllTarFile(tempPath)
                    val versionFile = File("/tmp/RestoreDRSC/").listFiles()?.filter { it.isFile && it.name.endsWith(".info") }
                    val currentRobotSeries = ClientManager.fwVersionRes.value.robotSerial.substring(7, 8)

                    // Without currentVersion.info, the archive is treated as a version mismatch
                    // rather than an exception.
                    if (versionFile!!.filter { it.name == "currentVersion.info" }.isEmpty()) {
                        popupView.errorMessage(template.get("MSG_UPDATE_VAL_028"))
                        return VersionCheckResult.VERSION_ERROR
                    }

                    // The series is the eighth character (index 7), taken from the same position as
                    // in robotSerial.
                    val readRobotSeries = versionFile.first { it.name == "robotSerial.info" }.readText().substring(7, 8)
                    val readVersionFile = versionFile.first { it.name == "currentVersion.info" }.readText()
                    if (readVersionFile != currentVersion) {
                        logger.info(Tag.UI.Common, "현재버전2 : $currentVersion / backup 파일 버전 : $readVersionFile")
                        popupView.errorMessage(template.get("MSG_SETUP_VAL_095", readVersionFile, currentVersion))
                        return VersionCheckResult.VERSION_ERROR
                    }
                    // On success, the extracted files stay in /tmp/RestoreDRSC/.
                    if (readRobotSeries == currentRobotSeries) {
                        return VersionCheckResult.SUCCESS
                    }
                    logger.info(Tag.UI.Common, "현재로봇3 : $currentRobotSeries / backup 로봇 모델 : $readRobotSeries")
                    deleteFolder(tempPath)
                    popupView.errorMessage(template.get("MSG_SETUP_VAL_124", readRobotSeries, currentRobotSeries))
                    return VersionCheckResult.VERSION_ERROR
                } else {
                    val folderName = "/tmp"
                    val folder = File(folderName)
                    // /tmp is emptied and recreated so that only this backup's .info files are
                    // listed.
                    deleteFolder(folderName)
                    folder.mkdirs()
                    // Off Linux, decryption and the intermediate .tar stay beside the backup file,
                    // using backslash separators.
                    val decrypt = decrypt(bakFile.parentFile.toString() + "\\", bakFile.nameWithoutExtension, bakFile.extension)
                    if (!decrypt) {
                        restoreResult = false
                    }
                    val tarplaceFile = bakFile.parentFile.toString()+"\\"+bakFile.nameWithoutExtension+".tar"
                    val tarFile = File(tarplaceFile)
                    unTar(bakFile.parentFile.toString() + "\\" + bakFile.nameWithoutExtension + ".tar", folderName)
                    // The intermediate .tar is removed once it has been extracted into /tmp.
                    tarFile.delete()
                    val folderChecker = File(folderName)
                    val files = folderChecker.listFiles()
                    val findFiles = files?.filter { it.isFile && it.name.endsWith(".info") }
                    val robotSeries = ClientManager.fwVersionRes.value.robotSerial.substring(7, 8)


                    if (findFiles!!.filter { it.name == "currentVersion.info" }.isEmpty()) {
                        popupView.errorMessage(template.get("MSG_UPDATE_VAL_028"))
                        return VersionCheckResult.VERSION_ERROR
                    }

                    val readRobotSeries = findFiles.first { it.name == "robotSerial.info" }.readText()
                    val readRobotSeries2 = readRobotSeries.substring(7, 8)
                    val readVersion = findFiles.first { it.name == "currentVersion.info" }.readText()
                    if (readVersion != currentVersion) {
                        logger.info(Tag.UI.Common, "현재버전4 : $currentVersion / backup 파일 버전 : $readVersion")
                        deleteFolder( folderName)
                        popupView.errorMessage(template.get("MSG_SETUP_VAL_095", readVersion, currentVersion!!))
                        return VersionCheckResult.VERSION_ERROR
                    } else {
                        if (readRobotSeries2 == robotSeries) {
                            deleteFolder( folderName)
                            return VersionCheckResult.SUCCESS
                        } else {
                            logger.info(Tag.UI.Common, "현재로봇5 : $robotSeries / backup 로봇 모델 : $readRobotSeries2")
                            deleteFolder(folderName)
                            popupView.errorMessage(template.get("MSG_SETUP_VAL_124", readRobotSeries2, robotSeries))
                            return VersionCheckResult.VERSION_ERROR
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Every thrown failure maps to EXCEPTION. This covers a missing current version, a
            // short file name, a non-numeric version and a missing .info index.
            logger.error("Version check error", e)
            return VersionCheckResult.EXCEPTION
        }
        return VersionCheckResult.SUCCESS
    }

    /**
     * tar 파일 압축해제
     */
    fun unTar(tarFilePath: String, targetPath: String): String? {
        getLogger().info(Tag.UI.Common, "call unTar")

        return try {
            val baseDir = File(targetPath, "").canonicalFile
            TarArchiveInputStream(BufferedInputStream(FileInputStream(tarFilePath))).use { tar ->
                var entry = tar.nextTarEntry
                while (entry != null) {
                    if (entry.isDirectory) {
                        resolveEntry(baseDir, targetPath, entry.name).mkdirs()
                    } else {
                        val outFile = resolveEntry(baseDir, targetPath, entry.name)
                        FileOutputStream(outFile).use { out -> tar.copyTo(out) }
                    }
                    entry = tar.nextTarEntry
                }
            }
            targetPath
        } catch (e: Exception) {
            getLogger().info(Tag.UI.Common, e.message + ", " + e.cause)
            null
        }
    }

    private fun resolveEntry(baseDir: File, targetPath: String, entryName: String): File {
        val outFile = File(targetPath, entryName)
        if (!outFile.canonicalFile.toPath().startsWith(baseDir.toPath())) {
            throw IOException("Entry is outside of the target dir: $entryName")
        }
        return outFile
    }

    /**
     * folder 삭제
     */
    fun deleteFolder(dirName: String = ""): Boolean {
        val file = File(dirName)
        try {
            val childFileList = file.listFiles()
            for (childFile in childFileList) {
                if (childFile.isDirectory) {
                    val absolutePath = childFile.absolutePath
                    deleteFolder(absolutePath) // 하위 폴더 존재시 재귀호출
                } else {
                    childFile.delete() // 파일 삭제
                }
            }
            file.delete() // 폴더 삭제
        } catch (e: Exception) {
            return false
        }
        return true
    }

    fun copy(target: String, destination: String) {
        bash(BackupRestoreException::class) { arrayOf("cp", "-r", target, destination) }
    }

    fun decrypt(path: String, bakFileName: String, extension: String): Boolean {
        getLogger().info(Tag.UI.Common, "복호화 path : $path // bakFile : $bakFileName.$extension")

        val drFile = path+bakFileName+'.'+extension
        val tarFile = path+bakFileName+".tar"

        return EncryptDecrypt.decryptHeadFile(drFile, tarFile)
    }

    fun decompressionAllTarFile(path: String) {
        bash(BackupRestoreException::class) {
            arrayOf("sh", "-c", "cd $path && for f in *.tar; do tar -xf \"\$f\"; done")
        }
    }

    @Synchronized
    fun databaseRestoreFull(destFile: File) {
        val databaseUrl = configuration[SmartController.database.url]
        val databaseUser = configuration[SmartController.database.user]
        val databasePassword = configuration[SmartController.database.password]
        val split = databaseUrl.replace("jdbc:", "").split("//")
        val databaseUrlWithAuth = split[0] + "//" + databaseUser + ":" + databasePassword + "@" + split[1]

        cleanDatabase()
        if (Furcation.isLinux())
            databaseRestoreLnx(destFile.absolutePath, databaseUrlWithAuth)
        else
            databaseRestoreWin(destFile, databaseUrlWithAuth)
    }

    @Synchronized
    fun databaseRestoreWin(destFile: File, dbInfo: String) {
        val receiveFileName = tpBasePath + '/' + destFile.name

        ssh.send(destFile, receiveFileName)
        val result = ssh.execCommand(listOf(
            "cd $tpBasePath",
            "chmod 755 ${shellQuote(receiveFileName)}",
            "pg_restore -h localhost -U dra -F t -d ${shellQuote(dbInfo)} < ${shellQuote(receiveFileName)}"
        ))
        when (result) {
            is Either.Left -> getLogger().info(Tag.BOOT.Initialize, result.l)
            is Either.Right -> throw result.r
        }
        val removeResult = ssh.execCommand("rm ${shellQuote(receiveFileName)}")
        when (removeResult) {
            is Either.Left -> getLogger().info(Tag.BOOT.Initialize, removeResult.l)
            is Either.Right -> throw removeResult.r
        }
    }

    @Synchronized
    fun databaseRestoreLnx(destFile: String, dbInfo: String) {
        BashClient().bash(Exception::class) {
            arrayOf("pg_restore", "-h", "localhost", "-U", "dra", "-F", "t", "-d", dbInfo, destFile)
        }
    }

    internal fun databaseRestore(destFile: String) {
        bash(BackupRestoreException::class) {
            arrayOf("pg_restore", "-h", "localhost", "-U", "dra", "-F", "t", destFile)
        }
    }

    fun getCurrentVersion(): String? {
        return (ClientManager.fwExVersionRes.value as ResSystemVersionInfo?)?.lower
    }

    /**
     * Linux 에서는 로컬 프로세스로, 그 외에는 SSH 셸로 명령을 실행한다.
     */
    fun bash(exceptionClass: KClass<BackupRestoreException>, block: () -> Array<String>) {
        val args = block()
        getLogger().info(Tag.UI.Common, "shell > " + args.joinToString(" "))
        if (Furcation.isLinux()) {
            try {
                val proc = Runtime.getRuntime().exec(args)
                // Both pipes are read while the command runs, so a long output can't block it.
                val errLines = mutableListOf<String>()
                val errReader = thread { proc.errorStream.bufferedReader().useLines { errLines.addAll(it) } }
                proc.inputStream.use { it.readAllBytes() }
                proc.waitFor()
                errReader.join()
                if (proc.exitValue() != 0) {
                    errLines.forEach { getLogger().error(Tag.SYSTEM.Bash, it) }
                }
                proc.destroy()
            } catch (e: Exception) {
                getLogger().error("shell 실행 중 에러", e)
                throw exceptionClass.createInstance()
            }
        } else {
            getSSH().use {
                it.newShell().execute(args.joinToString(" "))
            }
        }
    }

    //리눅스에서 윈도우로 백업 과 복원
    suspend fun moveFile(isBackup: Boolean, winPaths:String = winSavePath,backupFileName:String = bakFileName):Boolean {
        var remoteFilePath = ""

        return try {
            withContext(Dispatchers.IO) {
                getSSH().use { ssh ->
                    remoteFilePath = backupFileName
                    val localFile = File(winPaths, backupFileName)
                    // The remote side is only the bare file name. Backup pulls it into winPaths,
                    // and restore pushes the file with that same name back.
                    if (isBackup) ssh.receive(remoteFilePath, localFile)
                    else ssh.send(localFile, remoteFilePath)
                }
            }

            true
        } catch (ade: AccessDeniedException) {
            getLogger().error("USB AccessDenied", ade)
            popupView.errorMessage(template["MSG_SETUP_VAL_072"])
            false
        } catch (e: Exception) {
            getLogger().error("백업(linux -> win moveFile) 중 에러 발생", e)
            popupView.errorMessage(template["MSG_SETUP_VAL_073"])
            false
        }finally {
            // This runs on success and on failure. remoteFilePath stays empty in the log if getSSH
            // failed before it was set.
            withContext(Dispatchers.IO) {
                getLogger().info(Tag.UI.Common, "moveFile: $remoteFilePath ($backupFileName)")
            }
        }
    }

    /**
     * Every call opens a new connection, and moveFile closes it through use. If a stored
     * credential decrypts to null, the !! throws inside moveFile's try, so the user gets
     * MSG_SETUP_VAL_073.
     */
    private fun getSSH(): SSH = SSH(
        SSHOptions(
            host = configuration[SmartController.drcf.ip],
            user = EncryptDecrypt.decrypt(configuration[SmartController.cbAuth3])!!,
            password = EncryptDecrypt.decrypt(configuration[SmartController.cbAuth4])!!,
            identities = mutableListOf(
                SSHIdentity("/home/dra/Application")
            ).toList(),
            connectionTimeout = 20000L,
        )
    )

    //usb 연결 체크
    private fun usbValidation(usb: String): Int {
        val usbDriveDir = File(usb)
        // The result is 1 if the drive is present, -1 if it was removed, and -2 on an IOException.
        return try {
            if (usbDriveDir.exists()) {
                1
            } else {
                getLogger().info(Tag.UI.Common, "선택한 디스크가 제거 되었습니다.")
                -1
            }
        } catch (e: IOException) {
            e.printStackTrace()
            -2
        }
    }

    private fun setMessageParams(params: List<String>) {
        // messageParams must already be set and at least as long as params, because each entry is
        // overwritten in place by index.
        params.forEachIndexed { index, value ->
            messageParams[index] = value ?: return@forEachIndexed
        }
    }
}
