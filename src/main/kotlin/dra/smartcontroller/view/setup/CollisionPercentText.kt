/*
 * Formats the property's float value with twoDecimalPlace and appends " %" for display.
 */
package dra.smartcontroller.view.setup

import dra.common.twoDecimalPlace

import javafx.beans.property.SimpleFloatProperty

internal object CollisionPercentText : (SimpleFloatProperty) -> String {
    override fun invoke(p: SimpleFloatProperty) = "${p.value.twoDecimalPlace()} %"
}
