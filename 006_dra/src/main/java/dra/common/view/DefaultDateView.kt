package dra.common.view

import java.time.LocalDate
import javafx.beans.property.ObjectProperty

/**
 * Fixes the layout file, so subclasses only supply the two dates.
 */
open class DefaultDateView(
    date : ObjectProperty<LocalDate>,
    referenceDate : ObjectProperty<LocalDate>
) : AbstractDateView(
    fxmlPath = "/fxml/common/DateView.fxml",
    date = date,
    referenceDate = referenceDate
)
