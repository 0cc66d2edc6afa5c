/*
 * Builds the label text from the float property's value: twoDecimalPlace output followed by a
 * space and N.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleFloatProperty

internal object NewtonTextFormatter2 : (SimpleFloatProperty) -> String
{
    override fun invoke(stringBinding: SimpleFloatProperty) : String = StringBuilder().append(
        stringBinding.value.twoDecimalPlace()
    ).append(" N").toString()
}
