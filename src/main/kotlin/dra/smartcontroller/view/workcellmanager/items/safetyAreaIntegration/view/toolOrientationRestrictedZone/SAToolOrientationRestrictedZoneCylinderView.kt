/*
 * Edits a tool orientation restricted zone cylinder by adding a valid-space editor to the
 * inherited geometry pane and a TCP direction limit editor and a dynamic zone enable editor to the
 * parameter pane. Each sub-view is obtained with TornadoFX find, and in bindData each is bound to
 * the same parameter.item after the superclass binding runs. Enabling the zone is allowed only
 * when validate passes.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.toolOrientationRestrictedZone

import dra.dsl.workcell.static_.robot.safetyAreaIntegration.toolOrientationRestrictedZone.ToolOrientationRestrictedZoneCylinder
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.property.ValidSpaceView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.DynamicZoneEnableView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters.TcpDirectionLimitView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.view.AbstractCylinderView

import javafx.scene.Parent

import tornadofx.find

class SAToolOrientationRestrictedZoneCylinderView : AbstractCylinderView<ToolOrientationRestrictedZoneCylinder>() {

    // The direction limit view is configured with the robot category of the edited item
    private val tcpDirectionLimitView: TcpDirectionLimitView = find(
        TcpDirectionLimitView::robotCategory to parameter.type.category
    )

    private val dynamicZoneEnableView: DynamicZoneEnableView = find()

    private val validSpaceView: ValidSpaceView = find()

    override fun buildGeometryPropertyPane(fxGeometryPropertyPane: Parent) {
        // The valid-space editor is added before the superclass call runs.
        fxGeometryPropertyPane.add(validSpaceView)
        super.buildGeometryPropertyPane(fxGeometryPropertyPane)
    }

    /**
     * Unlike the geometry pane, no superclass call is made here, and the two editors are added in
     * this order.
     */
    override fun buildParameterPropertyPane(fxParameterPropertyPane: Parent) {
        fxParameterPropertyPane.add(tcpDirectionLimitView)
        fxParameterPropertyPane.add(dynamicZoneEnableView)
    }

    override fun bindData() {
        super.bindData()
        validSpaceView.bindData(parameter.item)
        tcpDirectionLimitView.bindData(parameter.item)
        dynamicZoneEnableView.bindData(parameter.item)
    }

    override suspend fun onBeforeEnable(
            item: ToolOrientationRestrictedZoneCylinder,
            enable: Boolean,
            isPopup: Boolean
    ): Boolean {
        // Disabling is never blocked. Only enabling runs validation, and a failed check returns
        // false to refuse the change.
        if (enable) {
            if (!validate(item)) return false
        }
        return true
    }

    /**
     * Returns false when the dynamic zone enable view rejects the item, and true otherwise.
     */
    suspend fun validate(item: ToolOrientationRestrictedZoneCylinder): Boolean {
        if (!dynamicZoneEnableView.validate(item)) return false
        return true
    }
}
