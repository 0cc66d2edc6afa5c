/*
 * Renders a float property's value as a force string with two decimal places and a newton unit.
 */
package dra.smartcontroller.view

import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleFloatProperty

internal class ForceBinding4 : (SimpleFloatProperty) -> String {
    override fun invoke(property: SimpleFloatProperty): String {
        val force = property.value
        return "${force.twoDecimalPlace()} N"
    }
}
