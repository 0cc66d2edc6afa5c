/*
 * Widens its code key by applying FunctionRowKey3Width as the decoration.
 */
package dra.keyboard

internal object FunctionRowKey3 : (CodeKey) -> Unit {
    override fun invoke(key: CodeKey) {
        key.decorate(FunctionRowKey3Width)
    }
}
