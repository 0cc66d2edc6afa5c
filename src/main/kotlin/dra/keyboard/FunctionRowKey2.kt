package dra.keyboard

import javafx.scene.control.ToggleButton

internal class FunctionRowKey2(private val functionRow: FunctionRow) : (ModifierKey) -> Unit {
    override fun invoke(key: ModifierKey) {
        // A region that is not a ToggleButton leaves ctrlButton unchanged but still gets sized and
        // styled.
        key.decorate { region ->
            // Keep a reference to the Ctrl toggle button on the keyboard
            if (region is ToggleButton) {
                functionRow.keyboard.ctrlButton = region
            }
            region.prefWidth = 98.0
            region.prefHeight = 40.0
            region.styleClass += "func"
        }
    }
}
