/*
 * Returns the global `SafetySetting.isDraft` value and ignores the property passed in.
 */
package dra.smartcontroller.view

import dra.wci.model.model.SafetySetting
import javafx.beans.property.SimpleBooleanProperty

internal object EmergencyStopSafetyIOPopupDraftBinding {
    operator fun invoke(property: SimpleBooleanProperty): Boolean {
        return SafetySetting.isDraft.value
    }
}
