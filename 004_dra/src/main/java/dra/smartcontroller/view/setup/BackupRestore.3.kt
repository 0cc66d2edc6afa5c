package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.LoadingView
import dra.engine.Identify
import dra.engine.IoController
import dra.engine.Order
import dra.engine.communicator.RobotInfoController
import dra.logger.Tag
import dra.logger.logger
import java.io.File
import kotlin.io.AccessDeniedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("LocalVariableName", "FunctionName")
object BackupRestore {
    lateinit var loading: LoadingView
    private lateinit var io: IoController
    lateinit var robotInfo: RobotInfoController

    /**
     * These must be assigned before backupItemsFull runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var linuxSavePath: String
    private lateinit var bakFileName: String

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
            withContext(Dispatchers.Default) { dumpDatabase(dbFileName, tmpPath, userInputName, extension) }
            if (!remote) {
                val usb = File(linuxSavePath)
                // Only a result of 1 allows the USB copy; any other value is reported as an error.
                when (usbValidation(usb.toString())) {
                    1 -> {
                        try {
                            withContext(Dispatchers.IO) {
                                copyUsbFile(tmpPath)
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
                        copyBackupFile(tmpPath, fileName)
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

}
