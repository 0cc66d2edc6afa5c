package dra.smartcontroller.view.status

import java.util.ArrayList

import javafx.event.ActionEvent

@Suppress("UNUSED_PARAMETER")
internal class NewIOTestViewDigitalOffAllLambda (private val view: NewIOTestView, private val controllerDigitalOutputOff: ArrayList<*>) {
	suspend fun invoke(event: ActionEvent) {
		// switch off every output, one index per list entry
		for (index in 0 until controllerDigitalOutputOff.size) {
			view.controller.controllerDigitalOutputOff(index)
		}
	}
}
