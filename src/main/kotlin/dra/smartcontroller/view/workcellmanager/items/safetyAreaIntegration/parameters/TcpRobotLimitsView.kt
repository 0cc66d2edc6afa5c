/*
 * Shows and checks the TCP robot limit rows of a safety area item. bindData rebuilds the row list
 * from the item. It pairs each limit with the normal and reduced values from the safety general
 * configs for the current robot model; the speed reduction ratio instead gets a fixed "100" and
 * the ratio read from the work cell's SafetyIo. toTcpRobotLimitModel does the same pairing into
 * numeric models, and validate runs range rules on those models, picking them by robotCategory.
 * speedReductionRatio is shared state that only bindData refreshes, so the other two methods use
 * the value bindData last read, or the "20.00" default.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import tornadofx.get
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Category.*
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.repository.SafetyRepository
import dra.engine.unit.extensions.KilogramMeterPerSecond
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.Newton
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.toSafetyGeneralType
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.toUnitSystem
import javafx.scene.Parent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import kotlinx.coroutines.runBlocking
import tornadofx.find

class TcpRobotLimitsView : PropertyView<HasTcpRobotLimit>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/robotTCPLimitsView.fxml")
    /**
     * Chooses the zone flags passed to each row and the branch validate runs; validate throws
     * UnsupportedOperationException for any category it does not list.
     */
    val robotCategory: RobotCategory by param()
    private val io: IoController by inject()
    private val popupView: PopupView by inject()

    private val contentsRoot: AnchorPane by fxid()
    private val fxProperty: VBox by fxid()

    /**
     * Reduced value for the SPEED_REDUCTION_RATIO row; it keeps its previous value when bindData
     * finds no SafetyIo.
     */
    private var speedReductionRatio: String = "20.00"
    private val views: MutableList<TcpRobotLimitFragment> = ArrayList()

    override fun bindData(item: HasTcpRobotLimit) {
        // clear previous data
        fxProperty.children.removeIf { it.id != "fxHeader" }
        // Normal and reduced values come from the configs of the robot model selected at bind
        // time.
        val safetyGeneralConfigs = SafetyRepository.safetyGeneralConfigs(ClientManager.robotModel.value)
        var index = 0

        // runBlocking blocks the calling thread until the work cell lookup returns;
        // speedReductionRatio must be set before the loop below reads it.
        runBlocking {
            val safetyIo = io.engine.workCellManager.all().firstOrNull { it is SafetyIo } as? SafetyIo
            if (safetyIo != null) {
                speedReductionRatio = safetyIo.speedReductionRatio.toString()
            }
        }

        // Rows are added in category order, so index numbers follow the on-screen order: with
        // three limits the rows get 0, 1 and 2.
        item.tcpRobotLimits.sortedBy { it.category.order }.forEach {
            val (normal, reduced) = if (it.category == SPEED_REDUCTION_RATIO) {
                "100" to speedReductionRatio
            } else {
                // first throws NoSuchElementException when no config has the type this category
                // maps to.
                val safetyGeneralConfig = safetyGeneralConfigs
                        .first { s -> it.category.toSafetyGeneralType() == s.type }

                safetyGeneralConfig.normal to safetyGeneralConfig.reduced
            }

            // Each row gets the unit system of its own category before bindData is called on it.
            val view = find<TcpRobotLimitFragment>(
                    TcpRobotLimitFragment::unitSystem to it.category.toUnitSystem()
            ).apply {
                // index++ hands out the current value and then increments it, so the first row
                // receives 0.
                bindData(
                        type = it.category,
                        normal = normal,
                        reduced = reduced,
                        enable = it.enable,
                        override = it.override,
                        index = index++,
                        isCustomZone = robotCategory == RobotCategory.SaCustomZone,
                        isCollaborativeZone = robotCategory == RobotCategory.SaCollaborativeZone,
                        isCrushingPrevZone = robotCategory == RobotCategory.SaCrushingPreventionZone,
                        isColliSensReductZone = robotCategory == RobotCategory.SaLocalCollisionSensitivitySettingZone,
                        contentsRoot2 = contentsRoot
                )
            }
            // Rows go under the kept header in the order built above.
            fxProperty.add(view)
        }
    }

    fun toTcpRobotLimitModel(item: HasTcpRobotLimit): List<TcpRobotLimitModel> {
        val tcpRobotLimitModels: MutableList<TcpRobotLimitModel> = ArrayList()
        val safetyGeneralConfigs = SafetyRepository.safetyGeneralConfigs(ClientManager.robotModel.value)
        item.tcpRobotLimits.forEach {
            val (normal, reduced) = if (it.category == SPEED_REDUCTION_RATIO) {
                ("100" to speedReductionRatio)
            } else {
                val safetyGeneralConfig = safetyGeneralConfigs
                        .first { s -> it.category.toSafetyGeneralType() == s.type }

                safetyGeneralConfig.normal to safetyGeneralConfig.reduced
            }

            val tcpRobotLimitModel = TcpRobotLimitModel(
                    enable = it.enable,
                    category = it.category,
                    normal = normal.toDouble(),
                    reduced = reduced.toDouble(),
                    override = it.override.toDoubleOrNull()
            )
            tcpRobotLimitModels.add(tcpRobotLimitModel)
        }
        return tcpRobotLimitModels
    }

    /**
     * Shows a warning popup and returns false at the first rule that fails; returns true only
     * after every rule for the category passes.
     */
    suspend fun validate(item: HasTcpRobotLimit): Boolean {
        val initSafetyGenerals = SafetyRepository.initSafetyGenerals(ClientManager.robotModel.value)

        val tcpRobotLimits = toTcpRobotLimitModel(item)
        // A missing override only fails here when its row is enabled, so disabled rows can reach
        // the category checks with a null override.
        for (it in tcpRobotLimits) {
            if (it.enable && it.override == null) {
                popupView.warningMessage(message = template["MSG_WORKCELL_VAL_148", "tcpRobotLimits", "${it.category.message} override"])
                return false
            }
        }
        when (robotCategory) {
            // Force, speed and ratio overrides must be present, even on disabled rows, and must
            // not exceed normal. The collision override must lie between its normal value and 100:
            // with normal 60, an override of 50 or 120 fails.
            RobotCategory.SaCollaborativeZone -> {
                val force = tcpRobotLimits.first { it.category == FORCE }
                val speed = tcpRobotLimits.first { it.category == SPEED }
                val collision = tcpRobotLimits.first { it.category == COLLISION }
                val speedReductionRatio = tcpRobotLimits.first { it.category == SPEED_REDUCTION_RATIO }

                for (safetyGeneral in listOf(force, speed, speedReductionRatio)) {
                    if (safetyGeneral.override == null) {
                        popupView.warningMessage(message = template["MSG_WORKCELL_VAL_148", "tcpRobotLimits", "${safetyGeneral.category.message} override"])
                        return false
                    }
                    // The null check just above makes the non-null assertion hold here.
                    if (safetyGeneral.override!! > safetyGeneral.normal) {
                        popupView.warningMessage(
                                message = template["MSG_WORKCELL_VAL_151", safetyGeneral.category.message, messages["W_TP_00525_01"], messages["W_TP_01790_01"]]
                        )
                        return false
                    }
                }

                // The collision override is compared against normal as a lower bound, the reverse
                // of the force, speed and ratio rule above.
                if (collision.override!! < collision.normal) {
                    popupView.warningMessage(
                            message = template["MSG_WORKCELL_VAL_152", messages["W_TP_02792_01"], messages["W_TP_00525_01"], messages["W_TP_01790_01"]]
                    )
                    return false
                }

                if (collision.override!! > 100) {
                    popupView.warningMessage(
                            message = template["MSG_WORKCELL_VAL_151", messages["W_TP_02792_01"], messages["W_TP_00525_01"], "100"]
                    )
                    return false
                }
            }

            // Only force is compared with its normal value; speed has a fixed 200 ceiling, and
            // collision must be exactly 100.
            RobotCategory.SaCrushingPreventionZone -> {
                val force = tcpRobotLimits.first { it.category == FORCE }
                val speed = tcpRobotLimits.first { it.category == SPEED }
                val collision = tcpRobotLimits.first { it.category == COLLISION }

                if (force.override!! > force.normal) {
                    popupView.warningMessage(message = template["MSG_WORKCELL_VAL_153", messages["W_TP_00282_01"], messages["W_TP_00525_01"], messages["W_TP_01790_01"]])
                    return false
                }
                // The ceiling is compared in raw units but shown in the message through the
                // MillimeterPerSecond converter.
                if (speed.override!! > 200.0) {
                    popupView.warningMessage(message = template["MSG_WORKCELL_VAL_153", messages["W_TP_00834_01"], messages["W_TP_00525_01"], MillimeterPerSecond.doubleConverter.toString(200.0)])
                    return false
                }
                // A nullable Double compared with !=, so a null override also fails this check.
                if (collision.override != 100.0) {
                    popupView.warningMessage(message = template["MSG_WORKCELL_VAL_154", messages["W_TP_02792_01"], messages["W_TP_00525_01"], 100.toString()])
                    return false
                }
            }
            RobotCategory.SaLocalCollisionSensitivitySettingZone -> {
                val force = tcpRobotLimits.first { it.category == FORCE }
                val collision = tcpRobotLimits.first { it.category == COLLISION }

                // The upper bound is the FORCE max from the initial safety generals, not the
                // current config's normal value.
                val forceMax = initSafetyGenerals.first { it.type == SafetyGeneralType.FORCE }.max
                if (force.override!! < 0.0 || force.override!! > forceMax) {
                    popupView.warningMessage(message = template["MSG_WORKCELL_VAL_155", "${messages["W_TP_00282_01"]}", messages["W_TP_00525_01"], "0.0", forceMax.toString()])
                    return false
                }
                if (collision.override!! < 0.0 || collision.override!! > 100.0) {
                    popupView.warningMessage(message = template["MSG_WORKCELL_VAL_155", "${messages["W_TP_02792_01"]}", messages["W_TP_00525_01"], "0", "100"])
                    return false
                }
            }
            // Only enabled rows are checked. Each override must fall within [min, max]: the ratio
            // within 1 to 100, so 0.5 fails, and every other category within 0 to its initial max.
            RobotCategory.SaCustomZone -> {
                for (safetyGeneral in tcpRobotLimits) {
                    if (!safetyGeneral.enable) continue
                    val (min, max) =
                            if (safetyGeneral.category == SPEED_REDUCTION_RATIO) {
                                1.0 to 100.0
                            } else {
                                0.0 to initSafetyGenerals.first { it.type == safetyGeneral.category.toSafetyGeneralType() }.max
                            }

                    // Bounds text for the message only. Force, speed and momentum maxima pass
                    // through unit converters for display, while power and collision are printed
                    // raw. The comparison below still uses the raw min and max. Because the when
                    // yields a value, it must cover every category.
                    val (minString, maxString) = when (safetyGeneral.category) {
                        FORCE -> "0.0" to Newton.doubleConverter.toString(initSafetyGenerals.first { it.type == SafetyGeneralType.FORCE }.max)
                        POWER -> "0.0" to initSafetyGenerals.first { it.type == SafetyGeneralType.POWER }.max.toString()
                        SPEED -> "0.0" to MillimeterPerSecond.doubleConverter.toString(initSafetyGenerals.first { it.type == SafetyGeneralType.SPEED }.max)
                        MOMENTUM -> "0.0" to KilogramMeterPerSecond.doubleConverter.toString(initSafetyGenerals.first { it.type == SafetyGeneralType.MOMENTUM }.max)
                        COLLISION -> "0.0" to initSafetyGenerals.first { it.type == SafetyGeneralType.COLLISION }.max.toString()
                        SPEED_REDUCTION_RATIO -> "1.0" to "100.0"
                    }

                    // Both bounds are inclusive, so an override equal to min or max passes.
                    if (safetyGeneral.override!! < min || safetyGeneral.override!! > max) {
                        popupView.warningMessage(message = template["MSG_WORKCELL_VAL_155", safetyGeneral.category.message, messages["W_TP_00525_01"], minString, maxString])
                        return false
                    }
                }
            }
            else -> throw UnsupportedOperationException()
        }
        // Reached only when no rule for the chosen category returned false.
        return true
    }
}
