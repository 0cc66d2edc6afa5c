/*
 * Decorates the given key with firstRowDecoration from the keyboard held by its FirstRowKeys
 * group.
 */
package dra.keyboard

class Digit5Key(private val group: FirstRowKeys) : (CodeKey) -> Unit {

    override operator fun invoke(key: CodeKey) {
        key.apply {
            decorate {
                group.keyboard.firstRowDecoration(it)
            }
        }
    }
}
