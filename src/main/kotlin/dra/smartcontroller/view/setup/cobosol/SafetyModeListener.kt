/*
 * When given true, switches the robot from MANUAL to AUTO safety mode; false, or any other current
 * mode, changes nothing.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.drcf.client.packet.SafetyModeType
import dra.fx.fx

internal class SafetyModeListener(val view: CobosolPopupView): (Boolean) -> Unit {
	override fun invoke(project: Boolean) {
		if(project){
			fx {
				if(view.robotInfo.safetyModeInfo.value as SafetyModeType == SafetyModeType.MANUAL){
					view.controller.setSafetyMode(SafetyModeType.AUTO)
				}
			}
		}
	}
}
