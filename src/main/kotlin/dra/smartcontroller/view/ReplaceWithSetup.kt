/*
 * Hands the generated setup view to replaceMainSubWhenConnected as main sub content.
 */
package dra.smartcontroller.view

suspend fun MainView.replaceWithSetup() {
    replaceMainSubWhenConnected(MainView.genSetupView())
}
