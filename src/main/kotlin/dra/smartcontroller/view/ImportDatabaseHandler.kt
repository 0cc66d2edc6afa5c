/*
 * Runs the database-import action: after a warning popup and a password confirmation, a chosen
 * file with the database extension is restored off the calling thread, and any exception is logged
 * and ends the task as failed.
 */
package dra.smartcontroller.view

import dra.furcation.Furcation
import java.io.File
import javafx.event.ActionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 데이터베이스 임포트 */
internal class ImportDatabaseHandler(private val view:AppRecoveryModeView) {
	suspend operator fun invoke(event:ActionEvent) {
		if(!view.popupView.warningOkER(view.msgWarningImport)) return
		if(!view.confirmPasswordOk()) return
		try {
			val title= "Import (${ view.dbExtension })"
			val selectedFile= if(Furcation.isLinux()) {
				// On Linux the picker starts in /media/<user name>.
				val mediaDir= File("/media/${System.getProperty("user.name")}")
				view.popupView.noFinderFileSelectPopup(title, mediaDir, view.dbExtension)
			} else view.popupView.fileSelectPopup(title, view.dbExtension)

			// If the pick is cancelled, the method returns before startTask, so no task state
			// changes.
			if(selectedFile==null) return
			view.startTask(view.iconImportDatabase)
			withContext(Dispatchers.Default) {
				view.databaseRestore(selectedFile)
			}
			view.endTask(true, view.iconImportDatabase)
		}catch(e:Exception) {
			view.logger.error("데이터베이스 임포트 에러", e)
			view.endTask(false, view.iconImportDatabase)
		}
	}
}
