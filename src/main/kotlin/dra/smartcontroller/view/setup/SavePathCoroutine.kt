/*
 * Picks the export popup by operating system, the Windows popup on WIN and the log export popup
 * otherwise, and returns the chosen File or null.
 */
package dra.smartcontroller.view.setup

import dra.furcation.Furcation
import dra.furcation.Os

import java.io.File

internal class SavePathCoroutine(private val view: SetupSystemLogDownloadView) {
    suspend fun execute(): File? {

        return when (Furcation.os) {
            Os.LINUX -> { view.popupView.logExportPopup() }
            Os.WIN -> { view.popupView.winExportPopup()  }
            else -> { view.popupView.logExportPopup()}
        }
    }
}
