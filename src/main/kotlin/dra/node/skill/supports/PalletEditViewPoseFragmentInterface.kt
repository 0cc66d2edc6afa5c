package dra.node.skill.supports

import dra.dsl.workcell.PosePoint

import javafx.beans.binding.ObjectBinding

interface PalletEditViewPoseFragmentInterface {
    /**
     * Read when the coordinate changes; a null pose (blank or cleared fields) is not transformed.
     */
    val newItem: ObjectBinding<PosePoint?>

    fun setPosePoint(posePoint: PosePoint?)

    fun setCoordinate(coordinate: String)
}
