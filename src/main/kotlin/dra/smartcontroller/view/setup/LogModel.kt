/*
 * Wraps one system log record for a table row, adding a selection flag kept apart from the record.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.tables.records.SystemLogRecord
import javafx.beans.property.BooleanProperty
import javafx.beans.property.LongProperty
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.toProperty

class LogModel(val record: SystemLogRecord) {
    val id: LongProperty = record.id.toProperty()
    private val selectedProperty: BooleanProperty = SimpleBooleanProperty(false)
    /**
     * Reads and writes the private property, so callers only get and set the plain value.
     */
    var selected: Boolean
        get() = selectedProperty.get()
        set(select) = selectedProperty.set(select)
}
