package dra.smartcontroller.view.workcellmanager

import dra.drcf.client.packet.SafetyModeType
import javafx.beans.property.SimpleObjectProperty

/**
 * True while the safety mode is anything other than MEASURING.
 */
internal object SafetyModeNotMeasuringSecond : (SimpleObjectProperty<SafetyModeType>) -> Boolean {
    /**
     * A null value is not MEASURING, so an unset mode also yields true.
     */
    override fun invoke(binding: SimpleObjectProperty<SafetyModeType>): Boolean {
        return binding.value != SafetyModeType.MEASURING
    }
}
