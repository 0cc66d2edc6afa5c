/*
 * Interface that declares no members and can serve as a shared supertype.
 */
package dra.wci.model.model

interface ExternalWciItem {
}
