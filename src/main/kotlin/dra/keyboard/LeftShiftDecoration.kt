package dra.keyboard

import javafx.scene.control.ToggleButton

class LeftShiftDecoration(private val row: EnglishShiftRow) : (ModifierKey) -> Unit {
  override fun invoke(key: ModifierKey) {
    key.decorate {
      // keep a reference to the left shift toggle on the keyboard
      if (it is ToggleButton) {
        // Set only when the node is a ToggleButton; otherwise lshiftButton stays unchanged.
        this@LeftShiftDecoration.row.keyboard.lshiftButton = it
      }

      it.setPrefSize(197.0, 40.0)

      it.styleClass.run {
        add("func")
        add("alignL")
      }
    }
  }
}
