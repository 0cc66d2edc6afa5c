/*
 * Shows the MSG_IMPORT_VAL_001 error popup with the file's name, minus its extension, appended.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import java.io.File

suspend fun showImportError001(file: File) {
    BackupRestore.popupView.errorMessage("${template["MSG_IMPORT_VAL_001"]} (${file.nameWithoutExtension})")
}
