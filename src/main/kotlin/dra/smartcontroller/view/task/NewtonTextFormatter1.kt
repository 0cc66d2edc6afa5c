/*
 * Turns a float property's current value into text: the twoDecimalPlace rendering, then a space
 * and N.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleFloatProperty

internal object NewtonTextFormatter1 : (SimpleFloatProperty) -> String
{
    override fun invoke(stringBinding: SimpleFloatProperty) : String = StringBuilder().append(
        stringBinding.value.twoDecimalPlace()
    ).append(" N").toString()
}
