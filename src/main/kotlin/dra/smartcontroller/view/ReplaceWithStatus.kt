/*
 * Shows the status view via replaceMainSubWhenConnected, then initializes its analog input/output
 * types.
 */
package dra.smartcontroller.view

suspend fun MainView.replaceWithStatus() {
    replaceMainSubWhenConnected(MainView.genStatusView())
    MainView.genStatusView().initAnalogInOutputType()
}
