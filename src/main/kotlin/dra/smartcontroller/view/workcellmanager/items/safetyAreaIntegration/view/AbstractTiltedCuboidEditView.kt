/*
 * Edits a safety area shaped as a tilted cuboid inside the container tab by combining a zone
 * margin editor and a tilted cuboid editor with the base tab's fields. Both editors are placed
 * into the tab's panes, bound to the same item and new-item flag, and their observables are merged
 * with the base ones. A new item is built from the base result and then overwritten field by field
 * from the two editors. Saving is allowed only if each editor approves the item and a negative
 * margin fits the cuboid's point distances.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view

import com.minek.kotlin.everywhere.lenses.reflectCopy

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsTiltedCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.SafetyAreaIntegrationContainerTabEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.point3d
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.toFxPoint3D
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.TiltedCuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ZoneMarginEditView

import javafx.beans.value.ObservableValue
import javafx.geometry.Point3D
import javafx.scene.Parent

import tornadofx.find
import tornadofx.replaceChildren

abstract class AbstractTiltedCuboidEditView<T>(
) : SafetyAreaIntegrationContainerTabEditView<T>() where T : SafetyAreaWorkcellItem, T : IsTiltedCuboid {

    /**
     * Both sub-editors come from find() and are protected so subclasses can reach them; every
     * method below works on these same two instances.
     */
    protected val zoneMarginEditView: ZoneMarginEditView = find()
    protected val tiltedCuboidEditView: TiltedCuboidEditView = find()

    /**
     * The margin editor is appended to the property pane, while the cuboid editor replaces
     * whatever the geometry type pane already held.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(zoneMarginEditView)

        fxGeometryTypePane.replaceChildren(tiltedCuboidEditView)
    }

    @Suppress("UNCHECKED_CAST")
    override fun geometryTypeEditView(): GeometryTypeEditView<T> {
        // The cast is unchecked, so a mismatch between T and the editor's item type shows up only
        // when the returned view is used.
        return tiltedCuboidEditView as GeometryTypeEditView<T>
    }

    override fun bindData() {
        // Base fields are bound first; then both sub-editors get the same item and isNew flag.
        super.bindData()

        @Suppress("UNCHECKED_CAST")
        val item: T = parameter.item as T
        val isNew: Boolean = parameter.isNew

        zoneMarginEditView.bindData(item, isNew)

        tiltedCuboidEditView.bindData(item, isNew)
    }

    override fun observables(): List<ObservableValue<*>> {
        // Builds a new list on each call, with base observables first, then margin, then cuboid.
        return mutableListOf<ObservableValue<*>>().apply {
            addAll(super.observables())
            addAll(zoneMarginEditView.observables())
            addAll(tiltedCuboidEditView.observables())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun buildNewItem(): T {
        // Starts from the base item and layers values on top: the coordinate, then the margin,
        // then the cuboid editor's own copy, so the cuboid editor's copy runs last.
        var new: T = super.buildNewItem()

        // properties are copied by name through reflection
        new = new.reflectCopy("coordinate", tiltedCuboidEditView.toCoordinate())

        // The margin is read from the editor's current property value, not from the bound item.
        new = new.reflectCopy("zoneMargin", zoneMarginEditView.zoneMargin.value)

        new = tiltedCuboidEditView.copy(new) as T

        return new
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: T): Boolean {
        // Checks run in order and stop at the first rejection: margin editor, cuboid editor, then
        // the point-distance rule.
        if (!zoneMarginEditView.onBeforeSave(isNew, item)) {
            return false
        }

        if (!tiltedCuboidEditView.onBeforeSave(isNew, item)) {
            return false
        }

        // Example: if pose1 and pose2 are 10 apart, half is 5; a margin of -5 passes because 5 < 5
        // is false, but -6 fails because 5 < 6.
        val zoneMargin: Double = item.zoneMargin.toDouble()

        // a negative margin must not exceed half of the distance between point1 and each other point
        if (zoneMargin < 0.0) {
            val point1: Point3D = item.pose1.point3d().toFxPoint3D()
            val point2: Point3D = item.pose2.point3d().toFxPoint3D()
            val point3: Point3D = item.pose3.point3d().toFxPoint3D()
            val point4: Point3D = item.pose4.point3d().toFxPoint3D()

            // Each pair is checked against pose1 only, and only the first failing pair shows a
            // warning.
            if (point1.distance(point2) / 2 < -zoneMargin) {
                popupView.warningMessage("margin이 –일 때 point1과 point2의 거리의 반보다 크면 안됨 메시지")
                return false
            }
            if (point1.distance(point3) / 2 < -zoneMargin) {
                popupView.warningMessage("margin이 –일 때 point1과 point3의 거리의 반보다 크면 안됨 메시지")
                return false
            }
            if (point1.distance(point4) / 2 < -zoneMargin) {
                popupView.warningMessage("margin이 –일 때 point1과 point4의 거리의 반보다 크면 안됨 메시지")
                return false
            }
        }

        return true
    }

}
