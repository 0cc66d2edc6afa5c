/*
 * Shows the task builder view, then calls genTaskBuilderEditView, ignoring its result.
 */
package dra.smartcontroller.view

suspend fun MainView.replaceWithTaskBuilder() {
    replaceMainSubWhenConnected(MainView.genTaskBuilderView())
    MainView.genTaskBuilderEditView()
}
