/*
 * Implementers return the UUIDs of the workcell items they use.
 */
package dra.node

import java.util.UUID

interface UseWorkcellItem {
    fun workcellItemIds(): List<UUID>
}
