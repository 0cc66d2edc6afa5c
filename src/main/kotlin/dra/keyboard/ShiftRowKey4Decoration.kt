/*
 * Decorates a code key with the default decoration of the row's keyboard.
 */
package dra.keyboard

class ShiftRowKey4Decoration(private val row: EnglishShiftRow) : (CodeKey) -> Unit {
  override fun invoke(key: CodeKey) {
    key.decorate {
      this@ShiftRowKey4Decoration.row.keyboard.defaultDecoration(it)
    }
  }
}
