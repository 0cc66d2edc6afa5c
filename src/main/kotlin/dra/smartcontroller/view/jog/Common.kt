/*
 * Shows TaskCoordinate values in JavaFX controls as their message text, converting only one way.
 */
package dra.smartcontroller.view.jog

import dra.node.common.TaskCoordinate
import javafx.util.StringConverter

val taskCoordinateConverter = object : StringConverter<TaskCoordinate>() {
    override fun toString(value: TaskCoordinate?): String {
        // A null value is shown as an empty string.
        return value?.message ?: ""
    }

    override fun fromString(string: String?): TaskCoordinate {
        // Turning text back into a coordinate is not supported, and any call throws.
        throw UnsupportedOperationException()
    }
}
