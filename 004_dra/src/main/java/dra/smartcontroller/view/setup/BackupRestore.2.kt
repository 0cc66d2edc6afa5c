package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.LoadingView
import dra.engine.BashClient
import dra.engine.SshManager
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.fx
import dra.logger.Tag
import dra.logger.logger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.javafx.JavaFx
import kotlinx.coroutines.withContext
import org.funktionale.either.Either

object BackupRestore {

    /**
     * These lists are unset until updateCheckedList runs, and reading them earlier throws.
     */
    private lateinit var wciList: List<String>
    private lateinit var tbList: List<String>
    private lateinit var twList: List<String>
    private lateinit var systemVariableList: List<String>
    private lateinit var settingList: List<String>

    private val tpBasePath = "/home/dra/Application"

    private lateinit var ssh: SshManager

    internal lateinit var loading: LoadingView

    // Wraps a value in single quotes so the shell takes it as one literal word
    private fun shellQuote(value: String): String = "'" + value.replace("'", "'\\''") + "'"

    // Splits a "<next>"-separated string into its non-empty items
    private fun stringToList(item: String): List<String> {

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
        bash(BackupRestoreException::class, compressionDumpBlock(tarName, dumpNames))
    }

    suspend fun requestRemoteBackup(messages: List<String>) {

        loading.invoke(requestRemoteBackupBlock(messages))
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

        loading.invoke(requestRemoteBackupFullBlock(messages))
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
        fx(block = requestRemoteRestoreBlock(messages))
    }

    fun requestRemoteRestoreFull(messages: List<String>) {

        logger.info(Tag.PACKET.Received, "requestRestore 진입 // message: $messages")
        fx(block = requestRemoteRestoreFullBlock(messages))
    }

    suspend fun responseRemoteRestore(msgs: List<String>) {

        // The block runs on the JavaFX thread.
        withContext(Dispatchers.JavaFx, responseRemoteRestoreBlock(msgs))
    }

    suspend fun responseRemoteRestoreFull(msgs: List<String>) {

        withContext(Dispatchers.JavaFx, responseRemoteRestoreFullBlock(msgs))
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
        BashClient().bash(Exception::class, databaseBackupLixBlock(databaseUrlWithAuth, destFile))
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


}
