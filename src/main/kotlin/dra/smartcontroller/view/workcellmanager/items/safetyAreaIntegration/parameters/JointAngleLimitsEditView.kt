/*
 * Edits the per-joint angle limits of a safety area item through six stacked row fragments, one
 * per joint. Before the item is shown or saved, bindData must run: it reloads the safety position
 * configs and init safety positions for the current robot model into two shared lists, then fills
 * each row from the item's limits sorted by joint order. toJointAngleLimits reads the rows back
 * into limit objects, and observables exposes every row's observable values. onBeforeSave checks
 * the item's enabled limits against those cached lists, with the allowed range chosen by
 * robotCategory.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import tornadofx.get
import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.Joint
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.JointAngleLimit
import dra.engine.communicator.ClientManager
import dra.engine.database.jooq.tables.pojos.InitSafetyPosition
import dra.engine.database.jooq.tables.pojos.SafetyPositionConfig
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyEditView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.toPoseType
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.value.ObservableValue
import javafx.scene.Parent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox

class JointAngleLimitsEditView : PropertyEditView<HasJointAngleLimit>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/jointAngleLimitsEditView.fxml")
    private val contentsRoot: AnchorPane by fxid()
    private val popupView: PopupView by inject(scope)

    val robotCategory: RobotCategory by param()

    private val fxProperty: VBox by fxid()
    /**
     * Six rows are built once, when the view is created. Their enable control is switchable only
     * when robotCategory is SaCustomZone. bindData fills rows by position, so the item is expected
     * to carry at most six limits.
     */
    private val views = List(6) {
        tornadofx.find<JointAngleLimitEditFragment>(
            scope = scope,
            params = mapOf(JointAngleLimitEditFragment::enableMode to SimpleBooleanProperty(robotCategory == RobotCategory.SaCustomZone))
        )
    }

    /**
     * Filled only by bindData. onBeforeSave looks up each joint's normal range here when the
     * category is SaSpaceLimiting.
     */
    private val safetyPositionConfigs = mutableListOf<SafetyPositionConfig>()

    /**
     * Filled only by bindData. onBeforeSave looks up each joint's allowed min and max here when
     * the category is SaCustomZone.
     */
    private val initSafetyPositions = mutableListOf<InitSafetyPosition>()


    /**
     * Rows are added in list order, so the row at index i shows the i-th limit after bindData
     * sorts them.
     */
    init {
        views.forEach {
            fxProperty.add(it)
        }
    }

    override fun bindData(item: HasJointAngleLimit, isNew: Boolean) {
        // Clearing first keeps a rebind for another item from appending a second copy of each row.
        // That matters because lookups take the first match.
        safetyPositionConfigs.clear()
        initSafetyPositions.clear()

        safetyPositionConfigs.addAll(
            SafetyRepository.safetyPositionConfigs(ClientManager.robotModel.value)
        )
        initSafetyPositions.addAll(
            SafetyRepository.initSafetyPositions(ClientManager.robotModel.value)
        )

        // Sorting by joint order puts each joint in a fixed row, whatever order the stored list
        // uses. For example, limits stored as joints 3, 1, 2 land in rows 0, 1, 2 as joints 1, 2,
        // 3.
        val sortedJoint = item.jointAngleLimits.sortedBy { it.joint.order }


        sortedJoint.forEachIndexed { index, it ->

            val safetyPositionConfig = safetyPositionConfigs.first { config ->
                config.poseType == it.joint.toPoseType()
            }

            /**
             * 새로 생성하는 안전영역은 override 값을 항상 적용
             */
            val overrideMin = if (isNew) {
                // A new item starts its override bounds at the config's normal range, for example
                // minNormal -170 and maxNormal 170. An existing item keeps its stored overrides.
                safetyPositionConfig.minNormal
            } else {
                it.overrideMin
            }

            val overrideMax = if (isNew) {
                safetyPositionConfig.maxNormal
            } else {
                it.overrideMax
            }

            views[index].bindData(
                if (robotCategory == RobotCategory.SaCustomZone) {
                    it.enable
                } else {
                    true
                },
                it.joint,
                safetyPositionConfig.minNormal,
                safetyPositionConfig.maxNormal,
                safetyPositionConfig.minReduced,
                safetyPositionConfig.maxReduced,
                overrideMin = overrideMin,
                overrideMax = overrideMax,
                index,
                isCustomZone = robotCategory == RobotCategory.SaCustomZone,
                isSpaceLimit = (robotCategory == RobotCategory.SaSpaceLimiting),
                contentsRoot2 = contentsRoot
            )
        }
    }

    /**
     * All rows' observables are merged into one flat list, so a change in any row is reported.
     */
    override fun observables(): List<ObservableValue<*>> {
        return views.flatMap { it.observables() }
    }

    /**
     * Rows are read in display order, so the result follows the sorted joint order, not the item's
     * stored order. The row's type value is cast to Joint.
     */
    fun toJointAngleLimits(): List<JointAngleLimit> {
        return views.map {
            JointAngleLimit(
                enable = it.enable.value,
                joint = it.type.value as Joint,
                overrideMin = it.overrideMin.value,
                overrideMax = it.overrideMax.value
            )
        }
    }

    /**
     * Checks the limits held by the item, not the values currently in the rows. Disabled limits
     * are skipped. At the first failed check, a warning is shown and false is returned, so at most
     * one message appears per save attempt.
     */
    override suspend fun onBeforeSave(isNew: Boolean, item: HasJointAngleLimit): Boolean {

        for ((index, appliedLimit) in item.jointAngleLimits.withIndex()) {

            // Both rows are matched by the joint's pose type; first throws if either list has no
            // row for that joint.
            val initSafetyPosition = initSafetyPositions.first { it.poseType == appliedLimit.joint.toPoseType() }
            val safetyPositionConfig = safetyPositionConfigs.first { it.poseType == appliedLimit.joint.toPoseType() }

            if (appliedLimit.enable) {

                val jointName = appliedLimit.joint.message

                // Blank or non-numeric text becomes null here. The next two checks turn that into
                // a warning instead of an exception.
                val minValue = appliedLimit.overrideMin.toDoubleOrNull()
                val maxValue = appliedLimit.overrideMax.toDoubleOrNull()

                if (minValue == null) { // Null Check
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_148", *arrayOf(messages["W_TP_00525_01"], jointName))
                    )
                    return false
                }

                if (maxValue == null) { // Null Check
                    popupView.warningMessage(
                        template.get("MSG_WORKCELL_VAL_148", *arrayOf(messages["W_TP_00525_01"], jointName))
                    )
                    return false
                }

                // Equal bounds would leave a zero-width range, so they are rejected before the
                // order check. For example, "45" and "45.0" both parse to 45.0 and fail here.
                if (minValue == maxValue) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_WORKCELL_VAL_157",
                            *arrayOf(
                                jointName,
                                messages["W_TP_00427_01"],
                                messages["W_TP_00419_01"]
                            )
                        )
                    )
                    return false
                }

                // Reversed bounds fail here. For example, min "10" and max "5" give 10.0 > 5.0,
                // which shows MSG_WORKCELL_VAL_152 and returns false.
                if (minValue > maxValue) {
                    popupView.warningMessage(
                        template.get(
                            "MSG_WORKCELL_VAL_152",
                            *arrayOf(
                                jointName,
                                messages["W_TP_00419_01"],
                                messages["W_TP_00427_01"]
                            )
                        )
                    )
                    return false
                }

                // The allowed range depends on the category. Any category other than the two
                // handled below throws UnsupportedOperationException, but only when it reaches an
                // enabled limit that has passed the checks above.
                when (robotCategory) {
                    RobotCategory.SaSpaceLimiting -> {
                        // The range is inclusive. With minNormal -170 and maxNormal 170, a min of
                        // -170 passes and a min of -180 fails with the min-side message.
                        if (minValue !in safetyPositionConfig.minNormal.toDouble()..safetyPositionConfig.maxNormal.toDouble()) {
                            popupView.warningMessage(
                                template.get(
                                    "MSG_WORKCELL_VAL_155",
                                    *arrayOf(
                                        jointName,
                                        messages["W_TP_00525_01"] + " " + messages["W_TP_00427_01"],
                                        safetyPositionConfig.minNormal,
                                        safetyPositionConfig.maxNormal
                                    )
                                )
                            )
                            return false
                        }

                        // The max bound is checked against the same normal range, using the
                        // max-side label in the message.
                        if (maxValue !in safetyPositionConfig.minNormal.toDouble()..safetyPositionConfig.maxNormal.toDouble()) {
                            popupView.warningMessage(
                                template.get(
                                    "MSG_WORKCELL_VAL_155",
                                    *arrayOf(
                                        jointName,
                                        messages["W_TP_00525_01"] + " " + messages["W_TP_00419_01"],
                                        safetyPositionConfig.minNormal,
                                        safetyPositionConfig.maxNormal
                                    )
                                )
                            )
                            return false
                        }
                    }

                    RobotCategory.SaCustomZone -> {

                        // Custom zones are bounded by the init safety position's min and max
                        // rather than the config's normal range. Those bounds are passed to the
                        // message as strings.
                        if (minValue !in initSafetyPosition.min..initSafetyPosition.max) {
                            popupView.warningMessage(
                                template.get(
                                    "MSG_WORKCELL_VAL_155",
                                    *arrayOf(
                                        jointName,
                                        messages["W_TP_00525_01"] + " " + messages["W_TP_00427_01"],
                                        initSafetyPosition.min.toString(),
                                        initSafetyPosition.max.toString()
                                    )
                                )
                            )
                            return false
                        }

                        // The max bound is checked against the same init position range, using the
                        // max-side label in the message.
                        if (maxValue !in initSafetyPosition.min..initSafetyPosition.max) {
                            popupView.warningMessage(
                                template.get(
                                    "MSG_WORKCELL_VAL_155",
                                    *arrayOf(
                                        jointName,
                                        messages["W_TP_00525_01"] + " " + messages["W_TP_00419_01"],
                                        initSafetyPosition.min.toString(),
                                        initSafetyPosition.max.toString()
                                    )
                                )
                            )
                            return false
                        }
                    }

                    else -> throw UnsupportedOperationException()
                }

            }

        }

        // Reached only when every enabled limit parsed, was strictly ordered and fell inside its
        // category's range.
        return true
    }
}
