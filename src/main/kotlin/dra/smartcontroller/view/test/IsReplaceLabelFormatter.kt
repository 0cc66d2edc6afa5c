/*
 * Formats a boolean property as a label string holding its value, read fresh on each call.
 */
package dra.smartcontroller.view.test

import javafx.beans.property.SimpleBooleanProperty

object IsReplaceLabelFormatter : (SimpleBooleanProperty) -> String {
    override fun invoke(property: SimpleBooleanProperty): String {
        return "isReplace 변수 값 = ${property.value}"
    }
}
