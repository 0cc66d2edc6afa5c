/*
 * Turns a float property's current value into text: the twoDecimalPlace rendering, then a space
 * and a percent sign.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleFloatProperty

internal object PercentTextFormatter : (SimpleFloatProperty) -> String
{
    override fun invoke(stringBinding: SimpleFloatProperty) : String = StringBuilder().append(
        stringBinding.value.twoDecimalPlace()
    ).append(" %").toString()
}
