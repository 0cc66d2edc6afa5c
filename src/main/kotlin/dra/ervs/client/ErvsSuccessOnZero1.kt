/*
 * Success test for integer status codes, where only exactly 0 counts as success.
 */
package dra.ervs.client

internal object ErvsSuccessOnZero1: (Int) -> Boolean {
    override fun invoke(value: Int) = value == 0
}
