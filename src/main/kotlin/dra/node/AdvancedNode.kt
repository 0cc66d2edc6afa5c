/*
 * Declares AdvancedNode, an interface with no members, so it only marks the types that implement
 * it.
 */
package dra.node

interface AdvancedNode {
}
