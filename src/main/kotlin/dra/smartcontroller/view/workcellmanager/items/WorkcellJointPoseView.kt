/*
 * Specializes WorkcellPoseView for a pose by passing Degree as unit.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.unit.extensions.Degree
import dra.node.common.PoseModel

class WorkcellJointPoseView(pose: PoseModel) : WorkcellPoseView(pose, Degree)
