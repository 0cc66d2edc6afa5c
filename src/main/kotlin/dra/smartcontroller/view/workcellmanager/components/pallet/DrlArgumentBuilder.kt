/*
 * Turns a signal's name into name={"portNo":N} text, writing None when the port map has no entry
 * for that name.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

internal class DrlArgumentBuilder(private val portList: Map<String, Int>): (Pair<String, String>) -> String {
  override fun invoke(signal: Pair<String, String>): String {
    return "${signal.first}={\"portNo\":${this.portList[signal.first] ?: "None"}}"
  }
}
