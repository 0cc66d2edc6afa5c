/*
 * Turns a dra.node.Error into display text by returning its obj field unchanged.
 */
package dra.smartcontroller.view.workcellmanager.items

internal object AddModeMessageMapper : (dra.node.Error) -> String
{
    override fun invoke(error: dra.node.Error): String = error.obj
}
