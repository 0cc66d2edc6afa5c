/*
 * Fills the two lists with name-and-existence pairs, sends each non-empty list to
 * modbusController, then raises deleteResult.
 */
package dra.smartcontroller.view.setup.modbus

import javafx.beans.property.SimpleBooleanProperty

// Splits named signals into single and multiple ones, deletes both groups and collects the failures.
internal suspend fun ModbusDetailViewModel.deleteJob(deleteMultiList: MutableList<Pair<String, Boolean>>,
					    deleteList: MutableList<Pair<String, Boolean>>,
					    failedDeleteList: MutableList<String>,
					    deleteResult: SimpleBooleanProperty) {
	viewModelList.forEach { view ->
		if ((view.item as ModbusSignalModel).signalName.isNotEmpty()) {
			// True goes to the multiple list and false to the single list; any other value leaves
			// the signal out.
			when (view.isMultipleType.value) {
				true -> deleteMultiList.add((view.item as ModbusSignalModel).signalName to view.isExist.value)
				false -> deleteList.add((view.item as ModbusSignalModel).signalName to view.isExist.value)
				else -> Unit
			}
		}
		// Every view is unbound, even one with an empty name.
		view.unbind()
	}
	
	deleteList.takeIf { it.isNotEmpty() }?.apply {
		failedDeleteList.addAll(modbusController.deleteSignals(toList()))
	}
	
	deleteMultiList.takeIf { it.isNotEmpty() }?.apply {
		failedDeleteList.addAll(modbusController.deleteMultiSignals(toList()))
	}
	
	// Set even when some deletions failed, which show only in failedDeleteList.
	deleteResult.value = true
	
}
