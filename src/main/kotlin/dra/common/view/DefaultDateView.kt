/*
 * Ties AbstractDateView to the shared DateView layout and passes the edited date and its reference
 * date straight through.
 */
package dra.common.view

import java.time.LocalDate
import javafx.beans.property.ObjectProperty

open class DefaultDateView(
    date : ObjectProperty<LocalDate>,
    referenceDate : ObjectProperty<LocalDate>
) : AbstractDateView(
    location = "/fxml/common/DateView.fxml",
    dateValue = date,
    referenceDate = referenceDate
)
