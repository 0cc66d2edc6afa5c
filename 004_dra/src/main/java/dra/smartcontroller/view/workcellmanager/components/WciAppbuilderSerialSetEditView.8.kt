package dra.smartcontroller.view.workcellmanager.components

import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.WorkcellItem
import dra.fx.view.BaseView
import javafx.scene.image.Image

/**
 * The rethrow cast to T is erased at runtime, so it never fails; Param's image may be null.
 */
class WciAppbuilderSerialSetEditView : BaseView(), AppbuilderWciProperty {

    // Rethrows the throwable unchanged, cast to the requested throwable type.
    private fun <T : Throwable> Throwable.rethrow(): Nothing = throw this as T

    // Bundles a workcell item, its serial type data and an optional image.
    data class Param(
        val item: WorkcellItem,
        val info: CommunicationData.SerialTypeData,
        val image: Image?
    )
}
