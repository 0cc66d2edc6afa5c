/*
 * Restores the file stored in the view's fileValue when a selection is reported, then clears
 * fileValue.
 */
package dra.smartcontroller.view.setup

import dra.fx.fx
import java.io.File

class FileSelectedHandler(private val view : SetupBackupRestoreView) : (File?) -> Unit {
    override fun invoke(selectedFile: File?) {
        val file = view.fileValue.value ?: return
        fx {
            restoreFile(view, file)
        }
        view.fileValue.value = null
    }
}
