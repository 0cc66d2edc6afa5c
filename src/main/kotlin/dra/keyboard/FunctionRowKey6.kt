/*
 * Applies FunctionRowKey6Style as the sole decoration of the code key.
 */
package dra.keyboard

internal object FunctionRowKey6 : (CodeKey) -> Unit {
    override fun invoke(key: CodeKey) {
        key.decorate(FunctionRowKey6Style)
    }
}
