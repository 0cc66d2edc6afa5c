/*
 * Formats an increment property as text from the level's numeric value, so level 10 gives
 * Inc.(10).
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.smartcontroller.view.workcellmanager.vision.common.IncrementLevel

import javafx.beans.property.SimpleObjectProperty

private val MediaFragmentIncTextValue = { incVal: SimpleObjectProperty<IncrementLevel> -> "Inc.(${incVal.value.value})" }
