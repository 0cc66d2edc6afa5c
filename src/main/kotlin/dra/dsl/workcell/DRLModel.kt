/*
 * A named DRL text with its id and string-pair signal entries.
 */
package dra.dsl.workcell

import java.util.UUID

data class DRLModel(val id: UUID, val name: String, val signalInfo: List<Pair<String,String>>, val drl:String)
