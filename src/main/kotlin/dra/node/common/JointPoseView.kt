/*
 * Pose view made by passing the pose and Degree to AbstractPoseView.
 */
package dra.node.common

import dra.engine.unit.extensions.Degree

class JointPoseView(pose: PoseModel): AbstractPoseView(pose, Degree)
