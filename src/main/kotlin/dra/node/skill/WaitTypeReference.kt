/*
 * Exposes a reflective handle for reading and writing a wait node's type.
 */
package dra.node.skill

import dra.node.other.WaitNode
import kotlin.reflect.KMutableProperty1

internal val waitTypeReference: KMutableProperty1<WaitNode, WaitNode.WaitType> = WaitNode::type
