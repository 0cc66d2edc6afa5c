package dra.smartcontroller.view.workcellmanager.components

import javafx.beans.property.BooleanProperty

internal class WciAppbuilderCommonPortEditViewWithLambda1(viewParameter: WciAppbuilderCommonPortEditView) : Function1<BooleanProperty, Boolean> {
	val viewParameter = viewParameter
	/**
	 * True when the item is locked, result is true, or parameter is dimmed; false only when none
	 * hold.
	 */
	override fun invoke(booleanBinding: BooleanProperty): Boolean {
		var result_0  = false
		    if(!viewParameter.parameter.item.isLocked) {
		        if(viewParameter.result.value) {
		           result_0 = true
		        } else {
		           if(viewParameter.parameter.isDimmed) {
		              result_0 = true
		           } else {
		              result_0  = false
		           }
		        }
		    } else {
		       result_0 = true
		    }
		return result_0
	}
}
