/*
 * Formats the float property's value with twoDecimalPlace and appends a space and a percent sign
 * for display.
 */
package dra.smartcontroller.view.setup

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleFloatProperty

internal object ProcessButtonPopupCollisionBinding1 : (SimpleFloatProperty) -> String {

    override fun invoke(viewProperty: SimpleFloatProperty): String {
        return "${viewProperty.value.twoDecimalPlace()} %"
    }
}
