/*
 * Clears the view's data before calling the parameter's close callback.
 */
package dra.node.welding

internal suspend fun DigitalWeldingConditionView.closePopupAction() {
    clearData()
    parameter.onClose()
}
