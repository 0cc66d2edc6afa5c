/*
 * Marker interface with no members; implementing it is its only contract.
 */
package dra.node

interface HasSignalAttribute
