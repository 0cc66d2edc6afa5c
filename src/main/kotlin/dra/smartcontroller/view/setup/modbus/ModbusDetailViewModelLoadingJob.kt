/*
 * Shows the loading popup tied to deleteResult, the flag deleteJob sets after deleting.
 */
package dra.smartcontroller.view.setup.modbus

import dra.smartcontroller.view.loadingPopup

import javafx.beans.property.SimpleBooleanProperty

internal suspend fun ModbusDetailViewModel.loadingJob(deleteResult: SimpleBooleanProperty) {
	
	popupView.loadingPopup(deleteResult)
}
