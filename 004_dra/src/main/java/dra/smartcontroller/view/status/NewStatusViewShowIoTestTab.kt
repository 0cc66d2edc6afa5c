package dra.smartcontroller.view.status

private fun NewStatusView.showIoTestTab() {
    // Alias data is loaded only while not yet loaded, so revisits skip it.
    if (!ioAliasDataController.isLoaded.value) {
        ioAliasDataController.loadTaskData()
    }

    IOTestView.initAnalogSignal()

    IOTestView.initFlangeAnalogSignal()

    IOTestView.raiseValueChangeEvent()

    setTabView(analogOutputTabIs = false, ioAliasSettingTabIs = true)
}
