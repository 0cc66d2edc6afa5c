package dra.keyboard

import javafx.scene.control.ToggleButton

class RightShiftDecoration(private val row: EnglishShiftRow) : (ModifierKey) -> Unit {
  override fun invoke(key: ModifierKey) {
    key.decorate {
      // keep a reference to the right shift toggle on the keyboard
      if (it is ToggleButton) {
        // Set only when the node is a ToggleButton; otherwise rshiftButton stays unchanged.
        this@RightShiftDecoration.row.keyboard.rshiftButton = it
      }

      it.setPrefSize(197.0, 40.0)

      it.styleClass.run {
        add("func")
        add("alignR")
      }
    }
  }
}
