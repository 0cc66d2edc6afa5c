/*
 * Maps an error to display text by returning its obj field as is.
 */
package dra.smartcontroller.view.workcellmanager.items

internal object EditModeMessageMapper : (dra.node.Error) -> String
{
    override fun invoke(error: dra.node.Error): String = error.obj
}
