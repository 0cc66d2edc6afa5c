/*
 * Finishes a log download by mapping a network share, built from decrypted configuration values,
 * with net use, moving the files in its logDownWindows folder into LogConfig.savePathToWindows,
 * then unmapping it. messages gives the popup type at index 2, its template key at index 3 and, at
 * index 4, whether Windows TP logs are listed and zipped afterward. The view is then updated on
 * the JavaFX thread.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.engine.database.binding.EncryptDecrypt
import dra.furcation.SmartController
import dra.furcation.configuration

import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.javafx.JavaFx

internal class AfterLogDownloadCoroutine(private val view: SetupSystemLogDownloadView, private val messages: List<*>) {
    suspend fun execute() {
        val user = EncryptDecrypt.decrypt(configuration[SmartController.cbAuth1] as String)
        val pw = EncryptDecrypt.decrypt(configuration[SmartController.cbAuth2] as String)
        val dir = EncryptDecrypt.decrypt(configuration[SmartController.ssamba] as String) +
                (configuration[SmartController.drcf.ip] as String) +
                EncryptDecrypt.decrypt(configuration[SmartController.ssamba2] as String)
        val dir2 = "$dir/logDownWindows"
        val connect = Runtime.getRuntime().exec("net use $dir $pw /user:$user")
        // Blocks until the share is mapped, so the folder is reachable before it is listed.
        connect.waitFor()

        var isDownloadWinTPLog: Boolean = (messages[4] as String).toBoolean();
        var popupType:String? = messages[2] as String

        // When clean, nothing is moved, and the empty popupType matches no branch below, so no
        // popup appears.
        if(LogConfig.isClean()){
            isDownloadWinTPLog = false
            popupType = ""
        }
        else {
            try {
                // listFiles gives null when the folder cannot be read, and the loop is then
                // skipped.
                File(dir2).listFiles()?.forEach {
                    // Files.move without options fails on an existing target, so any old copy is
                    // removed first.
                    Files.deleteIfExists(Paths.get("${LogConfig.savePathToWindows}/${it.name}"))
                    Files.move(Paths.get("${dir2}/${it.name}"), Paths.get("${LogConfig.savePathToWindows}/${it.name}"))
                }
            } catch (e: Exception) {
                // Unmaps the share before rethrowing.
                Runtime.getRuntime().exec("net use $dir /delete").waitFor()
                connect.destroy()
                throw e
            }
        }
        val disconnect = Runtime.getRuntime().exec("net use $dir /delete")
        disconnect.waitFor()


        connect.destroy()
        disconnect.destroy()


        if (isDownloadWinTPLog) {
            LogConfig.makeListWinTPLogs()
            view.zipWinTPLogs()
        }
        withContext(Dispatchers.JavaFx) {
            view.actionAtWorking()
            when (popupType) {
                "info" -> view.popupView.infoMessage(template.get(messages[3] as String))
                "warning" -> view.popupView.warningMessage(template.get(messages[3] as String))
            }
        }

    }
}
