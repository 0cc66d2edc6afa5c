/*
 * Starts the popup's loading view and the confirm body as two concurrent launchFx jobs.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import dra.fx.launchFx
import dra.smartcontroller.view.loadingPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll

suspend fun CoroutineScope.waitForJobs(
	popup: DigitalWeldingMachineSettingPopup, model: InterfaceSettingItemModel
) {
	val loadingJob = launchFx {
		popup.apply {
			popupView.loadingPopup(confirmResult)
		}
	}
	val confirmJob = launchFx {
		confirmJobBody(popup, model)
	}
	
	// Suspends until both jobs complete, in whichever order they finish.
	joinAll(loadingJob, confirmJob)
}
