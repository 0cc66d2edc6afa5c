/*
 * Renders the tolerances of the InitSafetyPosition in a JavaFX property as text.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.oneDecimalPlace
import dra.engine.database.jooq.tables.pojos.InitSafetyPosition
import javafx.beans.property.SimpleObjectProperty

private val ToleranceTextBinding1: SimpleObjectProperty<InitSafetyPosition>.() -> String? = s@{
    // A null value gives an empty string, not null; otherwise minTolerance and maxTolerance are
    // joined by a slash.
    return@s if (value != null) {
        "${value.minTolerance.oneDecimalPlace()}/${value.maxTolerance.oneDecimalPlace()} \u00ba"
    } else {
        ""
    }
}
