/*
 * Exports workspace history and safety parameter history as two timestamped CSV files into a
 * location the user picks from a popup. Windows uses its own popup. Each target file is created,
 * or checked for write access, before anything is written. Any failure shows an error message and
 * ends the export. Both CSV writes then run inside loading.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.common.yyyyMMdd_HHmmss
import dra.fx.fx
import dra.furcation.Furcation
import dra.furcation.Os
import java.io.File
import java.time.LocalDateTime
import javafx.event.ActionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SetupSystemLogDownloadView.exportSystemLogs(event: ActionEvent){
    // If the chosen popup returns null, the export ends here without a message.
    val drive = when (Furcation.os) {
        Os.WIN -> popupView.winExportPopup()
        Os.LINUX -> {
            popupView.logExportPopup()
        }
        else -> popupView.logExportPopup()
    } ?: return
    val workspaceFileName =
        "workspace_" + LocalDateTime.now().yyyyMMdd_HHmmss
    // The time is read twice, so the two file names can differ if the second changes between the
    // calls.
    val safetyFileName =
        "safetyParameter_" + LocalDateTime.now().yyyyMMdd_HHmmss

    val workspaceFilePath =
        drive.path + File.separatorChar + workspaceFileName + ".csv"
    val safetyFilePath =
        drive.path + File.separatorChar + safetyFileName + ".csv"

    val workspaceFile =
        File(workspaceFilePath)
    val safetyFile =
        File(safetyFilePath)

    val files = listOf(workspaceFile,safetyFile)

    files.forEach { file ->
        //파일이 없는경우 파일생성
        if (!file.exists()) {
            try{
                // createNewFile runs on the IO dispatcher and returns false when the file could
                // not be newly created.
                if(withContext(Dispatchers.IO){
                        file.createNewFile()
                    }.not()){
                    popupView.errorMessage(
                        template.get("MSG_EXPORT_VAL_001")
                    )
                    // This return leaves the whole function, since forEach is inline, so a file
                    // created earlier in the loop stays on disk.
                    return
                }
            }catch (e:Exception){
                e.printStackTrace()
                popupView.errorMessage(template.get("MSG_EXPORT_VAL_003"))
                return
            }
        } else {
            //파일이 있는경우 쓰기가능 상태 확인
            if (!file.canWrite()) {
                popupView.errorMessage(
                    template.get("MSG_EXPORT_VAL_001")
                )
                return
            }
        }
    }

    loading{
        try {
            // The two exports run in order, so an exception in the workspace export also skips the
            // safety export.
            fx {
                exportWorkspaceHistoryCSV(workspaceFilePath)
                exportSafetyParamHistoryCSV(safetyFilePath)
            }
            // Shown only when both exports finish; an exception skips it and shows an error instead.
            popupView.infoMessage(
                template.get("MSG_COM_RESULT_005")
            )
        }catch (e: Exception){
            e.printStackTrace()
            popupView.errorMessage(template.get("MSG_EXPORT_VAL_003"))
        }
    }
}
