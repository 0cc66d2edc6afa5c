/*
 * Lists the two ways a workcell port can act: single or double.
 */
package dra.dsl.workcell

enum class WorkcellPortActType {
  Single,
  Double
}
