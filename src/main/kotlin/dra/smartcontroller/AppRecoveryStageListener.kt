/*
 * Shows the App Recovery welcome message whenever called with true; false is ignored.
 */
package dra.smartcontroller

internal object AppRecoveryStageListener : (Boolean) -> Unit {
    override fun invoke(showing: Boolean) {
        if (showing) Loader.ARMView.showWelcomeMessage()
    }
}
