/*
 * Formats a float property's value as force text in newtons, using twoDecimalPlace and an " N"
 * suffix.
 */
package dra.smartcontroller.view

import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleFloatProperty

internal class ForceBinding2 : (SimpleFloatProperty) -> String {
    override fun invoke(property: SimpleFloatProperty): String {
        val force = property.value
        return "${force.twoDecimalPlace()} N"
    }
}
