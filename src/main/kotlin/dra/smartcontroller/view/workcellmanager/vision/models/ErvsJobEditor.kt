/*
 * Wraps a possibly null job, plus edit and checked flags, in JavaFX properties that views can bind
 * to.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.model.ErvsJob

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

class ErvsJobEditor(job: ErvsJob?, edit: Boolean, checked: Boolean) {
    val job = SimpleObjectProperty<ErvsJob?>(job)
    /**
     * Set once from the job, or empty when it is null; later changes to job do not update it.
     */
    val name = SimpleStringProperty(job?.name ?: "")
    val edit = SimpleBooleanProperty(edit)
    val checked = SimpleBooleanProperty(checked)
}
