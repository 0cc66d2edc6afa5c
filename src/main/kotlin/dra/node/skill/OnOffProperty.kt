package dra.node.skill

import dra.node.OnOff
import dra.node.other.WaitNode
import kotlin.reflect.KMutableProperty1

/**
 * Singleton standing for WaitNode's onOff property, delegating every call to it.
 */
object OnOffProperty: KMutableProperty1<WaitNode, OnOff> by WaitNode::onOff
