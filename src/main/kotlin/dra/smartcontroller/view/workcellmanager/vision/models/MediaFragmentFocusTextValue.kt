/*
 * Formats a focus property as text; a value of 42 gives Focus(42).
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import javafx.beans.property.SimpleObjectProperty

private val MediaFragmentFocusTextValue = { focusValue: SimpleObjectProperty<Int> -> "Focus(${focusValue.value})" }
