/*
 * Identity function that returns the given text unchanged, without trimming or parsing.
 */
package dra.smartcontroller.view.workcellmanager.components

object WciAppbuilderSerialSetEditViewOnDock7Value : Function1<String, String> {
    override fun invoke(valueText: String): String = valueText
}
