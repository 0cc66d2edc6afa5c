package dra.smartcontroller.view.workcellmanager.vision

import dra.smartcontroller.view.workcellmanager.vision.models.ErvsJobEditor

import javafx.scene.control.ListCell
import javafx.scene.control.ListView
import javafx.util.Callback

class JobListCellFactory<P,R>(val outer:JobListScope) : Callback<ListView<ErvsJobEditor>, ListCell<ErvsJobEditor>> {
    override fun call(listView: ListView<ErvsJobEditor>?): ListCell<ErvsJobEditor> {
        // Each call makes a new cell that reaches the list scope through this factory.
        return JobListCell(this)
    }
}

// The list scope a cell factory belongs to; outer.outer is the ManageJobView.
class JobListScope(val outer: VisionJobLoader)
