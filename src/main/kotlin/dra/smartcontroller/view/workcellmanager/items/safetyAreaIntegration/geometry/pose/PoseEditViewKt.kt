/*
 * Converts pose editors into the cockpit handler's row poses. Each row pose holds the editor's
 * titled pane and pose button, plus whatever resetButton() returns at the time of conversion.
 */
@file:JvmName("PoseEditViewKt")

package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.geometry.pose

import dra.engine.communicator.CockpitDynamicPoseSetHandler

fun List<PoseEditView>.toCockpitRowsPoses(): List<CockpitDynamicPoseSetHandler.Row.Pose> =
    map(PoseEditView::toCockpitRowsPose)

fun PoseEditView.toCockpitRowsPose(): CockpitDynamicPoseSetHandler.Row.Pose =
    CockpitDynamicPoseSetHandler.Row.Pose(
        root,
        poseButton,
        resetButton()
    )
