/*
 * Gives the first function-row key a move action on the keyboard and the "Move" style.
 */
package dra.keyboard

internal class FunctionRowKey1(private val functionRow: FunctionRow) : (FuncKey) -> Unit {
    override fun invoke(key: FuncKey) {
        key.fire { functionRow.keyboard.moveKeyboard(it) }
        key.decorate(FunctionRowKey1Style)
    }
}
