package dra.keyboard

/**
 * Holds no state, so a single shared object decorates this key.
 */
internal object FunctionRowKey6 : (CodeKey) -> Unit {
    override fun invoke(it: CodeKey) {
        it.decorate(FunctionRowKey6Style)
    }
}
