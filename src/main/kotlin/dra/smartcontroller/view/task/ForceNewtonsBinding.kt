/*
 * Builds a label for a float property's current value: the twoDecimalPlace text of that value,
 * then a space, then the unit N.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleFloatProperty

private object ForceNewtonsBinding : (SimpleFloatProperty) -> String {
    override fun invoke(property: SimpleFloatProperty): String {
        return StringBuilder()
                .append(property.value.twoDecimalPlace())
                .append(" ")
                .append("N")
                .toString()
    }
}
