/*
 * Helpers that read a mode string, parse integers with a fallback and measure the distance between
 * points; the class holds no state.
 */
package dra.ervs.client

import kotlin.math.pow
import kotlin.math.sqrt

class ErvsUtils {

    // mode は "-" 区切りの4要素で、3番目の要素の先頭が "B" ならベース画像あり
    internal fun hasBaseImage(mode: String): Boolean {
        // Example: "a-b-Bx-d" splits into four parts and gives true, but trailing empty parts are
        // dropped, so "a-b-B-" has three parts and gives false.
        val split = mode.split(Regex("-")).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (split.size != 4) {
            return false
        }
        val head = split[2].take(1)
        if (head.isEmpty()) {
            return false
        }
        return head.equals("B", ignoreCase = true)
    }

    internal fun toInt(str: String?, defaultValue: Int): Int {
        str ?: return defaultValue
        return try {
            str.toInt()
        } catch (e: NumberFormatException) {
            defaultValue
        }

    }

    /**
     * Euclidean distance over the first three elements only; an array shorter than three throws.
     */
    internal fun distance(a: FloatArray, b: FloatArray): Double {
        return sqrt((b[0] - a[0]).toDouble().pow(2.0) + (b[1] - a[1]).toDouble().pow(2.0) + (b[2] - a[2]).toDouble().pow(2.0))
    }
}
