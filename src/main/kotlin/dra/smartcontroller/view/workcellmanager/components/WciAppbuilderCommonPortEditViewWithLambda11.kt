/*
 * Reads the edit view's state each time it is called and ignores the property passed in, so the
 * result follows isModbus, isWrite, ethernetIpType and signalType as they are at that moment.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.ModbusSignalType
import dra.dsl.workcell.PortSignalType
import javafx.beans.property.SimpleBooleanProperty

internal class WciAppbuilderCommonPortEditViewWithLambda11(viewParameter: WciAppbuilderCommonPortEditView) : Function1<SimpleBooleanProperty, Boolean> {
	val viewParameter = viewParameter
	/**
	 * True for a non-Modbus, non-ethernetIpType write; otherwise true only for the two
	 * multiple-write Modbus signal types.
	 */
	override fun invoke(booleanBinding: SimpleBooleanProperty): Boolean = if(!viewParameter.parameter.isModbus.value && viewParameter.isWrite.value && !viewParameter.ethernetIpType.value) {
	   // Example: isModbus false, isWrite true and ethernetIpType false give true without reading
	   // signalType.
	   true
	} else {  
	   // The else branch does not check isModbus again. A port whose signalType is
	   // WRITE_MULTIPLE_COILS gives true even when isWrite is false.
	   if((viewParameter.signalType.value as PortSignalType? == ModbusSignalType.WRITE_MULTIPLE_REGISTERS) || (viewParameter.signalType.value as PortSignalType? == ModbusSignalType.WRITE_MULTIPLE_COILS)) {
	      true
	   } else {  
	      false
	   }
	}
}
