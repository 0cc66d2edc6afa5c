/*
 * Decorates its key with the owning keyboard's defaultDecoration, read whenever the lambda runs.
 */
package dra.keyboard

internal class LowerRowKey5(private val lowerRow: LowerRow) : (CodeKey) -> Unit {
    override fun invoke(key: CodeKey) {
        key.decorate { lowerRow.keyboard.defaultDecoration(it) }
    }
}
