package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.extenstion.removeCopyCharAndBlank
import dra.furcation.Furcation
import dra.logger.Tag
import dra.logger.logger
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BackupRestore {
    /** BACKUP / RESTORE 관련 Popup */
    internal lateinit var popupView: PopupView

    private var restoreResult = false

    private lateinit var io: IoController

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
                        restoreTarFile(tempPath, bakFile, targetPath)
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

                    // Index 0 is read as the version text and index 1 as the series text, so the
                    // order from listFiles decides which file is which. The series is the eighth
                    // character (index 7), taken from the same position as in robotSerial.
                    val readRobotSeries = File(versionFile[1].toString()).readText().substring(7, 8)
                    val readVersionFile = File(versionFile[0].toString()).readText()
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
                    deleteFolder("/tmp")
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

                    val readRobotSeries = File(findFiles[1].toString()).readText()
                    val readRobotSeries2 = readRobotSeries.substring(7, 8)
                    val readVersion = File(findFiles[0].toString()).readText()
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

}
