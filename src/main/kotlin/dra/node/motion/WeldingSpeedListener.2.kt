/*
 * Drops velocity from the welding model's dirty tracking when GLOBAL speed is chosen; any other
 * value, including null, adds it back.
 */
package dra.node.motion

class WeldingSpeedListener(private val view: MoveSXNodeView) : (WeldingSpeedType?) -> Unit
{
    override fun invoke(newValue: WeldingSpeedType?)
    {
        if (newValue == WeldingSpeedType.GLOBAL)
        {
            view.weldingModel.removeVelocityFromDirtyProperty()
        }
        else
        {
            view.weldingModel.addVelocityToDirtyProperty()
        }
    }
}
