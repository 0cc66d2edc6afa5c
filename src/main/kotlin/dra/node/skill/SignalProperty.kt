package dra.node.skill

import dra.node.Signal
import dra.node.other.WaitNode
import kotlin.reflect.KMutableProperty1

/**
 * Singleton standing for WaitNode's signal property, delegating every call to it.
 */
object SignalProperty: KMutableProperty1<WaitNode, Signal?> by WaitNode::signal
