/*
 * Predicate that is true when the property's safety mode is anything but MEASURING, including when
 * the value is null.
 */
package dra.smartcontroller.view.workcellmanager

import dra.drcf.client.packet.SafetyModeType
import javafx.beans.property.SimpleObjectProperty

internal object WorkcellItemEditContainerViewOnDock1: (SimpleObjectProperty<SafetyModeType>) -> Boolean {
	override fun invoke(event: SimpleObjectProperty<SafetyModeType>): Boolean =
		event.value != SafetyModeType.MEASURING
}
