/*
 * Base screen for editing cuboid-shaped safety-area items, built from a zone-margin editor in the
 * geometry property pane and a cuboid editor in the geometry type pane. bindData passes the
 * parameter's item and isNew flag to both, and observables joins their values onto the parent's
 * list. buildNewItem starts from the parent's item and fills in the coordinate, the margin and the
 * cuboid editor's data. onBeforeSave runs both child checks and then tests a negative margin
 * against the cuboid's size.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view

import com.minek.kotlin.everywhere.lenses.reflectCopy

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.IsCuboid
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.SafetyAreaWorkcellItem
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.GeometryTypeEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.SafetyAreaIntegrationContainerTabEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.CuboidEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ZoneMarginEditView

import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import kotlin.math.abs

import tornadofx.find
import tornadofx.replaceChildren

abstract class AbstractCuboidEditView<T>: SafetyAreaIntegrationContainerTabEditView<T>()
    where T : SafetyAreaWorkcellItem, T : IsCuboid {
    /**
     * Protected so subclasses can use them; the binding, observables, item building and save
     * checks all work on these same two instances.
     */
    protected val zoneMarginEditView = find<ZoneMarginEditView>()
    protected val cuboidEditView = find<CuboidEditView>()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        with(fxGeometryPropertyPane) {
            add(zoneMarginEditView)
        }

        // replaceChildren clears the type pane, so the cuboid editor is its only child.
        fxGeometryTypePane.replaceChildren(cuboidEditView)
    }

    override fun geometryTypeEditView(): GeometryTypeEditView<T> {
        // Unchecked cast: the cuboid editor acts as the type editor for any T.
        return cuboidEditView as GeometryTypeEditView<T>
    }

    override fun bindData() {
        super.bindData()

        val items = parameter.item
        val isNew = parameter.isNew

        // Both children get the same item and flag, after the parent has bound its own fields.
        zoneMarginEditView.bindData(items, isNew)
        cuboidEditView.bindData(items, isNew)
    }

    override fun observables(): List<ObservableValue<*>> {
        return super.observables() + zoneMarginEditView.observables() + cuboidEditView.observables()
    }

    override fun buildNewItem(): T {
        // reflectCopy sets fields by name, so "coordinate" and "zoneMargin" must match properties
        // of T; the cuboid editor's copy then runs on the result last.
        return super.buildNewItem().reflectCopy(
            "coordinate", cuboidEditView.toCoordinate()
        ).reflectCopy(
            "zoneMargin", zoneMarginEditView.zoneMargin.value
        ).run {
            cuboidEditView.copy(this) as T
        }
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: T): Boolean {
        // The child checks come first; the first one that fails stops the save before the margin
        // test.
        if (!zoneMarginEditView.onBeforeSave(isNew, item))
            return false
        if (!cuboidEditView.onBeforeSave(isNew, item))
            return false

        // Only a negative margin is checked. Each axis's half-span, |pose2 - pose1| / 2,
        // must not be smaller than the margin's size, and only the first failing axis (x, then y,
        // then z) warns. E.g. margin -20, x1 0, x2 -30: 15 < 20, so saving stops.
        item.zoneMargin.toDouble().apply {
            if (this < 0) {
                val pose1x = item.pose1.x.toDouble()
                val pose1y = item.pose1.y.toDouble()
                val pose1z = item.pose1.z.toDouble()
                val pose2x = item.pose2.x.toDouble()
                val pose2y = item.pose2.y.toDouble()
                val pose2z = item.pose2.z.toDouble()

                // Negating the margin gives its size, and equality passes: margin -10 with x1 0
                // and x2 20 gives 10 < 10, which is false, so the x axis is accepted.
                if (abs(pose2x - pose1x) / 2 < -this) {
                    popupView.warningMessage("margin이 –일 때 x1과 x2의 거리의 반보다 크면 안됨 메시지")
                    return false
                } else if (abs(pose2y - pose1y) / 2 < -this) {
                    popupView.warningMessage("margin이 –일 때 y1과 y2의 거리의 반보다 크면 안됨 메시지")
                    return false
                } else if (abs(pose2z - pose1z) / 2 < -this) {
                    popupView.warningMessage("margin이 –일 때 z1과 z2의 거리의 반보다 크면 안됨 메시지")
                    return false
                }
            }
        }

        return true
    }
}
