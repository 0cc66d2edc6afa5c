/*
 * Success test that passes zero or any positive number; NaN compares false and fails.
 */
package dra.ervs.client

internal object ErvsSuccessOnGreaterThanOrEqualZero1: (Number) -> Boolean {
    override fun invoke(value: Number) = value.toDouble() >= 0.0
}
