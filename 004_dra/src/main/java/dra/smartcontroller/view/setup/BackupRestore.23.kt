package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.database.binding.EncryptDecrypt
import dra.furcation.SmartController
import dra.furcation.getConfiguration
import dra.logger.Tag
import dra.logger.getLogger
import dra.smartcontroller.view.LicenseController
import java.io.File
import java.io.IOException
import kossh.impl.SSH
import kossh.impl.SSHIdentity
import kossh.impl.SSHOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// State shared by the backup and restore flow, the move of backup files between the controller
// and the selected drive, the SSH connection setup, the drive presence check and the message
// parameter list.
object BackupRestore {

    //------팝업
    private lateinit var popupView : PopupView
    private lateinit var loading : LoadingView
    private lateinit var robotInfo : RobotInfoController
    private lateinit var io : IoController
    private lateinit var license : LicenseController

    //-----현재 RUNNING 중인 백업과 복구에 필요한 데이터들(파일 이름 and 백업정보)
    private lateinit var winSavePath: String                                   //윈도우 저장 경로 값
    private lateinit var bakFileName: String                                   //백업 파일 이름
    private var newTaskInfo:Map<String,String>?=null

    //-----실행 중인 BACKUP과 RESTORE에 맞게 값을 넣을 변수들
    private lateinit var messageParams: MutableList<String>                    //팝업에 전달할 파라미터값
    private var appendValue: String? = null                                    //복원 이력에 넣어줄 새로운값
    private var appendColumn: String? = null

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
            host = getConfiguration()[SmartController.drcf.ip],
            user = EncryptDecrypt.decrypt(getConfiguration()[SmartController.cbAuth3])!!,
            password = EncryptDecrypt.decrypt(getConfiguration()[SmartController.cbAuth4])!!,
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
