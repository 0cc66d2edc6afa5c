/*
 * Builds the editor for a safety area's TCP robot limits and checks the entered values before
 * saving. bindData reloads the general safety configuration and init tables for the current robot
 * model and reads the speed reduction ratio from the first SafetyIo in the workcell. It then adds
 * one fragment per limit, in category order, with normal and reduced reference values and a
 * starting override chosen from the zone category, whether the item is new, and the imported*
 * fields. observables, toTcpRobotLimits and onBeforeSave read the fragments back in that same
 * order. onBeforeSave applies per-zone range rules, warns about the first value that breaks one
 * and returns false.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import tornadofx.get
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Category
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasTcpRobotLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.TcpRobotLimit
import dra.engine.IoController
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.enums.SafetyGeneralType
import dra.engine.database.jooq.tables.pojos.InitSafetyGeneral
import dra.engine.database.jooq.tables.pojos.SafetyGeneralConfig
import dra.engine.repository.SafetyRepository
import dra.engine.unit.extensions.KilogramMeterPerSecond
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.Newton
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.toSafetyGeneralType
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.toUnitSystem

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox

import kotlinx.coroutines.runBlocking

import tornadofx.find
import tornadofx.uiComponent

/**
 * Editor whose behaviour is chosen by robotCategory: it sets the default overrides in bindData and
 * selects which validation branch onBeforeSave runs.
 */
class TcpRobotLimitsEditView : PropertyEditView<HasTcpRobotLimit>() {

    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/robotTCPLimitsEditView.fxml")
    private val contentsRoot: AnchorPane by fxid()
    private val popupView: PopupView by inject()
    private val io: IoController by inject()
    val robotCategory: RobotCategory by param()
    private val fxProperty: VBox by fxid()
    /**
     * Fragments in sorted-category order; a fragment's position is the idx used to read
     * importedEnable and importedOverride.
     */
    private val views = mutableListOf<TcpRobotLimitEditFragment>()
    /**
     * Both tables are cleared and reloaded on every bindData call, so they always match the robot
     * model at the time of the last bind.
     */
    private val safetyGeneralConfigs = mutableListOf<SafetyGeneralConfig>()
    private val initSafetyGenerals = mutableListOf<InitSafetyGeneral>()
    /**
     * Kept when no SafetyIo exists. A later bind without one keeps the value read by the previous
     * bind.
     */
    private var speedReductionRatio = "20.00"
    /**
     * Six slots indexed by a limit's position in the sorted list. They are set from outside this
     * class and read in bindData only when isNew is false.
     */
    var importedEnable = MutableList(6) { false }
    var importedOverride = MutableList(6) { "" }
    /**
     * Affects only the enabled flag of SaCustomZone rows. importedOverride is used whenever
     * importedEnable[idx] is true, whatever this flag says.
     */
    var customZoneImport = false

    override fun bindData(item: HasTcpRobotLimit, isNew: Boolean) {
        safetyGeneralConfigs.clear()
        initSafetyGenerals.clear()
        safetyGeneralConfigs += SafetyRepository.safetyGeneralConfigs(ClientManager.robotModel.value)
        initSafetyGenerals += SafetyRepository.initSafetyGenerals(ClientManager.robotModel.value)

        views.clear()
        // Removes only children that belong to a TcpRobotLimitEditFragment, so other nodes in the
        // VBox stay. Without this, rebinding would stack duplicate rows.
        fxProperty.children.removeIf { it.uiComponent<TcpRobotLimitEditFragment>() != null }
        // Blocks the calling thread until the workcell item list has been fetched, so
        // speedReductionRatio is set before any row is built.
        runBlocking {
            io.engine.workCellManager.all().filterIsInstance<SafetyIo>().firstOrNull()?.let {
                speedReductionRatio = it.speedReductionRatio.toString()
            }
        }

        // Sorting gives a fixed row order, so idx lines up with the imported lists across binds.
        item.tcpRobotLimits.sortedBy { it.category }
            .forEachIndexed { idx, tcpRobotLimit ->
                val (_normal, _reduced) = when (tcpRobotLimit.category) {
                    // The ratio row uses "100" as its normal value and the SafetyIo ratio as its
                    // reduced value. Every other category must have a config row of the matching
                    // type, or first throws NoSuchElementException.
                    Category.SPEED_REDUCTION_RATIO -> "100" to speedReductionRatio
                    else -> safetyGeneralConfigs
                        .first { tcpRobotLimit.category.toSafetyGeneralType() == it.type }
                        .let { it.normal to it.reduced }
                }
                // In a crushing prevention zone, collision is locked at "100". Speed starts at
                // "200", but only for a new item.
                val crushingPreventionZoneReadonly = robotCategory == RobotCategory.SaCrushingPreventionZone && tcpRobotLimit.category == Category.COLLISION
                val crushingPreventionZoneDefault = robotCategory == RobotCategory.SaCrushingPreventionZone && tcpRobotLimit.category == Category.SPEED && isNew
                val readonly = crushingPreventionZoneReadonly
                val override = if (crushingPreventionZoneReadonly) {
                    "100"
                } else if (crushingPreventionZoneDefault) {
                    "200"
                } else {
                    // For a new item in a collaborative or crushing prevention zone, collision
                    // starts at its normal value and every other category at its reduced value.
                    // All other zone categories start every row at the normal value.
                    if (isNew) {
                        when (robotCategory) {
                            RobotCategory.SaCollaborativeZone, RobotCategory.SaCrushingPreventionZone -> when (tcpRobotLimit.category) {
                                Category.COLLISION -> _normal
                                else -> _reduced
                            }
                            else -> _normal
                        }
                    } else {
                        // An imported override takes priority over the stored one for an existing
                        // item.
                        if (importedEnable[idx]) {
                            importedOverride[idx]
                        } else {
                            // An empty stored override falls back to the normal value.
                            if (tcpRobotLimit.override == "") {
                                _normal
                            } else {
                                when (tcpRobotLimit.category) {
                                    Category.SPEED_REDUCTION_RATIO -> if (tcpRobotLimit.override.toDouble() < 1) {
                                        "1.0"
                                    } else {
                                        tcpRobotLimit.override
                                    }
                                    else -> tcpRobotLimit.override
                                }
                            }
                        }
                    }
                }

                // Only custom zones let the user toggle rows. Every other zone category binds each
                // row as enabled.
                val enabled = when (robotCategory) {
                    RobotCategory.SaCustomZone -> {
                        if (customZoneImport) {
                            importedEnable[idx]
                        } else {
                            tcpRobotLimit.enable
                        }
                    }
                    else -> true
                }

                // enableMode is true only for custom zones, which turns the row's enable control
                // on. readonly is true only for the locked crushing-prevention collision row.
                val component = find<TcpRobotLimitEditFragment>(
                    TcpRobotLimitEditFragment::unitSystem to tcpRobotLimit.category.toUnitSystem(),
                    TcpRobotLimitEditFragment::enableMode to SimpleBooleanProperty(robotCategory == RobotCategory.SaCustomZone),
                    TcpRobotLimitEditFragment::readonly to SimpleBooleanProperty(readonly)
                ).apply {
                    bindData(
                        enabled, tcpRobotLimit.category, _normal,
                        _reduced, override, idx, robotCategory, contentsRoot
                    )
                }
                // Adding to views and to the VBox in the same order keeps the on-screen rows
                // aligned with the list that save and export read.
                views += component
                fxProperty.add(component)
            }
    }

    override fun observables(): List<ObservableValue<*>> {
        // Combines every row's observables so the parent editor can watch all fields together.
        return views.flatMap { it.observables() }
    }

    /**
     * Builds the saved limits from each fragment's current enable, type and override values, in
     * row order.
     */
    fun toTcpRobotLimits() = views.map {
        TcpRobotLimit(it.enable.value, it.type.value, it.override.value)
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: HasTcpRobotLimit): Boolean {
        // Each model carries the override as a nullable number and the normal value as a number,
        // so every rule below compares numbers.
        val tcpRobotLimits = views.map { it.toTcpRobotLimitModel() }
        // Outside custom zones every row is enabled, so this check makes the later override!!
        // calls there safe from null. Custom zones check only enabled rows.
        tcpRobotLimits.forEach { io ->
            if (io.enable && io.override == null) {
                popupView.warningMessage(
                    template.get(
                        "MSG_WORKCELL_VAL_148",
                        "tcpRobotLimits", io.category.message + " override"
                    )
                )
                // Only the first failing row is reported. The save stops there.
                return false
            }
        }
        when (robotCategory) {
            RobotCategory.SaCollaborativeZone -> {
                // Each category must appear exactly in the list; first throws
                // NoSuchElementException if one is missing.
                val force = tcpRobotLimits.first { it.category == Category.FORCE }
                val speed = tcpRobotLimits.first { it.category == Category.SPEED }
                val collision = tcpRobotLimits.first { it.category == Category.COLLISION }
                val speedReductionRatio = tcpRobotLimits.first { it.category == Category.SPEED_REDUCTION_RATIO }
                // Force, speed and ratio may not exceed their normal values. For example, a speed
                // override of 300 against a normal value of 250 is rejected.
                listOf(force, speed, speedReductionRatio).forEach {
                    if (it.override!! > it.normal) {
                        popupView.warningMessage(
                            template.get(
                                "MSG_WORKCELL_VAL_151",
                                it.category.message,
                                messages["W_TP_00525_01"],
                                messages["W_TP_01790_01"]
                            )
                        )
                        return false
                    }
                }
                // The ratio's lower bound is 1.0, the same value bindData uses when it raises a
                // low stored ratio.
                if (speedReductionRatio.override!! < 1) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_COM_VAL_035",
                            messages["W_TP_00780_01"],
                            "1.0"
                        )
                    )
                    return false
                }
                // Collision must stay between its normal value and 100, inclusive.
                if (collision.override!! < collision.normal) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_WORKCELL_VAL_152", messages["W_TP_02792_01"],
                            messages["W_TP_00525_01"], messages["W_TP_01790_01"]
                        )
                    )
                    return false
                }
                if (collision.override!! > 100) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_WORKCELL_VAL_151",
                            messages["W_TP_02792_01"], messages["W_TP_00525_01"], "100"
                        )
                    )
                    return false
                }
            }
            // Crushing prevention: force may not exceed normal, speed may not exceed 200 or
            // normal, and collision must equal 100 exactly.
            RobotCategory.SaCrushingPreventionZone -> {
                val force = tcpRobotLimits.first { it.category == Category.FORCE }
                val speed = tcpRobotLimits.first { it.category == Category.SPEED }
                val collision = tcpRobotLimits.first { it.category == Category.COLLISION }
                if (force.override!! > force.normal) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_WORKCELL_VAL_153",
                            messages["W_TP_00282_01"], messages["W_TP_00525_01"], messages["W_TP_01790_01"]
                        )
                    )
                    return false
                }

                // The fixed 200 cap is checked before the normal-value check, so an override of
                // 250 reports the cap. The cap is formatted through the MillimeterPerSecond
                // converter for the message.
                if (speed.override!! > 200.0) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_WORKCELL_VAL_153",
                            messages["W_TP_00834_01"], messages["W_TP_00525_01"],
                            MillimeterPerSecond.doubleConverter.toString(200.0)
                        )
                    )
                    return false
                }

                if (speed.override!! > speed.normal) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_WORKCELL_VAL_153",
                            messages["W_TP_00834_01"], messages["W_TP_00525_01"], messages["W_TP_01790_01"]
                        )
                    )
                    return false
                }

                if (collision.override != 100.0) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_WORKCELL_VAL_154", messages["W_TP_02792_01"],
                            messages["W_TP_00525_01"], "100"
                        )
                    )
                    return false
                }
            }
            RobotCategory.SaLocalCollisionSensitivitySettingZone -> {
                val force = tcpRobotLimits.first { it.category == Category.FORCE }
                val collision = tcpRobotLimits.first { it.category == Category.COLLISION }
                // Local collision zones bound force by 0..the init table's maximum and collision
                // by 0..100.
                val forceMax = initSafetyGenerals.first { it.type == SafetyGeneralType.FORCE }.max
                // The message shows forceMax with plain toString, not a unit converter.
                if (force.override!! < 0.0 || force.override!! > forceMax) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_WORKCELL_VAL_155",
                            messages["W_TP_00282_01"], messages["W_TP_00525_01"], "0.0", forceMax.toString()
                        )
                    )
                    return false
                }
                // Both ends of the range are inclusive, so 0.0 and 100.0 are accepted.
                if (collision.override!! !in 0.0..100.0) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_WORKCELL_VAL_155",
                            messages["W_TP_02792_01"], messages["W_TP_00525_01"], "0".toString(), "100".toString()
                        )
                    )
                    return false
                }
            }
            // Custom zones check only enabled rows, each against its own category's range.
            RobotCategory.SaCustomZone -> {
                tcpRobotLimits
                    .filter { it.enable }
                    .forEach {
                        // Numeric bounds: the ratio must be 1.0 to 100.0. Every other category
                        // must be 0.0 up to its init table maximum, and first throws if that type
                        // has no init row.
                        val (min, max) = when (it.category) {
                            Category.SPEED_REDUCTION_RATIO -> Pair(1.0, 100.0)
                            else -> {
                                val safetyGeneralInit = initSafetyGenerals
                                    .first { safetyGen -> safetyGen.type == it.category.toSafetyGeneralType() }
                                Pair(0.0, safetyGeneralInit.max)
                            }
                        }
                        // Display strings for the warning. Force, speed and momentum maxima are
                        // formatted through their unit converters, while power and collision use
                        // plain toString.
                        val (minValue, maxValue) = when (it.category) {
                            Category.FORCE -> Pair(
                                "0.0",
                                Newton.doubleConverter.toString(
                                    initSafetyGenerals
                                        .first { safetyGen -> safetyGen.type == SafetyGeneralType.FORCE }
                                        .max
                                )
                            )
                            Category.POWER -> Pair(
                                "0.0",
                                initSafetyGenerals
                                    .first { safetyGen -> safetyGen.type == SafetyGeneralType.POWER }
                                    .max.toString()
                            )
                            Category.SPEED -> Pair(
                                "0.0",
                                MillimeterPerSecond.doubleConverter.toString(
                                    initSafetyGenerals
                                        .first { safetyGen -> safetyGen.type == SafetyGeneralType.SPEED }
                                        .max
                                )
                            )
                            Category.MOMENTUM -> Pair(
                                "0.0",
                                KilogramMeterPerSecond.doubleConverter.toString(
                                    initSafetyGenerals
                                        .first { safetyGen -> safetyGen.type == SafetyGeneralType.MOMENTUM }
                                        .max
                                )
                            )
                            Category.COLLISION -> Pair(
                                "0.0",
                                initSafetyGenerals
                                    .first { safetyGen -> safetyGen.type == SafetyGeneralType.COLLISION }
                                    .max.toString()
                            )
                            Category.SPEED_REDUCTION_RATIO -> Pair("1.0","100.0")
                        }

                        // Inclusive range check. For example, a ratio override of 0.5 falls
                        // outside 1.0..100.0 and is reported with "1.0" and "100.0".
                        if (it.override!! !in min..max) {
                            popupView.warningMessage(
                                template.get(
                                    "MSG_WORKCELL_VAL_155",
                                    it.category.message,
                                    messages["W_TP_00525_01"],
                                    minValue,
                                    maxValue
                                )
                            )
                            return false
                        }
                    }
            }
            else -> throw UnsupportedOperationException()
        }
        // Reached only when every check in the selected branch passed. Zone categories not listed
        // above throw UnsupportedOperationException before reaching this line.
        return true
    }

    /**
     * Clears all six import enable flags. importedOverride and customZoneImport keep their values.
     */
    fun resetImportedEnable() {
        importedEnable[0] = false
        importedEnable[1] = false
        importedEnable[2] = false
        importedEnable[3] = false
        importedEnable[4] = false
        importedEnable[5] = false
    }
}
