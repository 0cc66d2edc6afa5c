package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.view.PopupView
import dra.engine.IoController
import dra.extenstion.removeCopyCharAndBlank
import dra.furcation.Furcation
import dra.logger.Tag
import dra.logger.logger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BackupRestore {
    private lateinit var popupView: PopupView

    private lateinit var io: IoController

    private var restoreResult: Boolean = false

    /**
     * Decrypts and unpacks the backup into a temp folder, then compares the text of
     * currentVersionFull.info with getSuffixBackupFileNameFull(). Any exception thrown inside,
     * including a bad version number or a failed listing, ends as EXCEPTION.
     */
    suspend fun versionCheckFull(bakFile: File): VersionCheckResult {
        try {
            var currentVersion = getCurrentVersion() ?: throw Exception("Version check error")

            // Drops the first three characters of the cleaned version. If the rest is not numeric,
            // toInt() throws and the result is EXCEPTION.
            var currentVersionNum = removeCopyCharAndBlank(currentVersion).substring(3)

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
                    copyLinuxBackup(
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
                    val readVersionOfFile = File(versionInfoFile[0].toString()).readText()

                    logger.info(Tag.UI.Common, "versionCheckFull readVersionOfFile : $readVersionOfFile")
                    logger.info(Tag.UI.Common, "versionCheckFull getSuffixBackupFileNameFull() : ${getSuffixBackupFileNameFull()}")

                    // The comparison is exact, so a trailing newline in the file counts as a
                    // mismatch.
                    if (readVersionOfFile != getSuffixBackupFileNameFull()) {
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
                val readVersionOfFile = File(versionInfoFile[0].toString()).readText()

                logger.info(Tag.UI.Common, "versionCheckFull readVersionOfFile : $readVersionOfFile")
                logger.info(Tag.UI.Common, "versionCheckFull getSuffixBackupFileNameFull() : ${getSuffixBackupFileNameFull()}")

                if (readVersionOfFile != getSuffixBackupFileNameFull()) {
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

}
