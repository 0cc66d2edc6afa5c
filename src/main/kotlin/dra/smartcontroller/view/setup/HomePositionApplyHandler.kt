/*
 * Applies the home-position setting from the setup view. For CUSTOM it first requires the live
 * robot joints to match the six entered joints. It then asks for confirmation, commits the model,
 * stores the HomePosition and sends its pose to the client. A mismatch or a declined confirmation
 * returns early, so nothing is stored or sent.
 */
package dra.smartcontroller.view.setup

import dra.common.template
import dra.dsl.workcell.Pose
import dra.dsl.workcell.static_.HomePosition
import dra.logger.Tag
import javafx.event.ActionEvent
import java.util.Locale
import tornadofx.get

class HomePositionApplyHandler(private val view: SetupHomePositionView) {

    suspend fun handle(event: ActionEvent) {

        // Robot joints are rounded to two decimals before the comparison below.
        val robotJoints  = view.robotInfo.jointPose.value.map { "%.2f".format(Locale.ROOT, it).toDouble() }
        // The six model values, indexed in the same order as robotJoints.
        val settingJoints = listOf(
                view.model.j1.value,
                view.model.j2.value,
                view.model.j3.value,
                view.model.j4.value,
                view.model.j5.value,
                view.model.j6.value)
        if (view.model.type.value == HomePositionType.CUSTOM) {

            // A joint differs when its difference, rounded to one decimal, is at least 0.1
            val isNotSameJoint = robotJoints.filterIndexed { index, robotJoint ->
                Math.abs("%.1f".format(Locale.ROOT, robotJoint - settingJoints[index]).toDouble()) >= 0.1
            }.isNotEmpty()

            if (isNotSameJoint) {
                view.logger.warn(Tag.UI.ScreenUpdate, "User home settings cannot be applied because the current robot position($robotJoints) and setup position($settingJoints) are different.")
                view.popupView.warningMessage(template["MSG_LOG_ALM_1_1047"])
                // Returning here skips the commit, so the model stays uncommitted.
                return
            }
        }
        if (view.model.type.value == HomePositionType.DEFAULT) {
            view.model.reset()
        } else if (view.model.type.value == HomePositionType.CUSTOM) {
            view.fxAccordion.expandedPane = view.fxAccordion.panes[0]
        }

        if (!view.popupView.infoMessageOk(template["MSG_COM_CFM_006", view.messages["W_TP_00312_01"]])) {
            return
        }

        // Committed before the values are read back into the HomePosition below.
        view.model.commit()

        val userHomePosition = HomePosition(
                view.model.id.value,
                view.model.name.value,
                view.model.type.value == HomePositionType.CUSTOM,
                Pose(
                        view.model.j1.value,
                        view.model.j2.value,
                        view.model.j3.value,
                        view.model.j4.value,
                        view.model.j5.value,
                        view.model.j6.value))
        // The work cell is updated first, then the same pose is sent as floats.
        view.io.engine.workCellManager.update(userHomePosition)
        view.io.engine.client.sendUserHomeInformation(userHomePosition.pose.toFloatList())

        // The type must be non-null here, or the !! throws after the pose was already stored and
        // sent.
        when (view.model.type.value!!) {
            HomePositionType.DEFAULT -> view.popupView.infoMessage(template["MSG_COM_RESULT_004"]) // result
            HomePositionType.CUSTOM -> view.popupView.infoMessage(template["MSG_SETUP_VAL_026"]) // result
        }
    }
}
