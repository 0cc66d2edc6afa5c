/*
 * Robot setting with only id, name and enable. It is enabled by default and gets a random id each
 * time.
 */
package dra.dsl.workcell.static_.robot

import dra.dsl.workcell.WorkcellItem

import java.util.UUID

data class SystemVariables(
    override val id: UUID = UUID.randomUUID(),
    override val name: String = "SystemVariables",
    override val enable: Boolean = true
) : WorkcellItem()
