/*
 * Loads alias data only if not yet loaded, initializes analog and flange analog signals, raises a
 * value-change event, then calls setTabView(false, true).
 */
package dra.smartcontroller.view.status

internal fun NewStatusView.showIoTestTab() {
    if (!ioAliasDataController.isLoaded.value) {
        ioAliasDataController.loadTaskData()
    }

    iOTestView.initAnalogSignal()

    iOTestView.initFlangeAnalogSignal()

    iOTestView.raiseValueChangeEvent()

    setTabView(false, true)
}
