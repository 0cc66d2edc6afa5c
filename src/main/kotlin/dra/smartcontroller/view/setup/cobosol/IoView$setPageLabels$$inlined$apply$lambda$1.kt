/*
 * Tests whether a page label shows the same text as the view's current input-page label.
 */
package dra.smartcontroller.view.setup.cobosol

import javafx.beans.property.StringProperty
import javafx.scene.control.Label

internal class CurrentPageInMatcher(private val label: Label, private val view: IoView, private val index: Int) :
    (StringProperty) -> Boolean {

    override operator fun invoke(thisBooleanBinding: StringProperty): Boolean {
        // Kotlin string equality, so two null texts also count as a match.
        return view.lblCurrentPageIn.text == label.text
    }
}
