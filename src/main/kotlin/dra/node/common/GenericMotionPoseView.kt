/*
 * A motion pose view that adds nothing to AbstractMotionPoseView, passing labels, unit systems and
 * pose straight through.
 */
package dra.node.common

import dra.engine.unit.extensions.UnitSystem
import dra.node.PoseItemViewModel

class GenericMotionPoseView(
    labelValues: List<String>,
    unitSystems: List<UnitSystem>,
    poseValue: PoseItemViewModel
) : AbstractMotionPoseView(labelValues, unitSystems, poseValue)
