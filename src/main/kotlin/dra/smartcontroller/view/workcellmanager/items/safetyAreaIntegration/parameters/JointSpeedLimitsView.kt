/*
 * Shows six joint speed-limit rows for a safety-area item and checks what the user typed before it
 * is accepted. One fragment per row is created and added to the VBox when the view is built.
 * bindData fills the rows from the item's limits, pairing each limit with the current robot
 * model's speed config whose pose type matches the joint. validate reads the same configs plus the
 * initial speeds and stops at the first enabled joint that breaks a rule, showing a warning.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointSpeedLimit
import dra.engine.communicator.ClientManager
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.toPoseType
import javafx.scene.Parent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import tornadofx.get

class JointSpeedLimitsView : PropertyView<HasJointSpeedLimit>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/jointSpeedLimitsView.fxml")
    private val popupView: PopupView by inject()

    private val contentsRoot: AnchorPane by fxid()
    private val fxProperty: VBox by fxid()
    /**
     * Selects the row mode passed to each fragment and the upper bound validate applies; validate
     * accepts only SaCustomZone and SaCrushingPreventionZone.
     */
    val robotCategory: RobotCategory by param()

    /**
     * Six rows are made up front; bindData fills them by each limit's position after sorting by
     * joint order, not by joint identity.
     */
    private val views = (1..6).map { find<JointSpeedLimitFragment>() }

    init {
        views.forEach { fxProperty.add(it) }
    }

    override fun bindData(item: HasJointSpeedLimit) {
        val safetySpeedConfigs = SafetyRepository.safetySpeedConfigs(ClientManager.robotModel.value)

        item.jointSpeedLimits
            .sortedBy { it.joint.order }.forEachIndexed { index, speedLimit ->
                val safetySpeedConfig = safetySpeedConfigs.first { it.poseType == speedLimit.joint.toPoseType() }
                views[index].bindData(
                    speedLimit.joint,
                    safetySpeedConfig.maxNormal,
                    safetySpeedConfig.maxReduced,
                    speedLimit.enable,
                    speedLimit.override,
                    index,
                    robotCategory == RobotCategory.SaCustomZone,
                    robotCategory == RobotCategory.SaCrushingPreventionZone,
                    contentsRoot
                )
            }
    }

    suspend fun validate(item: HasJointSpeedLimit): Boolean {
        val safetySpeedConfigs = SafetyRepository.safetySpeedConfigs(ClientManager.robotModel.value).toMutableList()
        val initSafetySpeeds = SafetyRepository.initSafetySpeeds(ClientManager.robotModel.value).toMutableList()
        item.jointSpeedLimits.forEachIndexed { idx, it ->
            val configIdx = safetySpeedConfigs.indexOfFirst { config -> config.poseType == it.joint.toPoseType() }
            val initSafetySpeed = initSafetySpeeds[configIdx]
            val safetySpeedConfig = safetySpeedConfigs[configIdx]

            if (it.enable) {
                val jointName = it.joint.message
                // Text that is not a number, such as "abc" or an empty field, fails here and names
                // the joint in the warning.
                val override = it.override.toDoubleOrNull() ?: run {
                    popupView.warningMessage(
                        template["MSG_WORKCELL_VAL_148", messages["W_TP_00525_01"], jointName]
                    )
                    return false
                }

                if (override < 0) {
                    popupView.warningMessage(template["MSG_COM_VAL_044"])
                    return false
                }
                // The comparison is strict, so with a cap of 150 an override of 150 passes and
                // 150.5 fails.
                when (robotCategory) {
                    RobotCategory.SaCrushingPreventionZone -> {
                        if (override > safetySpeedConfig.maxNormal.toDouble()) {
                            popupView.warningMessage(
                                template["MSG_WORKCELL_VAL_151", jointName, messages["W_TP_00525_01"],
                                        safetySpeedConfig.maxNormal]
                            )
                            return false
                        }
                    }

                    RobotCategory.SaCustomZone -> {
                        if (override > initSafetySpeed.max) {
                            popupView.warningMessage(
                                template["MSG_WORKCELL_VAL_151", jointName, messages["W_TP_00525_01"],
                                        initSafetySpeed.max.toString()]
                            )
                            return false
                        }
                    }

                    else -> throw UnsupportedOperationException()
                }
            }
        }
        // Reached only when every enabled joint passed; disabled joints are never checked.
        return true
    }
}
