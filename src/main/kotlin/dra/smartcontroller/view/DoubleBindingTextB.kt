/*
 * Turns a DoubleBinding's current value into text with twoDecimalPlace, as a (DoubleBinding) ->
 * String function object.
 */
package dra.smartcontroller.view

import dra.common.twoDecimalPlace
import javafx.beans.binding.DoubleBinding

object DoubleBindingTextB : (DoubleBinding) -> String {
    override fun invoke(stringBinding: DoubleBinding): String {
        return twoDecimalPlace(stringBinding.value)
    }
}
