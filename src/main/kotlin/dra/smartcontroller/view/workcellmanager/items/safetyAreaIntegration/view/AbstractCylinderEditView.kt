/*
 * Builds the editor for a cylinder-shaped safety-area item on top of the shared container tab edit
 * view, using a zone-margin editor and a cylinder editor. Both child editors are placed into the
 * panes, bound to the same item and new-item flag, and add their observables to the parent's. On
 * save the item is assembled by copying coordinate, zone margin and cylinder fields onto the base
 * item in turn. Each child's own check must pass before the margin-against-height rule runs.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view

import com.minek.kotlin.everywhere.lenses.reflectCopy

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasZoneMargin
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCylinder
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.SafetyAreaIntegrationContainerTabEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.CylinderEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ZoneMarginEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.replaceChildren

abstract class AbstractCylinderEditView<T> : SafetyAreaIntegrationContainerTabEditView<T>()  where T: SafetyAreaWorkcellItem, T: IsCylinder {
    protected val zoneMarginEditView: ZoneMarginEditView = find()
    protected val cylinderEditView: CylinderEditView = find()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(zoneMarginEditView)
        fxGeometryTypePane.replaceChildren(cylinderEditView)
    }

    /**
     * Hands the cylinder editor to the base class as the geometry type editor, so the base class
     * works with it through GeometryTypeEditView.
     */
    override fun geometryTypeEditView(): GeometryTypeEditView<T> = cylinderEditView as GeometryTypeEditView<T>

    override fun bindData() {
        super.bindData()
        (parameter.item as SafetyAreaWorkcellItem).let {
            // Both child editors get the same item and the same isNew flag from the parameter.
            with(parameter.isNew) {
                zoneMarginEditView.bindData(it as HasZoneMargin, this)
                cylinderEditView.bindData(it as IsCylinder, this)
            }
        }
    }

    override fun observables(): List<ObservableValue<*>> =
            super.observables() + zoneMarginEditView.observables() + cylinderEditView.observables()

    override fun buildNewItem(): T {
        // Each reflectCopy gives back a T with the named property replaced. The coordinate is set
        // first, then the zone margin, and then the cylinder editor copies its own fields onto the
        // result.
        var item = super.buildNewItem().reflectCopy<T>("coordinate", cylinderEditView.toCoordinate())
        item = item.reflectCopy<T>("zoneMargin", zoneMarginEditView.zoneMargin.value)
        return cylinderEditView.copy(item as IsCylinder) as T
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: T): Boolean {
        // If either child check fails, the save stops before the margin rule is checked.
        if(!zoneMarginEditView.onBeforeSave(isNew, item as HasZoneMargin)) return false
        if(!cylinderEditView.onBeforeSave(isNew, item as IsCylinder)) return false

        // Example: with upper.z 10 and lower.z 2, dist is 4, so a margin of -3 passes and a margin
        // of -5 shows the warning.
        with((item as IsCylinder).zoneMargin.toDouble()) {
            if (this >= 0) return true
            // a negative margin must not shrink the cylinder by more than half its height
            val dist = (item.upper.z.toDouble() - item.lower.z.toDouble()) / 2
            if (dist >= -this) return true

            popupView.warningMessage("margin이 –일 때 upper와 lower의 거리의 반보다 크면 안됨 메시지")
        }

        // Reached only after a child check fails or after the margin warning is shown.
        return false
    }
}
