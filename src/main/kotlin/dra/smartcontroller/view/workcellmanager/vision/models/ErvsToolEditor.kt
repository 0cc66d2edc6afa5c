/*
 * Holds a possibly null job and tool as JavaFX properties that views can bind to.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.model.ErvsJob
import dra.ervs.model.ErvsTool

import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty

class ErvsToolEditor(job: ErvsJob?, tool: ErvsTool?) {
    val job = SimpleObjectProperty<ErvsJob?>(job)
    val tool = SimpleObjectProperty<ErvsTool?>(tool)
    /**
     * Set once from the tool, or empty when it is null; it is not bound to tool.
     */
    val name = SimpleStringProperty(tool?.name ?: "")
}
