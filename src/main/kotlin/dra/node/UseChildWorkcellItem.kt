/*
 * Implementers return the UUIDs of child workcell items they use.
 */
package dra.node

import java.util.UUID

interface UseChildWorkcellItem {
    fun childWorkcellItemIds(): List<UUID>
}
