package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.LoadingView
import dra.engine.Identify
import dra.engine.IoController
import dra.engine.Order
import dra.engine.communicator.ClientManager
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.ModbusPredefinedRtuRepository
import dra.engine.repository.ModbusPredefinedTcpRepository
import dra.engine.repository.ModbusRepository
import dra.engine.repository.ModbusRtuRepository
import dra.engine.repository.ModbusTcpRepository
import dra.logger.Tag
import dra.logger.getLogger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object BackupRestore {
    internal lateinit var loading: LoadingView
    internal lateinit var robotInfo: RobotInfoController
    private lateinit var io: IoController
    private lateinit var linuxSavePath: String
    private lateinit var bakFileName: String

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
                backupWorkcellItems(workcellItems)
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
                                    copyBackupToUsb()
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
                            backupFileToWindows(fileName)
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

        file.writeText(currentVersion.toString())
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

    internal lateinit var newTaskInfo: MutableMap<String, String>

    private fun addNewTask(name: String, type: String) {
        // A later entry with the same name replaces the earlier type.
        newTaskInfo[name] = type
    }

    private var isModbusClean = false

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

}
