/*
 * Empty marker interface that gives implementers a shared type.
 */
package dra.wci.model.model

interface SafetyhistoryItem
