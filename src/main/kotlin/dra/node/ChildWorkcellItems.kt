/*
 * Holds a set of child UUIDs and returns them as a list, optionally merged with another set of
 * ids.
 */
package dra.node

import java.util.UUID

data class ChildWorkcellItems(
        val child: Set<UUID>)
{
	fun toList(): List<UUID>
	{
		val all = mutableSetOf<UUID>()
		all.addAll(child)
		return all.toList()
	}
	
	/**
	 * Gathering both sets into one set means an id found in both appears once in the list.
	 */
	fun toList(workcellItemIds: Set<UUID>): List<UUID>
	{
		val all = mutableSetOf<UUID>()
		all.addAll(child)
		if (workcellItemIds.isNotEmpty())
		{
			all.addAll(workcellItemIds)
		}
		return all.toList()
	}
}
