package dra.keyboard

/**
 * Decorates the V key with the keyboard's default look, like its neighbours.
 */
internal class LowerRowKey5(private val lowerRow: LowerRow) : (CodeKey) -> Unit {
    override fun invoke(it: CodeKey) {
        it.decorate { lowerRow.keyboard.defaultDecoration(it) }
    }
}
