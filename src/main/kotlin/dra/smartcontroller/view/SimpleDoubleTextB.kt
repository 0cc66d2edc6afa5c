/*
 * Turns a SimpleDoubleProperty's current value into text with twoDecimalPlace, usable wherever a
 * (SimpleDoubleProperty) -> String is expected.
 */
package dra.smartcontroller.view

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleDoubleProperty

object SimpleDoubleTextB : (SimpleDoubleProperty) -> String {
    override fun invoke(stringBinding: SimpleDoubleProperty): String {
        return twoDecimalPlace(stringBinding.value)
    }
}
