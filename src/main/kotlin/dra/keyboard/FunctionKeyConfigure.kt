/*
 * Gives every key it configures FunctionKeyStyle as its decoration.
 */
package dra.keyboard

object FunctionKeyConfigure : (CodeKey) -> Unit {

    override operator fun invoke(key: CodeKey) {
        key.apply {
            decorate(FunctionKeyStyle)
        }
    }
}
