/*
 * Action handler that picks one send path: modbusAction for Modbus parameters, else
 * eipDataTransmit when ethernetIpType is true, else transData with writeDataBuf's current value.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.event.ActionEvent

internal suspend fun WciAppbuilderCommonPortEditViewWithLambda10(viewParameter: WciAppbuilderCommonPortEditView, it: ActionEvent) {
	if(viewParameter.parameter.isModbus.value) {
	   viewParameter.modbusAction()
	} else {  
	   if(viewParameter.ethernetIpType.value) {
	      viewParameter.eipDataTransmit()
	   } else {  
	      viewParameter.parameter.transData(viewParameter.writeDataBuf.value)
	   }
	}
}
