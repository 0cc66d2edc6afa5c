/*
 * Handles the outcome of a firmware update, given as a success flag plus optional exception. It
 * closes the in-progress stage, sends progress value 2 on success or 3 on failure, and logs the
 * outcome. Success shows the restart popup. Failure shows an error on each open RobotUpdatePopup.
 * The update file is deleted in both cases.
 */
package dra.smartcontroller.view

import dra.fx.fx
import dra.furcation.Furcation
import dra.logger.Tag
import dra.smartcontroller.FileSecurity
import dra.smartcontroller.view.setup.RobotUpdatePopup

import java.io.File

import javafx.stage.Stage

private class MainViewRegisterGlobalListener40Complete(
	private val parent: MainViewRegisterGlobalListener40Step1,
	private val robotUpdateInProgressPopupView: Stage,
	private val file: File
): (Pair<Boolean, Exception?>)->Unit {
	override fun invoke(result: Pair<Boolean, Exception?>) {
		fx {
			robotUpdateInProgressPopupView.close()
			if (result.first) {
				parent.owner.mainView.io.engine.client.sendFWUpdateProgressInfo(1, 2)
				parent.owner.mainView.logger.info(Tag.UI.Common, "FW Update Complete")
				parent.owner.mainView.popupView.robotUpdateRestartPopup(Furcation.isWindows())
				file.delete()
			} else {
				parent.owner.mainView.io.engine.client.sendFWUpdateProgressInfo(1, 3)
				parent.owner.mainView.logger.info(Tag.UI.Common, "FW Update fail")
				// A failure with no exception is reported as an "Unknown Error".
				parent.owner.mainView.popupView.findPopups<RobotUpdatePopup>().forEach { popup ->
					popup.showRobotUpdateErrorPopup(result.second ?: UnsupportedOperationException("Unknown Error"))
				}
				// FileSecurity.resume is called only on the failure path.
				FileSecurity.resume()
				file.delete()
			}
		}
	}
}
