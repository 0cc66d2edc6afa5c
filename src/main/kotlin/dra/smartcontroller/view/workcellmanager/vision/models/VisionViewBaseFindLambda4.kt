/*
 * Takes a tornadofx Component and returns without using it: a one-argument callback that does
 * nothing.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import kotlin.jvm.internal.Lambda

import tornadofx.Component

object VisionViewBaseFindLambda4 : Lambda<Unit>(1), (Component) -> Unit {
    public override operator fun invoke(c: Component): Unit {
    }
}
