package dra.fx

import javafx.scene.control.ToggleButton

/**
 * The toggle's value as a property (`button.value = X`), kept where ToggleButton.setValue and
 * getValue keep it, so tornadofx's ToggleGroup binding maps a selected toggle to it.
 */
var ToggleButton.value: Any?
    get() = getValue()
    set(value) = setValue(value)
