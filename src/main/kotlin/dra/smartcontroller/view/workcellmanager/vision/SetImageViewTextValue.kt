/*
 * Maps a SuccessStatusValue property to the text of its current value, read at call time.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.smartcontroller.view.workcellmanager.vision.models.SuccessStatusValue
import javafx.beans.property.Property

internal object SetImageViewTextValue : (Property<SuccessStatusValue>) -> String by { it.value.text }
