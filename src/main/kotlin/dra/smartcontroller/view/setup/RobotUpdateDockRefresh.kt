/*
 * Refreshes the robot-update dock's displayed versions: it copies firmware fields from the client
 * manager's cached response, optionally asks the vision server for its custom version, then checks
 * both. The vision step runs only when vision is licensed and the robot has booted; otherwise the
 * vision grid is hidden and the previous svm value is reused. The version-info node is detached
 * once both checks pass.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.communicator.ClientManager
import dra.ervs.client.Ervs
import dra.ervs.client.ErvsSocketConnectException
import dra.ervs.client.ervsScopeWithoutException
import dra.furcation.SmartController
import dra.furcation.configuration

import org.funktionale.either.Either

import tornadofx.hide
import tornadofx.removeFromParent
import tornadofx.show

internal class RobotUpdateDockRefresh(private val dock: RobotUpdateDock) {
	suspend operator fun invoke() {
		/* Robot Version */
		val fwVersionRes = ClientManager.fwVersionRes.value
		dock.view.upper.value = fwVersionRes?.upper
		dock.view.lower.value = fwVersionRes?.lower
		dock.view.drl.value = fwVersionRes?.drl
		dock.view.inverter.value = fwVersionRes?.inverter
		dock.view.safetyBoard.value = fwVersionRes?.safetyBoard
		dock.view.robotSerial.value = fwVersionRes?.robotSerial
		dock.view.robotModel.value = fwVersionRes?.robotModel
		dock.view.jtsBoard.value = fwVersionRes?.jtsBoard
		dock.view.flangeBoard.value = fwVersionRes?.flangeBoard
		dock.view.wciVerInfo.value = dock.view.robotInfo.wciInfo.value.wciVersion
		/* Ervs custom version */
		if (dock.view.license.enableVision.value && dock.view.robotInfo.isAfterBoot.value) {
			// Only the first SmartVisionCamera in the work cell is used; if there is none, the
			// result is a Left, which shows as "-".
			val vision = dock.view.io.engine.workCellManager.all().firstOrNull { it is SmartVisionCamera } as? SmartVisionCamera
			val either = if (vision == null) {
				Either.left(NullPointerException())
			} else {
				ervsScopeWithoutException {
					// An existing connection is reused, so the compatibility check runs only when
					// a new connection is made.
					if (!Ervs.isConnected()) {
						Ervs.connect(vision.visionIP.ip(), configuration[SmartController.vision.port] as Int)
						val version = Ervs.getCustomVersion().component2() ?: "-"
						val versionCheck = dock.view.io.engine.client.robotVersionCheck(version).second
						// Incompatible vision version: drop the connection and warn the user
						if (!versionCheck && dock.view.license.enableVision.value) {
							if (Ervs.isConnected()) {
								Ervs.disconnect()
								dock.view.popupView.warningMessage(template.get("MSG_COM_VAL_059"))
							}
						}
					}
					// This is also reached after the incompatible-version disconnect, which turns
					// that case into a Left.
					if (!Ervs.isConnected())
						return@ervsScopeWithoutException Either.left(ErvsSocketConnectException())
					Ervs.getCustomVersion()
				}
			}
			dock.view.svm.value = when (either) {
				is Either.Left -> "-"
				is Either.Right -> either.r
			}
			dock.view.visionGridPane.show()
		} else {
			dock.view.visionGridPane.hide()
		}
		val robotVersionCheck = dock.view.io.engine.client.robotVersionCheck(dock.view.svm.value ?: "-")
		dock.view.versionCorrect.value = robotVersionCheck.first
		// With no vision version ("-"), the vision check counts as passing.
		dock.view.svmVersionCorrect.value = if (dock.view.svm.value != "-") robotVersionCheck.second else true
		if (dock.view.versionCorrect.value && dock.view.svmVersionCorrect.value) {
			dock.view.fxVersionInfo.removeFromParent()
		}
	}
}
