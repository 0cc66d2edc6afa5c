/*
 * Abstract edit tab for sphere-shaped safety-area items that adds a zone-margin editor and a
 * sphere editor to the base container tab. Data binding and change observables are passed on to
 * both editors after the base tab's own. A new item is built from the base item plus the editors'
 * coordinate and margin. Saving is checked by the margin editor, then the sphere editor, then a
 * margin-versus-radius test, and stops at the first failure.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view

import com.minek.kotlin.everywhere.lenses.reflectCopy

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasZoneMargin
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsSphere
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.div
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.plus
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.point3d
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.toFxPoint3D
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.SafetyAreaIntegrationContainerTabEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.SphereEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ZoneMarginEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent

import tornadofx.find
import tornadofx.replaceChildren

abstract class AbstractSphereEditView<T>: SafetyAreaIntegrationContainerTabEditView<T>()
        where T : SafetyAreaWorkcellItem, T : IsSphere {

    protected val zoneMarginEditView = find<ZoneMarginEditView>()

    protected val sphereEditView = find<SphereEditView>()

    /**
     * The margin editor is added to the property pane, but the geometry-type pane's children are
     * replaced, so the sphere editor is that pane's only content.
     */
    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        fxGeometryPropertyPane.add(zoneMarginEditView)
        fxGeometryTypePane.replaceChildren(sphereEditView)
    }

    @Suppress("UNCHECKED_CAST")
    override fun geometryTypeEditView(): GeometryTypeEditView<T> = sphereEditView as GeometryTypeEditView<T>

    /**
     * The base binding runs first; each editor then gets the same item, cast to its interface,
     * along with the create-or-edit flag.
     */
    override fun bindData() {
        super.bindData()
        with(parameter) {
            zoneMarginEditView.bindData(item as HasZoneMargin, isNew)
            sphereEditView.bindData(item as IsSphere, isNew)
        }
    }

    /**
     * Joining the three lists means a change in the base fields or in either editor is reported
     * through one list.
     */
    override fun observables(): List<ObservableValue<*>> {
        return super.observables() +
                zoneMarginEditView.observables() +
                sphereEditView.observables()
    }

    /**
     * The properties are copied by name, coordinate and then zoneMargin, and the sphere editor's
     * copy runs last on the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun buildNewItem(): T =
        with(super.buildNewItem()
            .reflectCopy("coordinate", sphereEditView.toCoordinate())
            .reflectCopy("zoneMargin", zoneMarginEditView.zoneMargin.value)) {
            sphereEditView.copy(this) as T
        }

    override suspend fun onBeforeSave(isNew: Boolean, item: T): Boolean {
        return if (zoneMarginEditView.onBeforeSave(isNew, item)) {
            if (sphereEditView.onBeforeSave(isNew, item)) {
                with(item) {
                    val margin = zoneMargin.toDouble()
                    // A zero or positive margin passes at once, and so does NaN, since any
                    // comparison with NaN is false.
                    if (!(margin < 0.0)) {
                        true
                    } else {
                        val point1 = pose1.point3d()
                        val point2 = pose2.point3d()
                        // The item's boolean radius chooses the center: the midpoint of both
                        // poses, or else pose2 with pose1 on the surface. For example, poses
                        // (0,0,0) and (2,0,0) with the flag set give center (1,0,0) and radius 1,
                        // so a margin of -1.5 fails.
                        val center = if (radius) (point1 + point2) / 2 else point2
                        // This local radius hides the item's boolean radius from here on.
                        val radius = center.toFxPoint3D().distance(point1.toFxPoint3D()).toFloat()
                        // a negative margin must not exceed the sphere radius
                        if (radius < -margin) {
                            popupView.warningMessage(
                                    "margin이 –일 때 반지름보다 크면 안됨 메시지")
                            false
                        } else {
                            true
                        }
                    }
                }
            } else {
                false
            }
        } else {
            false
        }
    }
}
