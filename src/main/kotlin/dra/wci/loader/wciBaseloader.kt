package dra.wci.loader

import dra.common.view.fxml2
import dra.dsl.workcell.WorkcellItem
import dra.fx.view.BaseFragment

import javafx.beans.property.SimpleObjectProperty
import javafx.scene.control.ScrollPane
import javafx.scene.control.Tab
import javafx.scene.control.TabPane
import javafx.scene.layout.Pane

import org.funktionale.either.Disjunction

abstract class wciBaseloader : BaseFragment() {

    // No edit interface by default; subclasses override to provide one.
    open fun editInterfaceLoader(item: WorkcellItem, tab: Tab, pane: ScrollPane, parentTabPane: TabPane): SimpleObjectProperty<out Disjunction<String, Any>>? {
        // Null means this loader offers no edit interface.
        return null
    }

    // No view interface by default; subclasses override to provide one.
    open fun viewInterfaceLoader(item: WorkcellItem, tab: Tab, parentTabPane: TabPane) {
    }

    /**
     * Every subclass uses this one layout unless it overrides root.
     */
    override val root: Pane by fxml2("/fxml/workcellmanager/WcmItemEditView.fxml")
}
