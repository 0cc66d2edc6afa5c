package dra.common

import java.io.Serializable

data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
) : Serializable {
    /**
     * Prints the values only, like Pair and Triple, e.g. (1, a, 2, b).
     */
    override fun toString(): String = "($first, $second, $third, $fourth)"
}
