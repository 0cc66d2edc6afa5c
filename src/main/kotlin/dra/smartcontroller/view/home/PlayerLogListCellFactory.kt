/*
 * Cell factory for ListView<HomePlayerLog> that returns a new PlayerLogListCell on every call and
 * ignores the list view passed in.
 */
package dra.smartcontroller.view.home

import javafx.scene.control.ListCell
import javafx.scene.control.ListView
import javafx.util.Callback

internal object PlayerLogListCellFactory : Callback<ListView<HomePlayerLog>, ListCell<HomePlayerLog>> {
    override fun call(listView: ListView<HomePlayerLog>): ListCell<HomePlayerLog> =
        PlayerLogListCell()
}
