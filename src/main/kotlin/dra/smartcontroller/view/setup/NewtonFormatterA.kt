/*
 * Renders a float property's current value as text with two decimals and the unit N.
 */
package dra.smartcontroller.view.setup

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleFloatProperty

object NewtonFormatterA : (SimpleFloatProperty) -> String {
    override fun invoke(stringBinding: SimpleFloatProperty): String {
        // The value is read once, so later changes need another call.
        return StringBuilder().append("${stringBinding.value.twoDecimalPlace()} N").toString()
    }
}
