/*
 * Passes each nullable visibility flag unchanged to the wrapped MultiUserVisibility instance.
 */
package dra.smartcontroller.view

internal class MultiUserVisibilityForwarder(
        private val refreshMultiUserBtnVisible: MultiUserVisibility
) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        refreshMultiUserBtnVisible(visible)
    }
}
