/*
 * Shows a nullable double to one decimal place, with null shown as empty text, and parses text
 * back to a double, with null text giving zero.
 */
package dra.fx.converter

import dra.common.oneDecimalPlace
import javafx.util.StringConverter

object OneDecimalPlaceConverter : StringConverter<Double?>() {
    override fun toString(obj: Double?): String =
        obj?.let { it.oneDecimalPlace() } ?: ""
    override fun fromString(string: String?): Double = string?.toDouble() ?: 0.0
}
