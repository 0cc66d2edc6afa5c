/*
 * Hands a code key's decoration to the row keyboard's default decoration.
 */
package dra.keyboard

class ShiftRowKey2Decoration(private val row: EnglishShiftRow) : (CodeKey) -> Unit {
  override fun invoke(key: CodeKey) {
    key.decorate {
      this@ShiftRowKey2Decoration.row.keyboard.defaultDecoration(it)
    }
  }
}
