package dra.dsl.skill

import dra.common.template

/*
 * Checks of one entered value against one validator of a user input. Each gives the message to
 * show, or null when the value passes. A missing value fails only the Required validators; the
 * Range validators leave it to them.
 */

private val requiredMessage: String
    get() = template["MSG_WORKCELL_VAL_197"]

private fun rangeMessage(min: String, max: String): String = template["MSG_COM_VAL_055", min, max]

/**
 * Integer input is checked as a Double, since with a unit it may carry decimals.
 */
fun IntValidator.validate(value: Double?): String? = when (this) {
    is IntValidator.IntRequired -> if (value == null) requiredMessage else null
    is IntValidator.IntRange ->
        if (value != null && (value < min || value > max)) rangeMessage(min.toString(), max.toString()) else null
}

fun DoubleValidator.validate(value: Double?): String? = when (this) {
    is DoubleValidator.DoubleRequired -> if (value == null) requiredMessage else null
    is DoubleValidator.DoubleRange ->
        if (value != null && (value < min || value > max)) rangeMessage(min.toString(), max.toString()) else null
}

/**
 * StringRange bounds the length of the text.
 */
fun StringValidator.validate(value: String?): String? = when (this) {
    is StringValidator.StringRequired -> if (value.isNullOrEmpty()) requiredMessage else null
    is StringValidator.StringRange ->
        if (value != null && value.length !in min..max) rangeMessage(min.toString(), max.toString()) else null
}
