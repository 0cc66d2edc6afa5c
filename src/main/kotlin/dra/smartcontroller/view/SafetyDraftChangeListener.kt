/*
 * Keeps SafetySetting.isDraft as the inverse of an observed boolean, writing it each time that
 * boolean changes.
 */
package dra.smartcontroller.view

import dra.wci.model.model.SafetySetting
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class SafetyDraftChangeListener : ChangeListener<Boolean> {
    /**
     * Only newValue counts. A change to true clears the draft flag, and a change to false sets it.
     */
    override fun changed(observable: ObservableValue<out Boolean>?, oldValue: Boolean, newValue: Boolean) {
        if (newValue) {
            SafetySetting.isDraft.value = false
        } else {
            SafetySetting.isDraft.value = true
        }
    }
}
