/*
 * Folds per-port results into one Disjunction holding the whole PortMetaInfo list or an error
 * string, using joinToFirstError.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.joinToFirstError
import dra.common.mapError
import dra.dsl.workcell.PortMetaInfo
import org.funktionale.either.Disjunction

object AddPortFragmentJoin : (List<Disjunction<String, PortMetaInfo>>) -> Disjunction<String, List<PortMetaInfo>> {
	override fun invoke(list: List<Disjunction<String, PortMetaInfo>>): Disjunction<String, List<PortMetaInfo>> {
		return list.joinToFirstError().mapError { it }
	}
}
