/*
 * Reacts to manual-guiding popup packets on the FX thread. ENTERED pauses the program and opens
 * the guiding popup. UNSET checks program status up to six times: PLAY resumes and stops, HOLD
 * waits 50 ms and checks again, any other status stops; the popup is then closed.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.ManualGuideModeType
import dra.drcf.client.packet.ManualGuidingPopup
import dra.drcf.client.packet.ProgramExecStatusType
import dra.fx.fx

import kotlinx.coroutines.delay

internal class MainViewRegisterGlobalListener4(private val mainView: MainView): (ManualGuidingPopup?) -> Unit {
	override fun invoke(res: ManualGuidingPopup?) {
		res?: return

		fx {
			// Maps the packet code to its enum constant; first throws NoSuchElementException if no
			// constant has a matching packetCode.
			val manualGuideModeType = ManualGuideModeType.values().first { it.packetCode == res.state }

			if (manualGuideModeType == ManualGuideModeType.ENTERED) {
				// pause
				mainView.taskInfo.programPause()
				mainView.popupView.manualGuidingPopup()
			} else if (manualGuideModeType == ManualGuideModeType.UNSET) {
				fx {
					(0..5).forEach { _ ->
						when (val status = mainView.robotInfo.programExecStatus.value.status) {
							ProgramExecStatusType.PLAY.packetCode -> {
								mainView.taskInfo.programResume()
								// This label exits the inner fx block only, ending the retry loop
								// early.
								return@fx // break
							}
							ProgramExecStatusType.HOLD.packetCode -> delay(50)
							else -> return@fx // break
						}
					}
				}
				mainView.popupView.manualGuidingClose()
			}
		}
	}
}
