/*
 * Sizes its key 74 by 40 through the keyboard's firstRowDecoration helper.
 */
package dra.keyboard

internal class FirstRowKey13(private val row: FirstRowKeys) : (CodeKey) -> Unit {
    override fun invoke(key: CodeKey) {
        key.decorate {
            row.keyboard.firstRowDecoration(it)
        }
    }
}
