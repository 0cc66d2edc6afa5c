package dra.smartcontroller.view.workcellmanager.items

import dra.common.oneDecimalPlace
import javafx.beans.property.SimpleDoubleProperty

/**
 * Convert [SimpleDoubleProperty] to represented [String] as string representation and their unit
 */
internal object DegreesPerSecondString40 : (SimpleDoubleProperty) -> String {
    /**
     * The value is a primitive double; if oneDecimalPlace yields 12.5, this returns "12.5 °/s".
     */
    override fun invoke(stringBinding: SimpleDoubleProperty): String {
        return stringBinding.value.oneDecimalPlace() + " " + "\u00b0/s"
    }
}
