/*
 * Turns a float property's value into newton text: two decimal places followed by " N".
 */
package dra.smartcontroller.view

import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleFloatProperty

internal class ForceBinding3 : (SimpleFloatProperty) -> String {
    override fun invoke(property: SimpleFloatProperty): String {
        val force = property.value
        return "${force.twoDecimalPlace()} N"
    }
}
