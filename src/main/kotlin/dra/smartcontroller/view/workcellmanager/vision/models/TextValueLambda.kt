/*
 * Maps a property holding an optional ErvsJob to that job's name, and to an empty string when the
 * property holds null.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.ervs.model.ErvsJob

import javafx.beans.property.SimpleObjectProperty

import kotlin.jvm.internal.Lambda

private object TextValueLambda : Lambda<String>(1), (SimpleObjectProperty<ErvsJob?>) -> String {
    public override operator fun invoke(its: SimpleObjectProperty<ErvsJob?>): String {
        return its.value?.name ?: ""
    }
}
