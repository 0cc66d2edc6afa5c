/*
 * Success test needing a strictly positive value, so 0 and NaN both fail.
 */
package dra.ervs.client

internal object ErvsSuccessOnGreaterThanZero1: (Number) -> Boolean {
    override fun invoke(value: Number) = value.toDouble() > 0.0
}
