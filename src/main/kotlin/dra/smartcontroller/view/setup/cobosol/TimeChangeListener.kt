/*
 * Shows an observed epoch-millisecond value on a label as local date-time text.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.engine.dateTime24Formatter

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue
import javafx.scene.control.Label

class TimeChangeListener<T>(private val label: Label): ChangeListener<T> {
    override fun changed(observable: ObservableValue<out T>, oldValue: T, newValue: T) {
        // Fractional numbers are truncated by toLong. The instant is placed in the system default
        // zone before dateTime24Formatter formats it.
        label.text = LocalDateTime.ofInstant(Instant.ofEpochMilli((newValue as Number).toLong()), ZoneId.systemDefault()).let{ time -> dateTime24Formatter.format(time) }
    }
}
