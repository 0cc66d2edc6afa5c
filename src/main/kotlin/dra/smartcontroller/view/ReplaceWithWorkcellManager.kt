/*
 * Hands the generated workcell manager view to replaceMainSubWhenConnected as main sub content.
 */
package dra.smartcontroller.view

suspend fun MainView.replaceWithWorkcellManager() {
    replaceMainSubWhenConnected(MainView.genWorkcellManagerView())
}
