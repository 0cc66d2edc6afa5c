/*
 * Runs the library-removal action: a warning popup and then a password confirmation must both
 * pass, the task then runs under its icon, and any exception is logged and ends the task as
 * failed.
 */
package dra.smartcontroller.view

import dra.engine.Identify
import dra.engine.Order
import dra.furcation.Furcation
import javafx.event.ActionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 서드파티 lib 제거 */
internal class DeleteWcilibHandler(private val view:AppRecoveryModeView) {
	suspend operator fun invoke(event:ActionEvent) {
		if(!view.popupView.warningOkER(view.msgWarningDelWci)) return
		if(!view.confirmPasswordOk()) return
		try {
			view.startTask(view.iconDeleteWcilib)
			// Only non-Linux hosts send the removal order to the engine client, as the order id
			// followed by '#'.
			if(!Furcation.isLinux()) view.io.engine.client.sendMessaging(Identify.TP.to, "${ Order.ER_DEL_WCI_REQ.id }#")
			withContext(Dispatchers.Default) { view.runDeleteWcilib() }
			delay(2000)
			view.endTask(true, view.iconDeleteWcilib)
		}catch(e:Exception) {
			view.logger.error("서드파티 제거 에러", e)
			view.endTask(false, view.iconDeleteWcilib)
		}
	}
}
