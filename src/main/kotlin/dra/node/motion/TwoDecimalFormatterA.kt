package dra.node.motion

import dra.common.twoDecimalPlace

/**
 * Typed Double? yet throws NullPointerException on null; never pass null.
 */
val twoDecimalFormatterA: (Double?) -> String = { it!!.twoDecimalPlace() }

/**
 * A pose value as it is written into the Python script, with two decimals. Null throws, like
 * twoDecimalFormatterA.
 */
internal fun Double?.pythonVariable(): String = this!!.twoDecimalPlace()
