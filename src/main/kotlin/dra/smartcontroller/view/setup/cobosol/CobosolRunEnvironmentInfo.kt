/*
 * Keeps a run's editable texts (parts count, and cycle and loading time in seconds) beside display
 * copies that update themselves. Listeners registered in init convert each seconds text to
 * milliseconds and format it as hours:minutes:seconds with one tenths digit. The converted
 * properties therefore follow every edit without callers doing anything.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.beans.property.SimpleDoubleProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.onChange
import kotlin.math.roundToLong

data class CobosolRunEnvironmentInfo(
    val partsCount: SimpleStringProperty = SimpleStringProperty("0"),
    val robotSpeed: SimpleDoubleProperty = SimpleDoubleProperty(50.0),
    val cycleTime: SimpleStringProperty = SimpleStringProperty("0"),
    val loadingTime: SimpleStringProperty = SimpleStringProperty("0"),
    val convertedCount: SimpleStringProperty = SimpleStringProperty("0"),
    val convertedCycleTime: SimpleStringProperty = SimpleStringProperty("00:00:00.0"),
    val convertedLoadingTime: SimpleStringProperty = SimpleStringProperty("00:00:00.0"),

    ) {

    init {
        cycleTime.onChange {
            // Resetting to the zero time first makes listeners on the converted property see a
            // change even when the new text formats to the same string as before.
            convertedCycleTime.value = convertLongToTime(0L)
            convertedCycleTime.value =
                convertLongToTime(getLongValueFromString(it))
        }
        loadingTime.onChange {
            // This is the same reset as for the cycle time.
            convertedLoadingTime.value = convertLongToTime(0L)
            convertedLoadingTime.value =
                convertLongToTime(getLongValueFromString(it))
        }
        partsCount.onChange {
            convertedCount.value = it.toString()
        }
    }

    // Parses a seconds value and returns it in milliseconds; 0 if null or not a number
    private fun getLongValueFromString(value: String?): Long {
        return if (value == null) {
            0L
        } else {
            // Rounds to whole milliseconds, so "0.0004" gives 0.
            try {
                (value.toDouble() * 1000).roundToLong()
            } catch (e: Exception) {
                0
            }

        }

    }

    /**
     * Takes seconds as text, so "1.25" becomes 1250 ms and then "00:00:01.2".
     */
    fun convertLongToTime(value: String?): String {
        val longValue = getLongValueFromString(value)
        val millis = (longValue % 1000).toString().padStart(3, '0')
        val second = String.format("%02d", (longValue / 1000) % 60)
        val minute = String.format("%02d", (longValue / (1000 * 60)) % 60)
        val hour = String.format("%02d", (longValue / (1000 * 60 * 60)) % 24)
        return "$hour:$minute:$second.${millis[0]}"
    }

    fun convertLongToTime(value: Long): String {
        // Only the first millisecond digit is shown, and it is truncated, so 1999 ms gives
        // "00:00:01.9". Hours wrap at 24, so 90000 s (25 hours) reads "01:00:00.0".
        val millis = (value % 1000).toString().padStart(3, '0')
        val second = String.format("%02d", (value / 1000) % 60)
        val minute = String.format("%02d", (value / (1000 * 60)) % 60)
        val hour = String.format("%02d", (value / (1000 * 60 * 60)) % 24)

        return "$hour:$minute:$second.${millis[0]}"
    }

}
