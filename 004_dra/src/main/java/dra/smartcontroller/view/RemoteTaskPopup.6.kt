package dra.smartcontroller.view

import dra.fx.view.BaseView
import dra.smartcontroller.view.common.PaginationView
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList

// Holds the state fields for the selected task, the pagination view and the
// previously selected variables, plus the VariableInfo value type used for variable rows.
class RemoteTaskPopup : BaseView() {
    /**
     * Starts out holding null, so readers must handle having no task yet.
     */
    private var task = SimpleObjectProperty<SavedTaskFileSet>()
    
    private lateinit var paginationView: PaginationView
    
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var oldSelectedVariables: ObservableList<Triple<String, String, String>>
    data class VariableInfo(val type: String,val name: String,val value: String)
}
