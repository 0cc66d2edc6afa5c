/*
 * Serializable five-value tuple with data-class equality; toString prints the values in
 * parentheses, e.g. (1, a, 2, b, 3).
 */
package dra.common

import java.io.Serializable

data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
) : Serializable {
    override fun toString(): String = "($first, $second, $third, $fourth, $fifth)"
}
