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

    private val popupView = find<PopupView>()
    private val loading = find<LoadingView>()
    private val robotInfo = find<RobotInfoController>()
    val io = find<IoController>()
    private val license = find<LicenseController>()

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
    private var newTaskInfo = mutableMapOf<String, String>()

    private var isPose = false

    private val messageParams = mutableListOf("none", "none", "none", "none", "none")
    var indexOfType = 0

    var isModbusClean = false
    var isWciClean = false

    fun showPopupMessage(type: PopupType, message: String) {
        // The loading view is hidden first; the popup's fields are set and shown on the FX thread.
        loading.hide()
        fx {
            popupView.type = type
            popupView.setMessage(message)
            popupView.show()
        }
    }

    /*
    * Backup file name suffix: first letter of the robot model (or the model type) + current version
    * */
    fun getSuffixBackupFileName(): String {
        // Uses only the first character of robotModel, e.g. "A0509" gives "_A_" plus the current
        // version. Falls back to the model type name when there is no version response or no
        // robotModel.
        val series = (ClientManager.fwExVersionRes.value as ResSystemVersionInfo?)?.robotModel?.get(0)?.toString()
            ?: Furcation.robotModelType().name

        return "_" + series + "_$currentVersion"

    }

    /*
    * Full backup file name suffix: converted robot model name (or the model type) + current version
    * */
    fun getSuffixBackupFileNameFull(): String {
        // Unlike the short suffix, the whole model name is kept and passed through the converter.
        val series = (ClientManager.fwExVersionRes.value as ResSystemVersionInfo?)?.robotModel
            ?: Furcation.robotModelType().name

        val nxtSeries = Furcation.converterModelNameforFtsFlange(series)

        return nxtSeries + "_$currentVersion"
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
        val encryptFileNameWithPath = parentPath + inputName + getSuffixBackupFileName() + extension
        logger.info(Tag.UI.Common, "backup Item \uc555\ucd95\ud30c\uc77c \uc0dd\uc131 \uc9c1\uc804")
        // tar runs inside /tmp and archives everything there via *, so files left from earlier
        // runs end up in the archive too. The tar must exist before encryptHeadFile reads it.
        bash(BackupRestoreException::class) {
            arrayOf("cd $parentPath", "tar -cf $backFileName *")
        }
        EncryptDecrypt.encryptHeadFile(bakFileWithPath, encryptFileNameWithPath)
    }

    private fun compressionAndEncryptFull(inputName: String, extension: String) {
        var tmpPath = "/tmp/"
        val backFileName = "$inputName.tar"
        val bakFileWithPath = "$tmpPath$inputName.tar"
        // The full suffix has no leading underscore, so one is added here.
        val encryptFileNameWithPath = tmpPath + inputName + '_' + getSuffixBackupFileNameFull() + extension
        logger.info(Tag.UI.Common, "backup Item \uc555\ucd95\ud30c\uc77c \uc0dd\uc131 \uc9c1\uc804")
        bash(BackupRestoreException::class) {
            arrayOf("cd $tmpPath", "tar -cf $backFileName *")
        }
        EncryptDecrypt.encryptHeadFile(bakFileWithPath, encryptFileNameWithPath)
    }

}
