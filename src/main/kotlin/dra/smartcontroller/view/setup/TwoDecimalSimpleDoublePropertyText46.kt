/*
 * Renders a SimpleDoubleProperty's current value as text through twoDecimalPlace on each call.
 */
package dra.smartcontroller.view.setup

import dra.common.twoDecimalPlace
import javafx.beans.property.SimpleDoubleProperty

object TwoDecimalSimpleDoublePropertyText46 : (SimpleDoubleProperty) -> String by { stringBinding -> stringBinding.value.twoDecimalPlace() }
