/*
 * Open WorkcellType whose properties all come from constructor arguments, so a type can be built
 * from values instead of a subclass; state is Released unless given.
 */
package dra.dsl.workcell

import java.util.UUID

import kotlin.reflect.KClass

/**
 * itemClass may be any subclass of T, which is bounded by WorkcellItem.
 */
open class GeneratedWorkcellType<T : WorkcellItem>(
  val primaryKey: Pair<UUID, UUID>,
  override val category: WorkcellCategory,
  override val itemClass: KClass<out T>,
  override val order: Int,
  override val nameCode: String,
  override val iconCode: String,
  override val portSetMeta: WorkcellPortSetMeta,
  override val state: WorkcellTypeState = WorkcellTypeState.Released
) : WorkcellType<T>()
