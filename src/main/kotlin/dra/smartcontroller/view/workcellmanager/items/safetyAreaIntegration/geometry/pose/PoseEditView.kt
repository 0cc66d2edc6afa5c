/*
 * Contract for an editor that shows one PosePoint in a titled pane. It binds the point under a
 * label and can swap in another point, and it exposes its observables, validity and current value.
 * Before saving, a suspend check can veto the save.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose

import dra.common.view.PopupView
import dra.dsl.workcell.PosePoint

import javafx.beans.value.ObservableValue
import javafx.scene.control.Button
import javafx.scene.control.TitledPane

interface PoseEditView {
    val root: TitledPane

    val popupView: PopupView

    fun bindData(label: String, item: PosePoint)

    fun changeData(item: PosePoint)

    fun observables(): List<ObservableValue<*>>
    fun toPosePoint(): PosePoint

    val poseButton: Button
    fun resetButton(): Button
    fun isValid(): Boolean
    /**
     * Suspends; the returned Boolean decides whether saving of the given pose, new or existing,
     * goes ahead.
     */
    suspend fun onBeforeSave(isNew: Boolean, pose: PosePoint): Boolean
}
