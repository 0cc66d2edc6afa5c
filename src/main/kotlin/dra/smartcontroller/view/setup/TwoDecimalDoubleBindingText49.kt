/*
 * Renders a DoubleBinding's current value as text through twoDecimalPlace.
 */
package dra.smartcontroller.view.setup

import dra.common.twoDecimalPlace
import javafx.beans.binding.DoubleBinding

object TwoDecimalDoubleBindingText49 : (DoubleBinding) -> String by { stringBinding -> stringBinding.value.twoDecimalPlace() }
