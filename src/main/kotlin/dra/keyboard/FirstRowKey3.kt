/*
 * Sizes its key 74 by 40 through firstRowDecoration on the keyboard.
 */
package dra.keyboard

internal class FirstRowKey3(private val row: FirstRowKeys) : (CodeKey) -> Unit {
    override fun invoke(key: CodeKey) {
        key.decorate {
            row.keyboard.firstRowDecoration(it)
        }
    }
}
