/*
 * Empty marker interface with no members; implementing types are tagged by it alone.
 */
package dra.node

interface OtherNode
