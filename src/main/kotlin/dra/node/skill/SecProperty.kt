package dra.node.skill

import dra.node.other.WaitNode
import kotlin.reflect.KMutableProperty1

/**
 * Singleton standing for WaitNode's sec property, delegating every call to it.
 */
object SecProperty: KMutableProperty1<WaitNode, Double> by WaitNode::sec
