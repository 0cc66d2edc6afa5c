package dra.node.skill.supports

import dra.dsl.workcell.PosePoint

import javafx.beans.binding.ObjectBinding

interface PalletEditViewPoseFragmentInterface {
    /**
     * Read with !! when the coordinate changes, so it must hold a pose by then.
     */
    val newItem: ObjectBinding<PosePoint?>

    fun setPosePoint(posePoint: PosePoint?)

    fun setCoordinate(coordinate: String)
}
