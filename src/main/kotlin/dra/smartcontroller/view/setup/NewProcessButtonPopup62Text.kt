/*
 * Turns a DoubleBinding into display text by passing its current value through twoDecimalPlace.
 */
package dra.smartcontroller.view.setup

import dra.common.twoDecimalPlace
import javafx.beans.binding.DoubleBinding

internal object NewProcessButtonPopup62Text : Function1<DoubleBinding, String> {
    override fun invoke(model: DoubleBinding): String = model.value.twoDecimalPlace()
}
