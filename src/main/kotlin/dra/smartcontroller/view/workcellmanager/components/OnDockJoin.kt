/*
 * Folds per-port Disjunction results into one Disjunction holding a String error or the whole
 * PortMetaInfo list, via joinToFirstError.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.joinToFirstError
import dra.common.mapError
import dra.dsl.workcell.PortMetaInfo
import org.funktionale.either.Disjunction

/**
 * Holds no state, so the object serves directly as a function value.
 */
object OnDockJoin : (List<Disjunction<String, PortMetaInfo>>) -> Disjunction<String, List<PortMetaInfo>> {
	override fun invoke(results: List<Disjunction<String, PortMetaInfo>>): Disjunction<String, List<PortMetaInfo>> {
		// Identity mapError: the error text stays as joinToFirstError returns it.
		return results.joinToFirstError().mapError { it }
	}
}
