package dra.keyboard

internal class FunctionRowKey1(private val functionRow: FunctionRow) : (FuncKey) -> Unit {
    override fun invoke(it: FuncKey) {
        // Firing this key calls moveKeyboard instead of typing a character.
        it.fire { functionRow.keyboard.moveKeyboard(it) }
        it.decorate(FunctionRowKey1Style)
    }
}
