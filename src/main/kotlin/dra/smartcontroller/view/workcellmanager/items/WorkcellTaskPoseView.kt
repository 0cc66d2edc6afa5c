/*
 * Specializes WorkcellPoseView for a pose by passing Millimeter as unit.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.unit.extensions.Millimeter
import dra.node.common.PoseModel

class WorkcellTaskPoseView(pose: PoseModel) : WorkcellPoseView(pose, Millimeter)
