/*
 * Formats a Double with twoDecimalPlace; a null input throws NullPointerException through the
 * not-null assertion.
 */
package dra.node.motion

import dra.common.twoDecimalPlace

val twoDecimalFormatterB: (Double?) -> String = { it!!.twoDecimalPlace() }
