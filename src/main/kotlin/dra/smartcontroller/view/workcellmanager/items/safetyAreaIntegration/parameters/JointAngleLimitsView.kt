/*
 * Shows and checks per-joint angle limit overrides for a safety-area robot item. Six
 * JointAngleLimitFragment rows are created once and stacked into the fxProperty box. bindData
 * fills those rows from the item's limits, sorted by joint order, along with the normal and
 * reduced ranges that SafetyRepository returns for the current robot model. validate walks the
 * same limits and stops at the first enabled joint whose override text is missing, out of order or
 * out of range; it then shows a warning popup and returns false. robotCategory decides which flags
 * the rows get and which range validate checks against.
 */
package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import dra.common.template
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.RobotCategory
import dra.dsl.workcell.static_.robot.safetyAreaIntegration.HasJointAngleLimit
import dra.engine.communicator.ClientManager
import dra.engine.repository.SafetyRepository
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.PropertyView
import dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.toPoseType

import javafx.scene.Parent
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox

import tornadofx.get

class JointAngleLimitsView : PropertyView<HasJointAngleLimit>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/safetyAreaIntegration/parameters/jointAngleLimitsView.fxml")

    private val popupView: PopupView by inject()
    private val contentsRoot: AnchorPane by fxid()
    /**
     * Only SaSpaceLimiting and SaCustomZone are handled by validate; any other category makes it
     * throw once an enabled limit is reached.
     */
    val robotCategory: RobotCategory by param()

    private val fxProperty: VBox by fxid()
    /**
     * The row count is fixed at six, and bindData addresses rows by each limit's sorted position,
     * so it expects at most six limits. Rows past the item's count are not rebound and keep
     * whatever they showed before.
     */
    private val views = List(6) { find<JointAngleLimitFragment>() }

    /**
     * The rows are added once, in list order, so the on-screen row at position idx is views[idx].
     */
    init {
        fxProperty.apply {
            views.forEach { add(it) }
        }
    }

    override fun bindData(item: HasJointAngleLimit) {
        // Configs are fetched on every call for whatever robot model is current at that moment.
        val safetyPositionConfigs = SafetyRepository.safetyPositionConfigs(ClientManager.robotModel.value)
        // Sorting by joint order puts each joint in a stable row. For example, limits listed as
        // J3, J1 land in row 0 (J1) and row 1 (J3).
        item.jointAngleLimits.sortedBy { it.joint.order }.forEachIndexed { idx, jointAngleLimit ->
            val safetyPositionConfig = safetyPositionConfigs.first { it.poseType == jointAngleLimit.joint.toPoseType() }
            val fragment = views[idx]
            // Ranges are passed as text for display. For other categories, isCustomZone and
            // isSpaceLimit are both false.
            fragment.bindData(
                type = jointAngleLimit.joint,
                normalMin = safetyPositionConfig.minNormal.toString(),
                normalMax = safetyPositionConfig.maxNormal.toString(),
                reducedMin = safetyPositionConfig.minReduced.toString(),
                reducedMax = safetyPositionConfig.maxReduced.toString(),
                enable = jointAngleLimit.enable,
                overrideMin = jointAngleLimit.overrideMin,
                overrideMax = jointAngleLimit.overrideMax,
                index = idx,
                isCustomZone = robotCategory == RobotCategory.SaCustomZone,
                isSpaceLimit = robotCategory == RobotCategory.SaSpaceLimiting,
                contentsRoot2 = contentsRoot
            )
        }
    }

    /**
     * Returns true only if every enabled limit passes. The checks run in this order: min parses,
     * max parses, min differs from max, min is below max, then the category range check.
     */
    suspend fun validate(item: HasJointAngleLimit): Boolean {
        val safetyPositionConfigs = SafetyRepository.safetyPositionConfigs(ClientManager.robotModel.value)
        val initSafetyPositions = SafetyRepository.initSafetyPositions(ClientManager.robotModel.value)

        // Limits are paired with initSafetyPositions and safetyPositionConfigs by pose type, as
        // in bindData, whatever the order of the item's limits.
        item.jointAngleLimits.forEachIndexed { idx, jointAngleLimit ->
            val initSafetyPosition = initSafetyPositions.first { it.poseType == jointAngleLimit.joint.toPoseType() }
            // Both lookups run before the enable check, so a joint with no matching pose type
            // throws even when its limit is disabled.
            val safetyPositionConfig = safetyPositionConfigs.first { it.poseType == jointAngleLimit.joint.toPoseType() }

            if(jointAngleLimit.enable) {
                val jointName = jointAngleLimit.joint.message

                val overrideMin = jointAngleLimit.overrideMin.toDoubleOrNull();
                val overrideMax = jointAngleLimit.overrideMax.toDoubleOrNull();

                if(overrideMin == null){
                    popupView.warningMessage(template.get("MSG_WORKCELL_VAL_148",
                            messages["W_TP_00525_01"],
                            jointName
                    ))
                    return false
                }

                // A failed max parse shows the same message as a failed min parse.
                if(overrideMax == null){
                    popupView.warningMessage(template.get("MSG_WORKCELL_VAL_148",
                            messages["W_TP_00525_01"],
                            jointName
                    ))
                    return false
                }
                // Equality is tested before ordering, so min 30 with max 30 gets the 157 message
                // rather than 152.
                if (overrideMin == overrideMax) {
                    popupView.warningMessage(template.get("MSG_WORKCELL_VAL_157",
                            jointName,
                            messages["W_TP_00427_01"],
                            messages["W_TP_00419_01"]
                    ))
                    return false
                }

                if (overrideMin > overrideMax) {
                    popupView.warningMessage(template.get("MSG_WORKCELL_VAL_152",
                        jointName,
                        messages["W_TP_00419_01"],
                        messages["W_TP_00427_01"]
                    ))
                    return false
                }

                when(robotCategory){
                    // The bounds are inclusive. With a normal range of -170..170, a max of 170
                    // passes and a max of 171 fails the second check.
                    RobotCategory.SaSpaceLimiting ->{
                        // Both override values must lie within the normal range of safetyPositionConfig
                        if (overrideMin < safetyPositionConfig.minNormal.toDouble() || overrideMin > safetyPositionConfig.maxNormal.toDouble()) {
                            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_155",
                                jointName,
                                messages["W_TP_00525_01"] + " " + messages["W_TP_00427_01"],
                                safetyPositionConfig.minNormal,
                                safetyPositionConfig.maxNormal
                            ))
                            return false
                        }
                        if (overrideMax < safetyPositionConfig.minNormal.toDouble() || overrideMax > safetyPositionConfig.maxNormal.toDouble()) {
                            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_155",
                                jointName,
                                messages["W_TP_00525_01"] + " " + messages["W_TP_00419_01"],
                                safetyPositionConfig.minNormal,
                                safetyPositionConfig.maxNormal
                            ))
                            return false
                        }
                    }
                    // The init position's min and max are compared directly as numbers and are
                    // turned into strings only for the message.
                    RobotCategory.SaCustomZone ->{
                        // Both override values must lie within the range of initSafetyPosition
                        if(overrideMin < initSafetyPosition.min || overrideMin > initSafetyPosition.max) {
                            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_155",
                                jointName,
                                messages["W_TP_00525_01"] + " " + messages["W_TP_00427_01"],
                                initSafetyPosition.min.toString(),
                                initSafetyPosition.max.toString()
                            ))
                            return false
                        }
                        if (overrideMax < initSafetyPosition.min || overrideMax > initSafetyPosition.max) {
                            popupView.warningMessage(template.get("MSG_WORKCELL_VAL_155",
                                jointName,
                                messages["W_TP_00525_01"] + " " + messages["W_TP_00419_01"],
                                initSafetyPosition.min.toString(),
                                initSafetyPosition.max.toString()
                            ))
                            return false
                        }
                    }
                    else ->{
                        // Reached only for an enabled limit when the category is neither of the
                        // two above.
                        throw UnsupportedOperationException()
                    }
                }
            }
        }

        // Reached when no enabled limit failed. This includes an empty limit list and a list where
        // every limit is disabled.
        return true
    }
}
