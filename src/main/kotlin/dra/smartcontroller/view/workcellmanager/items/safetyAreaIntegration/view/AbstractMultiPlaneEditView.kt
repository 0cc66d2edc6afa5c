/*
 * Edits a multi-plane safety-area item by adding a zone-margin editor and a multi-plane editor to
 * the inherited tab layout. Binding, change tracking, item building and pre-save checks each run
 * the base class step first and then pass through both editors. When a new item is built, the
 * editors' values are layered onto the base result. On save, the margin editor is asked first and
 * can stop the save before the plane editor is asked.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view

import com.minek.kotlin.everywhere.lenses.reflectCopy

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsMultiPlane
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.SafetyAreaIntegrationContainerTabEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.MultiPlaneEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ZoneMarginEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.find
import tornadofx.replaceChildren

abstract class AbstractMultiPlaneEditView<T : SafetyAreaWorkcellItem> :
    SafetyAreaIntegrationContainerTabEditView<T>()
        where T : IsMultiPlane {
    protected val zoneMarginEditView: ZoneMarginEditView = find()

    // The plane editor triggers a rebind of this view through its onRebind callback
    protected val multiPlaneEditView: MultiPlaneEditView =
        find(MultiPlaneEditView::onRebind to this::onBind)

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(zoneMarginEditView)
        // replaceChildren clears the type pane, so the plane editor is left as its only child.
        fxGeometryTypePane.replaceChildren(multiPlaneEditView)
    }

    /**
     * The cast is not checked at runtime because of type erasure, so any T is accepted here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun geometryTypeEditView(): GeometryTypeEditView<T> = multiPlaneEditView as GeometryTypeEditView<T>

    override fun bindData() {
        super.bindData()

        val item = parameter.item
        val isNew = parameter.isNew

        zoneMarginEditView.bindData(item, isNew)
        multiPlaneEditView.bindData(item, isNew)
    }

    /**
     * The base observables come first, then the margin editor's, then the plane editor's.
     */
    override fun observables(): List<ObservableValue<*>> {
        return super.observables() +
            zoneMarginEditView.observables() +
            multiPlaneEditView.observables()
    }

    /**
     * Properties are addressed by the string names "coordinate" and "zoneMargin", so renaming them
     * on T is not caught at compile time. The plane editor's copy runs last, so its changes go on
     * top of both.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildNewItem(): T =
        super.buildNewItem()
            .reflectCopy("coordinate", multiPlaneEditView.toCoordinate())
            .reflectCopy("zoneMargin", zoneMarginEditView.zoneMargin.value)
            .let { multiPlaneEditView.copy(it) as T }

    /**
     * If the margin editor returns false, the plane editor's onBeforeSave is never called.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: T): Boolean {
        val zoneMarginSaved = zoneMarginEditView.onBeforeSave(isNew, item)
        if (!zoneMarginSaved) return false
        val multiPlaneSaved = multiPlaneEditView.onBeforeSave(isNew, item)
        if (!multiPlaneSaved) return false

        return true
    }
}
