/*
 * Edits the per-joint speed limits of a safety-area item through six JointSpeedLimitEditFragment
 * children stacked in the fxProperty box. bindData must run first. It reloads the speed configs
 * and initial speeds for the current robot model from SafetyRepository. It then hands each joint,
 * in joint order, to the fragment at the same index, along with its limits and starting override.
 * observables and toJointSpeedLimits read back from those fragments, and onBeforeSave checks the
 * item's enabled overrides against the loaded limits, warning in a popup and returning false on
 * the first bad value.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.RobotCategory.SaCrushingPreventionZone
import dra.dsl.workcell.RobotCategory.SaCustomZone
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointSpeedLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.JointSpeedLimit
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.tables.pojos.InitSafetySpeed
import dra.engine.database.jooq.tables.pojos.SafetySpeedConfig
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.toPoseType
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import tornadofx.get

class JointSpeedLimitsEditView : PropertyEditView<HasJointSpeedLimit>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/jointSpeedLimitsEditView.fxml")
    private val contentsRoot: AnchorPane by fxid()
    private val popupView: PopupView by inject()
    val robotCategory: RobotCategory by param()
    private val fxProperty: VBox by fxid()

    /**
     * Six fragments are built once, and enableMode is true only when robotCategory is
     * SaCustomZone.
     */
    private val views = List(6) {
        find<JointSpeedLimitEditFragment>(
            JointSpeedLimitEditFragment::enableMode to SimpleBooleanProperty(robotCategory == SaCustomZone)
        )
    }

    init {
        with(fxProperty) {
            views.forEach { add(it) }
        }
    }

    private val safetySpeedConfigs = mutableListOf<SafetySpeedConfig>()
    private val initSafetySpeeds = mutableListOf<InitSafetySpeed>()
    override fun bindData(item: HasJointSpeedLimit, isNew: Boolean) {
        // Both caches are cleared before reloading so a later bind keeps no rows from an earlier
        // model; the !! throws if no robot model is selected.
        safetySpeedConfigs.clear()
        initSafetySpeeds.clear()
        safetySpeedConfigs.addAll(SafetyRepository.safetySpeedConfigs(ClientManager.robotModel.value!!))
        initSafetySpeeds.addAll(SafetyRepository.initSafetySpeeds(ClientManager.robotModel.value!!))

        item.jointSpeedLimits.sortedBy { it.joint.order }.forEachIndexed { index, jointSpeedLimit ->
            val safetySpeedConfig = safetySpeedConfigs.first { it.poseType == jointSpeedLimit.joint.toPoseType() }
            // A new item starts from the model's limit, maxNormal for a custom zone and maxReduced
            // for a crushing-prevention zone; an existing item keeps its stored override text.
            val override = if (isNew) {
                when (robotCategory) {
                    SaCustomZone -> safetySpeedConfig.maxNormal
                    SaCrushingPreventionZone -> safetySpeedConfig.maxReduced
                    else -> throw UnsupportedOperationException()
                }
            } else {
                jointSpeedLimit.override
            }
            // Outside a custom zone the joint is always shown as enabled, whatever its stored
            // flag.
            views[index].bindData(
                enable = if (robotCategory == SaCustomZone) jointSpeedLimit.enable else true,
                jointSpeedLimit.joint,
                normal = safetySpeedConfig.maxNormal,
                reduced = safetySpeedConfig.maxReduced,
                override = override,
                index = index,
                isCustomZone = robotCategory == SaCustomZone,
                isCrushingPrevZone = robotCategory == SaCrushingPreventionZone,
                contentsRoot2 = contentsRoot
            )
        }
    }

    /**
     * Flattens every fragment's observables into one list.
     */
    override fun observables(): List<ObservableValue<*>> {
        return views.flatMap {
            it.observables()
        }
    }

    /**
     * Reads the fragments' current values in view order, which after bindData matches the joints'
     * sort order.
     */
    fun toJointSpeedLimits(): List<JointSpeedLimit> {
        return views.map {
            JointSpeedLimit(
                enable = it.enable.value,
                joint = it.type.value,
                override = it.override.value
            )
        }
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: HasJointSpeedLimit): Boolean {
        // This reads initSafetySpeeds and safetySpeedConfigs by the joint's pose type, and relies
        // on bindData having loaded them first.
        // Checking stops at the first failing joint and returns false.
        item.jointSpeedLimits.forEachIndexed { index, jointSpeedLimit ->
            val initSafetySpeed = initSafetySpeeds.first { it.poseType == jointSpeedLimit.joint.toPoseType() }
            val safetySpeedConfig = safetySpeedConfigs.first { it.poseType == jointSpeedLimit.joint.toPoseType() }
            // Disabled joints skip every check.
            if (jointSpeedLimit.enable) {
                val name = jointSpeedLimit.joint.message
                // The override is text, and a value that does not parse as a Double falls through
                // to the MSG_WORKCELL_VAL_148 warning below.
                jointSpeedLimit.override.toDoubleOrNull()?.let {
                    if (it < 0) {
                        popupView.warningMessage(template["MSG_COM_VAL_044"])
                        return false
                    } else {
                        when (robotCategory) {
                            SaCustomZone -> {
                                // For a custom zone the bound is initSafetySpeed.max; with a max
                                // of 100, "120" warns and returns false, while "100" passes
                                // because only a strictly greater value fails.
                                if (it > initSafetySpeed.max) {
                                    popupView.warningMessage(
                                        template[
                                            "MSG_WORKCELL_VAL_151",
                                            name,
                                            messages["W_TP_00525_01"],
                                            initSafetySpeed.max.toString()
                                        ]
                                    )
                                    return false
                                }
                            }
                            SaCrushingPreventionZone -> {
                                // For a crushing-prevention zone the bound is the config's
                                // maxNormal, converted to Double for the comparison.
                                if (it > safetySpeedConfig.maxNormal.toDouble()) {
                                    popupView.warningMessage(
                                        template[
                                            "MSG_WORKCELL_VAL_151",
                                            name,
                                            messages["W_TP_00525_01"],
                                            safetySpeedConfig.maxNormal
                                        ]
                                    )
                                    return false
                                }
                            }
                            else -> throw UnsupportedOperationException()
                        }
                    }
                } ?: run {
                    popupView.warningMessage(
                        template["MSG_WORKCELL_VAL_148", messages["W_TP_00525_01"], name]
                    )
                    return false
                }
            }
        }
        // Reached only when every enabled joint parsed, was non-negative and stayed within its
        // bound.
        return true
    }
}
