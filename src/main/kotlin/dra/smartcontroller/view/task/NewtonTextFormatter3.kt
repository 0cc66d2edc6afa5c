/*
 * Renders the float property's current value as the twoDecimalPlace string with a space and N
 * appended.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleFloatProperty

internal object NewtonTextFormatter3 : (SimpleFloatProperty) -> String
{
    override fun invoke(stringBinding: SimpleFloatProperty) : String = StringBuilder().append(
        stringBinding.value.twoDecimalPlace()
    ).append(" N").toString()
}
