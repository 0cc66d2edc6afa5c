/*
 * Shows the task writer view, then calls genTaskWriterEditView, ignoring its result.
 */
package dra.smartcontroller.view

suspend fun MainView.replaceWithTaskWriter() {
    replaceMainSubWhenConnected(MainView.genTaskWriterView())
    MainView.genTaskWriterEditView()
}
