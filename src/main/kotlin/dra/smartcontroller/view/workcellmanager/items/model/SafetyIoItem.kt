/*
 * Wraps each SafetyIoInputPort in a combo box entry whose display text is the port's message. The
 * entry list and the converter both work through that text: toString shows it, and fromString
 * finds the entry by it.
 */
package dra.smartcontroller.view.workcellmanager.items.model

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyIoInputPort
import javafx.collections.ObservableList
import javafx.util.StringConverter
import tornadofx.asObservable

/**
 * Choices of the safety input port pair that switches a collision-detection mute zone on.
 * The zone stores packetValue as safetyIo and the entry's text as safetyIoName.
 */
object SafetyIoItem {
    enum class SafetyIoInputItemType(val port: SafetyIoInputPort) {
        NOT_USED(SafetyIoInputPort.NOT_USED),
        PORT_01_02(SafetyIoInputPort.PORT_01_02),
        PORT_03_04(SafetyIoInputPort.PORT_03_04),
        PORT_05_06(SafetyIoInputPort.PORT_05_06),
        PORT_07_08(SafetyIoInputPort.PORT_07_08),
        PORT_09_10(SafetyIoInputPort.PORT_09_10),
        PORT_11_12(SafetyIoInputPort.PORT_11_12),
        PORT_13_14(SafetyIoInputPort.PORT_13_14),
        PORT_15_16(SafetyIoInputPort.PORT_15_16);

        /**
         * Widens the port's packet code to Int.
         */
        val packetValue: Int get() = port.packetCode.toInt()

        override fun toString(): String = port.message
    }

    /**
     * This is a single list held by the object, so every combo box that uses it shares the same
     * instance.
     */
    val comboBoxItems: ObservableList<SafetyIoInputItemType> = SafetyIoInputItemType.values().toList().asObservable()

    val safetyIoInputTypeConverter = object : StringConverter<SafetyIoInputItemType>() {
        override fun toString(item: SafetyIoInputItemType?): String = item?.toString() ?: ""
        // Returns null when text is null or matches no entry; if two ports share a message, the
        // earlier entry wins.
        override fun fromString(text: String?): SafetyIoInputItemType? =
            SafetyIoInputItemType.values().firstOrNull { it.toString() == text }
    }
}
