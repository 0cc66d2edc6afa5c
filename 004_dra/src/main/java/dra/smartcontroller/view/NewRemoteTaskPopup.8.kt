package dra.smartcontroller.view

import dra.fx.view.BaseView
import dra.smartcontroller.view.common.PaginationView
import dra.smartcontroller.view.task.SavedTaskFileSet
import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList
import kotlin.Triple

class NewRemoteTaskPopup : BaseView() {

    /**
     * Starts as null, so anything reading the value must handle the case where no task is set.
     */
    private var task = SimpleObjectProperty<SavedTaskFileSet>(null)

    private lateinit var paginationView: PaginationView

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var oldSelectedVariables: ObservableList<Triple<String, String, String>>

    data class VariableInfo(val type: String, val name: String, val value: String)
}
