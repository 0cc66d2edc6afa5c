package dra.smartcontroller.view.setup

import dra.drcf.client.packet.ResSystemVersionInfo
import dra.engine.BashClient
import dra.engine.SshManager
import dra.engine.communicator.ClientManager
import dra.engine.database.binding.EncryptDecrypt
import dra.engine.database.cleanDatabase
import dra.furcation.Furcation
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.logger.getLogger
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import org.funktionale.either.Either
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlin.reflect.KClass
import kotlin.reflect.full.createInstance

// Unpacking tar archives, deleting folders, copying, decrypting and restoring databases,
// and running shell commands locally or over SSH.
class BackupRestore {
    companion object {
        private val ssh: SshManager = SshManager()
        private const val tpBasePath = "/home/dra/Application"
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
            "chmod 755 $receiveFileName",
            "pg_restore -h localhost -U dra -F t -d $dbInfo < $receiveFileName"
        ))
        when (result) {
            is Either.Left -> getLogger().info(Tag.BOOT.Initialize, result.l)
            is Either.Right -> throw result.r
        }
        val removeResult = ssh.execCommand("rm $receiveFileName")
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
        val result = (ClientManager.fwExVersionRes.value as ResSystemVersionInfo?)?.lower
        return result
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
                proc.waitFor()
                if (proc.exitValue() != 0) {
                    val err = BufferedReader(InputStreamReader(proc.errorStream))
                    while (err.ready()) {
                        getLogger().error(Tag.SYSTEM.Bash, err.readLine())
                    }
                    err.close()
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

}
