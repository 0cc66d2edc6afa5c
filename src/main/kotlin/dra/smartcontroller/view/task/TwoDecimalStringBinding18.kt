/*
 * Turns a double binding's current value into the text that twoDecimalPlace produces for it.
 */
package dra.smartcontroller.view.task

import dra.common.twoDecimalPlace

import javafx.beans.binding.DoubleBinding

private object TwoDecimalStringBinding18 : (DoubleBinding) -> String {
    override fun invoke(binding: DoubleBinding): String {
        return binding.value.twoDecimalPlace()
    }
}
