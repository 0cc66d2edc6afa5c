/*
 * Hands the generated home view to replaceMainSubWhenConnected as main sub content.
 */
package dra.smartcontroller.view

suspend fun MainView.replaceWithHome() {
    replaceMainSubWhenConnected(MainView.genHomeView())
}
