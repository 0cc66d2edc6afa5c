/*
 * Predicate that is true only for a DigitalWeldingControlPopup; null and any other value give
 * false.
 */
package dra.smartcontroller.view

import dra.smartcontroller.view.task.DigitalWeldingControlPopup

internal object DigitalWeldingControlPopupFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value is DigitalWeldingControlPopup
    }
}
