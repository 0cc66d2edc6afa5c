/*
 * Renders the InitSafetyPosition in a JavaFX property as range text.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.oneDecimalPlace
import dra.engine.database.jooq.tables.pojos.InitSafetyPosition
import javafx.beans.property.SimpleObjectProperty

private val RangeTextBinding5: SimpleObjectProperty<InitSafetyPosition>.() -> String? = s@{
    // A null value gives an empty string, not null; otherwise min and max are joined by " ~ ".
    return@s if (value != null) {
        "${value.min.oneDecimalPlace()} ~ ${value.max.oneDecimalPlace()} \u00ba"
    } else {
        ""
    }
}
