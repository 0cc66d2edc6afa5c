/*
 * Singleton property reference whose members all delegate to ForceNode::directionPose4.
 */
package dra.node.advanced

import kotlin.reflect.KMutableProperty1

internal object ForceNodeViewModelDirectionPose4 : KMutableProperty1<ForceNode, Boolean> by ForceNode::directionPose4
