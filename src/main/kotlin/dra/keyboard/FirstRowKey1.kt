/*
 * Applies the keyboard's firstRowDecoration, 74 by 40, to its key.
 */
package dra.keyboard

internal class FirstRowKey1(private val row: FirstRowKeys) : (CodeKey) -> Unit {
    override fun invoke(key: CodeKey) {
        key.decorate {
            row.keyboard.firstRowDecoration(it)
        }
    }
}
