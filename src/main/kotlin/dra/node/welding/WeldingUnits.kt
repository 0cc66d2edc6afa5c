package dra.node.welding

import dra.common.fourDecimalPlace
import dra.engine.unit.extensions.centiPerMinToMilliPerSec

/**
 * A speed entered in cm/min, written in mm/s with four decimals as the welding calls take it.
 * A blank entry (a node whose speeds were never set) is written as 0.
 */
internal fun String.cmPerMinToMmPerSec(): String =
    centiPerMinToMilliPerSec(ifBlank { "0" }.toDouble()).fourDecimalPlace()
