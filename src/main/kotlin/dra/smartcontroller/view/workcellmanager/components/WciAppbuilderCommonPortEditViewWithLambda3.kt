package dra.smartcontroller.view.workcellmanager.components

import javafx.beans.property.SimpleBooleanProperty

internal class WciAppbuilderCommonPortEditViewWithLambda3(viewParameter: WciAppbuilderCommonPortEditView) : Function1<SimpleBooleanProperty, Boolean> {
	val viewParameter = viewParameter
	/**
	 * True when result is true or parameter is dimmed; this is Lambda1's rule without the lock
	 * check.
	 */
	override fun invoke(booleanBinding: SimpleBooleanProperty): Boolean {
		var result_0  = false
		    if(viewParameter.result.value) {
		       result_0 = true
		    } else {
		       if(viewParameter.parameter.isDimmed) {
		          result_0 = true
		       } else {
		          result_0  = false
		       }
		    }
		return result_0
	}
}
