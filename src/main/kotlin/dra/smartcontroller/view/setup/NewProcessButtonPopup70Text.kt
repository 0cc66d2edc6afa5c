/*
 * Turns a SimpleDoubleProperty into display text by passing its current value through
 * twoDecimalPlace.
 */
package dra.smartcontroller.view.setup

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleDoubleProperty

internal object NewProcessButtonPopup70Text : Function1<SimpleDoubleProperty, String> {
    /**
     * The value is read on each call, so the text reflects the property's latest value.
     */
    override fun invoke(model: SimpleDoubleProperty): String = model.value.twoDecimalPlace()
}
