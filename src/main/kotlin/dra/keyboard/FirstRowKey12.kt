/*
 * Applies the owning keyboard's firstRowDecoration, sizing its key 74 by 40.
 */
package dra.keyboard

internal class FirstRowKey12(private val row: FirstRowKeys) : (CodeKey) -> Unit {
    override fun invoke(key: CodeKey) {
        key.decorate {
            row.keyboard.firstRowDecoration(it)
        }
    }
}
