/*
 * Four pose keys, each a string equal to its own constant name.
 */
package dra.smartcontroller.view.workcellmanager.vision.common

object VisionPoseType {
    const val poseA = "poseA"
    const val poseB = "poseB"
    const val poseC = "poseC"
    const val poseD = "poseD"
}
