/*
 * Decorates the given key with defaultDecoration from the keyboard held by its SecondRowKeys
 * group.
 */
package dra.keyboard

class SecondRowKey4(private val group: SecondRowKeys) : (CodeKey) -> Unit {

    override operator fun invoke(key: CodeKey) {
        key.apply {
            decorate {
                group.keyboard.defaultDecoration(it)
            }
        }
    }
}
