/*
 * Turns a SimpleFloatProperty into text that carries a unit suffix.
 */
package dra.smartcontroller.view.setup

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleFloatProperty

internal object NewProcessButtonPopup852Newtons : Function1<SimpleFloatProperty, String> {
    /**
     * The float value goes through twoDecimalPlace, and then " N" is appended to the result.
     */
    override fun invoke(model: SimpleFloatProperty): String = (model.value.twoDecimalPlace()).plus(" N")
}
