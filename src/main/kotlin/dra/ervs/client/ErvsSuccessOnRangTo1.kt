/*
 * Inclusive Double range test: with from 0 and to 10, both 0 and 10 pass while 10.5 fails. If from
 * is greater than to, every value fails.
 */
package dra.ervs.client

internal class ErvsSuccessOnRangTo1(
    private val from:Number,
    private val to:Number): (Number) -> Boolean {
    override fun invoke(it:Number): Boolean {
        return it.toDouble() in from.toDouble()..to.toDouble()
    }
}
