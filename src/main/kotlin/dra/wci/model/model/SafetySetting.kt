/*
 * The companion object holds four shared boolean properties, so every user observes and changes
 * the same process-wide flags.
 */
package dra.wci.model.model

import javafx.beans.property.SimpleBooleanProperty

interface SafetySetting {
    companion object {
        val isDraft = SimpleBooleanProperty(false)
        val isNew = SimpleBooleanProperty(false)
        val confirmState = SimpleBooleanProperty(false)
        val confirmDisable = SimpleBooleanProperty(false)
    }
}
