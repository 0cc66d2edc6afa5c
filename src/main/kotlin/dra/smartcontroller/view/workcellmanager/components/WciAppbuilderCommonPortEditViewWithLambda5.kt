/*
 * Computes a binding's Boolean: true when the parameter is Modbus or ethernetIpType holds, the two
 * cases the send handler treats specially.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.beans.property.SimpleBooleanProperty

internal class WciAppbuilderCommonPortEditViewWithLambda5(viewParameter: WciAppbuilderCommonPortEditView) : Function1<SimpleBooleanProperty, Boolean> {
	val viewParameter = viewParameter
	/**
	 * The passed property is ignored; only viewParameter's current state decides.
	 */
	override fun invoke(booleanBinding: SimpleBooleanProperty): Boolean {
		var result_0  = false
		    if(viewParameter.parameter.isModbus.value) {
		       result_0 = true
		    } else {
		       if(viewParameter.ethernetIpType.value) {
		          result_0 = true
		       } else {
		          result_0  = false
		       }
		    }
		return result_0
	}
}
