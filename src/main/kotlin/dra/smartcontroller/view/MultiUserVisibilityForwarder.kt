package dra.smartcontroller.view

internal class MultiUserVisibilityForwarder(
        private val refreshMultiUserBtnVisible: MultiUserVisibility
) : (Boolean?) -> Unit {
    /**
     * Passes null through, so null keeps the current visibility.
     */
    override fun invoke(it: Boolean?) {
        refreshMultiUserBtnVisible(it)
    }
}
