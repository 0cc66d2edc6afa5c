/*
 * Formats a float property's value as percent text with two decimal places, read through property
 * delegation.
 */
package dra.smartcontroller.view

import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleFloatProperty

internal class CollisionBinding : (SimpleFloatProperty) -> String {
    override fun invoke(property: SimpleFloatProperty): String {
        val value by property
        return "${value.twoDecimalPlace()} %"
    }
}
