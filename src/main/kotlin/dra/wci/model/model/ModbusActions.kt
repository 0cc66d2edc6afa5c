/*
 * Pairs an ActionType with its list of ModbusAction entries, which is empty by default.
 */
package dra.wci.model.model

data class ModbusActions(
    val name: ActionType,
    val actions: List<ModbusAction> = emptyList(),
) {}
