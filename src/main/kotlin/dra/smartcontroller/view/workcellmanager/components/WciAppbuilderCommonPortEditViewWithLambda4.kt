/*
 * Reads the view's current result and the parameter's dimmed flag on each call and ignores the
 * property argument.
 */
package dra.smartcontroller.view.workcellmanager.components

import javafx.beans.property.SimpleBooleanProperty

internal class WciAppbuilderCommonPortEditViewWithLambda4(viewParameter: WciAppbuilderCommonPortEditView) : Function1<SimpleBooleanProperty, Boolean> {
	val viewParameter = viewParameter
	/**
	 * Same rule as Lambda3: true if result is true or parameter is dimmed.
	 */
	override fun invoke(booleanBinding: SimpleBooleanProperty): Boolean {
		var result_0  = false
		    // result is checked first, so isDimmed is read only when result is false.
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
