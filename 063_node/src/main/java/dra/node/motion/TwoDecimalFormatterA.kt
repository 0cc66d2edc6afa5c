package dra.node.motion

import dra.common.twoDecimalPlace

/**
 * Typed Double? yet throws NullPointerException on null; never pass null.
 */
val twoDecimalFormatterA: (Double?) -> String = { twoDecimalPlace(it!!) }
