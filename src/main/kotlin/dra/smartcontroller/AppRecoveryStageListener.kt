package dra.smartcontroller

internal object AppRecoveryStageListener : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) Loader.ARMView.showWelcomeMessage()
    }
}
