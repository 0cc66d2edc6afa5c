/*
 * Declares an empty marker interface that types can implement as a tag.
 */
package dra.node

interface StatementNode
