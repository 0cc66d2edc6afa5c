/*
 * Pose view for a pose model, using millimetres as its unit.
 */
package dra.node.common

import dra.engine.unit.extensions.Millimeter

class TaskPoseView(pose: PoseModel) : AbstractPoseView(pose, Millimeter)
